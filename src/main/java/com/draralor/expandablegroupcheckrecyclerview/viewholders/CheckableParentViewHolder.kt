package com.draralor.expandablegroupcheckrecyclerview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draralor.customviews.indeterminatecheckbox.IndeterminateCheckBox
import com.draralor.customviews.indeterminatecheckbox.IndeterminateCheckable
import com.draralor.expandablecheckrecyclerview.models.CheckExpandableWrapper
import com.draralor.expandablecheckrecyclerview.models.CheckableChild

/**
 * The row of a parent with a group check: checking it checks all the parent's children,
 * unchecking it unchecks them.
 */
abstract class CheckableParentViewHolder<P, C>(view: View) : RecyclerView.ViewHolder(view),
    IndeterminateCheckBox.OnStateChangeListener {

    abstract var checkable: IndeterminateCheckable

    internal var wrapper: CheckExpandableWrapper<P, C>? = null
    internal var adapter: RecyclerView.Adapter<*>? = null
    internal var binding = false

    abstract fun bind(parent: P)

    abstract fun isExpanded(): Boolean

    abstract fun setExpanded(mIsExpanded: Boolean)

    /**
     * Called after a tap changed the state; [expanded] is the state before the tap.
     */
    open fun onExpansionToggled(expanded: Boolean) {}

    override fun onStateChanged(checkBox: IndeterminateCheckBox, state: Boolean?) {
        if (binding || state == null) return
        wrapper?.wrappedChildWrapped?.forEach { (it.child as? CheckableChild)?.isCheck = state }
        adapter?.notifyDataSetChanged()
    }
}
