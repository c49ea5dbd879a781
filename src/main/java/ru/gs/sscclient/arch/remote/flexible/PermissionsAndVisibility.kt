/*
 * Gson model carrying the "allow_assign_tasks_to_client_organizations" setting, which is null when
 * the key is absent.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName

data class PermissionsAndVisibility(

		@field:SerializedName("allow_assign_tasks_to_client_organizations")
        val allowAssignTasksToClientOrganizations: AllowAssignTasksToClientOrganizations?
)
