package com.draralor.expandablerecyclerview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row of a parent. Tapping it expands or collapses the parent.
 */
abstract class ParentViewHolder<P, C>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(parent: P)

    open var isExpanded: Boolean = false

    /**
     * Called after a tap changed the state; [expanded] is the state before the tap.
     */
    open fun onExpansionToggled(expanded: Boolean) {}
}
