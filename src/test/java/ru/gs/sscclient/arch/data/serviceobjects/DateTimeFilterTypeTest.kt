package ru.gs.sscclient.arch.data.serviceobjects

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FieldType
import ru.gs.layerobjectslib.domain.datatableobjects.filter.ObjectsFilterImpl
import ru.gs.layerobjectslib.domain.datatables.model.Access
import ru.gs.layerobjectslib.domain.datatables.model.Attribute
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfoImpl

/** The filter sheet offers copies of a table's filter values; a date-time field stays one there. */
class DateTimeFilterTypeTest {

    @Test
    fun aDateTimeFieldIsOfferedAndAppliedAsADateTimeFilter() {
        val info = DataTableInfoImpl(
            10, listOf(Attribute("checked", "Checked", true, "dateTime", null, false, true, true)),
            "Hydrants", "hydrants", null, Access(true, true, true, false, false), null, null, "fid"
        )
        val filter = ObjectsFilterImpl().apply { setDataTableInfo(info) }

        val offered = filter.getAllFilterValues().single()
        assertEquals(FieldType.DateTime, offered.type)

        offered.updateValueFrom("1735725600000")
        filter.getConfigurations().single().appendNewFilter(offered)
        filter.applyFilter()
        filter.undoFilter()
        assertEquals(FieldType.DateTime, filter.getConfigurations().single().getDisplayedValues().single().type)
    }
}
