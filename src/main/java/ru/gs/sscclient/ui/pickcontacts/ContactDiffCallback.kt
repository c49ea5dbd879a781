/*
 * Rows match when they wrap equal contacts, and rebind when any other field of the UiContact
 * differs.
 */
package ru.gs.sscclient.ui.pickcontacts

import androidx.recyclerview.widget.DiffUtil
import ru.gs.sscclient.model.pickcontacts.UiContact

class ContactDiffCallback : DiffUtil.ItemCallback<UiContact>() {
    override fun areItemsTheSame(oldItem: UiContact, newItem: UiContact): Boolean =
        oldItem.contact == newItem.contact

    override fun areContentsTheSame(oldItem: UiContact, newItem: UiContact): Boolean =
        oldItem == newItem
}
