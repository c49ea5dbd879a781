/*
 * Data-binding adapters that turn layer-list state into text, icons, tints and a checkbox click
 * handler for the layer layouts. Every adapter first returns without touching the view when
 * AppAccount.get() yields null, so the view keeps whatever it last showed. The checkbox adapter is
 * the only one that writes back, forwarding clicks to LayersViewModelDelegate.toggleLayer.
 */
package ru.gs.sscclient.ui.base.map.layers

import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.checkbox.MaterialCheckBox
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.getColorControlNormal

@BindingAdapter(
    value = ["groupItemsCount", "layersItemsCount"],
    requireAll = true
)
/**
 * With requireAll both attributes must be set in the layout for this to run; for example, 3 and 12
 * display as "3:12".
 */
fun groupItemsCount(
    textView: TextView,
    groupItemsCount: Int,
    layersItemsCount: Int
) {
    AppAccount.get() ?: return

    textView.text = String.format("%s:%s",
        groupItemsCount,
        layersItemsCount)
}


@BindingAdapter(
    value = ["indicatorItemsCount"],
    requireAll = true
)
fun indicatorItemsCount(
    textView: TextView,
    itemsCount: Int
) {
    AppAccount.get() ?: return
    textView.text = itemsCount.toString()
}


@BindingAdapter("layersCount")
fun layersCount(
    textView: TextView,
    resultCount: Int?
) {
    AppAccount.get() ?: return

    // A null count falls back to the plain layers label instead of a formatted count.
    if (resultCount != null) {
        textView.text = textView.resources.getString(R.string.layers_count, resultCount)
    } else {
        textView.setText(R.string.layers)
    }
}

@BindingAdapter("dataTablesCount")
fun dataTablesCount(
    textView: TextView,
    resultCount: Int?
) {
    AppAccount.get() ?: return
    val context = textView.context
    // A null count is shown through the same format string as "0".
    if (resultCount != null) {
        textView.text = context.getString(R.string.count_s, resultCount.toString())
    } else {
        textView.text = context.getString(R.string.count_s, "0")
    }
}

@BindingAdapter("selectedLayersCount")
fun selectedLayersCount(
    textView: TextView,
    resultCount: Int?
) {
    AppAccount.get() ?: return

    // Unlike the other count adapters, a null count leaves the previous text in place.
    if (resultCount != null) {
        textView.text =
            textView.resources.getString(R.string.choose_news_types_count, resultCount.toString())
    }
}

@BindingAdapter(
    value = ["layerCheckBoxOnClick", "viewModel"],
    requireAll = true
)
fun layerCheckBoxOnClick(
    checkBox: MaterialCheckBox,
    uiDataTableItem: UiDataTableItem,
    viewModel: LayersViewModelDelegate
) {
    AppAccount.get() ?: return

    // The listener reads isSelected from the item bound at that moment and sends its opposite, so
    // the request follows the view model's state rather than the box's own click toggle; false is
    // passed as isDisposable.
    checkBox.setOnClickListener {
        val newLayerToggled = !(uiDataTableItem.isSelected)

        viewModel.toggleLayer(
            layerInfo = uiDataTableItem.dataTableInfo as LayerInfo,
            newLayerToggled,
            false
        )
    }
    // Reset on every bind, so the box always reflects the item's selection once the view model
    // updates it.
    checkBox.isChecked = (uiDataTableItem.isSelected)
}


@BindingAdapter(
    value = ["sortVariantIcon"],
    requireAll = true
)
fun setSortVariantIcon(
    imageButton: ImageButton,
    sortDirection: SortDirection?
) {
    // A null direction leaves the current icon unchanged.
    sortDirection ?: return
    AppAccount.get() ?: return

    val context = imageButton.context
    val theme = context.theme

    // Any direction other than BY_ALPHABET gets the by-id icon.
    val iconResource = if (sortDirection == SortDirection.BY_ALPHABET) {
        R.drawable.ic_sort_by_alphabet
    } else {
        R.drawable.ic_sort_by_id
    }

    imageButton.setImageDrawable(
        ResourcesCompat.getDrawable(context.resources, iconResource, theme)!!
    )
}


@BindingAdapter(
    value = ["selectedLayersButtonIcon"],
    requireAll = true
)
fun selectedLayersButtonIcon(
    imageButton: ImageButton,
    isActive: Boolean
) {
    AppAccount.get() ?: return

    val context = imageButton.context
    val theme = context.theme

    val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_layers, theme)!!

    // When inactive the icon takes the tint from getColorControlNormal; when active it takes
    // color_primary.
    if (!isActive) {
        drawable.setTint(getColorControlNormal(context))
    } else {
        drawable.setTint(ResourcesCompat.getColor(context.resources, R.color.color_primary, theme))
    }

    imageButton.setImageDrawable(drawable)
}


@BindingAdapter(
    value = ["expandableAnim"],
    requireAll = true
)
fun expandableAnim(
    imageView: AppCompatImageView,
    expandableDataTableGroup: ExpandableDataTableGroup
) {
    AppAccount.get() ?: return

    val context = imageView.context
    val theme = context.theme

    // Expanded groups show the expand_less arrow and collapsed groups show expand_more, so the
    // icon follows isExpanded on every rebind.
    imageView.setImageDrawable(
        if (expandableDataTableGroup.isExpanded) {
            ResourcesCompat.getDrawable(context.resources, R.drawable.ic_expand_less, theme)
        } else {
            ResourcesCompat.getDrawable(context.resources, R.drawable.ic_expand_more, theme)
        }
    )
}
