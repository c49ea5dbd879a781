package ru.gs.sscclient.fragments.analytic

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.autoupdatecatalogs.CatalogsUpdater
import ru.gs.sscclient.fragments.tasks.createTask
import ru.gs.sscclient.mymodels.AnalyticData

/**
 * The offline analytic card: the whole task list downloaded into the account's analytics table, then
 * counted there. No screen shows the card on its own (the app's injector graph has no entry for it), so
 * its load runs here as its downloader runs it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AnalyticCardsTest {

    @Test
    fun theOfflineCardCountsTheDownloadedTasksByCategory() {
        val signedIn = SignedIn()
        try {
            CatalogsUpdater.updateOthers(signedIn.account._Id, false, RuntimeEnvironment.getApplication()) {} // as the start downloads them
            createTask("a repair")
            createTask("another repair")
            createTask("an inspection") { categoryId = 2 }

            val card = AnalyticCardFragment()
            card.filterManager = HugeFilterManager(RuntimeEnvironment.getApplication())
            card.analyticCountData = AnalyticData()
            assertNull(AnalyticDownloader(card).doInBackground(""))
            assertEquals(mapOf("Repair" to 2, "Inspection" to 1), card.analyticCountData.items.associate { it.name to it.value })
        } finally {
            signedIn.stop()
        }
    }
}
