/*
 * Checks that the task list stays one fragment when it is opened by an intent, opened again by the
 * drawer's Tasks item, and then has its list type switched by its filter drawer. MainScreen builds
 * MainActivity on the task destination, the drawer item is fired, and the test waits until the
 * filter drawer container has children before reaching in. SignedIn is stopped in finally, so a
 * failed step still shuts it down.
 */
package ru.gs.sscclient.ui

import android.view.ViewGroup
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.TaskListFragment
import ru.gs.sscclient.ui.tasks.TaskDataType

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class MainDrawerTasksTest {

    @Test
    fun theTaskListOpenedAgainByIntentAndDrawerSwitchesItsTypeWithNoListLeftBehind() {
        val signedIn = SignedIn()
        try {
            // an intent naming the task list, the start destination, then the drawer's Tasks item
            val main = MainScreen(signedIn, R.id.navigation_tasks)
            main.activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.navigation_tasks, 0)
            // The filter drawer fills after the fragment appears. A missing view counts as zero
            // children, so the wait keeps going until MainScreen.waitFor's ten-second default.
            main.waitFor { (main.fragment.view?.findViewById<ViewGroup>(R.id.drawer_in_tasklist_fragment)?.childCount ?: 0) > 0 }
            val list = main.fragment as TaskListFragment

            // the title's list-type popup: every list's filter drawer hears the stored choice
            val drawer = TaskListFragment::class.java.getDeclaredField("rightFilterDrawer").apply { isAccessible = true }.get(list)
            (drawer as RightFilterDrawer).setFilterBy(TaskDataType.MCT)
            main.waitFor { list.taskDataType == TaskDataType.MCT }
            // Advancing the looper clock one second lets any delayed work from the type change
            // run. The nav host must still show the same fragment instance afterwards.
            main.idle(1000)
            assertEquals(list, main.fragment)
        } finally {
            signedIn.stop()
        }
    }
}
