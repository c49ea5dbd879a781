/*
 * Holds a value and its optional display name; toString prints both as an indented bracketed
 * block.
 */
package ru.gs.layerobjectslib.datatables.referenceValue

data class Select(
    val value: String,
    val valueName: String?
) {
    override fun toString(): String {
        return """
  |Select [
  |  value: $value
  |  valueName: $valueName
  |]
  """.trimMargin()
    }
}
