/*
 * Shows groups of elements in an expandable list where a single element can be checked, binding
 * names and icons and animating each group's arrow as it opens and closes. The adapter gives every
 * child holder its own flatItemList, cast to check wrappers, and registers itself as the holder's
 * check listener, which logs each change. Text filtering reuses MultiCheckAdapter.SimpleFilter.
 * filterByString creates the filter on the first non-blank query and discards it when the query
 * becomes blank.
 */
package ru.gs.sscclient.fragments.tasks.choosetypenews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import com.draralor.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter
import com.draralor.expandablecheckrecyclerview.listeners.OnChildCheckChangeListener
import com.draralor.expandablecheckrecyclerview.models.CheckExpandableWrapper
import com.draralor.expandablecheckrecyclerview.viewholders.SingleCheckableChildViewHolder
import com.draralor.expandablerecyclerview.viewholders.ParentViewHolder
import com.squareup.picasso.Picasso

import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.tasks.ImageKitchen
import ru.gs.sscclient.fragments.tasks.choosetypenews.models.Element
import ru.gs.sscclient.fragments.tasks.choosetypenews.models.Group

import timber.log.Timber

class SingleCheckAdapter(list: List<Group>) :
    CheckableChildRecyclerViewAdapter<Group, Element, SingleCheckAdapter.GroupViewHolder,
            SingleCheckableChildViewHolder<Group, Element>>(list), OnChildCheckChangeListener  {
    /**
     * Set by filterByString on the first non-blank text and set back to null when the text is
     * blank, so a non-null value means a filter is in effect.
     */
    var filter: MultiCheckAdapter.SimpleFilter? = null
    init {
        setHasStableIds(true)
        bias = 1
    }
    override fun onBindChildViewHolder(cvh: SingleCheckableChildViewHolder<Group, Element>,
                                       parentPosition: Int, childPosition: Int, child: Element) {
        cvh.bind(child)
    }
    override fun onBindParentViewHolder(pvh: GroupViewHolder, parentPosition: Int, parent: Group) {
        pvh.bind(parent)
    }

    /**
     * Group rows use a layout with no checkbox, so groups themselves cannot be checked.
     */
    override fun onCreateParentViwHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.not_checkable_group_item, parent, false)
        return GroupViewHolder(view)
    }

    override fun onChildCheckChanged(view: View, checked: Boolean, flatPos: Int) {
        Timber.tag("onChildCheckChanged").d("check=$checked, pos=$flatPos")
    }

    override fun onCreateChildViwHolder(parent: ViewGroup, viewType: Int): SingleCheckableChildViewHolder<Group, Element> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.singlecheck_element_item, parent, false)
        // The holder is handed the adapter's flat item list, cast unchecked to check wrappers,
        // rather than a single item.
        val holder = ElementSingleCheckViewHolder(
            view, flatItemList as List<CheckExpandableWrapper<Group, Element>>
        )
        // Sends every child check change to onChildCheckChanged above.
        holder.setOnChildCheckChangeListener(this)
        return holder
    }

    /**
     * Blank or null text resets the view. Any other text narrows the list through the shared
     * filter.
     */
    override fun filterByString(text: String) {
        if (!text.isNullOrBlank()) {
            if (filter == null) {
                filter = MultiCheckAdapter.SimpleFilter(this, flatItemList)
                // Expansion state is saved before the first filter call, while the list is still
                // unfiltered, so a later reset can restore it.
                filter?.saveExpanded()

            }
            filter?.filter(text)
        } else {
            // Remember the checked element so it stays checked after the filter is reset
            val item = flatItemList.find { (it.child as Element?)?.isCheck == true }
            filter?.reset()
            // Every wrapper's checked child is cleared, then only the remembered element is
            // checked again. For example, if element B was checked before the reset, B alone is
            // checked afterwards. If nothing was checked, nothing is.
            flatItemList.forEach {
                (it as CheckExpandableWrapper<Group, Element>).clearCheckedChild()
            }
            (item?.child as Element?)?.isCheck = true
            // A full rebind is done because both the list contents and the check states changed.
            notifyDataSetChanged()
            // Dropping the filter makes the next non-blank query build a new one and save the
            // expansion state again.
            filter = null
        }

    }
    class ElementSingleCheckViewHolder(view: View, list: List<CheckExpandableWrapper<Group, Element>>) :
        SingleCheckableChildViewHolder<Group, Element>(view, list) {
        val iconElement: ImageView = view.findViewById(R.id.icon_element)
        val nameElement: CheckBox = view.findViewById(R.id.name_element)
        /**
         * Fetched once per holder and reused as the error image on every bind.
         */
        val brokenImage = ImageKitchen.getBrokenImage(itemView.context)
        /**
         * The row's CheckBox is the view whose checked state the base single-check holder drives.
         */
        override var checkable: Checkable = nameElement

        init {
            // Clicks anywhere on the row go to the holder, not just clicks on the checkbox.
            view.setOnClickListener(this)
        }

        override fun bind(obj: Element) {
            nameElement.text = obj.name
            // Picasso shows brokenImage when loading fails. An exception thrown while building the
            // request, for example from get3DIconUri, shows a white square instead.
            try {
                Picasso.get().load(obj.newsType.get3DIconUri(itemView.context, false))
                    .error(brokenImage)
                    .into(iconElement)
            } catch (exc: Exception) {
                exc.printStackTrace()
                iconElement.setImageResource(R.drawable.white_square)
            }
        }
    }

    class GroupViewHolder(view: View) : ParentViewHolder<Group, Element>(view) {
        var nameGroup: TextView = view.findViewById(R.id.name_group)
        val arrowGroup: ImageView = view.findViewById(R.id.arrow_group)

        companion object {
            val INITIAL_POSITION = 0f
            val ROTATED_POSITION = 180f
        }

        override fun bind(obj: Group) {
            nameGroup.text = obj.name
        }

        /**
         * Setting this snaps the arrow straight to its final angle with no animation: true gives
         * 180 degrees, false gives 0.
         */
        override var isExpanded: Boolean = false
            set(value) {
                field = value
                if (field) {
                    arrowGroup.rotation = ROTATED_POSITION
                } else {
                    arrowGroup.rotation = INITIAL_POSITION
                }
            }

        /**
         * Both animations end at 0 degrees and keep that frame through fillAfter. Expanding turns
         * the arrow from 180 to 0 and collapsing turns it from -180 to 0, spinning about its own
         * centre over 200 ms.
         */
        override fun onExpansionToggled(expanded: Boolean) {
            val rotateAnimation: RotateAnimation
            if (expanded) {
                rotateAnimation = RotateAnimation(ROTATED_POSITION,
                    INITIAL_POSITION, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            } else {
                rotateAnimation = RotateAnimation(-1 * ROTATED_POSITION,
                    INITIAL_POSITION, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            }
            rotateAnimation.duration = 200
            rotateAnimation.fillAfter = true
            arrowGroup.startAnimation(rotateAnimation)
        }

    }

}
