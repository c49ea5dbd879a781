/*
 * Binds a section header row by copying the name fixed at construction into the holder's text
 * view; the row keeps no other state and sets no listeners.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory.Companion.HeaderViewHolder
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType

class HeaderRowType(private val headerName: String) : RightFilterRowType {

    override fun getItemViewType() = RightFilterRowType.HEADER_ROW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        val headerViewHolder = holder as HeaderViewHolder

        headerViewHolder.headerTextView.text = headerName
    }
}
