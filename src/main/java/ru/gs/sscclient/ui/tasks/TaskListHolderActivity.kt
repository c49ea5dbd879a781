/*
 * Hosts the task list inside a navigation graph and leaves the start arguments and start/stop
 * behaviour to subclasses. onCreate inflates the layout, finds the NavHostFragment and opens the
 * task list with the subclass bundle. The toolbar is then bound to the same NavController, so
 * registerToolbarWithNavigation relies on navHostFragment already being set in onCreate.
 */
package ru.gs.sscclient.ui.tasks

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.NavigationActivity

abstract class TaskListHolderActivity: NavigationActivity() {

    /**
     * Called on every onCreate, even after recreation when its result is not used.
     */
    abstract fun getPreparedBundle(): Bundle
    abstract fun performWhenOnStart()
    abstract fun performWhenOnStop()

    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_list_holder)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val bundle = getPreparedBundle()
        // Navigate only on first creation; after recreation the NavController restores its own
        // back stack, and navigating again would stack a second task list.
        if (savedInstanceState == null) navHostFragment.navController.navigate(R.id.navigation_tasks, bundle)
    }

    override fun onStart() {
        super.onStart()
        performWhenOnStart()
    }

    override fun onStop() {
        super.onStop()
        performWhenOnStop()
    }

    override fun registerToolbarWithNavigation(toolbar: Toolbar) {
        // An empty top-level set gives every destination, the start one included, an Up arrow.
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()
        toolbar.setupWithNavController(navHostFragment.navController, appBarConfiguration)
        val currentFragment = navHostFragment.navController.currentDestination
        // Checked once at registration: if the task list is current, Up replaces the navigation
        // listener and closes the activity as cancelled.
        if (currentFragment != null && currentFragment.id == R.id.navigation_tasks) {
            toolbar.setNavigationOnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun onPasswordChanged() {
        // The recreated activity gets a saved state, so the navigation stack is restored rather
        // than reset.
        recreate()
    }

}
