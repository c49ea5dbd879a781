/*
 * Binds one filter row to the view model and its item. The spinner shows the adapter's field list
 * and starts at the field whose translit matches the item's. Picking an entry writes that field
 * into both the binding and the item.
 */
package ru.gs.sscclient.ui.tasks.filter.choosecustomfields

import android.view.View
import android.widget.AdapterView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta
import ru.gs.sscclient.databinding.ItemFilterCustomFieldCreatableBinding

class CustomFieldsFilterViewHolder(
        private val binding: ItemFilterCustomFieldCreatableBinding,
        private val viewLifecycleOwner: LifecycleOwner,
        private val chooseCustomFieldsViewModel: ChooseCustomFieldsViewModel,
        val customFieldMetaList: List<CustomFieldMeta>
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CustomFieldFilterable) {
        val context = binding.root.context
        val customField = customFieldMetaList
                .firstOrNull { it.translit == item.customFieldMeta.translit }
        // Gives -1 when no field matches; for example, a match at the third entry gives 2.
        val customFieldIndex = customFieldMetaList.indexOfFirst { it == customField }
        binding.apply {
            viewModel = chooseCustomFieldsViewModel
            customFieldFilterable = item
            customFieldSpinner.adapter = CustomFieldsNamesAdapter(context, customFieldMetaList)
            customFieldSpinner.setSelection(customFieldIndex)
            customFieldSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    customFieldMeta = customFieldMetaList[position]
                    // The item itself is updated, so rebinding this row later selects the same
                    // field again by translit.
                    item.customFieldMeta = customFieldMetaList[position]
                    // Applies the new field to the row's views now rather than on the next frame.
                    executePendingBindings()
                }
            }
            // Lets the layout's lifecycle-aware binding expressions update while the owner is
            // active.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
    }
}
