/*
 * Drives the wizard destination of MainActivity, whose steps are rows of a RecyclerView, by
 * finding buttons by their text. find searches a view tree depth first and buttonNamed limits it
 * to shown TextViews with the given text; waitFor polls until its block gives non-null. One test
 * walks from the first step to the second and then Done to the task list; the other presses Create
 * twice, returning each time, and expects a single editor to have opened each time.
 */
package ru.gs.sscclient.ui.wizard

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID
import ru.gs.sscclient.waitFor
import org.junit.Assert.assertTrue
import ru.gs.sscclient.drawnApart

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class WizardFragmentTest {

    /**
     * Preorder search: the view itself is tested first, then each child subtree in order,
     * returning the first match or null.
     */
    private fun View.find(test: (View) -> Boolean): View? {
        if (test(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(test)?.let { return it }
        return null
    }

    /**
     * isShown is false for a view hidden by itself or any ancestor, so a button of a collapsed
     * step does not count.
     */
    private fun View.buttonNamed(text: String) = find { it is TextView && it.isShown && it.text == text }

    /** The main screen opened at the wizard, as the start does for a new account. */
    private fun openWizard(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_wizard)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun theStepsGoOnToTheServiceObjectsAndDoneOpensTheTaskList() {
        val signedIn = SignedIn()
        try {
            val activity = openWizard()
            // Waits until both step rows are laid out.
            val steps = waitFor { activity.findViewById<RecyclerView>(R.id.steps_recycler_view)?.takeIf { it.childCount == 2 } }
            // the first step offers to add employees; Next opens the second, on service objects
            val choose = waitFor { steps.getChildAt(0).buttonNamed(activity.getString(R.string.select_from_contact_book)) }
            // The choose button and the first step's Next button must be drawn apart from each
            // other.
            assertTrue(drawnApart(choose, steps.getChildAt(0).findViewById(R.id.next_button)))
            steps.getChildAt(0).findViewById<View>(R.id.next_button).performClick()
            waitFor { steps.getChildAt(1).buttonNamed(activity.getString(R.string.create)) }
            // Once the second step is open, the first step's choose button is no longer shown, so
            // the search yields null.
            assertEquals(null, steps.getChildAt(0).buttonNamed(activity.getString(R.string.select_from_contact_book)))

            (steps.parent as View).buttonNamed(activity.getString(R.string.done))!!.performClick()
            val nav = activity.findNavController(R.id.nav_host_fragment)
            waitFor { nav.currentDestination?.id?.takeIf { it == R.id.navigation_tasks } }
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun createOpensTheAccountEditorOnceAfterAReturnToTheWizard() {
        val signedIn = SignedIn()
        try {
            val activity = openWizard()
            val nav = activity.findNavController(R.id.nav_host_fragment)
            // The second round runs after a return to the wizard, when Create must still open the
            // editor.
            repeat(2) {
                val steps = waitFor { activity.findViewById<RecyclerView>(R.id.steps_recycler_view)?.takeIf { it.childCount == 2 } }
                waitFor { steps.getChildAt(0).buttonNamed(activity.getString(R.string.create)) }.performClick()
                waitFor { nav.currentDestination?.id?.takeIf { it == R.id.navigation_edit_account } }
                // Pops the editor back to the wizard.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            // One back press per round ends on the wizard, so each Create opened exactly one
            // editor.
            assertEquals(R.id.navigation_wizard, nav.currentDestination?.id)
        } finally {
            signedIn.stop()
        }
    }
}
