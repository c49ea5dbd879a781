/*
 * Shows the selected contacts as closeable chips in a RecyclerView. ListAdapter diffs each
 * submitted list with ContactChipDiff. Pressing a chip's close icon asks PickContactsViewModel to
 * toggle that contact's selection.
 */
package ru.gs.sscclient.ui.pickcontacts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.gs.sscclient.arch.data.contacts.ContactRepository
import ru.gs.sscclient.databinding.ItemContactChipCloseableBinding

class CloseableContactChipAdapter(
  private val viewModel: PickContactsViewModel
) : ListAdapter<ContactRepository.Contact, CloseableContactChipAdapter.ContactChipViewHolder>(ContactChipDiff) {

  inner class ContactChipViewHolder(private val binding: ItemContactChipCloseableBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ContactRepository.Contact) {
      binding.chip = item
      // Applies the chip data at once, not on the next frame, so a recycled holder does not
      // briefly show the previous contact.
      binding.executePendingBindings()
      // The listener is replaced on every bind, so it always refers to the item currently shown.
      binding.contactLabel.setOnCloseIconClickListener {
        viewModel.toggleContactSelection(item)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactChipViewHolder {
    val binding = ItemContactChipCloseableBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return ContactChipViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ContactChipViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }

}
