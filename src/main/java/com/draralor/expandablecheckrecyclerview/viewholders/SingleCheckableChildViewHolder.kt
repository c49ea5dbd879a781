/*
 * Subclasses supply the Checkable widget; onClick updates the model first, then the widget, the
 * listener and the adapter.
 */
package com.draralor.expandablecheckrecyclerview.viewholders

import android.view.View
import android.widget.Checkable
import com.draralor.expandablecheckrecyclerview.listeners.OnChildCheckChangeListener
import com.draralor.expandablecheckrecyclerview.models.CheckExpandableWrapper
import com.draralor.expandablecheckrecyclerview.models.CheckableChild
import com.draralor.expandablerecyclerview.viewholders.ChildViewHolder

/**
 * A child row of a single choice: a click unchecks every row of [list] and checks this one.
 */
abstract class SingleCheckableChildViewHolder<P, C>(view: View, protected val list: List<CheckExpandableWrapper<P, C>>) :
    ChildViewHolder<C>(view), View.OnClickListener {

    abstract var checkable: Checkable

    protected var checkChangeListener: OnChildCheckChangeListener? = null

    fun setOnChildCheckChangeListener(listener: OnChildCheckChangeListener?) {
        checkChangeListener = listener
    }

    override fun onClick(v: View) {
        // Rows whose child is not a CheckableChild ignore the click.
        val checkableChild = child as? CheckableChild ?: return
        // Parent wrappers clear all their children and child wrappers clear their own child, so
        // list may hold either kind.
        list.forEach { it.clearCheckedChild() }
        checkableChild.isCheck = true
        checkable.isChecked = true
        checkChangeListener?.onChildCheckChanged(v, true, adapterPosition)
        // Rebinds every row, so the boxes of the children unchecked above show their new state.
        expandableAdapter?.notifyDataSetChanged()
    }
}
