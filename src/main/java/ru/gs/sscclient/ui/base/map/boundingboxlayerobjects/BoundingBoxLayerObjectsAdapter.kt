/*
 * Backs an expandable list in which each group is one LayerObjects entry and its children are the
 * entries in that group's objects list. setItems replaces the whole backing list and asks the view
 * to redraw. The count and lookup methods then read that list by position. Each getGroupView or
 * getChildView call inflates a new data-bound row. Child rows also receive the delegate, so their
 * layout can call back into it.
 */
package ru.gs.sscclient.ui.base.map.boundingboxlayerobjects

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObject
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjects
import ru.gs.sscclient.databinding.ItemObjectsListChildBinding
import ru.gs.sscclient.databinding.ItemObjectsListGroupBinding

class BoundingBoxLayerObjectsAdapter(
    private val boundingBoxLayerObjectsViewModel: BoundingBoxViewModelDelegate
) :
    BaseExpandableListAdapter() {

    private val items = mutableListOf<LayerObjects>()

    override fun getGroupCount(): Int {
        return items.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Goes through getGroup, so a group position outside the list throws instead of returning
        // zero.
        return getGroup(groupPosition).objects.size
    }

    override fun getGroup(groupPosition: Int): LayerObjects {
        return items[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): LayerObject {
        return getGroup(groupPosition).objects[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = ItemObjectsListGroupBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        // The group row binds the whole LayerObjects entry, not only its title.
        binding.bboxObject = getGroup(groupPosition)
        return binding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = ItemObjectsListChildBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        binding.viewModel = boundingBoxLayerObjectsViewModel
        binding.layerObject = getChild(groupPosition, childPosition)
        // Each child row gets its own object plus the parent group, so its layout sees the layer
        // the object belongs to.
        binding.bboxObject = getGroup(groupPosition)
        // The title comes from the group's layerInfo, so every child of one group shows the same
        // layer title.
        binding.title = getGroup(groupPosition).layerInfo.title
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * The passed elements are copied into the adapter's own list. Example: two layers with 3 and 0
     * objects give a group count of 2, with child counts of 3 and 0. notifyDataSetChanged comes
     * last, after the list is already refilled.
     */
    fun setItems(items: List<LayerObjects>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
