package ru.gs.sscclient.ui.rfid

import android.app.Application
import ru.gs.sscclient.waitUntil
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.rscja.deviceapi.RFIDWithUHFUART
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.layerobjectslib.data.di.resolveDataTableObjectsRepository
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDb
import ru.gs.layerobjectslib.data.network.BackendVersion
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.data.network.ServerInfoProvider
import ru.gs.layerobjectslib.domain.DriverFactory
import ru.gs.layerobjectslib.domain.NetworkConnectionUtils
import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.LocalizedTextsProvider
import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel
import stubs.server.StandInServer

/**
 * The RFID screens' view models with the stand-in reader and the stand-in server, whose table 10
 * binds HYDRANT_1 to object 1 "Hydrant 1".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RFIDReaderTest {

    private var port = 0
    private val reader = RFIDWithUHFUART.getInstance()
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        port = StandInServer.start(0)
        val connection = URL("http://127.0.0.1:$port/rest/authentication").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"login":"admin","password":"admin123"}""".toByteArray()) }
        val token = Json.parseToJsonElement(connection.inputStream.readBytes().decodeToString())
            .jsonObject.getValue("token").jsonPrimitive.content
        val t = "text"
        GlobalLibConfiguration.provide(
            ServerInfoProvider("http://127.0.0.1:$port", BackendVersion("0.47.0"), BackendVersion("3.42.7"), token, listOf("ru")),
            LocalizedTextsProvider(t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t)
        )
        LocalLayerObjectsDb.dbSetup(DriverFactory(RuntimeEnvironment.getApplication()).createDriver())
        RFIDWithUHFUART.clearTags()
        reader.init()
        reader.setPower(30)
    }

    @After
    fun tearDown() {
        scope.cancel()
        reader.free()
        RFIDWithUHFUART.clearTags()
        StandInServer.stop(port)
    }

    private fun useCase() = LoadLayerObjectsByRFIDUseCase(
        Dispatchers.IO,
        resolveDataTableObjectsRepository(1, object : NetworkConnectionUtils {
            override fun hasNetworkConnection() = true
        })
    )

    /** Lets the reader's and the network's threads run while the main looper's clock follows the wall clock. */
    private fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) = waitUntil("the condition", timeoutMs, done)

    @Test
    fun tagsInFrontOfTheReaderAreListedOnceEachWithTheObjectsBoundToThem() {
        RFIDWithUHFUART.putTag(UNKNOWN, -70.0, 1)
        RFIDWithUHFUART.putTag(HYDRANT_1, -50.0, 1)
        val viewModel = RFIDTagReadViewModel(useCase())
        viewModel.setReader(reader)
        scope.launch { viewModel.uiList.collect {} }
        viewModel.startScanning()

        waitFor {
            viewModel.updateUiState()
            val list = viewModel.uiList.value.orEmpty()
            list.size == 2 && list.all { it.dataTableObject != null || it.isNoResults }
        }

        val list = viewModel.uiList.value!!
        // the tag bound to an object comes first
        assertEquals(listOf(HYDRANT_1, UNKNOWN), list.map { it.epc })
        val hydrant = list[0].dataTableObject!!
        assertEquals(10L, hydrant.dataTableId)
        assertEquals(1L, hydrant.objectId)
        assertTrue(hydrant.title, hydrant.title!!.contains("Hydrant 1"))
        assertTrue(list[0].count > 0)
        assertTrue(list[1].isNoResults)
        assertEquals(listOf(HYDRANT_1), viewModel.buildListForAttach().map { it.epc })

        viewModel.stopScanning(fromUser = true)
        waitFor { !reader.isInventorying }
    }

    @Test
    fun sliderPowerReachesTheReaderWithoutStoppingTheScanAndTheOriginalIsRestoredOnExit() {
        reader.setPower(20)
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MainRFIDViewModel() as T
        })[MainRFIDViewModel::class.java]
        waitFor { viewModel.readyState.value == true }
        reader.startInventoryTag()

        viewModel.onPowerValueChanged(5.2f)
        viewModel.onPowerValueChanged(12.7f)
        waitFor { reader.power != 20 }
        // only the last value within the debounce is applied, truncated
        assertEquals(12, reader.power)
        assertTrue(reader.isInventorying)

        store.clear()
        assertEquals(20, reader.power)
        assertEquals(RFIDWithUHFUART.ConnectionStatus.DISCONNECTED, reader.connectStatus)
    }

    @Test
    fun attachDialogLowersThePowerUntilOneTagAnswersAndOffersItWithItsObject() {
        RFIDWithUHFUART.putTag(HYDRANT_1, -40.0, 1)
        RFIDWithUHFUART.putTag(UNKNOWN, -45.0, 22)
        val viewModel = AttachRFIDTagViewModel(useCase())
        waitFor { viewModel.readyState.value == true }
        val results = mutableListOf<AttachRFIDTagViewModel.UiRFIDTag?>()
        scope.launch { viewModel.uiState.collect {} }
        scope.launch { viewModel.twoSecondTicker().collect {} }
        scope.launch { viewModel.halfSecondTicker().collect {} }
        scope.launch { viewModel.dismissDialogWithResultEvent.collect { results.add(it) } }
        viewModel.startScanning()

        waitFor(20_000) { viewModel.formedResult.value != null }
        assertTrue("power ${reader.power}", reader.power < 22)
        val found = viewModel.formedResult.value!!
        assertEquals(HYDRANT_1, found.epc)
        assertEquals(1L, found.layerObject!!.objectId)
        assertEquals(AttachRFIDTagViewModel.UiState.CONFIRMING, viewModel.uiState.value)

        viewModel.onAttachButtonPressed()
        waitFor { results.isNotEmpty() }
        assertEquals(HYDRANT_1, results.single()!!.epc)
    }

    private companion object {
        const val HYDRANT_1 = "E2000017221101441890ABCD"
        const val UNKNOWN = "E200FFFF0000000000000001"
    }
}
