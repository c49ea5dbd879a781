/*
 * Shows a list of filter rows, each holding a spinner of custom fields. submitItems builds the
 * shared field list on a background thread, skipping the geometry, composite, file and
 * dataTableObjects formats. It then posts the rows to the list on the main thread. Rows are only
 * created after that post, so the lateinit field is always set by the time onCreateViewHolder
 * reads it.
 */
package ru.gs.sscclient.ui.tasks.filter.choosecustomfields

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta
import ru.gs.sscclient.databinding.ItemFilterCustomFieldCreatableBinding
import ru.gs.sscclient.domain.internal.DefaultScheduler

class CustomFieldsFilterAdapter(
        private val viewModel: ChooseCustomFieldsViewModel,
        private val lifecycleOwner: LifecycleOwner
) : ListAdapter<CustomFieldFilterable, CustomFieldsFilterViewHolder>(CustomFieldsDiff) {

    /**
     * Written by submitItems and read by onCreateViewHolder; each new holder receives the list
     * assigned most recently.
     */
    private lateinit var customFieldMetaList: List<CustomFieldMeta>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomFieldsFilterViewHolder {
        val binding = ItemFilterCustomFieldCreatableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return CustomFieldsFilterViewHolder(binding, lifecycleOwner, viewModel, customFieldMetaList)
    }

    override fun onBindViewHolder(holder: CustomFieldsFilterViewHolder, position: Int) {
        val customField = getItem(position)
        holder.bind(customField)
    }

    fun submitItems(list: List<CustomFieldFilterable>) {
        DefaultScheduler.execute {
            // Geometry, composite, file and data table fields are not offered
            customFieldMetaList = viewModel.customFieldList.items.map { CustomFieldMeta(it.jsonObject) }.filter { it.format != "geometry" && it.format != "composite" && it.format != "file" && it.format != "dataTableObjects" }
            DefaultScheduler.postToMainThread {
                // A fresh copy is submitted, so the list is diffed even when the caller passes the
                // same list object again.
                submitList(list.toMutableList())
            }
        }
    }
}
