/*
 * Shows RFID tag reads in a RecyclerView, one row per tag, through a ListAdapter that diffs items
 * with DiffCallback. Each row shows the EPC, RSSI and read count. It then shows one of four states
 * for the linked object: no results, error, loading, or the object's title and insertion date. A
 * long press asks for confirmation and then passes the row's EPC to the view model's deleteItem.
 * The view model is also handed to the data binding so layout expressions can reach it.
 */
package ru.gs.sscclient.ui.rfid.read

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import ru.gs.layerobjectslib.domain.datatableobjects.model.ObjectWithRFID
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemRfidWithLayerObjectBinding
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel.UiRFIDListItem

open class RFIDTagReadAdapter(
    private val rfidTagReadViewModel: RFIDTagReadViewModel

) : ListAdapter<UiRFIDListItem, RFIDTagReadAdapter.RFIDItemViewHolder>(DiffCallback) {

    companion object {
        const val TAG = "RFIDTagReadAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RFIDItemViewHolder {
        val binding = ItemRfidWithLayerObjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RFIDItemViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RFIDItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class RFIDItemViewHolder(
        private val binding: ItemRfidWithLayerObjectBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        private val context: Context = binding.root.context

        fun bind(uiItem: UiRFIDListItem) {

            // The listener is set again on every bind so that it captures the item now shown. A
            // recycled view therefore deletes the tag it currently displays.
            binding.root.setOnLongClickListener {
                MaterialAlertDialogBuilder(context)
                    .setTitle(R.string.question_continue)
                    .setMessage(R.string.are_you_sure_you_want_to_delete_the_element_from_the_list)
                    .setPositiveButton(R.string.yes) { dialog, _ ->
                        rfidTagReadViewModel.deleteItem(uiItem.epc)
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.no) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
                // Returning true marks the long press as consumed, so no normal click follows it.
                true
            }

            binding.item = uiItem
            binding.viewModel = rfidTagReadViewModel
            binding.rfidIdTextView.text = uiItem.epc
            // Formats with one decimal in the default locale, so an RSSI of -61.37 shows as "rssi:
            // -61.4", or with a comma separator in some locales.
            binding.rssiTextView.text = "rssi: ${String.format("%.1f", uiItem.rssi)}"
            binding.countTextView.text = uiItem.count.toString()

            // The branch order sets precedence: no results wins over failure, and failure wins
            // over loading. Only an item in none of these states reaches updateObjectInfo.
            if (uiItem.isNoResults) {
                binding.objectTitleTextView.text = "-"
                binding.objectInfoTableRow.visibility = View.GONE
                binding.dateTextView.text = "-"
            } else if (uiItem.isFailed) {
                binding.objectTitleTextView.text = context.getString(R.string.error_catched)
                binding.objectInfoTableRow.visibility = View.VISIBLE
                // The date is cleared here because a recycled row may still hold the previous
                // item's date.
                binding.dateTextView.text = null
            } else if (uiItem.isLoading) {
                binding.objectTitleTextView.text = context.getString(R.string.alert_loading)
                binding.objectInfoTableRow.visibility = View.VISIBLE
                binding.dateTextView.text = null
            } else {
                updateObjectInfo(context, uiItem.dataTableObject)
            }
            binding.executePendingBindings()
        }

        private fun updateObjectInfo(context: Context, layerObject : ObjectWithRFID?) {
            if (layerObject != null) {

                binding.objectInfoTableRow.visibility = View.VISIBLE

                // A null or empty title falls back to the object id, so objectId 42 shows as
                // "id=42".
                val title: CharSequence? =
                    when {
                        layerObject.title == null -> "id=${layerObject.objectId}"
                        layerObject.title?.length == 0 -> "id=${layerObject.objectId}"
                        else -> layerObject.title
                    }

                binding.objectTitleTextView.text = title

                // Written only when insertedDate is set, using short date and short time styles in
                // the locale from the resources configuration.
                layerObject.insertedDate?.let {
                    binding.dateTextView.text = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT, context.resources.configuration.locale).format(it)
                }
            } else {
                binding.objectInfoTableRow.visibility = View.GONE
            }
        }

    }
}
