/*
 * Divides a byte count by 1024 per step, counting steps, to pair a whole number with its unit.
 */
package ru.gs.sscclient.ui.formatter

class BytesFormatter {

    private val valueUnitTypeList = ValueUnitType.values()

    fun format(bytes: Long): FormattedValue {
        var currentBytes = bytes
        var unitIndex = 0

        // Stops at the last unit, and remainders are dropped: 3000 gives 2 Kb.
        while (currentBytes >= 1024 && unitIndex < valueUnitTypeList.size - 1) {
            currentBytes /= 1024
            unitIndex++
        }
        return FormattedValue(currentBytes.toInt(), valueUnitTypeList[unitIndex])
    }
}
