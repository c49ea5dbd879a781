/*
 * Binds one organization header row of the import list by showing the header item's title in the
 * row's name text view.
 */
package ru.gs.sscclient.ui.importusers

import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.databinding.ItemHeaderOrganizationBinding

class OrganizationHeaderViewHolder(private val binding: ItemHeaderOrganizationBinding):RecyclerView.ViewHolder(binding.root) {


    fun bind(orgHeaderItem:ImportContactsListItem.OrganizationHeaderItem){
        binding.organizationNameTextView.text = orgHeaderItem.title

        // Runs pending binding work now instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
