/*
 * Builds the navigation actions that leave the schedules list: one goes to templates and carries
 * two arguments in a Bundle, the other goes to schedule details and carries none. Callers reach
 * both only through the companion factories, because the outer constructor is private.
 */
package ru.gs.sscclient.ui.schedules

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.gs.sscclient.R

class SchedulesListFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  private data class ToNavigationTemplates(
    val dataType: String = "TEMPLATES",
    val templatesForView: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_navigation_templates

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("data_type", this.dataType)
        result.putBoolean("templates_for_view", this.templatesForView)
        return result
      }
  }

  companion object {
    fun toNavigationTemplates(dataType: String = "TEMPLATES", templatesForView: Boolean = false):
        NavDirections = ToNavigationTemplates(dataType, templatesForView)

    fun toNavigationScheduleDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.to_navigation_schedule_details)
  }
}
