/*
 * Tells a RecyclerView list how to match and compare mixed MapUser and UserDivider rows so only
 * changed rows are rebound.
 */
package ru.gs.sscclient.ui.base.map.users

import androidx.recyclerview.widget.DiffUtil

/*
 * Diff callback for map users and user dividers
 * */
object LayerCheckableAndGroupDiff : DiffUtil.ItemCallback<Any>() {
    /**
     * Users match by id even when other fields differ; any other rows match only through equals.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is MapUser && newItem is MapUser) newItem.id == oldItem.id
        else oldItem == newItem
    }

    /**
     * Only the fields checked below count; a change to speed, tasksCount or login alone leaves the
     * row unchanged.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is MapUser && newItem is MapUser)
            // The rule counts only through isActive, and two null rules compare equal.
            newItem.userLocation == oldItem.userLocation
                    && newItem.position == oldItem.position
                    && newItem.name == oldItem.name
                    && newItem.email == oldItem.email
                    && newItem.phoneNumber == oldItem.phoneNumber
                    && newItem.tags == oldItem.tags
                    && newItem.roleName == oldItem.roleName
                    && newItem.batteryPercentage == oldItem.batteryPercentage
                    && newItem.locationPermissionDenied == oldItem.locationPermissionDenied
                    && newItem.monitoringDisabled == oldItem.monitoringDisabled
                    && newItem.rule?.isActive == oldItem.rule?.isActive
        else if (oldItem is UserDivider && newItem is UserDivider)
            newItem.isChecked == oldItem.isChecked
        else true
    }
}
