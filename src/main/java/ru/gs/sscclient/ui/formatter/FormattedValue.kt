/*
 * Holds a scaled whole number together with the unit it is counted in.
 */
package ru.gs.sscclient.ui.formatter

data class FormattedValue(val value: Int, val valueUnitType: ValueUnitType)
