/*
 * Tells DiffUtil whether two list entries, either organization headers or users, are the same
 * entry and whether their shown content is unchanged. Headers are compared by department id in
 * both checks. Users match by userId, and their content also compares fio, the avatar update date
 * and the invite.
 */
package ru.gs.sscclient.ui.users

import androidx.recyclerview.widget.DiffUtil

object UsersDiff : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (newItem is UiOrganizationHeader && oldItem is UiOrganizationHeader) {
            // Two headers whose organization is null count as the same header, because null equals
            // null here.
            newItem.organization?.depId == oldItem.organization?.depId
        } else if (newItem is UiUser && oldItem is UiUser) {
            newItem.user.userId == oldItem.user.userId
        } else {
            true
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (newItem is UiOrganizationHeader && oldItem is UiOrganizationHeader) {
            newItem.organization?.depId == oldItem.organization?.depId
        } else if (newItem is UiUser && oldItem is UiUser) {
            if (newItem.user.fio != oldItem.user.fio
                || newItem.user.avatarUpdateDate != oldItem.user.avatarUpdateDate) {
                return false
            }

            if (newItem.user.invite?.equals(oldItem.user.invite) != true) {
                return false
            }

            return true
        } else {
            true
        }
    }
}
