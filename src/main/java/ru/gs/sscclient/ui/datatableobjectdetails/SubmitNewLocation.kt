/*
 * Passes a chosen location to the generator's location listener and records it on the view model,
 * but only when the table is a layer.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import com.google.android.gms.maps.model.LatLng
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.layerobjectslib.models.Position
import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator

internal suspend fun HtmlGenerator.submitNewLocation(
    latLng: LatLng,
    model: DataTableObjectDetailsViewModel
) {
    val info = dataTableObjectDetails.dataTableInfo
    if (info is LayerInfo) {
        // Arguments are passed longitude first, e.g. LatLng(55.7, 37.6) is passed as (37.6, 55.7).
        val position = Position(latLng.longitude, latLng.latitude)
        userLocationListener.updateLocation(position)
        // applyChanges later pushes this value into draft objects as their final location.
        model.lastLocation = latLng
    }
}
