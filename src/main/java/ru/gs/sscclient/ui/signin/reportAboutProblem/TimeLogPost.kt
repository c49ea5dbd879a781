package ru.gs.sscclient.ui.signin.reportAboutProblem

/**
 * phone	Логин телефона
 * platform	Платформа
 * date  Дата запроса
 * server    Сервер, с которым случилась проблема
 * appType   Клиент. "mapmobile"
 *
 * Timelog-на POST
 */
data class TimeLogPost(
    var phone: Long,
    var platform: String,
    var date: Long,
    var server: String,
    var appType: String
)
