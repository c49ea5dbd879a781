/*
 * Tells the ListAdapter how to diff RFID list items. A row is the same tag when its EPC matches,
 * and it is rebound only when its linked object, RSSI, read count, loading flag or no-results flag
 * changes.
 */
package ru.gs.sscclient.ui.rfid.read

import androidx.recyclerview.widget.DiffUtil
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel.UiRFIDListItem

internal object DiffCallback : DiffUtil.ItemCallback<UiRFIDListItem>() {
    override fun areItemsTheSame(oldItem: UiRFIDListItem, newItem: UiRFIDListItem): Boolean {
        return oldItem.epc == newItem.epc
    }

    override fun areContentsTheSame(oldItem: UiRFIDListItem, newItem: UiRFIDListItem): Boolean {
        return oldItem.epc == newItem.epc
                && oldItem.dataTableObject == newItem.dataTableObject
                && oldItem.rssi == newItem.rssi
                && oldItem.count == newItem.count
                && oldItem.isLoading == newItem.isLoading
                && oldItem.isNoResults == newItem.isNoResults
    }
}
