package ru.gs.sscclinet.shared.ui.mapengine

import com.google.android.gms.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoogleMapEngineBeforeMapReadyTest {

    @Test
    fun beforeTheMapIsReadyThereAreNoMarkersOrCircles() {
        // No Play services here, so the map never arrives, as on a device before its callback.
        val engine = GoogleMapEngine(MapView(RuntimeEnvironment.getApplication()))

        assertEquals(0, engine.getMarkers().size)
        assertEquals(0, engine.getCircles().size)
    }
}
