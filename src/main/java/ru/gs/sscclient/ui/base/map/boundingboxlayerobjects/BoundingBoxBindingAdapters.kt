/*
 * Data-binding adapters for the bounding-box object list. One shows a layer's title together with
 * its object count, and the other chooses an icon by geometry type. Both leave the view unchanged
 * when no account is signed in.
 */
package ru.gs.sscclient.ui.base.map.boundingboxlayerobjects

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObject
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjects
import ru.gs.layerobjectslib.models.MultiLineString
import ru.gs.layerobjectslib.models.MultiPoint
import ru.gs.layerobjectslib.models.MultiPolygon
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount

@BindingAdapter("layerTitle")
fun setLayerGroupTitle(textView: TextView, bboxObjects: LayerObjects) {
    AppAccount.get() ?: return // protection from unAuthorized

    // For example, a layer titled Roads that holds 3 objects is shown as "Roads (3)".
    val newText = "${bboxObjects.layerInfo.title} (${bboxObjects.objects.size})"
    textView.text = newText
}

@BindingAdapter("geometryImage")
fun setLayerImage(imageView: ImageView, layerObject: LayerObject) {
    AppAccount.get() ?: return // protection from unAuthorized

    val geometry = layerObject.geometry
    // Only the three multi-geometry types get an icon, and any other geometry hides the image.
    when (geometry) {
        is MultiPoint -> imageView.setImageResource(R.drawable.ic_point_object)
        is MultiLineString -> imageView.setImageResource(R.drawable.ic_line_object)
        is MultiPolygon -> imageView.setImageResource(R.drawable.ic_polygon_object)
        else -> imageView.visibility = View.GONE
    }
}
