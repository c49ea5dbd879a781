/*
 * Fills a State from one entry of a server answer, stores it through StatesDAO in a test database
 * and reads it back by account id, checking every field and that another account sees no rows.
 */
package ru.gs.sscclient.db

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import ru.gs.dbmodule.engine.Database
import ru.gs.sscclient.db.DAO.StatesDAO
import ru.gs.sscclient.jext.multi.State

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatesTableTest {

    @Test
    fun stateFromServerJsonIsStoredAndReadBack() {
        val answer = JSONObject(
            """{"states":[{"id":3,"name":"Closed","field":"status_id","value":"5","sign":"=","field_from_session":null}]}"""
        )
        // 7 is the account id the row is stored under; the JSON's null field_from_session has to
        // come back as null.
        val state = State(7L).apply { fillWithJsonData(answer.getJSONArray("states").getJSONObject(0)) }

        val database = Database(RuntimeEnvironment.getApplication(), "states-test.db", 1)
        // The tables and the DAO class are registered before StatesDAO is built on the connection
        // source.
        database.addTables()
        database.addClassForDAO(State::class.java)
        val dao = StatesDAO(database.connectionSource, State::class.java)
        dao.create(state)

        val stored = dao.queryForAll(7L).single()
        assertEquals(listOf(7L, 3, "Closed", "status_id", "5", "=", null),
            listOf(stored.accId, stored.id, stored.name, stored.field, stored.value, stored.sign, stored.fieldFromSession))
        assertEquals(0, dao.queryForAll(8L).size)
    }
}
