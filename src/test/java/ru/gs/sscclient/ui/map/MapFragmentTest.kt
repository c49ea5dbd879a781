/*
 * Robolectric tests of the map destination and the screens around it, against the server reached
 * through SignedIn. They cover colleague lists and the organisation filter, markers and taps on
 * the osmdroid map, the user card's track and invite actions, and WMS layers. They also cover base
 * maps, object search and redraws driven by the server's change reports. openMap starts
 * MainActivity on the map destination and descends through NavHostFragment and MapFragment to its
 * single OsmDroidMapFragment child. Most tests then drive that fragment's MapViewModel directly
 * and wait with until. tearDown stops whichever session the field holds, which matters for the
 * test that replaces it.
 */
package ru.gs.sscclient.ui.map

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.location.LocationManager
import ru.gs.sscclient.waitUntil
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.tileprovider.MapTileProviderBase
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.MapTileIndex
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.TilesOverlay
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.activities.maps.MapActivity
import ru.gs.sscclient.jext.multi.mapvariants.MapVariantsList
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.ui.base.map.OsmDroidMapFragment
import ru.gs.sscclient.ui.base.map.OsmDroidWMSTileSource
import ru.gs.sscclient.ui.base.map.searchlayerobjects.SearchLayerObjectsSheetFragment
import ru.gs.sscclient.ui.base.map.users.MapUser
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateImpl.Companion.MAIN_ORGANIZATION
import ru.gs.sscclient.ui.trackmap.TrackMapActivity
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID
import ru.gs.sscclient.drawsRows
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class MapFragmentTest {

    private lateinit var signedIn: SignedIn

    @Before
    fun setUp() {
        signedIn = SignedIn()
    }

    @After
    fun tearDown() = signedIn.stop()

    /**
     * Polls the condition for up to 10000 ms. The label names what was awaited when the wait times
     * out.
     */
    private fun until(what: String, condition: () -> Boolean) = waitUntil(what, 10_000, condition)

    /** The map destination of the main screen, as the drawer opens it; its osmdroid map (no Play services here). */
    private fun openMap(): OsmDroidMapFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_map)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Lets navigation and fragment transactions finish before the fragments are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary navigation fragment is the current destination. The cast fails if navigation
        // did not land on MapFragment.
        val map = host.childFragmentManager.primaryNavigationFragment as MapFragment
        // single() fails unless MapFragment hosts exactly one child fragment.
        return map.childFragmentManager.fragments.single() as OsmDroidMapFragment
    }

    /**
     * Set by usersOnTheMap so its tests can reach the fragment's views. Tests that call openMap
     * directly use a local value instead.
     */
    private lateinit var map: OsmDroidMapFragment

    private fun usersOnTheMap(): MapViewModel {
        map = openMap()
        val vm = map.viewModel
        // the users sheet's refresh: the lists come from the server rather than the local catalogs
        vm.refreshUsersList()
        // The server lists two mobile users for this account.
        until("the users") { vm.mapMobileUsersList.value?.size == 2 }
        return vm
    }

    /**
     * Opens the connection straight away. Callers read the status and content type from it.
     */
    private fun get(url: String): HttpURLConnection = (URL(url).openConnection() as HttpURLConnection).apply { connect() }

    /** An object added to the hydrants' table on the server, as another client adds one. */
    private fun addHydrant() = (URL("${signedIn.url}/datatables/10/features?token=${signedIn.account.token}").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write("""{"attributes":[{"name":"name","value":"Hydrant 3"}]}""".toByteArray()) }
        responseCode
    }

    /** The layers sheet's list, loaded from the server, and a layer checked in it. */
    private fun checkHydrants(vm: MapViewModel): LayerInfo {
        vm.downloadDataTables()
        // uiListData may be null until the download finishes, hence orEmpty().
        until("the layers") { vm.uiListData.value.orEmpty().any { it.dataTableInfo.id == 10L } }
        // The cast fails if table 10 is not a map layer.
        val layer = vm.uiListData.value!!.first { it.dataTableInfo.id == 10L }.dataTableInfo as LayerInfo
        vm.toggleLayer(layer, true)
        // Idles so the overlay added for the checked layer is in place before the caller inspects
        // the map.
        shadowOf(Looper.getMainLooper()).idle()
        return layer
    }

    @Test
    fun colleaguesOnTheMapAreTheServersAndTheOrganisationFilterKeepsOnlyItsOwn() {
        val vm = usersOnTheMap()
        // The two users come from the server's list.
        assertEquals(setOf(1L, 2L), vm.mapMobileUsersList.value!!.map { it.id }.toSet())

        vm.openFilterByType(MAIN_ORGANIZATION)
        // The filter items load asynchronously after the filter sheet opens.
        until("the organisations") { vm.mainOrganizationFilterItems.value?.any { it.name == "Field service" } == true }
        // The filter list must draw rows in the activity's layout, not only hold data.
        assertTrue(drawsRows(map.requireActivity().findViewById(R.id.map_filter_list)))
        vm.toggleFilterItem(vm.mainOrganizationFilterItems.value!!.first { it.name == "Field service" }, true)
        until("the filter") { vm.filterActive.value == true }
        // filterActive turns true as soon as an item is toggled. The list itself changes only
        // after accept, leaving user 2 alone.
        vm.onAcceptFilterPressed()
        until("the filtered users") { vm.mapMobileUsersList.value?.map { it.id } == listOf(2L) }
    }

    @Test
    fun colleaguesAreMarkedOnTheOsmdroidMapWhereATapOpensTheirCardAndMyFixIsKnown() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // a minute-old location puts user 1 in the server's own band, "Last 10 minutes"
        StandInServer.addPoint(signedIn.port, 1, 55.757, 37.626, System.currentTimeMillis() / 1000 - 60)
        val map = openMap()
        map.viewModel.refreshUsersList()
        val mapView = map.mapView
        // One marker is expected per colleague.
        until("the colleagues' markers") { mapView.overlays.filterIsInstance<Marker>().size == 2 }
        // Each marker's relatedObject is the MapUser it shows.
        val marked = mapView.overlays.filterIsInstance<Marker>().map { it.relatedObject as MapUser }
        assertEquals(mapOf(1L to "Last 10 minutes", 2L to "Last hour"), marked.associate { it.id to it.rule!!.label })
        val marker = mapView.overlays.filterIsInstance<Marker>().first { (it.relatedObject as MapUser).id == 2L }
        // Layout, centring and one draw give the map a size and a projection, so the marker's
        // screen position can be computed and hit by the tap.
        mapView.layout(0, 0, 400, 400)
        mapView.controller.setCenter(marker.position)
        mapView.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
        val at = mapView.projection.toPixels(marker.position, null)
        // The tap goes through the overlay manager, as a real single tap does, so the marker's own
        // tap handling opens the card.
        mapView.overlayManager.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x.toFloat(), at.y.toFloat(), 0), mapView)
        until("the card's user") { map.viewModel.currentUser.value?.userId == 2L }

        // A fresh GPS fix from the shadow LocationManager. It must reach the view model as
        // myLocation.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.75; longitude = 37.62; accuracy = 5f; time = System.currentTimeMillis()
        })
        until("my location") { map.viewModel.myLocation.value != null }
    }

    @Test
    fun aUserTheServerRefusesTheUsersListSeesNoColleagues() {
        // The default session is stopped before signing in as "client". tearDown then stops this
        // new session, because it reads the field.
        signedIn.stop()
        signedIn = SignedIn("client", "client123")
        val vm = openMap().viewModel
        vm.refreshUsersList()
        // The refusal shows as isCanShowUsers false, and the users list stays null.
        until("the refusal") { vm.isCanShowUsers.value == false }
        assertEquals(null, vm.mapMobileUsersList.value)
    }

    @Test
    fun theSelectedUsersCardOpensTheirTrackAndMakesAnInviteLinkOnTheServer() {
        val vm = usersOnTheMap()
        vm.showDetail(vm.mapMobileUsersList.value!!.first { it.id == 2L })
        until("the card's user") { vm.currentUser.value?.userId == 2L }

        vm.onMovementHistoryButtonClicked()
        // nextStartedActivity is the intent the view model started, taken from the shadow
        // application.
        val track = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TrackMapActivity::class.java.name, track.component!!.className)
        assertEquals(2L, track.getLongExtra("user_id", 0))
        // the day of the user's last point
        assertEquals(1_735_725_900_000L, track.getLongExtra("track_date", 0))

        vm.onGenerateLinkButtonClicked()
        until("the invite") { vm.currentUser.value?.invite != null }
        val link = vm.currentUser.value!!.invite!!.inviteUrl!!
        // The invite link is built on the server's own URL.
        assertTrue(link, link.startsWith(signedIn.url))
    }

    @Test
    fun aCheckedLayerIsDrawnFromTheServersWmsTiles() {
        val map = openMap()
        checkHydrants(map.viewModel)
        val overlay = map.mapView.overlays.filterIsInstance<TilesOverlay>().single()
        // Reads osmdroid's private mTileProvider field by reflection to reach the tile source the
        // layer overlay uses.
        val provider = TilesOverlay::class.java.getDeclaredField("mTileProvider").apply { isAccessible = true }.get(overlay)
        val source = (provider as MapTileProviderBase).tileSource as OsmDroidWMSTileSource
        // Requests one tile from the URL the WMS source builds. It must come back as a 200 PNG.
        val tile = get(source.getTileURLString(MapTileIndex.getTileIndex(12, 2476, 1280)))
        assertEquals(200, tile.responseCode)
        assertEquals("image/png", tile.contentType)
    }

    @Test
    fun theMapDrawsTheBaseMapTheServerOffers() {
        // as the catalogs' update after signing in stores them
        MapVariantsList(signedIn.account._Id).apply { fillDataFromServer(); saveAllToDb() }
        val map = openMap()
        // The base map switches only once the stored map variants are read, so the test waits for
        // the tile source's name.
        until("the base map") { map.mapView.tileProvider.tileSource.name() == "Stand-in tiles" }
        val url = (map.mapView.tileProvider.tileSource as OnlineTileSourceBase).getTileURLString(MapTileIndex.getTileIndex(12, 2476, 1280))
        // The tile URL follows the zoom/x/y.png pattern under the server's URL.
        assertEquals("${signedIn.url}/tiles/12/2476/1280.png", url)
        assertEquals(200, get(url).responseCode)
    }

    @Test
    fun tappingTheMapListsTheCheckedLayersObjectsThere() {
        val map = openMap()
        val vm = map.viewModel
        checkHydrants(vm)
        val mapView = map.mapView
        mapView.layout(0, 0, 400, 400)
        // At zoom 17, centred on the tap point, the point projects inside the 400×400 view. idle
        // lets the move settle before projecting.
        mapView.controller.setZoom(17.0)
        mapView.controller.setCenter(GeoPoint(55.7512, 37.6173))
        shadowOf(Looper.getMainLooper()).idle()
        val at = mapView.projection.toPixels(GeoPoint(55.7512, 37.6173), null)
        val tap = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x.toFloat(), at.y.toFloat(), 0)
        // The tap goes to the first MapEventsOverlay, which reports map taps to the view model.
        mapView.overlays.filterIsInstance<MapEventsOverlay>().first().onSingleTapConfirmed(tap, mapView)

        // The value is an event wrapper. peekContent reads it without consuming it, so the later
        // reads still see the objects.
        until("the objects there") { vm.boundingBoxObjectsAdapterPackage.value?.peekContent()?.isNotEmpty() == true }
        val found = vm.boundingBoxObjectsAdapterPackage.value!!.peekContent()
        assertEquals(listOf(10L), found.map { it.layerInfo.id })
        assertEquals(listOf(1L), found.single().objects.map { it.id })
        // the one object found opens for review
        assertEquals(1L, vm.viewObjectEvent.value!!.objectId)
    }

    @Test
    fun searchingALayersObjectsFindsThemByTitle() {
        val map = openMap()
        val vm = map.viewModel
        checkHydrants(vm)
        // Opens the search sheet for layer 10. The idle attaches the sheet fragment.
        vm.expandLayerObjectsSearchSheet(10L)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = map.childFragmentManager.fragments.filterIsInstance<SearchLayerObjectsSheetFragment>().single()
        sheet.requireView().findViewById<SearchView>(R.id.searchView).setQuery("Hydrant 2", false)
        // past the typing pause the search waits for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The label includes the view model's latest error, so a failed search explains itself on
        // timeout.
        until("the found objects, error ${vm.errorHappenedEvent.value?.peekContent()}") { vm.searchResults.value.isNotEmpty() }
        assertEquals(listOf(2L), vm.searchResults.value.map { it.objectId })
        // The results must also draw as rows in the sheet.
        assertTrue(drawsRows(sheet.requireView().findViewById(R.id.recycler_view)))
    }

    @Test
    fun aPointsMapTakesItsButtonsBeforeItsMapHasLoaded() {
        // no Play services here, so the Google map never arrives, as on a device before its callback
        val intent = MapActivity.getIntent(RuntimeEnvironment.getApplication(), 55.75, 37.62, "Hydrant 1")
        val activity = Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
        // Pressing both buttons before the map exists must not finish the activity.
        activity.findViewById<View>(R.id.navigation).performClick()
        activity.findViewById<View>(R.id.icon).performClick()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun eachChangeTheServerReportsInACheckedLayerRedrawsIt() {
        val vm = openMap().viewModel
        checkHydrants(vm)
        val redrawn = mutableListOf<List<Long>>()
        // Records the layer ids of every redraw event. peekContent leaves each event unconsumed
        // for other observers.
        vm.redrawTileEvent.observeForever { redrawn += it.peekContent().map { layer -> layer.id } }
        // objects added until the layer's socket is open and reports one, then one more
        until("the first redraw") { addHydrant(); redrawn.isNotEmpty() }
        // Counts the redraws so far, so the next wait needs a report caused by the object added
        // after this point.
        val seen = redrawn.size
        addHydrant()
        until("the second redraw") { redrawn.size > seen }
        assertEquals(listOf(10L), redrawn.last())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aColleaguesSquarePhotoShowsWholeInTheirMarker() {
        val vm = usersOnTheMap()
        // Only a user with a rule is used.
        val user = vm.mapMobileUsersList.value!!.first { it.rule != null }
        // a square avatar larger than the marker: red, with a blue middle
        val photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            Canvas(this).drawRect(100f, 100f, 300f, 300f, Paint().apply { color = Color.BLUE })
        }
        val marker = vm.getMarkerBitmap(user, photo)
        // A blue centre pixel means the photo's middle lands at the marker's centre.
        assertEquals(Color.BLUE, marker.getPixel(marker.width / 2, marker.height / 2))
    }
}
