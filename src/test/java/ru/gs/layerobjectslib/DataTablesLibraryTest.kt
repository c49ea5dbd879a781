package ru.gs.layerobjectslib

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.gs.layerobjectslib.domain.datatables.model.ReferenceValue
import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.LocalizedTextsProvider

/**
 * The data-table library against a small HTTP server on 127.0.0.1 and its own SQLite database. The
 * library needs no more of the app than a Context, so a plain Application stands in for MyApp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataTablesLibraryTest {

    private class Request(val method: String, val path: String, val query: Map<String, String>, val body: String)

    private lateinit var server: HttpServer
    private val requests = mutableListOf<Request>()
    private var nextFid = 500L

    private val table = """{"id":7,"systemCode":"DATATABLE","view":true,"useForSearch":true,"schemeName":"s",
        "nameDb":"pipes","pkField":"fid","eisTable":true,"titleFields":{"format":"{0}","fields":["name"]},
        "subTitleFields":null,"owner":1,"access":{"read":true,"edit":true,"importObjects":false,"write":true,
        "serviceObjects":false},"system":false,"title":"Pipes","clusterId":null,"dataStoreId":null,"layerInfo":null,
        "groupInfo":{"order":1,"groupId":3},"attributes":[
        {"title":"Name","view":true,"nameDb":"name","htmlEscape":true,"popupView":true,"forUpsert":true,"forSearch":true,"refInfo":null,"id":1,"type":"string"},
        {"title":"Material","view":true,"nameDb":"material","htmlEscape":true,"popupView":true,"forUpsert":true,"forSearch":true,"refInfo":null,"id":2,"type":"reference"}]}"""

    private fun answer(method: String, path: String, body: String): Pair<Int, String> = when {
        path == "/groups/withLayers" ->
            200 to """{"groups":[{"id":3,"name":"Network","order":1,"system":false,"groupLayers":[]}],
                "mapExtent":{"id":1,"name":"m","extent":{"minX":0,"minY":0,"maxX":1,"maxY":1,"projection":"EPSG:4326"},"main":true}}"""
        path == "/datatables" -> 200 to "[$table]"
        path == "/datatables/7/fields/material/values" ->
            200 to """[{"refValue":1,"refValueName":"Steel"},{"refValue":2,"refValueName":"Plastic"}]"""
        method == "GET" && path == "/datatables/7/features" ->
            200 to """{"pkField":"fid","features":[{"fid":101,"name":"Main pipe","material":{"refValue":"1","refValueName":"Steel"}},
                {"fid":102,"name":"Side pipe","material":null}]}"""
        method == "GET" && path == "/datatables/7/features/101" ->
            200 to """{"pkField":"fid","feature":{"fid":101,"name":"Main pipe","material":{"refValue":"1"}}}"""
        path == "/datatables/eis/7" -> 200 to """[{"featureId":101,"files":[]}]"""
        path == "/datatables/eis/7/101" -> 200 to """{"files":[]}"""
        method == "PATCH" && path == "/datatables/7/features/101" -> 200 to """{"fid":101}"""
        method == "POST" && path == "/datatables/7/features" -> 200 to """{"fid":${nextFid++}}"""
        else -> 404 to """{"error":"not found"}"""
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
            }
            val body = exchange.requestBody.readBytes().decodeToString()
            synchronized(requests) { requests.add(Request(exchange.requestMethod, exchange.requestURI.path, query, body)) }
            val (code, text) = answer(exchange.requestMethod, exchange.requestURI.path, body)
            val bytes = text.toByteArray()
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        configure("3.41.0")
        LocalLayerObjectsDb.dbSetup(DriverFactory(RuntimeEnvironment.getApplication()).createDriver())
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun configure(mapSurferVersion: String) {
        val t = "text"
        GlobalLibConfiguration.provide(
            ServerInfoProvider("http://127.0.0.1:${server.address.port}", BackendVersion("0.34.0"),
                BackendVersion(mapSurferVersion), "secret-token", listOf("ru")),
            LocalizedTextsProvider(t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t)
        )
    }

    private fun objectsRepository(): DataTableObjectsRepository {
        runBlocking { resolveDataTableRepository(ACC).loadDataTables() }
        return resolveDataTableObjectsRepository(ACC, object : NetworkConnectionUtils {
            override fun hasNetworkConnection() = true
        }).apply { setDataTableId(7) }
    }

    @Test
    fun catalogIsLoadedFromServerIntoTheLocalCatalog() = runBlocking {
        val repository = resolveDataTableRepository(ACC)
        repository.loadDataTables()

        val tables = repository.getAllDataTables()
        assertEquals(listOf("Pipes"), tables.map { it.title })
        assertEquals("Network", tables[0].groupInfo?.name)
        val material = tables[0].attributes.first { it.keyName == "material" }
        assertEquals(listOf(ReferenceValue("1", "Steel"), ReferenceValue("2", "Plastic")), material.fieldValues)
        val catalogCall = requests.first { it.path == "/datatables" }
        assertEquals("secret-token", catalogCall.query["token"])
        assertEquals("ru", catalogCall.query["lang"])
    }

    @Test
    fun objectsArePagedOnlineKeptOfflineAndWipedWithTheAccount() = runBlocking {
        val repository = objectsRepository()
        val sortBy = repository.getSorting().getSortingValues().first { it.key == "name" }
        repository.getSorting().setCurrent(sortBy)
        val byName = repository.getFilter().getAllFilterValues().first { it.filterKey == "name" }
        byName.updateValueFrom("Main pipe")
        repository.getFilter().appendNewFilterConfiguration().appendNewFilter(byName)
        repository.getFilter().applyFilter()

        val online = repository.getPaging().loadPage(1)
        assertEquals(listOf("Main pipe", "Side pipe"), online.map { it.title })
        val page = requests.last { it.path == "/datatables/7/features" }.query
        assertEquals("1", page["pageNumber"])
        assertEquals("25", page["limit"])
        assertEquals("name", page["orderBy"])
        assertEquals("((strToLowerCase(name) like '%main pipe%'))", page["cql_filter"])

        repository.downloadAllDataTableObjects()
        assertTrue(repository.isOffline())
        val before = requests.size
        assertEquals(listOf(101L, 102L), repository.getPaging().loadPage(2).map { it.objectId }.sorted())
        assertEquals(before, requests.size)

        LocalLayerObjectsDb.deleteAll(ACC)
        assertEquals(emptyList<Long>(), repository.getPaging().loadPage(2).map { it.objectId })
    }

    @Test
    fun editedFieldIsKeptLocallyThenSentWithPatch() = runBlocking {
        val repository = objectsRepository()
        val details = repository.getDataTableObjectDetails(101, false)
        repository.changeObjectField(details, "name", "New name")
        assertEquals(listOf(101L), repository.getChangedDataTableObjectList().map { it.id })

        repository.patchObject(details)

        val patch = requests.single { it.method == "PATCH" }
        assertEquals("/datatables/7/features/101", patch.path)
        val body = Json.parseToJsonElement(patch.body).jsonObject
        val attribute = body["attributes"]!!.jsonArray.single().jsonObject
        assertEquals("name", attribute["name"]!!.jsonPrimitive.content)
        assertEquals("New name", attribute["value"]!!.jsonPrimitive.content)
        assertEquals(false, body["removeGeometry"]!!.jsonPrimitive.content.toBoolean())
        assertTrue(repository.getChangedDataTableObjectList().isEmpty())
    }

    @Test
    fun draftBecomesServerObjectAndOldServersRequireGeometry() = runBlocking {
        val repository = objectsRepository()
        val draft = repository.createDraft()
        val details = repository.getDataTableObjectDetails(draft.objectId, true)
        repository.changeObjectField(details, "name", "Draft pipe")

        assertEquals(500L, repository.postObject(details))
        val post = Json.parseToJsonElement(requests.single { it.method == "POST" }.body).jsonObject
        assertEquals(JsonNull, post["geometry"])
        assertTrue(repository.getChangedDataTableObjectList().isEmpty())

        configure("3.30.0")
        val second = repository.createDraft()
        val secondDetails = repository.getDataTableObjectDetails(second.objectId, true)
        val refused = runCatching { repository.postObject(secondDetails) }.exceptionOrNull()
        assertTrue(refused is GeometryRequiredException)
        assertEquals(1, requests.count { it.method == "POST" })
    }

    private companion object {
        const val ACC = 1L
    }
}
