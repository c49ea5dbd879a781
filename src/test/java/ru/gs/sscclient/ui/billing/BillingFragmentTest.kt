/*
 * Opens MainActivity on the billing destination with BillingClientLifecycle building
 * StandInBillingClient instances. It checks that Free is shown as the current tariff, that Free
 * and Pro are offered in that order, and that the current-tariff container is visible. The factory
 * is set before close, so no client built earlier under another factory is reused. Values that
 * arrive from billing and the network are polled with waitUntil instead of read once.
 */
package ru.gs.sscclient.ui.billing

import ru.gs.sscclient.waitUntil
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.vending.billing.StandInBillingClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.billing.BillingClientLifecycle
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID
import ru.gs.sscclient.drawnApart

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class BillingFragmentTest {

    @Test
    fun anUnpaidAccountSeesTheFreeTariffAsCurrentAndThePaidOneOffered() {
        val signedIn = SignedIn()
        // Play's billing service is the stand-in; a client an earlier test's start built goes first.
        BillingClientLifecycle.clientFactory = { _, listener -> StandInBillingClient(listener) }
        BillingClientLifecycle.close()
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_billing)
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val offered = main.findViewById<ViewGroup>(R.id.available_tariffs)
            val current = main.findViewById<TextView>(R.id.current_tariff_name)
            fun names() = (0 until offered.childCount).mapNotNull {
                offered.getChildAt(it).findViewById<TextView>(R.id.tariff_name_text_view)?.text?.toString()
            }
            // The offered cards and the current tariff name can fill at different times, so both
            // must be non-empty before the names are compared.
            waitUntil("the tariffs") { names().isNotEmpty() && current.text.isNotEmpty() }
            assertEquals(listOf("Free", "Pro"), names())
            assertEquals("Free", current.text.toString())
            // each billing state that arrives builds the tariff cards anew, so the card is looked up each time
            waitUntil("the toolbar, current tariff and a card's name and button drawn apart") {
                // Index 1 is the second card: Pro, by the order asserted above.
                val card = offered.getChildAt(1)
                // Polled rather than asserted once, so it passes as soon as a rebuilt set of cards
                // places all four views as drawnApart requires.
                drawnApart(main.findViewById(R.id.toolbar), current, card.findViewById(R.id.tariff_name_text_view), card.findViewById(R.id.button))
            }
            // Read after the waits, once a current tariff has arrived.
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.current_tariff_container).visibility)
        } finally {
            signedIn.stop()
        }
    }
}
