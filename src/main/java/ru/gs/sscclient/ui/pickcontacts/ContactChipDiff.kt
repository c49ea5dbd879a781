/*
 * Contact chips use whole-contact equality for both checks, so a changed contact counts as a new
 * chip: the old chip is removed and a new one inserted.
 */
package ru.gs.sscclient.ui.pickcontacts

import androidx.recyclerview.widget.DiffUtil
import ru.gs.sscclient.arch.data.contacts.ContactRepository

object ContactChipDiff : DiffUtil.ItemCallback<ContactRepository.Contact>() {
    override fun areItemsTheSame(oldItem: ContactRepository.Contact, newItem: ContactRepository.Contact): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ContactRepository.Contact, newItem: ContactRepository.Contact): Boolean =
        oldItem == newItem
}
