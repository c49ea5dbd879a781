package ru.gs.sscclient.autoupdatecatalogs

import android.content.ComponentName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import ru.gs.rest.SscRestUpdateObservable
import ru.gs.rest.models.transmit.organization.JSendOrganizationRequest
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.fragments.tasks.waitFor
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.jext.multi.Status
import ru.gs.sscclient.jext.multi.StatusList
import ru.gs.sscclient.mymodels.AppAccount
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

/**
 * The catalog service after the start's catalog download (WelcomeViewModel), versions kept from then on, as the
 * system keeps it: one instance, bound by the app's update observable and started per group.
 */
fun catalogServiceAfterTheStart(account: AppAccount): ServiceController<AutoUpdateCatalogsService> {
    val app = RuntimeEnvironment.getApplication()
    val catalogs = MyApp.getInstance().sscUpdateObservable
    // the REST layer keeps the first observable of the process: this test's app is a new one
    (SscRestUpdateObservable::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null) as AtomicReference<Any?>).set(null)
    SscRestUpdateObservable.setUpdateObservable(catalogs)
    val service = Robolectric.buildService(AutoUpdateCatalogsService::class.java).create()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AutoUpdateCatalogsService::class.java), service.get().onBind(null))
    catalogs.initializeForAccount(account, true)
    CatalogsUpdater.updateOrganizations(account._Id)
    catalogs.manualDownloadFinished(account)
    return service
}

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AutoUpdateCatalogsServiceTest {

    private val signedIn = SignedIn()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = signedIn.stop()

    @Test
    fun aNewerVersionHeaderRefreshesThatCatalog() {
        val service = catalogServiceAfterTheStart(signedIn.account)

        // a colleague adds an organisation: the next answer carries a newer organisations version
        JSendOrganizationRequest(null, "New branch", null, null, null, null).fillDataFromServer()
        waitFor("the refresh") { shadowOf(app).peekNextStartedService()?.component?.className == AutoUpdateCatalogsService::class.java.name }
        val start = shadowOf(app).nextStartedService
        assertEquals(2, start.getIntExtra(AutoUpdateCatalogsService.GROUP_ID, -1))

        service.withIntent(start).startCommand(0, 1)
        waitFor("the organisations stored") {
            DepartmentList(signedIn.account._Id).apply { fillFromDb() }.items.any { it.name == "New branch" }
        }
    }

    @Test
    fun statusesWrittenRowByRowAfterAFailedBulkWriteAreKept() {
        val id = signedIn.account._Id
        fun status(json: String) = Status(id).apply { fillWithJsonData(JSONObject(json)) }
        // the bulk write of a refreshed status catalog fails at its rows; the row-by-row write takes over
        val statuses = object : StatusList(id, false) {
            var reads = 0
            init {
                items.add(status("""{"id":31,"name":"Open"}"""))
                items.add(status("""{"id":32,"name":"Closed","isclosed":true}"""))
            }
            override fun getItems(): List<Status> {
                check(reads++ > 0) { "bulk write failed" }
                return super.getItems()
            }
        }

        statuses.saveAllToDb()

        assertEquals(listOf("Open", "Closed"), DB.STATUSES.getEntriesAll(id, false).map { it.name })
    }
}
