/*
 * Shows the import-contacts list in a RecyclerView, mixing organization headers, user rows and a
 * success banner. getItemViewType maps each item kind to its layout id. onCreateViewHolder
 * inflates that layout with data binding and builds the matching holder. onBindViewHolder casts
 * the holder back according to the item's kind. New lists go in through the ListAdapter submission
 * API and are diffed off the main thread with DIFF_CALLBACK.
 */
package ru.gs.sscclient.ui.importusers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemHeaderOrganizationBinding
import ru.gs.sscclient.databinding.ItemImportSuccessBanerBinding
import ru.gs.sscclient.databinding.ItemImportUserBinding

/**
 * The view model is passed on only to user row holders.
 */
class ImportContactsAdapter(
    private val viewModel: ImportUsersViewModel
) : ListAdapter<ImportContactsListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Layout resource ids double as view types, so the value from getItemViewType is also the
        // layout to inflate here. Any other id throws IllegalArgumentException.
        return when (viewType) {
            R.layout.item_header_organization -> {
                // attachToRoot is false because the RecyclerView attaches the row view itself.
                val binding: ItemHeaderOrganizationBinding = DataBindingUtil
                    .inflate(layoutInflater, viewType, parent, false)
                OrganizationHeaderViewHolder(binding)
            }

            R.layout.item_import_success_baner -> {
                val binding: ItemImportSuccessBanerBinding = DataBindingUtil
                    .inflate(layoutInflater, viewType, parent, false)
                SuccessBannerViewHolder(binding)
            }

            R.layout.item_import_user -> {
                val binding: ItemImportUserBinding = DataBindingUtil
                    .inflate(layoutInflater, viewType, parent, false)
                UserViewHolder(binding, viewModel)
            }

            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold only while getItemViewType and onCreateViewHolder pair each item kind
        // with the same holder class. Changing one mapping without the other throws
        // ClassCastException.
        when (val item: ImportContactsListItem = getItem(position)) {
            is ImportContactsListItem.OrganizationHeaderItem -> {
                (holder as OrganizationHeaderViewHolder).bind(item)
            }

            is ImportContactsListItem.UserItem -> {
                (holder as UserViewHolder).bind(item)
            }

            is ImportContactsListItem.SuccessBannerItem -> {
                (holder as SuccessBannerViewHolder).bind(item)
            }
        }
    }

    /**
     * This when has no else branch and covers every subclass of the sealed item class. A new
     * subclass will not compile here until it is given a layout.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ImportContactsListItem.OrganizationHeaderItem -> R.layout.item_header_organization
        is ImportContactsListItem.UserItem -> R.layout.item_import_user
        is ImportContactsListItem.SuccessBannerItem -> R.layout.item_import_success_baner
    }

    companion object {
        // A row is the same row when its id matches; data-class equality tells whether it changed.
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ImportContactsListItem>() {
            // A success banner's id is the hash of its failure list. If that list changes, the
            // banner counts as a different row and is removed and reinserted rather than rebound.
            override fun areItemsTheSame(oldItem: ImportContactsListItem, newItem: ImportContactsListItem) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ImportContactsListItem, newItem: ImportContactsListItem) =
                oldItem == newItem
        }
    }
}
