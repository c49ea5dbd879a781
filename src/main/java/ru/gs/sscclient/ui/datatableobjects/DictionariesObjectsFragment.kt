/*
 * The same object list and navigation as DataTableObjectsFragment, but for the dictionary section.
 */
package ru.gs.sscclient.ui.datatableobjects

import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType

open class DictionariesObjectsFragment : DataTableObjectsFragment() {

    override fun getAppSectionType(): AppSectionType {
        return AppSectionType.DICTIONARY
    }

}
