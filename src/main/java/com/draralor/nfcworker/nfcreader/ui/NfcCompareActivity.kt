/*
 * Started by getIntent with two file paths and a theme, it shows the saved tag and a status line.
 * While resumed, it takes NFC tags through foreground dispatch. On each tag it writes the JSON
 * record to the new file and compares the serials. The result intent carries the new file's path
 * and whether the serials match, and every later tag replaces it.
 */
package com.draralor.nfcworker.nfcreader.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.draralor.nfcworker.nfcreader.ndef.NdefMessageParser
import com.draralor.nfcworker.nfcreader.ndef.TagSerial
import com.draralor.nfcworker.nfcreader.ndef.TagTechnologies
import com.draralor.nfcworker.nfcreader.ndef.TagTypeParser
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Compares a tag held to the phone with a tag saved before. The tag read is written to the new
 * file (JSON: serial, technologies and what was read), and the result tells whether its serial is
 * the saved one.
 */
class NfcCompareActivity : AppCompatActivity() {

    private lateinit var savedFile: File
    private lateinit var newFile: File
    private lateinit var status: TextView
    private var nfcAdapter: NfcAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the theme is in place when the views are made; 0 means
        // no theme was given.
        intent.getIntExtra(THEME, 0).takeIf { it != 0 }?.let { setTheme(it) }
        super.onCreate(savedInstanceState)
        // Both paths are required, and a missing extra throws here.
        savedFile = File(intent.getStringExtra(SAVED_FILE)!!)
        newFile = File(intent.getStringExtra(NEW_FILE)!!)
        // The saved tag's text is read only once, here, so later changes to that file are not
        // shown.
        val saved = TextView(this).apply { text = savedTagDescription() }
        status = TextView(this).apply { text = if (NfcAdapter.getDefaultAdapter(this@NfcCompareActivity) == null) NO_NFC else HOLD_TAG }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(saved)
            addView(status)
        })
        // Null on a device without NFC, so the dispatch calls below are skipped.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
    }

    override fun onResume() {
        super.onResume()
        // From Android 12 on, a PendingIntent must state its mutability; it is mutable so the
        // system can add the tag extras.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        // SINGLE_TOP delivers tags to this instance through onNewIntent instead of starting a new
        // one.
        val pendingIntent = PendingIntent.getActivity(this, 0, Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), flags)
        // No filters or tech lists are given, so every tag is sent here.
        nfcAdapter?.enableForegroundDispatch(this, pendingIntent, null, null)
    }

    override fun onPause() {
        // Dispatch has to be turned off before the activity leaves the foreground.
        nfcAdapter?.disableForegroundDispatch(this)
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents without a tag are ignored.
        @Suppress("DEPRECATION")
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG) ?: return
        onTagRead(tag)
    }

    private fun onTagRead(tag: Tag) {
        val serial = TagSerial(tag.id).hex
        val read = JSONArray()
        TagTypeParser(tag).get().forEach { read.put(it.toString()) }
        // Null for tags without NDEF support; the cached message is the one read when the tag was
        // found, so no connection is opened.
        Ndef.get(tag)?.cachedNdefMessage?.let { message: NdefMessage ->
            NdefMessageParser.parse(message).forEach { read.put(it.toString()) }
        }
        val json = JSONObject()
            .put(KEY_SERIAL, serial)
            .put(KEY_TECHNOLOGIES, TagTechnologies(tag.techList).toString())
            .put(KEY_READ, read)
        newFile.parentFile?.mkdirs()
        // Overwrites the file on every tag, so it holds the last tag read.
        newFile.writeText(json.toString())

        // A missing or unreadable saved file gives null, which counts as a mismatch.
        val matches = savedSerial() == serial
        status.text = if (matches) MATCH else MISMATCH
        setResult(RESULT_OK, Intent().putExtra(RESULT_FILE, newFile.path).putExtra(RESULT_MATCH, matches))
    }

    private fun savedSerial(): String? =
        runCatching { JSONObject(savedFile.readText()).getString(KEY_SERIAL) }.getOrNull()

    /**
     * Falls back to the file name when the saved file cannot be read or parsed.
     */
    private fun savedTagDescription(): String =
        runCatching { JSONObject(savedFile.readText()).let { "${it.getString(KEY_SERIAL)}\n${it.optString(KEY_TECHNOLOGIES)}" } }
            .getOrDefault(savedFile.name)

    companion object {
        private const val SAVED_FILE = "SAVED_FILE"
        private const val NEW_FILE = "NEW_FILE"
        private const val THEME = "THEME"
        const val RESULT_FILE = "NFC_TAG_FILE"
        const val RESULT_MATCH = "NFC_TAG_MATCH"
        private const val KEY_SERIAL = "serial"
        private const val KEY_TECHNOLOGIES = "technologies"
        private const val KEY_READ = "read"
        private const val HOLD_TAG = "Hold the tag to the phone"
        private const val NO_NFC = "This device has no NFC"
        private const val MATCH = "The tag is the saved one"
        private const val MISMATCH = "This is another tag"

        fun getIntent(context: Context, savedTagFile: File, newTagFile: File, theme: Int): Intent =
            Intent(context, NfcCompareActivity::class.java)
                .putExtra(SAVED_FILE, savedTagFile.path)
                .putExtra(NEW_FILE, newTagFile.path)
                .putExtra(THEME, theme)
    }
}
