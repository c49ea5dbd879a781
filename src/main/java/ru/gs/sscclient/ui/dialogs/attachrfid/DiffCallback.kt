package ru.gs.sscclient.ui.dialogs.attachrfid

import androidx.recyclerview.widget.DiffUtil
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel.UiRFIDTag

/**
 * Row identity is the tag's EPC, so an update to a tag rebinds its existing row.
 */
internal object DiffCallback : DiffUtil.ItemCallback<UiRFIDTag>() {
    override fun areItemsTheSame(oldItem: UiRFIDTag, newItem: UiRFIDTag): Boolean =
        oldItem.epc == newItem.epc

    override fun areContentsTheSame(oldItem: UiRFIDTag, newItem: UiRFIDTag): Boolean =
        oldItem == newItem
}
