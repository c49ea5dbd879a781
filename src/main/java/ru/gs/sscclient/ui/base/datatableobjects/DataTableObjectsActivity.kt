/*
 * Hosts a navigation graph and picks its start screen from intent extras written by the
 * companion's intent factories. The pick happens only on a fresh start; on recreation the restored
 * navigation state is kept. The toolbar is tied to the NavController with a custom up action. On
 * the listed top-level destinations, up behaves like back; elsewhere it navigates up within the
 * graph. A password change recreates the activity.
 */
package ru.gs.sscclient.ui.base.datatableobjects

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.NavigationActivity
import ru.gs.sscclient.ui.attachdatatableobjects.AttachDataTableObjectFragmentDirections

class DataTableObjectsActivity : NavigationActivity() {

    private lateinit var navController: NavController

    // region ----------------------------- Lifecycle -----------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_table_objects)

        // setup Navigation component
        navController = (supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment).navController

        // навигация на нужный старт фрагмент
        if (savedInstanceState == null) {
            // A missing extra reads as -1 and falls into the else branch.
            // getDictionariesObjectsIntent also lands there, because its id has no case of its
            // own.
            when (val destination_id = intent.getIntExtra(KEY_DESTINATION_ID, -1)) {
                R.id.navigation_data_table_objects -> {
                    navController.navigate(AttachDataTableObjectFragmentDirections.toDataTableObjects())
                }

                R.id.attach_data_table_objects -> {
                    // For example, getAttachDataTableIntent(context, 42) yields destination
                    // attach_data_table_objects and id 42, so toAttachDataTableObjects(42) runs; a
                    // missing id reads as -1.
                    val dataTableId = intent.getLongExtra(KEY_DATA_TABLE_ID, -1)
                    navController.navigate(AttachDataTableObjectFragmentDirections.toAttachDataTableObjects(dataTableId))
                }

                else -> {
                    navController.navigate(AttachDataTableObjectFragmentDirections.toDictionariesObjects())
                }
            }
        }
    }

    override fun registerToolbarWithNavigation(toolbar: Toolbar) {
        // With an empty top-level set, every destination shows the up arrow; the fallback lambda
        // returns false.
        val configuration = AppBarConfiguration(emptySet()) { false }
        toolbar.setupWithNavController(navController, configuration)

        // переопределение нажатия кнопки back (Навигация вверх)
        toolbar.setNavigationOnClickListener {
            // If there is no current destination, the click does nothing.
            navController.currentDestination?.id?.let { currentId ->
                if (TOP_LEVEL_DESTINATIONS.contains(currentId)) {
                    // Top-level destinations hand the click to onBackPressed, so up leaves the
                    // screen as back would instead of navigating within the graph.
                    onBackPressed()
                } else {
                    navController.navigateUp()
                }
            }
        }
    }

    override fun onPasswordChanged() {
        // The recreated activity gets a non-null savedInstanceState, so the start navigation in
        // onCreate is not repeated.
        recreate()
    }

    // endregion ---------------------------------------------------------------------------------------------------------------------------------

    companion object {

        /**
         * Destinations where toolbar up acts like system back.
         */
        private val TOP_LEVEL_DESTINATIONS = setOf(
            R.id.attach_data_table_objects,
            R.id.navigation_dictionaries_objects,
            R.id.navigation_data_table_objects
        )

        // region --------------------------- Keys and codes -------------------------------
        const val KEY_DESTINATION_ID = "KEY_DESTINATION_ID"
        const val KEY_DATA_TABLE_ID = "KEY_DATA_TABLE_ID"
        const val KEY_DATA_TABLE_TITLE = "KEY_DATA_TABLE_TITLE"
        const val KEY_OBJECT_ID = "KEY_OBJECT_ID"
        const val KEY_OBJECT_TITLE = "KEY_OBJECT_TITLE"

        const val REQUEST_CODE_SELECT_DATA_TABLE_OBJECT = 243
        // endregion -----------------------------------------------------------------------------

        // region ------------------------------ Helpers -----------------------------------------
        private fun getIntent(context: Context, destination_id: Int): Intent {
            return Intent(context, DataTableObjectsActivity::class.java).apply {
                putExtra(KEY_DESTINATION_ID, destination_id)
            }
        }

        fun getDictionariesObjectsIntent(context: Context): Intent {
            return getIntent(context, R.id.navigation_dictionaries_objects)
        }

        fun getDataTableObjectsIntent(context: Context): Intent {
            return getIntent(context, R.id.navigation_data_table_objects)
        }

        fun getAttachDataTableIntent(context: Context, dataTableId: Long): Intent {
            // Adds the table id that onCreate reads as a long extra with a default of -1.
            return getIntent(context, R.id.attach_data_table_objects).apply {
                putExtra(KEY_DATA_TABLE_ID, dataTableId)
            }
        }
        // endregion ----------------------------------------------------------------------------
    }
}
