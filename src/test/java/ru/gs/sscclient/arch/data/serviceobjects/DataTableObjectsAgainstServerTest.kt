package ru.gs.sscclient.arch.data.serviceobjects

import android.app.Application
import androidx.paging.PagingSource
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gs.layerobjectslib.data.di.resolveDataTableObjectsRepository
import ru.gs.layerobjectslib.data.di.resolveDataTableRepository
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDb
import ru.gs.layerobjectslib.data.network.BackendVersion
import ru.gs.layerobjectslib.data.network.GeometryRequiredException
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.data.network.ServerInfoProvider
import ru.gs.layerobjectslib.domain.DriverFactory
import ru.gs.layerobjectslib.domain.NetworkConnectionUtils
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.LocalizedTextsProvider
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase
import ru.gs.sscclinet.shared.result.Result
import stubs.server.StandInServer

/**
 * The data-table screens' own classes (paging source, upload use case) over the data-table library
 * and the stand-in server, signed in as the seeded admin; table 10 "Hydrants" holds 3 objects. What the
 * screens' tests reach (catalog, edits, drafts) is tested there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataTableObjectsAgainstServerTest {

    private var port = 0
    private lateinit var token: String

    @Before
    fun setUp() {
        port = StandInServer.start(0)
        token = JSONObject(call("POST", "/rest/authentication", """{"login":"admin","password":"admin123"}"""))
            .getString("token")
        val t = "text"
        GlobalLibConfiguration.provide(
            ServerInfoProvider("http://127.0.0.1:$port", BackendVersion("0.47.0"), BackendVersion("3.42.7"),
                token, listOf("ru")),
            LocalizedTextsProvider(t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t)
        )
        LocalLayerObjectsDb.dbSetup(DriverFactory(RuntimeEnvironment.getApplication()).createDriver())
    }

    @After
    fun tearDown() = StandInServer.stop(port)

    private fun call(method: String, path: String, body: String? = null): String {
        val connection = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    private fun objectsRepository(): DataTableObjectsRepository {
        runBlocking { resolveDataTableRepository(ACC).loadDataTables() }
        return resolveDataTableObjectsRepository(ACC, object : NetworkConnectionUtils {
            override fun hasNetworkConnection() = true
        }).apply { setDataTableId(10) }
    }

    @Test
    fun objectsListIsPagedFromTheServer() = runBlocking {
        val source = DataTablesObjectsPagingSource(objectsRepository())

        val first = source.load(PagingSource.LoadParams.Refresh(null, 25, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Hydrant 1", "Hydrant 2", "Hydrant 3"), first.data.map { it.title }.sorted())
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)

        val second = source.load(PagingSource.LoadParams.Append(2, 25, false)) as PagingSource.LoadResult.Page
        assertTrue(second.data.isEmpty())
        assertNull(second.nextKey)
    }

    @Test
    fun aTableTakenOfflineIsListedOnceWhenTheListReloadsAtALaterPage() = runBlocking {
        val repository = objectsRepository()
        repository.downloadAllDataTableObjects()
        val source = DataTablesObjectsPagingSource(repository)

        // a refresh after scrolling starts at the page in view, then loads the pages before it
        val second = source.load(PagingSource.LoadParams.Refresh(2, 25, false)) as PagingSource.LoadResult.Page
        val first = source.load(PagingSource.LoadParams.Prepend(1, 25, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Hydrant 1", "Hydrant 2", "Hydrant 3"), (first.data + second.data).map { it.title }.sorted())
    }

    @Test
    fun serversOlderThan3_31_2GetNoDraftWithoutAGeometry() = runBlocking {
        val repository = objectsRepository()
        val t = "text"
        GlobalLibConfiguration.provide(
            ServerInfoProvider("http://127.0.0.1:$port", BackendVersion("0.47.0"), BackendVersion("3.30.0"),
                token, listOf("ru")),
            LocalizedTextsProvider(t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t)
        )
        val draft = repository.createDraft()
        val details = repository.getDataTableObjectDetails(draft.objectId, true)

        val result = UploadObjectChangesUseCase(Dispatchers.IO, repository)(listOf(details)).first { it !is Result.Loading }
        assertTrue("$result", result is Result.Error && result.exception is GeometryRequiredException)
        val features = JSONObject(call("GET", "/datatables/10/features?token=$token"))
        assertEquals(3, features.getJSONArray("features").length())
    }

    private companion object {
        const val ACC = 1L
    }
}
