package com.draralor.expandablerecyclerview.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.draralor.expandablerecyclerview.ExpandableRecyclerAdapter

abstract class ChildViewHolder<C>(val view: View) : RecyclerView.ViewHolder(view) {

    var child: C? = null
    var expandableAdapter: ExpandableRecyclerAdapter<*, *, *, *>? = null

    abstract fun bind(child: C)

    /**
     * Maps the flat adapter position to the parent's position. Returns -1 when no adapter is
     * attached or the holder has no position.
     */
    fun getParentAdapterPosition(): Int {
        val position = adapterPosition
        if (expandableAdapter == null || position == RecyclerView.NO_POSITION) {
            return -1
        }
        return expandableAdapter!!.getNearestParentPosition(position)
    }

    fun getChildAdapterPosition(): Int {
        val position = adapterPosition
        if (expandableAdapter == null || position == RecyclerView.NO_POSITION) {
            return -1
        }
        return expandableAdapter!!.getChildPosition(position)
    }
}
