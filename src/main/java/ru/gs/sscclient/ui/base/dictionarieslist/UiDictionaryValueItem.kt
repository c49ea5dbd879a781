/*
 * Pairs a dictionary item with whether it shows as selected.
 */
package ru.gs.sscclient.ui.base.dictionarieslist

data class UiDictionaryValueItem(
    val dictionaryValue: DictionaryItem,
    val isSelected: Boolean = false
) {

}
