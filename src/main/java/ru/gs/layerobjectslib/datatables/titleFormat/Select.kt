/*
 * Pairs a format string with a fields string; toString prints both as an indented bracketed block.
 */
package ru.gs.layerobjectslib.datatables.titleFormat

data class Select(
    val format: String,
    val fields: String
) {
    override fun toString(): String {
        return """
  |Select [
  |  format: $format
  |  fields: $fields
  |]
  """.trimMargin()
    }
}
