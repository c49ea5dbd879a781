/*
 * DiffUtil callback for a mixed list of user-info rows. Two items are the same row only when they
 * are equal. Contents are then compared per row type by the fields each type lists. Any other
 * pairing of types, Divider included, is always reported as changed.
 */
package ru.gs.sscclient.ui.userinfo

import androidx.recyclerview.widget.DiffUtil

object DiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * This uses equals, so data classes match by value, while a Divider, which has no equals
     * override, matches only the same instance.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        when {
            // The user is compared only by userId and avatarUpdateDate, so a change to another
            // User field alone leaves this row unchanged.
            oldItem is UserInfoAvatar && newItem is UserInfoAvatar ->
                oldItem.user.userId == newItem.user.userId &&
                        oldItem.user.avatarUpdateDate == newItem.user.avatarUpdateDate &&
                        oldItem.speed == newItem.speed &&
                        oldItem.userLocation == newItem.userLocation &&
                        oldItem.batteryPercentage == newItem.batteryPercentage &&
                        oldItem.position == newItem.position

            oldItem is UserInfoMainOrganization && newItem is UserInfoMainOrganization ->
                oldItem.organizationName == newItem.organizationName

            oldItem is UserInfoTags && newItem is UserInfoTags ->
                oldItem.tags == newItem.tags

            oldItem is UserInfoPhoneNumber && newItem is UserInfoPhoneNumber ->
                oldItem.phoneNumber == newItem.phoneNumber

            oldItem is UserInfoEmail && newItem is UserInfoEmail ->
                oldItem.email == newItem.email

            oldItem is UserInfoLogin && newItem is UserInfoLogin ->
                oldItem.login == newItem.login

            oldItem is UserInfoRole && newItem is UserInfoRole ->
                oldItem.role == newItem.role

            oldItem is UserInfoMonitoringControl && newItem is UserInfoMonitoringControl -> oldItem == newItem

            oldItem is UserInfoTasksCountItem && newItem is UserInfoTasksCountItem ->
                oldItem.tasksCount == newItem.tasksCount

            oldItem is UserInfoInviteLinkItem && newItem is UserInfoInviteLinkItem ->
                oldItem.inviteLink == newItem.inviteLink

            oldItem is UserInfoLastAuthItem && newItem is UserInfoLastAuthItem ->
                oldItem.lastAuthentication == newItem.lastAuthentication

            else -> false
        }
}
