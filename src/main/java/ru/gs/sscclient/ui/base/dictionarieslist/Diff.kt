package ru.gs.sscclient.ui.base.dictionarieslist

import androidx.recyclerview.widget.DiffUtil

/**
 * Identity is the id alone, while content compares selection, name, subtitle and logo. A rename or
 * a selection change therefore rebinds a row in place instead of replacing it.
 */
internal object Diff : DiffUtil.ItemCallback<UiDictionaryValueItem>() {
    override fun areItemsTheSame(oldItem: UiDictionaryValueItem,
                                 newItem: UiDictionaryValueItem): Boolean =
        oldItem.dictionaryValue.id == newItem.dictionaryValue.id

    override fun areContentsTheSame(oldItem: UiDictionaryValueItem,
                                    newItem: UiDictionaryValueItem): Boolean =
        oldItem.isSelected == newItem.isSelected &&
                oldItem.dictionaryValue.name == newItem.dictionaryValue.name &&
                oldItem.dictionaryValue.subtitle == newItem.dictionaryValue.subtitle &&
                oldItem.dictionaryValue.logoUri == newItem.dictionaryValue.logoUri
}
