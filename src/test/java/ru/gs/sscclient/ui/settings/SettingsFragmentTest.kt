/*
 * Drives MainActivity's settings screen under Robolectric with a signed-in account. Map variants
 * are saved to the database first, then the activity opens straight at the settings destination,
 * and SettingsFragment is reached through the NavHostFragment's child fragment manager. A click on
 * the tracking row in the Compose semantics tree must start TrackingSettingActivity. Calls on
 * SettingsViewModel open list dialogs, and each pick is checked in DB.MAP_VARIANTS or in MyApp's
 * image size. The main looper is idled after each step so that fragment commits and dialogs have
 * appeared before anything is looked up.
 */
package ru.gs.sscclient.ui.settings

import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.jext.multi.mapvariants.MapVariantsList
import ru.gs.sscclient.tracker.setting.TrackingSettingActivity
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class SettingsFragmentTest {

    /**
     * Runs every task queued on the main looper; with a paused looper, posted work waits until
     * this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theChosenMapTileAndImageSizeAreStoredWhereTheAppReadsThem() {
        // The account from SignedIn is torn down by stop() in the finally block, which runs even
        // when an assertion fails.
        val signedIn = SignedIn()
        try {
            val accId = signedIn.account._Id
            // The map variants, stored as the catalog download after sign-in stores them.
            MapVariantsList(accId).apply {
                fillDataFromServer()
                // The None entry is added before saving, so it is stored along with the server's
                // variants.
                addNoneVariant(RuntimeEnvironment.getApplication().getString(R.string.none))
                // Must run before the dialog is used, because the pick below comes from what
                // getEntriesAll returns for this account.
                saveAllToDb()
            }
            // EXTRA_NAVIGATION_ID asks MainActivity to open on the settings destination; the cast
            // to SettingsFragment below fails if another screen is shown.
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_settings)
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            idle()
            // The visible destination is the NavHostFragment's primary navigation fragment, so it
            // is read from the host's child manager and not from the activity's.
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
            // A ComposeView with at least one child has set its content, so the screen was
            // composed.
            assertTrue(settings.requireView().findViewById<ComposeView>(R.id.compose_view).childCount > 0)
            // the tracking mode row, there as tracking is on, opens its screen on a click
            val compose = settings.requireView().findViewById<ComposeView>(R.id.compose_view)
            (compose.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true).first { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == main.getString(R.string.tracking_settings) } == true
            }.config[SemanticsActions.OnClick].action!!()
            // Lets any work the click posted run before the started activities are read.
            idle()
            // nextStartedActivity consumes the oldest unread started intent, so this checks the
            // first activity launched since setup.
            assertEquals(TrackingSettingActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
            // What the screen's items call.
            val viewModel = ViewModelProvider(settings)[SettingsViewModel::class.java]

            // Idles, then returns the AlertDialog of the last DialogFragment in the host's child
            // manager; last throws NoSuchElementException if no dialog fragment was added.
            fun shownDialog(): AlertDialog {
                idle()
                return (host.childFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).dialog as AlertDialog
            }

            viewModel.onMapTileSettingClicked()
            val tiles = shownDialog()
            val stored = DB.MAP_VARIANTS.getEntriesAll(accId)
            // Takes a variant that is not currently selected, so only the click can make the check
            // below pass; first throws if every stored variant is already selected.
            val chosen = stored.first { !it.isSelected }
            (0 until tiles.listView.adapter.count)
                .map { tiles.listView.adapter.getView(it, null, tiles.listView).findViewById<RadioButton>(R.id.custom_list_view_row_radio_button) }
                .first { it.text == chosen.name }.performClick()
            // Each row is built fresh through adapter.getView and its radio button is clicked
            // directly, and no idle follows, so the selection must already be written when the
            // click returns.
            assertEquals(chosen.id, DB.MAP_VARIANTS.getFirstSelected(accId).id)

            viewModel.onCompressSizeImageSettingClicked()
            val sizes = shownDialog()
            // Finds the entry whose toString is exactly 1280x1280; first throws if there is none.
            val position = (0 until sizes.listView.adapter.count).first { sizes.listView.adapter.getItem(it).toString() == "1280x1280" }
            // performItemClick goes through the ListView's item click listener, unlike the radio
            // button above; the idle lets the dialog's handling finish before the value is read.
            sizes.listView.performItemClick(null, position, position.toLong())
            idle()
            // The 1280x1280 pick is read back from MyApp as the single number 1280.
            assertEquals(1280, MyApp.getInstance().shrinkSizeBitmapRate())
        } finally {
            signedIn.stop()
        }
    }
}
