/*
 * Describes one report parameter: its description, type, name, two flags that may be null, and its
 * possible values.
 */
package ru.gs.sscclient.arch.remote.reports

class ReportParameterRemote(
    val id:Long
    , val description:String
    , val type:String
    , val name:String
    , val promt:Boolean?
    ,  val lib:Boolean?
    , val possibleValues:ReportParameterPossibleValues
)
