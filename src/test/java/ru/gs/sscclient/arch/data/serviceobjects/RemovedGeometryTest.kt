package ru.gs.sscclient.arch.data.serviceobjects

import org.junit.Assert.assertNull
import org.junit.Test
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.model.FieldValueImpl
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjectImpl
import ru.gs.layerobjectslib.domain.datatableobjects.model.LocalChanges
import ru.gs.layerobjectslib.domain.datatables.model.Access
import ru.gs.layerobjectslib.domain.datatables.model.Attribute
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfoImpl
import ru.gs.layerobjectslib.models.Point
import ru.gs.layerobjectslib.models.Position

class RemovedGeometryTest {

    @Test
    fun anObjectWhoseGeometryWasRemovedLocallyHasNone() {
        val layerObject = LayerObjectImpl(
            listOf(FieldValueImpl("fid", "3")), "fid", "geom", Point(Position(37.6, 55.7)), false
        )
        val info = DataTableInfoImpl(
            10, listOf(Attribute("fid", "Id", false, "int", null, false, false, false)),
            "Hydrants", "hydrants", null, Access(true, true, true, false, false), null, null, "fid"
        )
        val localChanges = LocalChanges(layerObject).apply { addChangedFields(FieldValueImpl("geom", null, true)) }

        val details = DataTableObjectDetails(layerObject, info, localChanges, emptyList(), emptyList(), null)

        assertNull(details.getGeometry())
    }
}
