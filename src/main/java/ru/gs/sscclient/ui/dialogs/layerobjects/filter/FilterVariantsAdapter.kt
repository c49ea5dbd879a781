/*
 * Shows FilterValue items as plain one-line text rows. Clicking a row passes that value to the
 * shared FilterViewModelDelegate and then asks the delegate to dismiss the dialog. The two
 * constructor flags decide how the value is used: it either starts a new filter configuration or
 * is added to the configuration at configurationIndex.
 */
package ru.gs.sscclient.ui.dialogs.layerobjects.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterValue
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate

class FilterVariantsAdapter(
    val viewModelDelegate: FilterViewModelDelegate,
    val isAddConfigurationIntent: Boolean,
    val configurationIndex: Int
) : ListAdapter<FilterValue, FilterVariantsAdapter.VariantsViewHolder>(VariantsDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantsViewHolder =
        VariantsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)
        )

    override fun onBindViewHolder(holder: VariantsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class VariantsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: FilterValue) {
            view.findViewById<AppCompatTextView>(android.R.id.text1).text = item.filterValueName
            view.setOnClickListener {
                // The configurations are read when the click happens, not when the row is bound,
                // so the index points into the current list.
                val filterConfigurations = viewModelDelegate.filterConfigurations.value!!
                // In add mode, configurationIndex is ignored, so its value does not matter.
                if (isAddConfigurationIntent) {
                    viewModelDelegate.appendNewFilterConfiguration(item)
                } else {
                    viewModelDelegate.appendNewFilter(filterConfigurations[configurationIndex], item)
                }
                // The fragment observes the delegate's dismiss event, so the dialog closes through
                // the view model and not through a direct reference.
                viewModelDelegate.dismissDialog()
            }
        }
    }

}
