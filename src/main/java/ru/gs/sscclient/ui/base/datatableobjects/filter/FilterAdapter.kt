/*
 * Turns a list of filter configurations into sheet rows and routes each row's actions to
 * FilterViewModelDelegate. submitConfigurationList flattens the configurations into items,
 * getItemViewType maps each item kind to its layout id, and onCreateViewHolder inflates by that
 * id. Variant rows get a data binding whose typed text and cancel button call back into the
 * delegate. The two adding rows ask the delegate to open a value chooser.
 */
package ru.gs.sscclient.ui.base.datatableobjects.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterConfiguration
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemFilterVariantBinding
import ru.gs.sscclient.databinding.ItemOrHeaderBinding
import ru.gs.sscclinet.shared.result.Event

/**
 * Rows of the filter sheet: each configuration's conditions with a button that adds a condition
 * to it, "or" headers between configurations and a last button that adds a configuration.
 */
class FilterAdapter(
    private val viewModelDelegate: FilterViewModelDelegate,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<UiLayerObjectFilterItem, RecyclerView.ViewHolder>(LayerObjectsFilterDiff) {

    /**
     * Configuration A with displayed values a1 and a2, and B with b1, give seven rows: a1, a2,
     * add-condition A, or, b1, add-condition B, add-configuration. An empty list gives only the
     * empty header and add-configuration.
     */
    fun submitConfigurationList(configurations: List<FilterConfiguration>) {
        val items = mutableListOf<UiLayerObjectFilterItem>()
        if (configurations.isEmpty()) items.add(UiLayerObjectFilterItem.ConditionListEmptyHeader)
        configurations.forEachIndexed { index, configuration ->
            if (index > 0) items.add(UiLayerObjectFilterItem.OrHeader)
            configuration.getDisplayedValues().forEach {
                items.add(UiLayerObjectFilterItem.FilterVariant(configuration, it))
            }
            items.add(UiLayerObjectFilterItem.AddNewConditionButton(configuration))
        }
        items.add(UiLayerObjectFilterItem.AddNewConfigurationButton)
        submitList(items)
    }

    /**
     * The layout id also serves as the view type, so onCreateViewHolder can inflate it directly
     * for plain rows; without an else branch, this when must cover every item kind.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is UiLayerObjectFilterItem.FilterVariant -> R.layout.item_filter_variant
        UiLayerObjectFilterItem.OrHeader -> R.layout.item_or_header
        UiLayerObjectFilterItem.ConditionListEmptyHeader -> R.layout.item_condition_list_empty_header
        is UiLayerObjectFilterItem.AddNewConditionButton -> R.layout.item_add_filter_variant
        UiLayerObjectFilterItem.AddNewConfigurationButton -> R.layout.item_add_filter_configuration
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The text listener is attached once, when the holder is created, and reads
            // binding.filterVariant at each change. After recycling it therefore updates whichever
            // variant is now bound to the row, and a null variant is skipped.
            R.layout.item_filter_variant ->
                VariantViewHolder(ItemFilterVariantBinding.inflate(inflater, parent, false)).apply {
                    // The layout binds the value one way; typed text goes to the row's variant here.
                    binding.enterValueEditText.doAfterTextChanged { text ->
                        binding.filterVariant?.let { viewModelDelegate.updateValueFrom(it, text.toString()) }
                    }
                }
            R.layout.item_or_header ->
                PlainViewHolder(ItemOrHeaderBinding.inflate(inflater, parent, false).root)
            else -> PlainViewHolder(inflater.inflate(viewType, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is UiLayerObjectFilterItem.FilterVariant -> (holder as VariantViewHolder).binding.run {
                viewModel = viewModelDelegate
                filterVariant = item.filterVariant
                lifecycleOwner = this@FilterAdapter.lifecycleOwner
                cancelBtn.setOnClickListener {
                    // Removes the variant from the configuration this row was built from.
                    viewModelDelegate.removeFilterVariant(item.configuration, item.filterVariant)
                }
                // Applies the new variable values at once, so the row shows its own variant before
                // it is drawn.
                executePendingBindings()
            }
            is UiLayerObjectFilterItem.AddNewConditionButton -> holder.itemView.setOnClickListener {
                viewModelDelegate.openSelectFilterValueFragment(item.configuration)
            }
            // -1: no configuration yet, the chosen value starts a new one.
            UiLayerObjectFilterItem.AddNewConfigurationButton -> holder.itemView.setOnClickListener {
                (viewModelDelegate.openChooseFilterValueDialog as? MutableLiveData)?.value = Event(-1)
            }
            else -> {}
        }
        // Every bind sets each of these three texts, whatever the item kind, but only on rows
        // whose layout contains that id; a lookup that returns null is skipped.
        holder.itemView.findViewById<TextView>(R.id.title_text_view)
            ?.setText(R.string.add_filter_configuration)
        holder.itemView.findViewById<TextView>(R.id.check_box)
            ?.setText(R.string.add_filter_condition)
        holder.itemView.findViewById<TextView>(R.id.header_text_view)
            ?.setText(R.string.filter_condition_list_empty)
    }

    /**
     * Keeps the binding so that each bind can put the row's variant and listeners in place.
     */
    class VariantViewHolder(val binding: ItemFilterVariantBinding) : RecyclerView.ViewHolder(binding.root)
    class PlainViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
