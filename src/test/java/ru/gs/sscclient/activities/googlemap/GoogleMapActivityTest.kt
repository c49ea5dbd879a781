/*
 * Drives GoogleMapActivity through edits to a three-vertex line and checks what it returns.
 * NoInjectionApp supplies an injector that does nothing, so the Dagger-injected activity starts
 * without a graph. The test packs the geometry into the start intent and edits vertices through
 * the marker pager. It undoes through menu item 1, then opens SaveTrackActivity through menu item
 * 5 and replies with a name and description. Finally it parses the result intent.
 */
package ru.gs.sscclient.activities.googlemap

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.geometry.Geometry
import ru.gs.sscclient.mymodels.geometry.GeometryModifier
import ru.gs.sscclient.mymodels.geometry.LineString
import ru.gs.sscclient.mymodels.geometry.Point

/** An application that lets Dagger activities start with nothing to inject. */
class NoInjectionApp : Application(), HasAndroidInjector {
    /**
     * AndroidInjection finds this injector on the application, and its inject sets nothing on the
     * activity.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = NoInjectionApp::class)
class GoogleMapActivityTest {

    @Test
    fun undoRestoresEditedVerticesAndTheSavedResultHoldsTheGeometry() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val line = LineString().apply { add(Point(55.0, 37.0)); add(Point(55.1, 37.1)); add(Point(55.2, 37.2)) }
        // translit, id and position are only carried along: the result intent is expected to
        // return them unchanged.
        val intent = Intent().putExtra("GeoJSONObject", GeometryModifier.packGeometry(Geometry(line, 1.0, 3, "road", null).apply { description = "paved" }))
            .putExtra("enabled", true).putExtra("translit", "route").putExtra("id", 7L).putExtra("position", 2)
        val activity = Robolectric.buildActivity(GoogleMapActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.marker_pager)

        // The middle vertex is deleted, the first moved; undo brings both back in place.
        pager.currentItem = 1
        // With item 1 current, removeFragment deletes the middle vertex of the three.
        activity.removeFragment()
        pager.currentItem = 0
        activity.editMarker(50.0, 30.0)
        // Two undo clicks revert the two edits in reverse order: first the move of vertex 0, then
        // the deletion of the middle vertex.
        shadowOf(activity).clickMenuItem(1)
        shadowOf(activity).clickMenuItem(1)
        // Then the last vertex is moved and kept.
        pager.currentItem = 2
        activity.editMarker(56.0, 38.0)

        shadowOf(activity).clickMenuItem(5)
        val save = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SaveTrackActivity::class.java.name, save.intent.component?.className)
        assertEquals("paved", save.intent.getStringExtra("description"))
        // SaveTrackActivity never runs under Robolectric, so its reply is delivered here as
        // RESULT_OK with a new name and description.
        shadowOf(activity).receiveResult(save.intent, Activity.RESULT_OK,
            Intent().putExtra("name", "new road").putExtra("description", "gravel"))
        shadowOf(Looper.getMainLooper()).idle()

        val result = shadowOf(activity).resultIntent
        assertEquals("route", result.getStringExtra("translit"))
        assertEquals(7L, result.getLongExtra("id", -1))
        assertEquals(2, result.getIntExtra("position", -1))
        val geometry = GeometryModifier.parseGeometry(result.getStringExtra("GeoJSONObject"))!!
        val points = geometry.coordinates as LineString
        // The first two vertices are as undo restored them; the third is at 56.0, 38.0, set before
        // saving.
        assertEquals(listOf(55.0 to 37.0, 55.1 to 37.1, 56.0 to 38.0), points.map { it.latitude to it.longitude })
        assertEquals("new road", geometry.name)
        // A count of 3 shows the deletion of the middle vertex did not survive the undo.
        assertEquals(3, geometry.pointsCount)
        assertEquals(true, activity.isFinishing)
    }
}
