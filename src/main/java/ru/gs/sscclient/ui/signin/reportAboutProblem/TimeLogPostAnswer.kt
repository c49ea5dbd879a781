/*
 * Holds the reply to the time-log POST, which carries only an id.
 */
package ru.gs.sscclient.ui.signin.reportAboutProblem

data class TimeLogPostAnswer(
    val id: Long
)
