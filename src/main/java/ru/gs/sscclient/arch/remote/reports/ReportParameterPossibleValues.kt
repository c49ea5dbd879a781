/*
 * Pairs an id with the list of possible values, each held as a string.
 */
package ru.gs.sscclient.arch.remote.reports

class ReportParameterPossibleValues(
    val id:Long
    , val possibleValue:List<String>
)
