/*
 * Shows news types as expandable, checkable groups of elements in a RecyclerView and narrows them
 * by a text query. The base adapter drives view holders over flatItemList, a flat list of group
 * and element wrappers. Child holders get that same list, and the adapter is their check listener.
 * filterByString hands the list to a SimpleFilter that snapshots it, rewrites its contents in
 * place to show only matches, and restores the snapshot when the query turns blank.
 */
package ru.gs.sscclient.fragments.tasks.choosetypenews

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.draralor.customviews.indeterminatecheckbox.IndeterminateCheckBox
import com.draralor.customviews.indeterminatecheckbox.IndeterminateCheckable
import com.draralor.expandablecheckrecyclerview.listeners.OnChildCheckChangeListener
import com.draralor.expandablecheckrecyclerview.models.CheckExpandableWrapper
import com.draralor.expandablegroupcheckrecyclerview.CheckableGroupRecyclerViewAdapter
import com.draralor.expandablegroupcheckrecyclerview.viewholders.CheckableChildOfCheckableGroupViewHolder
import com.draralor.expandablegroupcheckrecyclerview.viewholders.CheckableParentViewHolder
import com.draralor.expandablerecyclerview.ExpandableRecyclerAdapter
import com.draralor.expandablerecyclerview.models.ExpandableWrapper
import com.squareup.picasso.Picasso

import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.tasks.ImageKitchen
import ru.gs.sscclient.fragments.tasks.choosetypenews.models.Element
import ru.gs.sscclient.fragments.tasks.choosetypenews.models.Group

import timber.log.Timber

class MultiCheckAdapter(val context: Context, list: List<Group>)
    : CheckableGroupRecyclerViewAdapter<Group, Element, MultiCheckAdapter.GroupViewHolder,
        CheckableChildOfCheckableGroupViewHolder<Group, Element>>(list),
        OnChildCheckChangeListener{
    /**
     * Lazy, so the fallback drawable is created once, on the first child bind, and shared by every
     * element row.
     */
    val brokenImage: Drawable by lazy { ImageKitchen.getBrokenImage(context) }

    /**
     * Non-null only while a non-blank query is active; it keeps the snapshot needed to undo
     * filtering.
     */
    var filter: SimpleFilter? = null

    init {
        setBias(1)
    }

    /**
     * Only logs; child check changes have no other effect here.
     */
    override fun onChildCheckChanged(view: View, check: Boolean, pos: Int) {
        Timber.tag("onChildCheckChanged").d("check=$check, pos=$pos")
    }

    override fun onCreateParentViwHolder(parent: ViewGroup, parentViewType: Int): GroupViewHolder {
        return GroupViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.group_item, parent, false))
    }

    override fun onBindParentViewHolder(pvh: GroupViewHolder, parentPosition: Int, parent: Group) {
        pvh.bind(parent)
    }

    /**
     * Each child holder is given flatItemList, cast to check-aware wrappers, and reports check
     * changes back to this adapter's onChildCheckChanged.
     */
    override fun onCreateChildViwHolder(parent: ViewGroup, childViewType: Int): CheckableChildOfCheckableGroupViewHolder<Group, Element> {
        return ElementMultiCheckViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.multichek_element_item, parent, false),
            flatItemList as MutableList<CheckExpandableWrapper<Group, Element>>).apply {
                setOnChildCheckChangeListener(this@MultiCheckAdapter)
            }
    }

    override fun onBindChildViewHolder(cvh: CheckableChildOfCheckableGroupViewHolder<Group, Element>,
                                       parentPosition: Int, childPosition: Int, child: Element) {
        cvh.bind(child)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        Timber.tag("Info").d(position.toString())
    }

    /**
     * For example, typing "sp" then "spo" creates the filter once, snapshotting the unfiltered
     * list, and reuses it for "spo". A new filter per keystroke would snapshot an already filtered
     * list, and reset could not bring hidden items back. A blank or whitespace-only query resets
     * and drops the filter, and does nothing if none exists.
     */
    override fun filterByString(text: String) {
        if (text.isNotBlank()) {
            if (filter == null) {
                filter = SimpleFilter(this, flatItemList).apply {
                    saveExpanded()
                }
            }
            // Android's Filter runs performFiltering off the main thread and publishResults on it,
            // so the list changes later, not within this call.
            filter?.filter(text)
        }
        else {
            filter?.reset()
            filter = null
        }
    }

    inner class ElementMultiCheckViewHolder(view: View, list: MutableList<CheckExpandableWrapper<Group, Element>>)
        : CheckableChildOfCheckableGroupViewHolder<Group, Element>(view, list) {

        val iconElement: ImageView = view.findViewById(R.id.icon_element)
        val nameElement: CheckBox = view.findViewById(R.id.name_element)

        init {
            view.setOnClickListener(this)
        }

        /**
         * The name checkbox is the checkable, so the row's check state is the CheckBox's own
         * state.
         */
        override var checkable: Checkable = nameElement

        override fun bind(child: Element) {
            // If the icon fails to load, the shared brokenImage is shown instead.
            Picasso.get()
                .load(child.newsType.get3DIconUri(context, false))
                .error(brokenImage)
                .into(iconElement)
            nameElement.setText(child.name)
        }
    }

    class GroupViewHolder(view: View) : CheckableParentViewHolder<Group, Element>(view) {

        /**
         * Kept on the holder so a rebind can set the arrow directly through setExpanded, with no
         * animation.
         */
        private var isExpanded = false
        val checkGroup: IndeterminateCheckBox = view.findViewById(R.id.check_group)
        var nameGroup: TextView = view.findViewById(R.id.name_group)
        val arrowGroup: ImageView = view.findViewById(R.id.arrow_group)

        init {
            checkGroup.setOnStateChangeListener(this)
        }

        override var checkable: IndeterminateCheckable = checkGroup

        override fun isExpanded(): Boolean {
            return isExpanded
        }

        override fun setExpanded(mIsExpanded: Boolean) {
            isExpanded = mIsExpanded
            if (isExpanded) {
                arrowGroup.rotation = ROTATED_POSITION
            } else {
                arrowGroup.rotation = INITIAL_POSITION
            }
        }

        override fun bind(parent: Group) {
            nameGroup.setText(parent.name)
        }

        /**
         * expanded=true animates the arrow from 180° to 0°, false from -180° to 0°, both about its
         * centre, over 200 ms. fillAfter keeps the final frame applied after the animation ends.
         */
        override fun onExpansionToggled(expanded: Boolean) {
            val rotateAnimation: RotateAnimation
            if (expanded) {
                rotateAnimation = RotateAnimation(ROTATED_POSITION,
                    INITIAL_POSITION,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
            } else {
                rotateAnimation = RotateAnimation(-1 * ROTATED_POSITION,
                    INITIAL_POSITION,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
            }
            rotateAnimation.duration = 200
            rotateAnimation.fillAfter = true
            arrowGroup.startAnimation(rotateAnimation)
        }

        companion object {
            val INITIAL_POSITION = 0f
            val ROTATED_POSITION = 180f
        }
    }

    /**
     * originalList is the adapter's live list, so changing its contents here changes what the
     * adapter shows.
     */
    class SimpleFilter(val adapter: ExpandableRecyclerAdapter<*, *, *, *>, var originalList: MutableList<ExpandableWrapper<Group, Element>>) : Filter() {
        /**
         * A LinkedHashMap keeps insertion order, so reset rebuilds the list in its original order
         * with each wrapper's saved expanded flag.
         */
        val copyLinkToObjects : MutableMap<ExpandableWrapper<Group, Element>, Boolean> = LinkedHashMap<ExpandableWrapper<Group, Element>, Boolean>()

        /**
         * Records every wrapper with its expanded flag. This must run before filtering, which
         * replaces the contents of originalList and forces matching groups open.
         */
        fun saveExpanded() {
            originalList.forEach {copyLinkToObjects[it] = it.isExpanded }
        }

        /**
         * Restores every snapshotted wrapper, including the groups the filter dropped. It also
         * makes all children visible again and refreshes the whole adapter.
         */
        fun reset() {
            originalList.clear()
            copyLinkToObjects.forEach {
                it.key.isExpanded = it.value
                it.key.isVisibleForAllChild = true
                originalList.add(it.key) }
            adapter.notifyDataSetChanged()
        }

        /**
         * The match ignores case and surrounding spaces, so " Sport" matches "Winter sports". A
         * child with a null name is skipped, and its visibility is left unchanged.
         */
        private fun findChild(correctChild: MutableList<ExpandableWrapper<Group, Element>>, parentWrp: ExpandableWrapper<Group, Element>, constraint: CharSequence) {
            parentWrp.wrappedChildWrapped?.forEach {
                val name = it.child?.name ?: return@forEach
                if (name.uppercase().trim().contains(constraint.toString().uppercase().trim())) {
                    correctChild.add(it)
                    it.child?.isVisible = true
                }
                else it.child?.isVisible = false
            }
        }

        /**
         * Reads from the snapshot, not from originalList, which publishResults refills on the
         * main thread.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            val newLinkToObjects = mutableListOf<ExpandableWrapper<Group, Element>>()
            // Only wrapped parents are examined, and their children are reached through them. For
            // example, group A with children "News" and "Sports" and the query "spo" yields [A,
            // Sports], with A forced open. A group with no matching child is left out entirely.
            copyLinkToObjects.forEach {
                if (it.key.isWrappedParent) {
                    val correctChild = mutableListOf<ExpandableWrapper<Group, Element>>()
                    findChild(correctChild, it.key, constraint)
                    if (correctChild.isNotEmpty()) {
                        it.key.isExpanded = true
                        newLinkToObjects.add(it.key)
                        newLinkToObjects.addAll(correctChild)
                    }
                }
            }
            results.values = newLinkToObjects
            results.count = newLinkToObjects.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            @Suppress("UNCHECKED_CAST")
            val filtered = results.values as List<ExpandableWrapper<Group, Element>>
            // Clears and refills the existing list in place, rather than replacing it, so that the
            // adapter and the child holders holding this list see the filtered rows.
            originalList.clear()
            originalList.addAll(filtered)
            adapter.notifyDataSetChanged()
        }

    }
}
