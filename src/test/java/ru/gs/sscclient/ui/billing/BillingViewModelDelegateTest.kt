package ru.gs.sscclient.ui.billing

import androidx.lifecycle.ProcessLifecycleOwner
import com.android.vending.billing.StandInBillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gs.rest.models.multi.billing.subscriptions.Status
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.arch.data.billing.BillingDataSource
import ru.gs.sscclient.arch.data.billing.BillingRepository
import ru.gs.sscclient.billing.BillingClientLifecycle
import ru.gs.sscclient.mymodels.AppAccount
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class BillingViewModelDelegateTest {

    private var port = 0

    @Before
    fun setUp() {
        port = StandInServer.start(0)
        BillingClientLifecycle.clientFactory = { _, listener -> StandInBillingClient(listener) }
    }

    @After
    fun tearDown() {
        StandInServer.stop(port)
    }

    @Test
    fun unpaidAccountIsOfferedTheServersTariffsWithOnlyTheFreeOneActive() = runBlocking {
        AppAccount().apply {
            fillWithAuthData("http://127.0.0.1:$port", "admin", "admin123", null)
            authorize(SscRestServer(this))
            makeAccountActive()
        }
        val lifecycle = BillingClientLifecycle.getInstance(RuntimeEnvironment.getApplication())
        // The Play connection is made on the owner's create; a client an earlier test built goes first.
        lifecycle.onDestroy(ProcessLifecycleOwner.get())
        lifecycle.onCreate(ProcessLifecycleOwner.get())
        val repository = BillingRepository(
            lifecycle, BillingDataSource(), CoroutineScope(SupervisorJob() + Dispatchers.IO), Dispatchers.IO
        )
        val delegate = BillingViewModelDelegateImpl(lifecycle, repository)

        delegate.refreshBilling(tryToFixErr = false)
        val offered = withTimeout(20_000) {
            delegate.billingUiState.first { state -> state.subscriptionContent?.any { it.status != null } == true }
        }.subscriptionContent!!.associateBy { it.product }

        assertEquals(setOf("free_subscription", "pro_monthly"), offered.keys)
        assertEquals(Status.ACTIVATE, offered.getValue("free_subscription").status)
        assertNull(offered.getValue("pro_monthly").status)
        assertNull(delegate.subscriptionFetchError.value)
    }
}
