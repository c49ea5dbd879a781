/*
 * Holder types for the server list. Each subclass keeps its own row binding for the adapter to
 * fill, and because the class is sealed, a when over a holder is exhaustive with just these two
 * branches.
 */
package ru.gs.sscclient.ui.signin.changeserver.serverlist

import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.databinding.AddServerListItemBinding
import ru.gs.sscclient.databinding.ItemServerListBinding

/** The two row kinds of ServerListAdapter. */
sealed class ServerListViewHolder(root: android.view.View) : RecyclerView.ViewHolder(root) {

    class AddServerViewHolder(val binding: AddServerListItemBinding) : ServerListViewHolder(binding.root)

    class ServerViewHolder(val binding: ItemServerListBinding) : ServerListViewHolder(binding.root)
}
