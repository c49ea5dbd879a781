/*
 * Extends the RFID tag list adapter to flag rows whose linked object id is in the given array of
 * already attached ids, after the base class has bound the rest of the row.
 */
package ru.gs.sscclient.ui.attachdatatableobjects

import android.view.View
import android.widget.TextView
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadAdapter
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel

class AttachObjectsByRFIDTagAdapter(
    private val alreadyAttachedIds: LongArray,
    rfidTagReadViewModel: RFIDTagReadViewModel
) : RFIDTagReadAdapter(rfidTagReadViewModel) {
    override fun onBindViewHolder(holder: RFIDTagReadAdapter.RFIDItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val attachedTextView = holder.itemView.findViewById<TextView>(R.id.attached_text_view)

        // Both branches set visibility because rows are recycled, and a reused view would
        // otherwise keep an earlier VISIBLE state.
        when (val item = getItem(position).dataTableObject) {
            null -> attachedTextView.visibility = View.GONE
            else -> attachedTextView.visibility =
                if (alreadyAttachedIds.contains(item.objectId)) View.VISIBLE else View.GONE
        }
    }
}
