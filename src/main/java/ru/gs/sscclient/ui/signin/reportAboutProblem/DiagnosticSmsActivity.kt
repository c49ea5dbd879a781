/*
 * Shows the confirmation screen after a problem report is sent, filling the top text with the user
 * name and phone number from TimeLogManager and offering a button that calls support. Pressing
 * back returns RESULT_OK, which the reporting screen uses to finish itself.
 */
package ru.gs.sscclient.ui.signin.reportAboutProblem

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.base.SscClientActivity

class DiagnosticSmsActivity : SscClientActivity() {

  companion object {
    /**
     * Request code that ReportAboutProblemActivity passes to startActivityForResult; a result
     * under this code makes that activity close as well.
     */
    const val DIAGNOSTIC_SMS_ACTIVITY_CLOSE: Int = 99

    fun getIntent(context: Context): Intent {
      return Intent(context, DiagnosticSmsActivity::class.java)
    }

  }

  private lateinit var topText: TextView
  private lateinit var makeCall: Button

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (!resources.getBoolean(R.bool.isTablet)) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    setContentView(R.layout.activity_diagnostic_sms)

    topText = findViewById(R.id.top_text)
    makeCall = findViewById(R.id.make_call)

    // The layout text is a format template with two placeholders: the name first, then the stored
    // phone number with "+" put in front.
    topText.text =
      String.format(topText.text.toString(), TimeLogManager.getName(), "+" + TimeLogManager.getPrefPhoneNumber())

    makeCall.setOnClickListener { MyApp.getInstance().makeCall(getString(R.string.company_support_phone)) }
  }

  override fun onBackPressed() {
    // The result is set before super.onBackPressed so it is recorded before the activity finishes
    // and is delivered to the caller.
    setResult(android.app.Activity.RESULT_OK)
    super.onBackPressed()
  }
}
