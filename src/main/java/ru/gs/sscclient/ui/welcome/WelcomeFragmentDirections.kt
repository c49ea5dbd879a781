/*
 * Builds the navigation actions that leave the welcome screen. One goes to the wizard with no
 * arguments, and one goes to the tasks destination carrying a single boolean flag.
 */
package ru.gs.sscclient.ui.welcome

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.gs.sscclient.R

class WelcomeFragmentDirections private constructor() {
  private data class ToNavigationTasks(
    val EXTRAWITHWIZARD: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_navigation_tasks

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The receiving destination must read the flag under this exact key. The flag is false
        // unless the caller passes true.
        result.putBoolean("EXTRA_WITH_WIZARD", this.EXTRAWITHWIZARD)
        return result
      }
  }

  companion object {
    fun toNavigationWizard(): NavDirections = ActionOnlyNavDirections(R.id.to_navigation_wizard)

    fun toNavigationTasks(EXTRAWITHWIZARD: Boolean = false): NavDirections =
        ToNavigationTasks(EXTRAWITHWIZARD)
  }
}
