package com.draralor.expandablerecyclerview.models

/**
 * One row of the flat list: a parent (with the wrappers of its children) or a child.
 */
open class ExpandableWrapper<P, C> {
    var parent: P? = null
        private set
    var child: C? = null
        private set
    val isWrappedParent: Boolean
        get() = parent != null
    var isExpanded: Boolean = false
    var isVisibleForAllChild: Boolean = true
    var wrappedChildWrapped: List<ExpandableWrapper<P, C>>? = null

    fun wrapParent(parent: P, children: List<ExpandableWrapper<P, C>>, expanded: Boolean): ExpandableWrapper<P, C> {
        this.parent = parent
        wrappedChildWrapped = children
        isExpanded = expanded
        return this
    }

    fun wrapChild(child: C): ExpandableWrapper<P, C> {
        this.child = child
        return this
    }
}
