/*
 * Binds one imported user row by passing the user and the shared view model into the data-binding
 * layout, then applying the binding immediately.
 */
package ru.gs.sscclient.ui.importusers

import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.databinding.ItemImportUserBinding

class UserViewHolder(private val binding: ItemImportUserBinding, private val viewModel: ImportUsersViewModel):RecyclerView.ViewHolder(binding.root) {


    fun bind(userItem:ImportContactsListItem.UserItem){
        binding.importedContact = userItem.importedUser
        binding.viewModel = viewModel

        binding.executePendingBindings()
    }
}
