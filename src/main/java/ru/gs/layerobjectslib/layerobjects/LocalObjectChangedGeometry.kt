/*
 * Holds one locally changed object geometry for an account and layer. It keeps the coordinates as
 * JSON text, which may be null, and a flag for whether the geometry was removed. toString, equals
 * and hashCode are written out over all five properties in declaration order, so the three agree.
 */
package ru.gs.layerobjectslib.layerobjects

data class LocalObjectChangedGeometry(
    val acc_id: Long,
    val layer_object_id: Long,
    val coordinates_as_json: String?,
    val layer_id: Long,
    val is_geometry_removed: Boolean
) {
     override fun toString(): String{
          return """
              |LocalObjectChangedGeometry [
              |  acc_id: $acc_id
              |  layer_object_id: $layer_object_id
              |  coordinates_as_json: $coordinates_as_json
              |  layer_id: $layer_id
              |  is_geometry_removed: $is_geometry_removed
              |]
              """.trimMargin()
     }

     override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is LocalObjectChangedGeometry) return false

          if (acc_id != other.acc_id) return false
          if (layer_object_id != other.layer_object_id) return false
          if (coordinates_as_json != other.coordinates_as_json) return false
          if (layer_id != other.layer_id) return false
          return is_geometry_removed == other.is_geometry_removed
     }

     /**
      * Uses the same 31-multiplier fold as LayerInfo: a null coordinates_as_json adds 0, and
      * is_geometry_removed adds 1 or 0.
      */
     override fun hashCode(): Int {
          var result = acc_id.hashCode()
          result = 31 * result + layer_object_id.hashCode()
          result = 31 * result + (coordinates_as_json?.hashCode() ?: 0)
          result = 31 * result + layer_id.hashCode()
          result = 31 * result + (if (is_geometry_removed) 1 else 0)
          return result
     }


}
