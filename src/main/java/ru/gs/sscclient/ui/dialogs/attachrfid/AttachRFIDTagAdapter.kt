/*
 * Shows scanned RFID tags in a RecyclerView. onCreateViewHolder inflates an item layout for each
 * holder, and onBindViewHolder takes the item at a position from the submitted list and has the
 * holder write its EPC, signal strength and read count.
 */
package ru.gs.sscclient.ui.dialogs.attachrfid

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.gs.sscclient.databinding.ItemRfidBinding

class AttachRFIDTagAdapter : ListAdapter<AttachRFIDTagViewModel.UiRFIDTag, AttachRFIDTagAdapter.RFIDItemViewHolder>(DiffCallback) {
    class RFIDItemViewHolder(private val binding: ItemRfidBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(uiItem: AttachRFIDTagViewModel.UiRFIDTag) {
            binding.rfidIdTextView.text = uiItem.epc
            // Signal strength is shown with one decimal, so -61.37 becomes "rssi: -61.4". The
            // format uses the default locale, so the decimal separator may be a comma.
            binding.rssi.text = "rssi: ${"%.1f".format(uiItem.rssi)}"
            binding.countTextView.text = "count: ${uiItem.count}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RFIDItemViewHolder {
        val binding = ItemRfidBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RFIDItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RFIDItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    companion object {
        const val TAG = "AttachRFIDTagAdapter"
    }
}
