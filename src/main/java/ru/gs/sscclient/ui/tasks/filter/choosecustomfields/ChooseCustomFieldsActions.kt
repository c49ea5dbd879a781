package ru.gs.sscclient.ui.tasks.filter.choosecustomfields

/**
 * What the custom-field filter screen can ask of its view model: add a condition row, or drop one.
 */
interface ChooseCustomFieldsActions {
    fun onAddButtonClicked()
    fun deleteItem(customFieldFilterable: CustomFieldFilterable)
}
