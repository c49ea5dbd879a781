package ru.gs.sscclient.arch.remote.reports

/**
 * As a data class, its equality and hashCode compare both id and name.
 */
data class AvailableReportValuesRemote(
    /* id - это идентификатор значения */
    val id:Long
    , val name:String
)
