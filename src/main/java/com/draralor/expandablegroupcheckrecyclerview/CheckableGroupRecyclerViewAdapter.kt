/*
 * Binds each group row's three-state box from its children, and handles expansion for group
 * holders, which are not ParentViewHolders.
 */
package com.draralor.expandablegroupcheckrecyclerview

import androidx.recyclerview.widget.RecyclerView
import com.draralor.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter
import com.draralor.expandablecheckrecyclerview.models.CheckExpandableWrapper
import com.draralor.expandablecheckrecyclerview.models.CheckableChild
import com.draralor.expandablegroupcheckrecyclerview.viewholders.CheckableChildOfCheckableGroupViewHolder
import com.draralor.expandablegroupcheckrecyclerview.viewholders.CheckableParentViewHolder
import com.draralor.expandablerecyclerview.models.Parent

/**
 * Multiple choice with a check on each group: all children checked shows it checked, none
 * unchecked, some indeterminate.
 */
abstract class CheckableGroupRecyclerViewAdapter<P : Parent<C>, C : CheckableChild, PVH : CheckableParentViewHolder<P, C>, CVH : CheckableChildOfCheckableGroupViewHolder<P, C>>(
    list: List<P>
) : CheckableChildRecyclerViewAdapter<P, C, PVH, CVH>(list) {

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is CheckableParentViewHolder<*, *>) {
            val parentHolder = holder as CheckableParentViewHolder<P, C>
            // This cast holds because createWrapper in the parent class makes every wrapper a
            // CheckExpandableWrapper.
            val wrapper = flatItemList[position] as CheckExpandableWrapper<P, C>
            val children = wrapper.wrappedChildWrapped.orEmpty().mapNotNull { it.child }
            // The holder keeps the wrapper and the adapter, so its own state changes can reach the
            // children and refresh the list.
            parentHolder.wrapper = wrapper
            parentHolder.adapter = this
            // onStateChanged returns while binding is true, so the state set here is not pushed
            // back onto the children.
            parentHolder.binding = true
            parentHolder.checkable.state = when {
                // Children [true, true] give true, [false, false] give false and [true, false]
                // give null; an empty group gives false.
                children.isNotEmpty() && children.all { it.isCheck } -> true
                children.none { it.isCheck } -> false
                else -> null
            }
            parentHolder.binding = false
        }
    }

    /**
     * The base class only handles ParentViewHolder, so group holders are served here.
     */
    override fun onParentExpansionChanged(holder: RecyclerView.ViewHolder, expanded: Boolean, toggled: Boolean) {
        if (holder is CheckableParentViewHolder<*, *>) {
            holder.setExpanded(expanded)
            // Passes the state from before the tap, as the base class does.
            if (toggled) holder.onExpansionToggled(!expanded)
        } else {
            super.onParentExpansionChanged(holder, expanded, toggled)
        }
    }
}
