/*
 * Checks resource wiring under Robolectric with a plain Application. An app layout inflated in an
 * AppTheme context must carry its tag and show the please_wait string in its text view. Resource
 * ids from the osmdroid wms library's R class must resolve back to their entry names.
 */
package ru.gs.sscclient

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resource table that aapt builds is the one the app reads: names resolve and layouts inflate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun appLayoutInflatesWithItsStrings() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null)
        assertEquals("layout/dialog_progress_0", root.tag)
        // The expected text comes from the same context, so the check holds in whatever locale the
        // test runs.
        assertEquals(context.getString(R.string.please_wait), root.findViewById<TextView>(R.id.textView9).text.toString())
    }

    @Test
    fun fixedIdsOfTheWmsLibraryRNameTheirResources() {
        val res = RuntimeEnvironment.getApplication().resources
        // getResourceEntryName throws NotFoundException for an id absent from the table, so each
        // check also proves the library's id exists in the app's table.
        assertEquals("bonuspack_bubble", res.getResourceEntryName(org.osmdroid.wms.R.drawable.bonuspack_bubble))
        assertEquals("cacheManagerYes", res.getResourceEntryName(org.osmdroid.wms.R.string.cacheManagerYes))
    }
}
