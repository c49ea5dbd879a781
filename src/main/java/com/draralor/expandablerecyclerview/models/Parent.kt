package com.draralor.expandablerecyclerview.models

/**
 * An item with children that an ExpandableRecyclerAdapter shows as one expandable row.
 */
interface Parent<C> {
    val childList: List<C>
    val isInitiallyExpanded: Boolean
}
