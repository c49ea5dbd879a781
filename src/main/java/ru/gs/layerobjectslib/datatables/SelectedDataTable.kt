/*
 * Records that an account selected a data table under an app section code, flagged as single or
 * multiple selection.
 */
package ru.gs.layerobjectslib.datatables

data class SelectedDataTable (
    val id: Long,
    val acc_id: Long,
    val data_table_id: Long,
    val app_section_code: String,
    val is_single_selection: Boolean
) {
    override fun toString(): String = """
  |SelectedDataTable [
  |  id: $id
  |  acc_id: $acc_id
  |  data_table_id: $data_table_id
  |  app_section_code: $app_section_code
  |  is_single_selection: $is_single_selection
  |]
  """.trimMargin()
}
