/*
 * Base for sign-in fragments. It keeps the fragment instance across activity recreation, resolves
 * the host activity as AuthInterActor when asked, and builds a diagnostics snackbar only while the
 * diagnostics preference is on.
 */
package ru.gs.sscclient.ui.base.auth

import android.os.Bundle
import dagger.android.support.DaggerFragment
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.signin.AuthInterActor
import ru.gs.sscclient.ui.signin.reportAboutProblem.DiagnosticSmsActivity
import ru.gs.sscclient.ui.signin.reportAboutProblem.TimeLogManager
import ru.gs.sscclient.widget.SimpleSnackbar

/** Базовый фрагмент, у хоста которого должен быть интерфейс AuthInterActor*/
abstract class FragmentWithAuthInterAction: DaggerFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With retainInstance set, the fragment object survives configuration changes of its
        // activity instead of being recreated.
        retainInstance = true
    }

    protected fun getInterActor(): AuthInterActor{
        // Throws IllegalStateException when the host does not implement AuthInterActor, and also
        // when activity is null, because null fails the is check.
        return if (activity is AuthInterActor)
            activity as AuthInterActor
        else
            throw IllegalStateException("Your activity must implement AuthInterActor interface")
    }

    fun getDiagnosticSnack(): SimpleSnackbar? {

        // Returns null when the diagnostics preference is off, so callers must handle a missing
        // snackbar.
        if (TimeLogManager.isDiagnosticsProcessPref()) {
            return SimpleSnackbar(requireContext()).apply {
                setOnClickListener {
                    startActivity(DiagnosticSmsActivity.getIntent(requireActivity()))
                }
                setText(getString(R.string.disgnostic_sms_snackbar_text))
                setButtonText(getString(R.string.disgnostic_sms_snackbar_btn_text))
            }
        } else {
            return null
        }
    }

}
