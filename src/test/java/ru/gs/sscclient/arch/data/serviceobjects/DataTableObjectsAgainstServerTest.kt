/*
 * Runs DataTablesObjectsPagingSource, UploadObjectChangesUseCase and the data-table library's
 * repositories against a StandInServer, with GlobalLibConfiguration pointing at it and the local
 * database set up in each setUp. setUp gets a token through a raw HTTP sign-in, configures the
 * library with it and two backend versions, then sets up the database; the version tests call
 * provide again with a lower second version. objectsRepository loads the tables and selects table
 * 10 for the paging and upload checks, and call reads the server directly to confirm what it
 * holds.
 */
package ru.gs.sscclient.arch.data.serviceobjects

import android.app.Application
import androidx.paging.PagingSource
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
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
import ru.gs.layerobjectslib.data.datatableobjects.entity.ObjectMediaEntity
import ru.gs.layerobjectslib.data.datatables.datasource.DataTableRemoteDataSource
import ru.gs.layerobjectslib.data.datatables.dto.DataTableDto
import ru.gs.layerobjectslib.data.datatables.dto.GroupsDto
import ru.gs.layerobjectslib.data.datatables.dto.ReferenceValueDto
import ru.gs.layerobjectslib.data.datatables.dto.layers.LayerWrapperDto
import ru.gs.layerobjectslib.data.datatables.repository.DataTableRepositoryImpl
import ru.gs.layerobjectslib.data.di.resolveDataTableObjectsLocalDataSource
import ru.gs.layerobjectslib.data.di.resolveDataTableObjectsRepository
import ru.gs.layerobjectslib.data.di.resolveDataTableRepository
import ru.gs.layerobjectslib.data.di.resolveDataTablesLocalDataSource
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
        // No test checks these texts, so one string fills all twenty.
        val t = "text"
        // The second BackendVersion, 3.42.7 here, is the one the version tests lower to 3.30.0.
        GlobalLibConfiguration.provide(
            ServerInfoProvider("http://127.0.0.1:$port", BackendVersion("0.47.0"), BackendVersion("3.42.7"),
                token, listOf("ru")),
            LocalizedTextsProvider(t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t)
        )
        LocalLayerObjectsDb.dbSetup(DriverFactory(RuntimeEnvironment.getApplication()).createDriver())
    }

    @After
    fun tearDown() = StandInServer.stop(port)

    /**
     * Talks to the server with a plain HttpURLConnection, outside the library, so sign-in and
     * server-side checks do not go through the code under test.
     */
    private fun call(method: String, path: String, body: String? = null): String {
        val connection = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            // doOutput has to be set before outputStream is opened; the body is sent as JSON.
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // getInputStream throws an IOException on a 4xx or 5xx status, so a failed sign-in or
        // query stops the test here.
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /**
     * Loads the data tables before building the objects repository for account ACC, then selects
     * table 10.
     */
    private fun objectsRepository(): DataTableObjectsRepository {
        runBlocking { resolveDataTableRepository(ACC).loadDataTables() }
        return resolveDataTableObjectsRepository(ACC, object : NetworkConnectionUtils {
            override fun hasNetworkConnection() = true
        }).apply { setDataTableId(10) }
    }

    @Test
    fun objectsListIsPagedFromTheServer() = runBlocking {
        val source = DataTablesObjectsPagingSource(objectsRepository())

        // A null key asks for the first page, with a load size of 25 and no placeholders; the cast
        // fails if the source returns LoadResult.Error instead of a page.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 25, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Hydrant 1", "Hydrant 2", "Hydrant 3"), first.data.map { it.title }.sorted())
        assertNull(first.prevKey)
        // Worked case: 3 objects fit in one page of 25, so page 1 has no previous key and its next
        // key is 2.
        assertEquals(2, first.nextKey)

        val second = source.load(PagingSource.LoadParams.Append(2, 25, false)) as PagingSource.LoadResult.Page
        assertTrue(second.data.isEmpty())
        // Page 2 is empty, and its null next key tells Paging to stop appending.
        assertNull(second.nextKey)
    }

    @Test
    fun aTableTakenOfflineIsListedOnceWhenTheListReloadsAtALaterPage() = runBlocking {
        val repository = objectsRepository()
        // Downloads every object of table 10 before the paging source is built.
        repository.downloadAllDataTableObjects()
        val source = DataTablesObjectsPagingSource(repository)

        // a refresh after scrolling starts at the page in view, then loads the pages before it
        val second = source.load(PagingSource.LoadParams.Refresh(2, 25, false)) as PagingSource.LoadResult.Page
        val first = source.load(PagingSource.LoadParams.Prepend(1, 25, false)) as PagingSource.LoadResult.Page
        // Three titles and no more: had the refresh at key 2 repeated page 1's objects, the
        // combined list would hold six.
        assertEquals(listOf("Hydrant 1", "Hydrant 2", "Hydrant 3"), (first.data + second.data).map { it.title }.sorted())
    }

    @Test
    fun serversOlderThan3_31_2GetNoDraftWithoutAGeometry() = runBlocking {
        val repository = objectsRepository()
        val t = "text"
        // provide runs after the repository is built, so the lower version has to reach objects
        // that already exist; 3.30.0 is below the 3.31.2 in the test name.
        GlobalLibConfiguration.provide(
            ServerInfoProvider("http://127.0.0.1:$port", BackendVersion("0.47.0"), BackendVersion("3.30.0"),
                token, listOf("ru")),
            LocalizedTextsProvider(t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t)
        )
        val draft = repository.createDraft()
        val details = repository.getDataTableObjectDetails(draft.objectId, true)

        // The use case returns a flow; first skips Loading emissions and takes the first outcome.
        val result = UploadObjectChangesUseCase(Dispatchers.IO, repository)(listOf(details)).first { it !is Result.Loading }
        assertTrue("$result", result is Result.Error && result.exception is GeometryRequiredException)
        val features = JSONObject(call("GET", "/datatables/10/features?token=$token"))
        // The table still lists its 3 seeded features, so the refused draft added no feature on
        // the server.
        assertEquals(3, features.getJSONArray("features").length())
    }

    @Test
    fun serversOlderThan3_41GiveEachLayerOnlyTheReferenceValuesOfItsOwnFields() = runBlocking {
        val t = "text"
        GlobalLibConfiguration.provide(
            ServerInfoProvider("http://127.0.0.1:$port", BackendVersion("0.47.0"), BackendVersion("3.30.0"),
                token, listOf("ru")),
            LocalizedTextsProvider(t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t)
        )
        val json = Json { ignoreUnknownKeys = true }
        // both layers have a field "kind"; only the first layer's is a reference
        fun layer(id: Long, reference: Boolean) = json.decodeFromString<LayerWrapperDto>("""{"order":$id,"groupId":1,"layer":{"id":$id,
            "isEditable":true,"isStyleEditable":false,"systemCode":"LAYER","view":true,"titleFields":null,"subTitleFields":null,"owner":1,
            "access":{"read":true,"edit":true,"write":true,"serviceObjects":true},"system":false,"layerType":"WMS","geometryType":"point",
            "name":"Layer $id","info":{"id":$id,"typeName":"ws:layer$id","style":"s","service":"WMS","poly":false,"requestUrl":"/wms",
            "tileSize":256,"geomField":"geom","pkField":"fid"},"fields":[{"reference":$reference,"title":false,"order":1,"view":true,
            "rusName":"Kind","nameRu":"Kind","htmlEscape":false,"popupView":false,"forUpsert":true,"forSearch":false,"name":"kind",
            "id":1,"type":"string"}]}}""")
        // Serves the library's remote calls from memory, so this test reads only the JSON here and
        // no server data.
        val remote = object : DataTableRemoteDataSource {
            override suspend fun fetchDataTables() = emptyList<DataTableDto>()
            override suspend fun fetchLayers() = listOf(layer(1, true), layer(2, false))
            // Names each value after the table id it was asked for, so the result shows which
            // layer's request produced it.
            override suspend fun fetchFieldsValue(dataTableId: Long, fieldTypeName: String, fieldKeyName: String) =
                listOf(ReferenceValueDto(dataTableId, "Kind of layer $dataTableId"))
            override suspend fun fetchGroups() = json.decodeFromString<GroupsDto>("""{"groups":[{"id":1,"name":"G","order":1,
                "system":false}],"mapExtent":{"id":1,"name":"E","main":true,"extent":{"minX":0,"minY":0,"maxX":1,"maxY":1,
                "projection":"EPSG:4326"}}}""")
        }
        val repository = DataTableRepositoryImpl(remote, resolveDataTablesLocalDataSource(ACC))
        repository.loadDataTables()

        // Maps each layer id to the value names of its one attribute; null field values would map
        // to null, not to an empty list.
        val kinds = repository.getLayers().associate { layer -> layer.id to layer.attributes.single().fieldValues?.map { it.valueName } }
        // Worked case: layer 1's "kind" is a reference and gets its own value; layer 2's field has
        // the same name but is no reference, so it gets an empty list instead of layer 1's values.
        assertEquals(mapOf(1L to listOf("Kind of layer 1"), 2L to emptyList<String>()), kinds)
    }

    @Test
    fun removingAServerFileFlagsItOnlyOnItsOwnObject() {
        val local = resolveDataTableObjectsLocalDataSource(ACC)
        // two objects of the table whose files carry the same id
        local.insertMedia(listOf(1L, 2L).map { objectId ->
            ObjectMediaEntity(10, objectId, false, 7, "plan.pdf", 4, "/files/$objectId", "/files/$objectId", false)
        })

        // Flags file 7 on object 1 of table 10 as removed, while object 2 holds a file with the
        // same id 7.
        local.updateMediaRemoveFlag(10, 1, false, 7)

        assertEquals(listOf(7L), local.getRemovedMedia(10, 1).map { it.mediaId })
        // Object 2's file stays unflagged, so the flag is matched by object as well as by file id.
        assertEquals(emptyList<Long>(), local.getRemovedMedia(10, 2).map { it.mediaId })
    }

    private companion object {
        /**
         * One account id for every resolve call, so the repositories and local sources of a test
         * use the same account's data.
         */
        const val ACC = 1L
    }
}
