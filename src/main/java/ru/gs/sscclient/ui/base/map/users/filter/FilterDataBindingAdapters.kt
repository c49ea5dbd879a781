/*
 * Data-binding adapters for the filter screen: they fill the list, send checkbox taps to the
 * delegate, and build the summary text, clear-button visibility and variant label from the current
 * items.
 */
package ru.gs.sscclient.ui.base.map.users.filter

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.base.map.users.FilterVariant
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate

@BindingAdapter(value = ["viewModel", "list"], requireAll = true)
fun setFilterList(
    recyclerView: RecyclerView,
    viewModelDelegate: MapUsersViewModelDelegate,
    list: List<FilterDataItem>?
) {
    // A null list returns early, leaving any adapter and its current rows as they are.
    if (list == null) {
        return
    }
    val adapter: FilterDataAdapter
    // The adapter is made on the first non-null list and reused afterwards, so later lists are
    // diffed against the shown one; an existing adapter must be a FilterDataAdapter or the cast
    // throws.
    if (recyclerView.adapter == null) {
        adapter =
            FilterDataAdapter(
                viewModelDelegate
            )
        recyclerView.adapter = adapter
    } else {
        adapter = recyclerView.adapter as FilterDataAdapter
    }
    // The callback runs once the list is committed, and only then does it report the list as
    // ready.
    adapter.submitList(list) {
        viewModelDelegate.filterListIsReady(true)
    }
}

@BindingAdapter(value = ["filterCheckBoxOnClick", "viewModel"], requireAll = true)
fun MaterialCheckBox.filterCheckBoxOnClick(
    filterDataItem: FilterDataItem,
    viewModel: MapUsersViewModelDelegate
) {
    setOnClickListener {
        // The new state is the negation of the item's stored isSelected, not the checkbox's own
        // checked state; the item is the one captured at bind time.
        viewModel.toggleFilterItem(
            filterDataItem,
            !(filterDataItem.isSelected)
        )
    }
}

@BindingAdapter("selectedList")
fun TextView.selectedList(list: List<FilterDataItem>?) {
    val builder = java.lang.StringBuilder()

    // The text starts as the "all" label and stays so for a null list or one with nothing
    // selected.
    text = context.getString(R.string.all)

    if (list == null) {
        return
    }
    val selected = list.filter { it.isSelected }

    // Names are joined with ", " and no trailing separator: items A (selected), B, C (selected)
    // give "A, C".
    selected.forEachIndexed { index, item ->
        builder.append(item.name)
        if (index != selected.size - 1) builder.append(", ")
    }
    if (selected.isEmpty()) {
        return
    }
    text = builder.toString()
}

@BindingAdapter("goneUnlessListEmpty")
fun ImageButton.goneUnlessListEmpty(list: List<FilterDataItem>?) {
    // A null list counts as empty, so the button is gone unless at least one item is selected.
    visibility = if (list.orEmpty().any { it.isSelected }) {
        View.VISIBLE
    } else
        View.GONE
}

@BindingAdapter("filterVariant")
fun TextView.filterVariant(filterVariant: FilterVariant?) {
    if (filterVariant == null) {
        return
    }
    val labelResId = filterVariant.labelResId
    // Each listed variant shows the string from its own labelResId.
    text = when (filterVariant) {
        FilterVariant.CUSTOM_FILTER -> {
            context.getString(labelResId)
        }
        FilterVariant.ALLOW_TO_ME -> {
            context.getString(labelResId)
        }
        FilterVariant.WITH_MONITORING -> {
            context.getString(labelResId)
        }
        FilterVariant.CREW_OF_MY_ORG -> {
            context.getString(labelResId)
        }
        else -> {
            throw IllegalArgumentException("Unknown FilterVariant!")
        }
    }
}
