/*
 * Holds one selection row (account, layer and group ids plus a single-selection flag) and prints
 * it as an indented multi-line block.
 */
package ru.gs.layerobjectslib.layerobjects

data class SelectedLayer(
    val acc_id: Long,
    val layer_id: Long,
    val group_id: Long,
    val is_single_selection: Boolean
){
    override fun toString(): String =
        """
        |SelectedLayer [
        |  acc_id: $acc_id
        |  layer_id: $layer_id
        |  group_id: $group_id
        |  is_single_selection: $is_single_selection
        |]
        """.trimMargin()

}
