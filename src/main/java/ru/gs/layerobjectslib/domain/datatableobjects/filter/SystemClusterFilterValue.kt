/*
 * Differs from SystemOrgFilterValue only in its type. The inherited copy checks for this class, so
 * copies keep the Systemcluster type.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

import ru.gs.layerobjectslib.domain.datatables.model.ReferenceValue

class SystemClusterFilterValue(
    filterKey: String,
    filterValueName: String,
    fieldValues: List<ReferenceValue>
) : SystemOrgFilterValue(
    filterKey = filterKey,
    filterValueName = filterValueName,
    fieldValues = fieldValues
) {
    override val type: FieldType
        get() = FieldType.Systemcluster
}
