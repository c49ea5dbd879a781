/*
 * Wraps the single nullable MAX value that lastPrimiryKey returns.
 */
package ru.gs.layerobjectslib.datatableobjects

data class LastPrimiryKey(
        val MAX: Long?
) {
    override fun toString(): String = """
  |LastPrimiryKey [
  |  MAX: $MAX
  |]
  """.trimMargin()
}
