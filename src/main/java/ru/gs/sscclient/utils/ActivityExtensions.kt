@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package ru.gs.sscclient.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.utils.Utils
import ru.gs.sscclient.ui.LauncherActivity
import ru.gs.sscclient.ui.MainActivity

/**
 * The MainActivity extra that names the destination it opens with.
 */
const val EXTRA_NAVIGATION_ID = "extra.NAVIGATION_ID"

/**
 * The MainActivity extra (and start-destination argument) that opens the wizard.
 */
const val EXTRA_WITH_WIZARD = "EXTRA_WITH_WIZARD"

/**
 * Starts the app over from its launcher, closing every screen of the task.
 */
fun Activity.startLauncherActivity() {
    startActivity(Intent(this, LauncherActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    })
    finish()
}

@JvmName("startLauncherActivityFrom")
fun startLauncherActivity(activity: Activity) = activity.startLauncherActivity()

/**
 * Opens the main screen in place of every screen of the task.
 */
fun Activity.startNavigationActivity() {
    startActivity(Intent(this, MainActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    })
    finish()
}

@JvmName("startNavigationActivityFrom")
fun startNavigationActivity(activity: Activity) = activity.startNavigationActivity()

/**
 * Opens the main screen in place of every screen of the task, on the dictionary-loading
 * destination when [loadDictionaries], with the wizard after it when [openWizard].
 */
fun Activity.startNavigationActivityWithPush(loadDictionaries: Boolean = false, openWizard: Boolean = false) {
    startActivity(Intent(this, MainActivity::class.java).apply {
        if (loadDictionaries) putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_load_dictionaries)
        putExtra(EXTRA_WITH_WIZARD, openWizard)
        putExtra(MainActivity.EXTRA_WITH_PUSH, true)
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    })
    finish()
}

@JvmName("startNavigationActivityWithPushFrom")
fun startNavigationActivityWithPush(
    activity: Activity,
    loadDictionaries: Boolean = false,
    openWizard: Boolean = false
) = activity.startNavigationActivityWithPush(loadDictionaries, openWizard)

/**
 * Makes the words span_privacy_policy in the text of the view a link to the privacy policy
 * (company_privacy_policy, with the current language added when it ends in "lang=").
 */
fun TextView.setPrivacyPolicyClickableSpan() {
    val text = text.toString()
    val spanText = context.getString(R.string.span_privacy_policy)
    val start = text.indexOf(spanText)
    if (start < 0) return
    val spannable = SpannableString(text)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            val policy = context.getString(R.string.company_privacy_policy)
            val uri = Uri.parse(
                if (policy.contains("lang=")) policy + MyApp.getCurrentLocale().language else policy
            )
            val intent = Intent.createChooser(
                Intent(Intent.ACTION_VIEW, uri),
                context.getString(R.string.open_with)
            )
            if (Utils.isIntentSafe(intent)) {
                context.startActivity(intent)
            } else {
                Toast.makeText(context, R.string.no_app_installed, Toast.LENGTH_LONG).show()
            }
        }
    }, start, start + spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(spannable)
    movementMethod = LinkMovementMethod.getInstance()
}

@JvmName("setPrivacyPolicyClickableSpanOn")
fun setPrivacyPolicyClickableSpan(textView: TextView) = textView.setPrivacyPolicyClickableSpan()
