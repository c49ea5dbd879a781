/*
 * Gauge reading whose value and date can change, tied to a fixed name, port and user id.
 */
package ru.gs.sscclient.ui.base.map.users

data class UserGauge(
    var analogValue: Double,
    var date: Long,
    val name: String,
    val port: Int,
    val userId: Long,
)
