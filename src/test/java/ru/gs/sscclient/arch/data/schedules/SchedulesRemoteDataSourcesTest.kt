/*
 * Exercises SchedulesRemoteDataSourceImpl and TimetablesRemoteDataSourceImpl over HTTP against a
 * StandInServer started for each test. setUp starts the server, sets the request identity on Rest
 * and signs in; tearDown resets the REST instance, then stops the server on the same port. Each
 * test creates a schedule or timetable, changes it with patch calls and reads it back to check
 * what the server holds.
 */
package ru.gs.sscclient.arch.data.schedules

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gs.rest.models.multi.timetablesschedules.schedules.JSchedule
import ru.gs.rest.models.multi.timetablesschedules.timetables.JTimetable
import ru.gs.rest.models.transmit.JAuthentication
import ru.gs.rest.models.transmit.schedulestimetables.schedules.Time
import ru.gs.rest.models.transmit.schedulestimetables.timetables.WeekdayTime
import ru.gs.rest.server.Rest
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.model.schedule.asSchedule
import stubs.server.StandInServer

/** Schedules (legacy API) and timetables (0.43.0 on) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SchedulesRemoteDataSourcesTest {

    private var port = 0

    @Before
    fun setUp() {
        // start returns the port in use; it is kept so the auth URL and stop(port) agree.
        port = StandInServer.start(0)
        System.setProperty("http.agent", "SchedulesRemoteDataSourcesTest")
        Rest.apkVersionCode = "1"
        Rest.appPackageId = "ru.gs.mapmobile"
        SscRestServer.resetCurrentInstance()
        val auth = JAuthentication().apply { fillWithAuthData("http://127.0.0.1:$port", "admin", "admin123", null) }
        // authorize runs before setAppAccount; the data sources built in the tests take no server
        // argument, so this setup is where they get pointed at the port.
        auth.authorize(SscRestServer(auth))
        SscRestServer.setAppAccount(auth)
    }

    @After
    fun tearDown() {
        SscRestServer.resetCurrentInstance()
        StandInServer.stop(port)
    }

    @Test
    fun legacyScheduleIsCreatedListedAndEdited() {
        val source = SchedulesRemoteDataSourceImpl()
        val id = source.postSchedule("Morning round", true, 1L).asSchedule().id!!
        assertTrue(source.getSchedulesList().items.map { (it as JSchedule).asSchedule() }.any { it.id == id && it.title == "Morning round" })

        source.patchTitle(id, "Evening round")
        source.patchWorkTime(id, 3600L)
        // 8 × 3,600,000 = 28,800,000, the value the read-back expects unchanged.
        source.patchTimes(id, listOf(Time(null, 8 * 3600_000L, true)))
        val held = source.getSchedule(id).asSchedule()
        assertEquals("Evening round", held.title)
        assertEquals(3600L, held.workTime)
        assertEquals(listOf(8 * 3600_000L), held.times.map { it.time })
    }

    @Test
    fun legacyDatesAddedAreTheDaysOfTheMonth() {
        val source = SchedulesRemoteDataSourceImpl()
        val id = source.postSchedule("Dates", true, 1L).asSchedule().id!!
        // clear() zeroes every field before set, so the value is midnight UTC of the 15th with no
        // time of day left over.
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(2025, 0, 15) }.timeInMillis
        // Adds two consecutive days, then a separate call removes the second, leaving only day.
        source.patchDates(id, listOf(day, day + 86_400_000L), emptyList())
        source.patchDates(id, emptyList(), listOf(day + 86_400_000L))

        val monthStart = day - 14 * 86_400_000L
        // loadDates takes the end first, then the start: monthStart is day minus 14 days, the 1st
        // at midnight, and the end is 31 days later, so both added days fall inside and only the
        // kept one is expected.
        assertEquals(listOf(day), source.loadDates(id, monthStart + 31 * 86_400_000L, monthStart))
    }

    @Test
    fun timetableIsCreatedListedAndItsTimesEdited() {
        val source = TimetablesRemoteDataSourceImpl()
        val created = source.postTimeTable("Night shift", true, 1L, "Europe/Moscow").asSchedule()
        val id = created.id!!
        assertTrue(source.getTimetablesList().items.map { (it as JTimetable).asSchedule() }.any { it.id == id })

        source.patchTitle(id, "Day shift")
        source.editWorkTime(id, 7200L)
        // patchWeekdays takes the timetable's weekday id, so it is read from the server first.
        val weekdayId = source.getTimetable(id).asSchedule().weekdayId
        source.patchWeekdays(id, weekdayId, listOf(WeekdayTime(null, Date(9 * 3600_000L), true)), null)
        val held = source.getTimetable(id).asSchedule()
        assertEquals("Day shift", held.title)
        assertEquals(7200L, held.workTime)
        // Only the entry count and its on flag are checked, not the stored time.
        assertEquals(1, held.times.size)
        assertTrue(held.times.single().on)
    }
}
