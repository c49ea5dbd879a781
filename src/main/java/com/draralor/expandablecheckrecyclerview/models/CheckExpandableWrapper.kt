package com.draralor.expandablecheckrecyclerview.models

import com.draralor.expandablerecyclerview.models.ExpandableWrapper

/**
 * A row whose children can be checked.
 */
class CheckExpandableWrapper<P, C> : ExpandableWrapper<P, C>() {

    /**
     * Unchecks every child of a parent row, or the child of a child row.
     */
    fun clearCheckedChild() {
        if (isWrappedParent) {
            wrappedChildWrapped?.forEach { (it.child as? CheckableChild)?.isCheck = false }
        } else {
            (child as? CheckableChild)?.isCheck = false
        }
    }
}
