/*
 * Builds an ObjectsFilterImpl over a one-field table and checks that the filter value offered for
 * a date-time or system-cluster field keeps its FieldType after being filled, appended to the only
 * configuration, applied and undone.
 */
package ru.gs.sscclient.arch.data.serviceobjects

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FieldType
import ru.gs.layerobjectslib.domain.datatableobjects.filter.ObjectsFilterImpl
import ru.gs.layerobjectslib.domain.datatables.model.Access
import ru.gs.layerobjectslib.domain.datatables.model.Attribute
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfoImpl
import ru.gs.layerobjectslib.domain.datatables.model.ReferenceValue

/** The filter sheet offers copies of a table's filter values; a date-time or system-cluster field stays one there. */
class DateTimeFilterTypeTest {

    /**
     * The type string "dateTime" is expected to come out as FieldType.DateTime.
     */
    @Test
    fun aDateTimeFieldIsOfferedAndAppliedAsADateTimeFilter() =
        assertOfferedAppliedAndUndoneAs(FieldType.DateTime, Attribute("checked", "Checked", true, "dateTime", null, false, true, true), "1735725600000")

    /**
     * The system-cluster field carries one reference value, and the string applied is that value's
     * key "7".
     */
    @Test
    fun aSystemClusterFieldStaysOneWhenAppliedAndUndone() =
        assertOfferedAppliedAndUndoneAs(FieldType.Systemcluster, Attribute("zone", "Zone", true, "systemcluster", listOf(ReferenceValue("7", "North")), false, true, true), "7")

    private fun assertOfferedAppliedAndUndoneAs(type: FieldType, field: Attribute, value: String) {
        val info = DataTableInfoImpl(
            10, listOf(field),
            "Hydrants", "hydrants", null, Access(true, true, true, false, false), null, null, "fid"
        )
        val filter = ObjectsFilterImpl().apply { setDataTableInfo(info) }

        // With one field the filter offers exactly one value; single throws otherwise.
        val offered = filter.getAllFilterValues().single()
        assertEquals(type, offered.type)

        offered.updateValueFrom(value)
        filter.getConfigurations().single().appendNewFilter(offered)
        filter.applyFilter()
        filter.undoFilter()
        // The type is read after undoFilter, from the displayed values the sheet shows again.
        assertEquals(type, filter.getConfigurations().single().getDisplayedValues().single().type)
    }
}
