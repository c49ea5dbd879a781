/*
 * Tells the list differ how to pair old and new items and whether a paired item changed, for a
 * list that mixes Server rows with String rows.
 */
package ru.gs.sscclient.ui.signin.changeserver.serverlist

import androidx.recyclerview.widget.DiffUtil

object DiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * Two Server rows count as the same item when their url matches, even if other fields differ,
     * so an edited server is redrawn in place instead of being removed and added again.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Companion objects used as list items are matched by identity
        return (oldItem === ServersListFragment.Server && newItem === ServersListFragment.Server) ||
                (oldItem === String && newItem === String) ||
                (oldItem is ServersListFragment.Server && newItem is ServersListFragment.Server) && oldItem.url == newItem.url
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. Strings and Servers
     * compare with equals, and any other pair counts as unchanged.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is String && newItem is String -> oldItem == newItem
            oldItem is ServersListFragment.Server && newItem is ServersListFragment.Server -> oldItem == newItem
            else -> true
        }
    }
}
