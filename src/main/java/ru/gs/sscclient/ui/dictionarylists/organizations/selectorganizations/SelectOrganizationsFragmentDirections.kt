/*
 * Navigation directions from the organization picker. One action to the organizations screen
 * carries no arguments, and one to the edit screen carries organizationId and mode in its argument
 * Bundle.
 */
package ru.gs.sscclient.ui.dictionarylists.organizations.selectorganizations

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ru.gs.sscclient.R

class SelectOrganizationsFragmentDirections private constructor() {
  private data class ToEditOrganization(
    val organizationId: Long = -1L,
    val mode: String = "EDIT"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_edit_organization

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Both arguments are always written, so default values such as -1 and "EDIT" still reach the
      // destination.
      result.putLong("organizationId", this.organizationId)
      result.putString("mode", this.mode)
      return result
    }
  }

  companion object {
    fun toNavigationOrganizations(): NavDirections = ActionOnlyNavDirections(R.id.to_navigation_organizations)

    fun toEditOrganization(organizationId: Long = -1L, mode: String = "EDIT"): NavDirections =
        ToEditOrganization(organizationId, mode)
  }
}
