/*
 * Checks the point picker. PointMapActivity is started with the intent the task's location field
 * builds, and a long press is delivered to the map's MapEventsOverlay. The done menu item must
 * then return RESULT_OK with the pressed point and the zoom passed in. The expected coordinates
 * come from the map's own projection at the pressed pixel, after the map is laid out, so the check
 * does not depend on where the map is centred.
 */
package ru.gs.sscclient.ui.pointmap

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.MapEventsOverlay
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class PointMapActivityTest {

    @Test
    fun aLongPressedPointIsReturnedToTheCallerWithTheZoom() {
        val signedIn = SignedIn()
        try {
            // as the task's location field starts it
            val intent = PointMapActivity.getIntent(RuntimeEnvironment.getApplication(), LatLng(55.75, 37.61), null, 16)
            val controller = Robolectric.buildActivity(PointMapActivity::class.java, intent).setup()
            // The main looper is idled so the fragment and its map are in place before they are
            // looked up.
            shadowOf(Looper.getMainLooper()).idle()
            val activity = controller.get()
            val fragment = activity.supportFragmentManager.findFragmentByTag(PointMapActivity.FRAGMENT_TAG) as PointOsmDroidMapFragment
            val map = fragment.mapView
            // The map is laid out at 400 by 400 so the projection has a viewport; the pressed
            // pixel (100, 300) lies inside it, left of centre and below it.
            map.layout(0, 0, 400, 400)
            val x = 100f
            val y = 300f
            val expected = map.projection.fromPixels(x.toInt(), y.toInt())
            val press = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0)
            // The long press goes straight to the first MapEventsOverlay rather than through touch
            // dispatch.
            map.overlays.filterIsInstance<MapEventsOverlay>().first().onLongPress(press, map)
            shadowOf(Looper.getMainLooper()).idle()

            shadowOf(activity).clickMenuItem(R.id.action_done)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val result = shadowOf(activity).resultIntent
            val point = result.getParcelableExtra<LatLng>(PointMapActivity.POINT)!!
            assertEquals(expected.latitude, point.latitude, 1e-7)
            assertEquals(expected.longitude, point.longitude, 1e-7)
            // 16 is the zoom the intent was built with; the long press must not change it.
            assertEquals(16, result.getIntExtra(PointMapActivity.ZOOM, 0))
        } finally {
            signedIn.stop()
        }
    }
}
