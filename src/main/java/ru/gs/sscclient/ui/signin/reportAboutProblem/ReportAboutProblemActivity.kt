/*
 * Collects a user name, a feedback contact and a comment to report a sign-in problem. It checks
 * that the first two are filled in, then hands them to TimeLogManager with the server URL and
 * sends them. A progress dialog stays up until the send callback fires. On success it opens
 * DiagnosticSmsActivity for a result, and when that screen returns, this one also finishes with
 * RESULT_OK.
 */
package ru.gs.sscclient.ui.signin.reportAboutProblem

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import kotlin.jvm.JvmStatic

import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.ProgressDialogFragment
import ru.gs.sscclient.ui.base.SscClientActivity
import ru.gs.sscclient.ui.signin.reportAboutProblem.DiagnosticSmsActivity.Companion.DIAGNOSTIC_SMS_ACTIVITY_CLOSE

class ReportAboutProblemActivity : SscClientActivity() {

  /**
   * Read from the SERVER_URL extra in onCreate and passed on with the form data in
   * prepareAndSendData.
   */
  private lateinit var serverUrl: String
  private lateinit var userNameEditText: EditText
  private lateinit var contactForFeedbackEditText: EditText
  private lateinit var commentEditText: EditText
  private lateinit var sendDataBtn: Button
  private lateinit var topText: TextView
  private lateinit var errorUserNameText: TextView
  private lateinit var errorContactForFeedbackEditText: TextView


  companion object {
    // Shows the "field required" error when the field is blank
    @JvmStatic
    private fun verifyField(activity: ReportAboutProblemActivity, field: EditText, errorField: TextView): Boolean {
      // isBlank treats whitespace-only input as empty, so "   " fails. The error text fills the
      // field_info template with the field's hint.
      return if (field.text.isBlank()) {
        errorField.visibility = View.VISIBLE
        errorField.text = String.format(
          activity.getString(R.string.field_info), field.hint
        )
        false
      } else {
        true
      }
    }

    @JvmStatic
    fun getIntent(context: Context, serverUrl: String): Intent {
      val intent = Intent(context, ReportAboutProblemActivity::class.java)
      // The key must match the one read in onCreate, or the activity throws on start.
      intent.putExtra("SERVER_URL", serverUrl)
      return intent
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (!resources.getBoolean(R.bool.isTablet)) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    // A missing extra throws, so the caller must build the intent through getIntent or supply the
    // same key.
    serverUrl = intent.getStringExtra("SERVER_URL") ?: throw IllegalArgumentException("Не передан url")
    setContentView(R.layout.fragment_info_report_about_problem_sms)
    topText = findViewById(R.id.top_text)
    commentEditText = findViewById(R.id.comment_edit_text)
    errorUserNameText = findViewById(R.id.error_user_name_text)
    errorContactForFeedbackEditText = findViewById(R.id.error_contact_for_feedback_edit_text)
    userNameEditText = findViewById(R.id.user_name_edit_text)
    sendDataBtn = findViewById(R.id.send_data_btn)
    contactForFeedbackEditText = findViewById(R.id.contact_for_feedback_edit_text)

    // The layout text's placeholder receives the phone number.
    topText.text = String.format(topText.text.toString(), TimeLogManager.getPhoneNumber())

    setDefaultParams()
    setClickListeners()
    setTextChangedListeners()
  }

  private fun setDefaultParams() {
    // The contact field starts with the phone number, so it passes validation unless the user
    // clears it.
    contactForFeedbackEditText.setText(TimeLogManager.getPhoneNumber().toString())
  }

  private fun setClickListeners() {
    sendDataBtn.setOnClickListener { sendDataBtnClick() }
  }

  private fun setTextChangedListeners() {
    userNameEditText.addTextChangedListener(LocalTextWatcher(errorUserNameText))
    contactForFeedbackEditText.addTextChangedListener(LocalTextWatcher(errorContactForFeedbackEditText))
  }

  private fun sendDataBtnClick() {
    if (isVerificationFieldsCompleteSuccessful()) {
      prepareAndSendData()
      ProgressDialogFragment.showProgressDialog(
        supportFragmentManager, getString(R.string.sending_contact_data), false
      )
    }
  }

  private fun isVerificationFieldsCompleteSuccessful(): Boolean {
    val isUserNameValid = verifyField(this, userNameEditText, errorUserNameText)
    // Both checks run before combining, so both error messages can show at once; writing them with
    // && would skip the second check when the first fails.
    val isContactValid = verifyField(this, contactForFeedbackEditText, errorContactForFeedbackEditText)
    return isUserNameValid && isContactValid
  }

  // Hides the error text once the user starts typing into the field
  class LocalTextWatcher(private val textView: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      // Returns when nothing was inserted (count == 0, e.g. a deletion) or no error is showing.
      // Typing one letter gives count 1 and hides the error.
      if (count == 0 || textView.text.isBlank()) return
      // The update is queued on the view's thread instead of running inside the text-change
      // callback.
      textView.post {
        textView.text = ""
        textView.visibility = View.GONE
        textView.postInvalidate()
      }
    }

    override fun afterTextChanged(s: Editable?) {}
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the request code is checked, so any result from the diagnostic screen finishes this
    // screen with RESULT_OK.
    if (requestCode == DIAGNOSTIC_SMS_ACTIVITY_CLOSE) {
      setResult(android.app.Activity.RESULT_OK)
      finish()
    }
  }

  private fun prepareAndSendData() {
    with(TimeLogManager) {
      setInputDataForPatch(
        userNameEditText.text.toString(),
        contactForFeedbackEditText.text.toString(),
        commentEditText.text.toString(),
        serverUrl,
        "mapmobile"
      )
      println("mapmobile")
      // On success the diagnostic screen opens before the dialog closes. On failure the dialog
      // closes with the error message and the form stays filled for another try.
      putData(object : TimeLogSend {
        override fun onSuccess() {
          startActivityForResult(DiagnosticSmsActivity.getIntent(this@ReportAboutProblemActivity), DIAGNOSTIC_SMS_ACTIVITY_CLOSE)
          ProgressDialogFragment.closeProgressDialogSuccessfully(supportFragmentManager)
        }

        override fun onFailure(t: Throwable) {
          ProgressDialogFragment.closeProgressDialog(
            supportFragmentManager, this@ReportAboutProblemActivity, t.message
          )
        }
      })
    }
  }

}
