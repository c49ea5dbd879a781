/*
 * Tests MainRFIDViewModel and AttachRFIDTagViewModel directly, outside any screen. setUp starts
 * StandInServer on a free port, signs in over REST to get a token, and provides
 * GlobalLibConfiguration with that server. It also sets up the local layer-objects database and
 * initialises the shared reader at power 30. tearDown cancels the collectors' scope, frees the
 * reader, clears the tags and stops the server. The attach test builds its use case on this
 * configuration, so it relies on setUp having run first.
 */
package ru.gs.sscclient.ui.rfid

import android.app.Application
import ru.gs.sscclient.waitUntil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.rscja.deviceapi.RFIDWithUHFUART
import java.net.HttpURLConnection
import java.net.URL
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
import stubs.server.StandInServer

/**
 * The RFID view models' rules that the screens' tests (RFIDJobsTest) do not reach, with the stand-in reader
 * and the stand-in server, whose table 10 binds HYDRANT_1 to object 1 "Hydrant 1".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RFIDReaderTest {

    private var port = 0
    private val reader = RFIDWithUHFUART.getInstance()
    /**
     * Collectors launched here run on the main dispatcher; tearDown cancels them, so no collection
     * outlives the test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        // Port 0 asks for any free port; start returns the port it took, which every URL below and
        // stop then use.
        port = StandInServer.start(0)
        val connection = URL("http://127.0.0.1:$port/rest/authentication").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"login":"admin","password":"admin123"}""".toByteArray()) }
        // The token field of the authentication response becomes the session token handed to
        // ServerInfoProvider.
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
        // Power 30 is the starting level for each test; the slider test overrides it with 20.
        reader.setPower(30)
    }

    @After
    fun tearDown() {
        scope.cancel()
        reader.free()
        RFIDWithUHFUART.clearTags()
        StandInServer.stop(port)
    }

    /**
     * Builds the lookup use case for account id 1 with a network check that always reports a
     * connection, so lookups go to the server.
     */
    private fun useCase() = LoadLayerObjectsByRFIDUseCase(
        Dispatchers.IO,
        resolveDataTableObjectsRepository(1, object : NetworkConnectionUtils {
            override fun hasNetworkConnection() = true
        })
    )

    @Test
    fun sliderPowerReachesTheReaderWithoutStoppingTheScanAndTheOriginalIsRestoredOnExit() {
        // 20 is the power the view model must put back when it is cleared.
        reader.setPower(20)
        val store = ViewModelStore()
        // A hand-made factory and a bare ViewModelStore let the test clear the view model with
        // store.clear() and then check the reader.
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MainRFIDViewModel() as T
        })[MainRFIDViewModel::class.java]
        waitUntil("the reader") { viewModel.readyState.value == true }
        // The scan is started on the reader directly, so the test can check that a power change
        // does not stop it.
        reader.startInventoryTag()

        viewModel.onPowerValueChanged(5.2f)
        viewModel.onPowerValueChanged(12.7f)
        // The test waits for any change from 20 and then checks it is 12: 5.2 was replaced by 12.7
        // within the debounce, and 12.7 became 12.
        waitUntil("the new power") { reader.power != 20 }
        // only the last value within the debounce is applied, truncated
        assertEquals(12, reader.power)
        assertTrue(reader.isInventorying)

        // Clearing the store must put the power back to 20 and leave the reader disconnected.
        store.clear()
        assertEquals(20, reader.power)
        assertEquals(RFIDWithUHFUART.ConnectionStatus.DISCONNECTED, reader.connectStatus)
    }

    @Test
    fun attachDialogLowersThePowerUntilOneTagAnswersAndOffersItWithItsObject() {
        RFIDWithUHFUART.putTag(HYDRANT_1, -40.0, 1)
        RFIDWithUHFUART.putTag(UNKNOWN, -45.0, 22)
        val viewModel = AttachRFIDTagViewModel(useCase())
        waitUntil("the reader") { viewModel.readyState.value == true }
        val results = mutableListOf<AttachRFIDTagViewModel.UiRFIDTag?>()
        // uiState, both tickers and the dismiss event are collected in scope before startScanning,
        // so their work runs during the scan; results keeps every value the dismiss event emits.
        scope.launch { viewModel.uiState.collect {} }
        scope.launch { viewModel.twoSecondTicker().collect {} }
        scope.launch { viewModel.halfSecondTicker().collect {} }
        scope.launch { viewModel.dismissDialogWithResultEvent.collect { results.add(it) } }
        viewModel.startScanning()

        waitUntil("one tag", 20_000) { viewModel.formedResult.value != null }
        // The power must end below 22, the value UNKNOWN was put with.
        assertTrue("power ${reader.power}", reader.power < 22)
        val found = viewModel.formedResult.value!!
        assertEquals(HYDRANT_1, found.epc)
        assertEquals(1L, found.layerObject!!.objectId)
        // Once a tag is found, the dialog waits in CONFIRMING for the user.
        assertEquals(AttachRFIDTagViewModel.UiState.CONFIRMING, viewModel.uiState.value)

        // Pressing attach must emit exactly one dismiss event carrying the tag that was found.
        viewModel.onAttachButtonPressed()
        waitUntil("the result") { results.isNotEmpty() }
        assertEquals(HYDRANT_1, results.single()!!.epc)
    }

    private companion object {
        const val HYDRANT_1 = "E2000017221101441890ABCD"
        const val UNKNOWN = "E200FFFF0000000000000001"
    }
}
