/*
 * Builds the navigation directions for the edit-organization action. The companion factory wraps
 * an id and a mode in a private data class, and its bundle carries them under "organizationId" and
 * "mode". The defaults are -1 and "EDIT".
 */
package ru.gs.sscclient.ui.dictionarylists.organizations

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.gs.sscclient.R

class OrganizationsListFragmentDirections private constructor() {
  private data class ToEditOrganization(
      val organizationId: Long = -1L,
      val mode: String = "EDIT"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_edit_organization

    override fun getArguments(): Bundle = Bundle().apply {
      putLong("organizationId", organizationId)
      putString("mode", mode)
    }
  }

  companion object {
    fun toEditOrganization(
        organizationId: Long = -1L,
        mode: String = "EDIT"
    ): NavDirections = ToEditOrganization(organizationId,
        mode)
  }
}
