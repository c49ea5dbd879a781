/*
 * Holds one attribute definition of a data table, linked through both data_table_primary_key and
 * data_table_id. type is its only nullable field. toString prints each field on its own indented
 * line.
 */
package ru.gs.layerobjectslib.datatables

public data class Attribute(
  public val primary_key: Long,
  public val acc_id: Long,
  public val data_table_primary_key: Long,
  public val data_table_id: Long,
  public val keyName: String,
  public val title: String,
  public val visible: Boolean,
  public val type: String?,
  public val escapeHtmlSymbols: Boolean,
  public val visibleForBrowse: Boolean,
  public val visibleForEdit: Boolean,
) {
  public override fun toString(): String = """
  |Attribute [
  |  primary_key: $primary_key
  |  acc_id: $acc_id
  |  data_table_primary_key: $data_table_primary_key
  |  data_table_id: $data_table_id
  |  keyName: $keyName
  |  title: $title
  |  visible: $visible
  |  type: $type
  |  escapeHtmlSymbols: $escapeHtmlSymbols
  |  visibleForBrowse: $visibleForBrowse
  |  visibleForEdit: $visibleForEdit
  |]
  """.trimMargin()
}
