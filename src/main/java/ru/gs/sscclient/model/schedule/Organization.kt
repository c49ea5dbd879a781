/*
 * Serializable organization id and name, built from REST data by ScheduleKt mappings.
 */
package ru.gs.sscclient.model.schedule

import java.io.Serializable

data class Organization (
    val id: Long,
    val name: String
): Serializable
