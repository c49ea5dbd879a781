/*
 * Holds one selectable report value; toString returns only the name.
 */
package ru.gs.sscclient.arch.data.reports

data class AvailableReportValuesData(
    val id: Long,
    val name: String
) {
    override fun toString(): String {
        return name
    }
}
