package ru.gs.sscclient.ui.signin.reportAboutProblem

/** The outcome of sending the problem report (TimeLogManager.putData). */
interface TimeLogSend {
    fun onSuccess()
    fun onFailure(t: Throwable)
}
