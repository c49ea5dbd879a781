package ru.gs.sscclient.ui.signin.reportAboutProblem

/**
 * Timelog-на PUT
 */
data class TimeLogPutInputData(
    var phone: Long,
    var userName: String = "",
    var feedbackChannel: String = "", // Канал обратной связи
    var comment: String = "",
    var server: String = "",
    var appType: String = ""
)
