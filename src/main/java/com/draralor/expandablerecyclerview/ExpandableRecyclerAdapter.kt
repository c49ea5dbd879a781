/*
 * Keeps two views of the data: parentWrappers, built once from groupList with every parent and
 * child wrapped, and flatItemList, the rows currently shown. Clicks on parent rows edit
 * flatItemList in place and notify the exact range that changed. Binding maps a flat position back
 * to a parent index and a child index for the abstract bind methods. Row ids come from each
 * wrapper's fixed place in the full tree, plus bias.
 */
package com.draralor.expandablerecyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draralor.expandablerecyclerview.models.ExpandableWrapper
import com.draralor.expandablerecyclerview.models.Parent
import com.draralor.expandablerecyclerview.viewholders.ChildViewHolder
import com.draralor.expandablerecyclerview.viewholders.ParentViewHolder

/**
 * Shows parents and, under each expanded parent, its children. [flatItemList] holds the rows
 * shown; tapping a parent row inserts or removes its children.
 */
abstract class ExpandableRecyclerAdapter<P : Parent<C>, C, PVH : RecyclerView.ViewHolder, CVH : ChildViewHolder<C>>(
    val groupList: List<P>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Added to the stable ids of the rows. */
    var bias: Int = 0
        /**
         * Renames the JVM setter so it does not clash with setBias below.
         */
        @JvmName("assignBias") set

    fun setBias(bias: Int) {
        this.bias = bias
    }

    /**
     * Lazy, so the subclass's createWrapper override is used once construction is done; it is
     * built only once, so later edits to groupList are not seen.
     */
    protected val parentWrappers: List<ExpandableWrapper<P, C>> by lazy {
        groupList.map { parent ->
            createWrapper().wrapParent(parent, parent.childList.map { createWrapper().wrapChild(it) }, parent.isInitiallyExpanded)
        }
    }

    /**
     * Numbers every wrapper in parent-then-children order, hidden ones too. Parent A with two
     * children and parent B with one give A 0, A's children 1 and 2, B 3 and B's child 4.
     */
    private val stableIds: Map<ExpandableWrapper<P, C>, Int> by lazy {
        parentWrappers.flatMap { listOf(it) + it.wrappedChildWrapped.orEmpty() }.withIndex().associate { it.value to it.index }
    }

    val flatItemList: MutableList<ExpandableWrapper<P, C>> by lazy {
        parentWrappers.flatMapTo(mutableListOf()) { if (it.isExpanded) listOf(it) + visibleChildren(it) else listOf(it) }
    }

    protected open fun createWrapper(): ExpandableWrapper<P, C> = ExpandableWrapper()

    abstract fun onCreateParentViwHolder(parent: ViewGroup, viewType: Int): PVH
    abstract fun onCreateChildViwHolder(parent: ViewGroup, viewType: Int): CVH
    abstract fun onBindParentViewHolder(pvh: PVH, parentPosition: Int, parent: P)
    abstract fun onBindChildViewHolder(cvh: CVH, parentPosition: Int, childPosition: Int, child: C)

    open fun filterByString(text: String) {}

    override fun getItemCount(): Int = flatItemList.size

    override fun getItemViewType(position: Int): Int = if (flatItemList[position].isWrappedParent) TYPE_PARENT else TYPE_CHILD

    /**
     * With bias 100, B's child above gets id 104, wherever it is shown.
     */
    override fun getItemId(position: Int): Long = (bias + (stableIds[flatItemList[position]] ?: position)).toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_PARENT) {
            onCreateParentViwHolder(parent, viewType).also { holder ->
                holder.itemView.setOnClickListener {
                    // Read at click time because rows shift as others expand or collapse;
                    // NO_POSITION, while an update is pending, is ignored.
                    val position = holder.adapterPosition
                    if (position != RecyclerView.NO_POSITION) toggle(holder, position)
                }
            }
        } else {
            // Child holders get the adapter so their clicks can notify it.
            onCreateChildViwHolder(parent, viewType).also { it.expandableAdapter = this }
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val wrapper = flatItemList[position]
        val parentPosition = getNearestParentPosition(position)
        if (wrapper.isWrappedParent) {
            // Passes false for toggled, so a recycled holder just shows the current state.
            onParentExpansionChanged(holder, wrapper.isExpanded, false)
            onBindParentViewHolder(holder as PVH, parentPosition, wrapper.parent!!)
        } else {
            val cvh = holder as CVH
            // Set before the abstract bind, so the holder's own click handling can see its child.
            cvh.child = wrapper.child
            onBindChildViewHolder(cvh, parentPosition, getChildPosition(position), wrapper.child as C)
        }
    }

    /**
     * Shows [expanded] on a parent row; [toggled] when a tap just changed it.
     */
    protected open fun onParentExpansionChanged(holder: RecyclerView.ViewHolder, expanded: Boolean, toggled: Boolean) {
        (holder as? ParentViewHolder<*, *>)?.let {
            it.isExpanded = expanded
            if (toggled) it.onExpansionToggled(!expanded)
        }
    }

    /**
     * When isVisibleForAllChild is true, the default, isChildVisible is not consulted.
     */
    private fun visibleChildren(wrapper: ExpandableWrapper<P, C>): List<ExpandableWrapper<P, C>> =
        wrapper.wrappedChildWrapped.orEmpty().filter { wrapper.isVisibleForAllChild || isChildVisible(it) }

    protected open fun isChildVisible(childWrapper: ExpandableWrapper<P, C>): Boolean = true

    private fun toggle(holder: RecyclerView.ViewHolder, position: Int) {
        val wrapper = flatItemList[position]
        val children = wrapper.wrappedChildWrapped.orEmpty()
        if (wrapper.isExpanded) {
            var count = 0
            // Removes only the following rows that are this parent's children, so hidden children
            // that were never shown do not throw off the count. A parent at 3 with rows 4 and 5
            // removes both and notifies (4, 2).
            while (position + 1 < flatItemList.size && flatItemList[position + 1] in children) {
                flatItemList.removeAt(position + 1)
                count++
            }
            wrapper.isExpanded = false
            notifyItemRangeRemoved(position + 1, count)
        } else {
            val shown = visibleChildren(wrapper)
            flatItemList.addAll(position + 1, shown)
            wrapper.isExpanded = true
            notifyItemRangeInserted(position + 1, shown.size)
        }
        onParentExpansionChanged(holder, wrapper.isExpanded, true)
    }

    /**
     * The index among the parents of the parent of the row at [flatPosition] (the row itself for a
     * parent row).
     */
    fun getNearestParentPosition(flatPosition: Int): Int {
        var position = flatPosition
        // Walks back to the nearest parent row; a parent row stays where it is.
        while (position > 0 && !flatItemList[position].isWrappedParent) position--
        return if (position < 0 || position >= flatItemList.size) -1 else parentWrappers.indexOf(flatItemList[position])
    }

    /**
     * The index of the child row at [flatPosition] among its parent's children (-1 for a parent row).
     */
    fun getChildPosition(flatPosition: Int): Int {
        val parentPosition = getNearestParentPosition(flatPosition)
        if (parentPosition < 0) return -1
        // Index among all the parent's children, hidden ones too; a parent row is not among them,
        // so it gives -1.
        return parentWrappers[parentPosition].wrappedChildWrapped.orEmpty().indexOf(flatItemList[flatPosition])
    }

    companion object {
        const val TYPE_PARENT = 0
        const val TYPE_CHILD = 1
    }
}
