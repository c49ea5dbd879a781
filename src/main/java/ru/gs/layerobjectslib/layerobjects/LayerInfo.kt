/*
 * Holds one layer description for an account in 16 properties, of which style, type_name,
 * layer_type, title_format and subtitle_format may be null. The class replaces the data-class
 * toString, equals and hashCode with written-out versions. All three cover every property in
 * declaration order, so printing, equality and hashing stay in step. The LayerInfoQueries
 * overloads that take no mapper return rows as this type.
 */
package ru.gs.layerobjectslib.layerobjects

data class LayerInfo(
    val acc_id: Long,
    val id: Long,
    val name: String,
    val geometry_type: String,
    val is_edit: Boolean,
    val is_write: Boolean,
    val is_read: Boolean,
    val is_service_layer: Boolean,
    val group_id: Long,
    val style: String?,
    val type_name: String?,
    val layer_type: String?,
    val title_format: String?,
    val subtitle_format: String?,
    val group_name: String,
    val have_import_objects: Boolean
) {
     /**
      * Builds a multi-line listing. trimMargin strips each line's indentation up to the '|' and
      * drops the blank first and last lines, so the text starts with "LayerInfo [" and ends with
      * "]". Null properties print as null.
      */
     override fun toString(): String{
          return """
              |LayerInfo [
              |  acc_id: $acc_id
              |  id: $id
              |  name: $name
              |  geometry_type: $geometry_type
              |  is_edit: $is_edit
              |  is_write: $is_write
              |  is_read: $is_read
              |  is_service_layer: $is_service_layer
              |  group_id: $group_id
              |  style: $style
              |  type_name: $type_name
              |  layer_type: $layer_type
              |  title_format: $title_format
              |  subtitle_format: $subtitle_format
              |  group_name: $group_name
              |  have_import_objects: $have_import_objects
              |]
              """.trimMargin()
     }

     /**
      * Compares each property and returns false at the first mismatch. The identity check settles
      * self-comparison at once, and the type check makes null or any non-LayerInfo unequal.
      */
     override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is LayerInfo) return false

          if (acc_id != other.acc_id) return false
          if (id != other.id) return false
          if (name != other.name) return false
          if (geometry_type != other.geometry_type) return false
          if (is_edit != other.is_edit) return false
          if (is_write != other.is_write) return false
          if (is_read != other.is_read) return false
          if (is_service_layer != other.is_service_layer) return false
          if (group_id != other.group_id) return false
          if (style != other.style) return false
          if (type_name != other.type_name) return false
          if (layer_type != other.layer_type) return false
          if (title_format != other.title_format) return false
          if (subtitle_format != other.subtitle_format) return false
          if (group_name != other.group_name) return false
          return have_import_objects == other.have_import_objects
     }

     /**
      * Folds the same properties that equals compares, so equal objects hash equal: result = 31 *
      * result + part, with booleans as 1 or 0 and null strings as 0, wrapping on Int overflow.
      * Example: acc_id 1 and id 2 give 31 * 1 + 2 = 33 before name is added.
      */
     override fun hashCode(): Int {
          var result = acc_id.hashCode()
          result = 31 * result + id.hashCode()
          result = 31 * result + name.hashCode()
          result = 31 * result + geometry_type.hashCode()
          result = 31 * result + (if (is_edit) 1 else 0)
          result = 31 * result + (if (is_write) 1 else 0)
          result = 31 * result + (if (is_read) 1 else 0)
          result = 31 * result + (if (is_service_layer) 1 else 0)
          result = 31 * result + group_id.hashCode()
          result = 31 * result + (style?.hashCode() ?: 0)
          result = 31 * result + (type_name?.hashCode() ?: 0)
          result = 31 * result + (layer_type?.hashCode() ?: 0)
          result = 31 * result + (title_format?.hashCode() ?: 0)
          result = 31 * result + (subtitle_format?.hashCode() ?: 0)
          result = 31 * result + group_name.hashCode()
          result = 31 * result + (if (have_import_objects) 1 else 0)
          return result
     }


}
