package com.draralor.expandablegroupcheckrecyclerview.viewholders

import android.view.View
import com.draralor.expandablecheckrecyclerview.models.CheckExpandableWrapper
import com.draralor.expandablecheckrecyclerview.models.CheckableChild
import com.draralor.expandablecheckrecyclerview.viewholders.SingleCheckableChildViewHolder

/**
 * A child row of a multiple choice: a click checks or unchecks only this child, and its group's
 * check is shown again.
 */
abstract class CheckableChildOfCheckableGroupViewHolder<P, C>(view: View, list: MutableList<CheckExpandableWrapper<P, C>>) :
    SingleCheckableChildViewHolder<P, C>(view, list) {

    override fun onClick(v: View) {
        val checkableChild = child as? CheckableChild ?: return
        checkableChild.isCheck = !checkableChild.isCheck
        checkable.isChecked = checkableChild.isCheck
        checkChangeListener?.onChildCheckChanged(v, checkableChild.isCheck, adapterPosition)
        val parentPosition = list.indexOfFirst { wrapper -> wrapper.wrappedChildWrapped?.any { it.child === child } == true }
        if (parentPosition >= 0) expandableAdapter?.notifyItemChanged(parentPosition)
    }
}
