/*
 * Maps the REST JSchedule and JTimetable onto the client Schedule, rebuilding organization and
 * user as client types. For timetables, it turns the time and date strings into calendar millis
 * and formats the time zone for display.
 */
@file:JvmName("ScheduleKt")

package ru.gs.sscclient.model.schedule

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone

import ru.gs.rest.models.multi.timetablesschedules.schedules.JSchedule
import ru.gs.rest.models.multi.timetablesschedules.timetables.JTimetable
import ru.gs.rest.models.transmit.schedulestimetables.timetables.dateFormatter
import ru.gs.rest.models.transmit.schedulestimetables.timetables.timeFormatter

/**
 * Each time value goes through toLong, and dates start as an empty list.
 */
fun JSchedule.asSchedule() =
    Schedule(
        id = id,
        title = title,
        organization = organization?.let { Organization(it.id, it.name) },
        on = on,
        times = times.map { Time(it.id, it.on, it.time.toLong()) },
        totalTemplateCount = totalTemplateCount,
        user = user?.let { User(it.fio, it.id) },
        dates = listOf(),
        workTime = workTime,
        weekdayId = null,
        randomPatternId = null,
        timeZone = null
    )

/**
 * Only the first weekday is read, so later entries are dropped; with no weekdays, times and dates
 * are empty and both ids are null.
 */
fun JTimetable.asSchedule() =
    Schedule(
        id = id,
        title = title,
        organization = organization?.let { Organization(it.id, it.name) },
        on = on,
        times = if (weekdays.isEmpty()) listOf() else weekdays.get(0).times.map { jtime ->
            timeFormatter.parse(jtime.time)
            // The value comes from the formatter's calendar, not from parse's return value, so
            // parse must run first.
            Time(jtime.id, jtime.on, timeFormatter.calendar.timeInMillis)
        },
        totalTemplateCount = totalTemplateCount,
        user = user?.let { User(it.fio, it.id) },
        dates = if (weekdays.isEmpty()) listOf() else weekdays.get(0).dates.map { date ->
            dateFormatter.parse(date)
            dateFormatter.calendar.timeInMillis
        },
        workTime = workTime,
        weekdayId = if (weekdays.isEmpty()) null else weekdays.get(0).id,
        randomPatternId = if (weekdays.isEmpty()) null else weekdays.get(0).randomPatternId,
        // Unknown zone ids resolve to "GMT" and are shown as given; others become "UTC±hh:mm <display name>"
        timeZone = timeZone?.let { zone ->
            val tz = TimeZone.getTimeZone(zone)
            // For example, zone "UTC" has offset id "Z", which becomes "UTC+00:00" plus its
            // display name; offsets use the current instant.
            if (tz.id == "GMT") {
                zone
            } else {
                "UTC" + LocalDateTime.now().atZone(ZoneId.of(zone)).offset.id.replace("Z", "+00:00") +
                    " " + tz.displayName
            }
        }
    )
