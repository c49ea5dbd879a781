/*
 * An immutable record carrying the is_title flag for field_name of layer_id under acc_id.
 */
package ru.gs.layerobjectslib.layerobjects

data class TitleVariations(
    val acc_id: Long,
    val layer_id: Long,
    val field_name: String,
    val is_title: Boolean
) {
    /**
     * Prints one property per line, with each leading bar margin trimmed.
     */
    override fun toString(): String =
        """
        |TitleVariations [
        |  acc_id: $acc_id
        |  layer_id: $layer_id
        |  field_name: $field_name
        |  is_title: $is_title
        |]
        """.trimMargin()
}
