/*
 * Reports SPACE_ROW_TYPE as its view type and leaves whatever holder it receives untouched, so any
 * holder type is accepted.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType

class SpaceRowType() : RightFilterRowType {
    // Spacer row, nothing to bind
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {

    }

    override fun getItemViewType() = RightFilterRowType.SPACE_ROW_TYPE
}
