/*
 * Holds one object media row, with both a url and a url_absolute and an is_removed flag. Its
 * toString prints every field on its own indented line between "ObjectMedia [" and "]".
 */
package ru.gs.layerobjectslib.datatableobjects

public data class ObjectMedia(
  public val primary_key: Long,
  public val acc_id: Long,
  public val data_table_id: Long,
  public val object_id: Long,
  public val is_draft: Boolean,
  public val media_id: Long,
  public val name: String,
  public val type: Int,
  public val url: String,
  public val url_absolute: String,
  public val is_removed: Boolean,
) {
  public override fun toString(): String = """
  |ObjectMedia [
  |  primary_key: $primary_key
  |  acc_id: $acc_id
  |  data_table_id: $data_table_id
  |  object_id: $object_id
  |  is_draft: $is_draft
  |  media_id: $media_id
  |  name: $name
  |  type: $type
  |  url: $url
  |  url_absolute: $url_absolute
  |  is_removed: $is_removed
  |]
  """.trimMargin()
}
