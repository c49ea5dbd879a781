/*
 * Data holder whose phone and date are fixed while three strings stay reassignable.
 */
package ru.gs.sscclient.ui.signin.reportAboutProblem

data class TimeLogVerifications(
    val phone: Long,
    var platform: String,
    val date: Long,
    var server: String,
    var appType: String
)
