/*
 * Adds a check state to each child of the expandable adapter. All wrappers are
 * CheckExpandableWrapper, children whose isVisible is false are hidden when filtering applies, and
 * each bind syncs a child row's box with its model.
 */
package com.draralor.expandablecheckrecyclerview

import androidx.recyclerview.widget.RecyclerView
import com.draralor.expandablecheckrecyclerview.models.CheckExpandableWrapper
import com.draralor.expandablecheckrecyclerview.models.CheckableChild
import com.draralor.expandablecheckrecyclerview.viewholders.SingleCheckableChildViewHolder
import com.draralor.expandablerecyclerview.ExpandableRecyclerAdapter
import com.draralor.expandablerecyclerview.models.ExpandableWrapper
import com.draralor.expandablerecyclerview.models.Parent

/**
 * An expandable list whose children can be checked; [checkedItems] are the checked child rows of
 * every parent, shown or not.
 */
abstract class CheckableChildRecyclerViewAdapter<P : Parent<C>, C : CheckableChild, PVH : RecyclerView.ViewHolder, CVH : SingleCheckableChildViewHolder<P, C>>(
    list: List<P>
) : ExpandableRecyclerAdapter<P, C, PVH, CVH>(list) {

    /**
     * Walks parentWrappers rather than flatItemList, so collapsed and filtered-out children count
     * too; the cast holds because createWrapper below makes every wrapper.
     */
    @Suppress("UNCHECKED_CAST")
    val checkedItems: List<CheckExpandableWrapper<P, C>>
        get() = parentWrappers.flatMap { it.wrappedChildWrapped.orEmpty() }
            .filter { it.child?.isCheck == true } as List<CheckExpandableWrapper<P, C>>

    override fun createWrapper(): ExpandableWrapper<P, C> = CheckExpandableWrapper()

    /**
     * A null child, as on a parent wrapper, counts as visible.
     */
    override fun isChildVisible(childWrapper: ExpandableWrapper<P, C>): Boolean = childWrapper.child?.isVisible != false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is SingleCheckableChildViewHolder<*, *>) {
            // Set on every bind, so a recycled holder never keeps another row's check.
            holder.checkable.isChecked = flatItemList[position].child?.isCheck == true
        }
    }
}
