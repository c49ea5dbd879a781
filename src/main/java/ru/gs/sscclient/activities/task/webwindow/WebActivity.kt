/*
 * Shows a task's web page in a WebView and lets the page script and the native title view work
 * together to close the screen. onCreate builds the page URL from the intent extras and the
 * current account's token and server URL. It then exposes JavaScriptBridge to the page as
 * "nativeInterface". Tapping tvTitle calls the page's nativeDonePressed(); the screen closes at
 * once unless the page returns "wait", in which case the page must later call
 * nativeInterface.close() itself. Back and the home arrow scan the page HTML for unsent changes
 * and ask before closing, and every close ends in closeActivity.
 */
package ru.gs.sscclient.activities.task.webwindow

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.gs.rest.tools.UrlConcat
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.logs.FileLog

class WebActivity : AppCompatActivity() {

    companion object {
        private const val URL = "URL"
        private const val TASK_ID = "TASK_ID"
        private const val TOKEN = "TOKEN"
        /**
         * url is a template whose {id} and {token} placeholders onCreate fills in; a taskId of -1
         * makes onCreate load nothing.
         */
        fun getIntent(context: Context, url: String, taskId: Int): Intent {
            return Intent(context, WebActivity::class.java).apply {
                putExtra(URL, url)
                putExtra(TASK_ID, taskId)
            }
        }
    }

    private lateinit var webView: WebView
    private lateinit var tvTitle: TextView

    /**
     * When true, onCreate loads testHtml instead of the task URL; testHtml is a sample page that
     * calls each bridge method and follows the nativeDonePressed "wait" contract.
     */
    val useTestHtml = false
    val testHtml = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "<head>\n" +
            "<script>\n" +
            "//reserved function name. Will be called by native side after pressing DONE button \n" +
            "function nativeDonePressed() {\n" +
            "    doAsyncJob()\n" +
            "    return \"wait\"\n" +
            "}\n" +
            "function doAsyncJob() {\n" +
            "    document.getElementById(\"infoView\").innerHTML = \"Button pressed, wait...\";\n" +
            "    setTimeout(jobDone, 2000)\n" +
            "}\n" +
            "function jobDone() {\n" +
            "    nativeInterface.close()\n" +
            "}\n" +
            "</script>\n" +
            "</head>\n" +
            "<body onload=\"nativeInterface.hideDoneButton();\">\n" +
            "  <p id=\"infoView\">Button not pressed yet</p>\n" +
            "  <button type=\"button\" onclick=\"nativeInterface.showDoneButton()\">show DONE button</button><br>\n" +
            "  <button type=\"button\" onclick=\"nativeInterface.hideDoneButton()\">hide DONE button</button><br><br>\n" +
            "  <button type=\"button\" onclick=\"nativeInterface.close()\">just close</button><br>\n" +
            "  <button type=\"button\" onclick=\"nativeDonePressed()\">do async job and close</button><br><br>\n" +
            "</body>\n" +
            "</html> "

    /**
     * Methods here are callable from page script as nativeInterface.close(), hideDoneButton() and
     * showDoneButton(), because onCreate registers an instance under that name.
     */
    inner class JavaScriptBridge {

        @JavascriptInterface
        fun close() {
            closeActivity()
        }

        @JavascriptInterface
        fun hideDoneButton() {
            // INVISIBLE keeps the title's layout space, so the toolbar does not shift when the
            // page toggles it.
            tvTitle.visibility = View.INVISIBLE
        }

        @JavascriptInterface
        fun showDoneButton() {
            tvTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Every close path, whether from the page, the title tap or the back dialog, reports RESULT_OK
     * to the caller.
     */
    fun closeActivity() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        tvTitle = findViewById(R.id.tvTitle)
        webView = findViewById(R.id.webview)
        tvTitle.setOnClickListener {
            // The callback gets the result JSON-encoded, so a returned JS string wait arrives as
            // "\"wait\""; any other value, including "null" when the page has no such function,
            // closes the screen.
            webView.evaluateJavascript("javascript:nativeDonePressed();") {
                if (it != "\"wait\"") closeActivity()
            }
        }
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(JavaScriptBridge(), "nativeInterface")
        if (useTestHtml) {
            webView.loadData(testHtml, "text/html", "UTF-8")
        } else {
            // -1 is the default when the extra is missing; in that case no URL is loaded and the
            // page stays blank.
            val taskId = intent.getIntExtra(TASK_ID, -1)
            if (taskId != -1) {
                // Without a token onCreate returns early, leaving the screen open with an empty
                // page.
                val token = AppAccount.get().token ?: return
                // Example: template "tasks/{id}?t={token}" with taskId 42 and token abc becomes
                // "tasks/42?t=abc", then is joined to the server URL; a missing URL extra or
                // serverUrl yields null.
                val url = intent.getStringExtra(URL)
                    ?.replace("{id}", taskId.toString())
                    ?.replace("{token}", token)
                    ?.let { path -> AppAccount.get().serverUrl?.let { UrlConcat.urlConcatPath(it, path) } }
                // токен в лог не пишем
                val loggedUrl = if (token.isEmpty()) url else url?.replace(token, "***")
                // An empty token is not masked because replacing an empty string in Kotlin inserts
                // the replacement between every character.
                FileLog.i("Загружаю $loggedUrl")
                webView.loadUrl(url ?: return)
            }
        }
    }

    /**
     * super is never called, so back only closes through closeActivity after the page check
     * finishes.
     */
    override fun onBackPressed() {
        webView.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();") {
            // Both checks search the whole page text, so any "disabled" anywhere on the page
            // counts as no unsent changes.
            val isUnsentChangesExist = it.contains("button-icon remove") && !it.contains("disabled")
            if (isUnsentChangesExist) {
                val dialog = MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.unsent_changes)
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(R.string.anyway_close) { dialog: DialogInterface, _: Int ->
                        closeActivity()
                        // The dialog's negative button only dismisses, leaving the screen open.
                        dialog.dismiss()
                    }.create()
                dialog.show()
            } else closeActivity()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through the same unsent-changes check as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returning true for every item marks each menu selection as handled, including items
        // other than home.
        return true
    }
}
