/*
 * Checks three paths around NFC tags under Robolectric. A discovered-tag intent delivered to a
 * running NfcCompareActivity makes it write the read tag as JSON to a given file and set a result
 * telling whether it matches a saved tag file. A tag file returned to a task's draft opens the
 * compare screen again from the gallery. NdefMessageParser keeps text records as text and passes
 * other records through as raw payload. Tags come from the platform's hidden createMockTag,
 * reached by reflection, with a single technology code of 1 and an empty extras bundle.
 */
package com.draralor.nfcworker.nfcreader.ui

import android.app.Activity
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.draralor.nfcworker.nfcreader.ndef.NdefMessageParser
import com.draralor.nfcworker.nfcreader.ndef.TextMessage
import com.draralor.nfcworker.nfcreader.ndef.UndefinedMessage
import com.squareup.picasso.PicassoProvider
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.activities.task.TaskCard

/** A tag held to the phone compared with the tag saved in a task's .nfctag file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NfcCompareActivityTest {

    /** A tag as the NFC service hands it over: its serial and technologies (NfcA only). */
    private fun tag(serial: ByteArray): Tag = ReflectionHelpers.callStaticMethod(
        Tag::class.java, "createMockTag",
        from(ByteArray::class.java, serial), from(IntArray::class.java, intArrayOf(1)),
        from(Array<Bundle>::class.java, arrayOf(Bundle())), from(Long::class.javaPrimitiveType, 0L)
    )

    /**
     * The serial bytes 10, 11, 12, 13 are written as two-digit uppercase hex joined by colons,
     * giving 0A:0B:0C:0D, which is the saved serial, so the first tag matches.
     */
    @Test
    fun aTagHeldToThePhoneIsWrittenToTheNewFileAndComparedWithTheSavedOne() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val saved = File(dir, "saved.nfctag").apply { writeText("""{"serial":"0A:0B:0C:0D","technologies":"NfcA"}""") }
        val read = File(dir, "read.nfctag")
        // The intent carries the saved file, the file the read tag goes to and the theme the
        // screen is built with.
        val intent = NfcCompareActivity.getIntent(RuntimeEnvironment.getApplication(), saved, read, R.style.AppTheme_Legacy)
        // setup() runs create, start and resume, so the activity is in front before any tag intent
        // arrives.
        val controller = Robolectric.buildActivity(NfcCompareActivity::class.java, intent).setup()

        // newIntent hands the tag over through onNewIntent, as for an activity already showing,
        // rather than at launch.
        controller.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag(byteArrayOf(10, 11, 12, 13))))
        assertEquals("0A:0B:0C:0D", JSONObject(read.readText()).getString("serial"))
        // The result is read from the activity's shadow, so it is there as soon as the tag has
        // been handled.
        val result = shadowOf(controller.get()).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        assertTrue(result.getBooleanExtra(NfcCompareActivity.RESULT_MATCH, false))

        // The same activity handles a second tag, and its serial 01:02:03:04 differs from the
        // saved one. The default of true means a missing RESULT_MATCH extra would also fail.
        controller.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag(byteArrayOf(1, 2, 3, 4))))
        assertFalse(shadowOf(controller.get()).resultIntent.getBooleanExtra(NfcCompareActivity.RESULT_MATCH, true))
    }

    @Test
    @Config(application = HostApp::class)
    fun aTagInTheTaskCardsGalleryOpensTheCompareScreen() {
        // The card is stopped in the finally block, so it is torn down even when an assertion or
        // the wait fails.
        val card = TaskCard()
        try {
            val activity = card.open(TaskActivity.getDraftIntent(card.context, 0)).get()
            val tag = File(card.context.cacheDir, "door.nfctag").apply { writeText("""{"serial":"0A:0B"}""") }
            // The result is fed in with request code 109, carrying the tag file's path under
            // RESULT_FILE. The wait below only passes if TaskActivity adds that file to the task's
            // media.
            shadowOf(activity).callOnActivityResult(109, Activity.RESULT_OK, Intent().putExtra(NfcCompareActivity.RESULT_FILE, tag.path))
            // The result is handled off the test's thread, so the test polls until the task's
            // changed media holds exactly one item.
            card.waitFor("the tag in the gallery") { activity.task.changed.media.size == 1 }
            // Picasso takes its context from PicassoProvider, so the provider is registered before
            // the gallery is used.
            Robolectric.setupContentProvider(PicassoProvider::class.java)
            activity.fieldsManager.galleryField.onImageClicked(0)
            shadowOf(Looper.getMainLooper()).idle()
            // Clicking the first gallery item opens a dialog once the looper idles. Its open
            // button must start the compare screen for a tag item.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_open_camera_with_preview)!!.performClick()
            assertEquals(NfcCompareActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        } finally {
            card.stop()
        }
    }

    @Test
    fun aTextRecordIsReadAsTextAndAnyOtherRecordAsItsPayload() {
        // The record has external type "ex.org:t", an empty id and the payload 1, 2.
        val unknown = NdefRecord(NdefRecord.TNF_EXTERNAL_TYPE, "ex.org:t".toByteArray(), ByteArray(0), byteArrayOf(1, 2))
        val results = NdefMessageParser.parse(NdefMessage(NdefRecord.createTextRecord("en", "Pump 4"), unknown))
        // Results keep the order of the records. TextMessage is compared with equals, as text plus
        // language.
        assertEquals(TextMessage("Pump 4", "en"), results[0])
        assertArrayEquals(byteArrayOf(1, 2), (results[1] as UndefinedMessage).payload)
    }
}
