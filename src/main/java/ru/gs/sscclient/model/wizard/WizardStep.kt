/*
 * Defines the fixed wizard steps, each with a title string resource and a list of actions. Each
 * action pairs a code string with string resources for its label and its button.
 */
package ru.gs.sscclient.model.wizard

import ru.gs.sscclient.R

sealed class WizardStep(name: Int, items: List<Item>) {

    data class Item(val code: String, val name: Int ,val buttonName: Int)

    object StepOne : WizardStep(R.string.add_an_employee, listOf(
            Item("launchPickContacts", R.string.select_from_contact_book, R.string.choose),
            Item("launchImportUsersFromText", R.string.import_from_text, R.string.title_import),
            Item("launchCreateEmployee", R.string.сreate_by_filling_data_manually, R.string.create)
    ))

    object StepTwo : WizardStep(R.string.create_service_objects, listOf(
            Item("launchImportFromText", R.string.import_from_text, R.string.title_import),
            Item("launchCreateServiceObj", R.string.сreate_by_filling_data_manually, R.string.create)
    ))

    /**
     * The constructor parameters are copied into public properties here, so each step object
     * exposes its title resource and its item list.
     */
    val name = name
    val items = items
}
