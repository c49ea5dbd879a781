/*
 * Serializable user name (fio) and id, copied from REST user data.
 */
package ru.gs.sscclient.model.schedule

import java.io.Serializable

data class User (
    val fio: String,
    val id: Long
) : Serializable
