/*
 * Shows a location rationale with a privacy-policy link, and its follow button forwards a fine and
 * coarse location request to a WelcomeViewModel. onCreateDialog builds an empty alert dialog and
 * onCreateView inflates the binding and obtains the view model. onActivityCreated then fills the
 * texts, attaches the link and button handlers, and installs the layout as the dialog's view. The
 * fragment must be hosted as a child fragment, because the view model is looked up on
 * parentFragment.
 */
package ru.gs.sscclient.ui.dialogs.navigation

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.DialogBackgroundLocationRequsetBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.mymodels.utils.Utils
import ru.gs.sscclient.ui.welcome.WelcomeFragment
import ru.gs.sscclient.ui.welcome.WelcomeViewModel

/**
 * Диалог, показывающий что надо разрешить местоположение в фоне (Разрешить всегда).
 */
class LocationRequestDialogFragment : DaggerAppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Because of the safe call, a missing account leaves the dialog showing; only an account
        // with tracking explicitly off requests dismissal.
        if(AppAccount.get()?.isTrackingEnabled == false){
            dismiss()
        }
        return MaterialAlertDialogBuilder(requireContext())
            .create()
    }

    private lateinit var binding: DialogBackgroundLocationRequsetBinding
    lateinit var viewModel: WelcomeViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DialogBackgroundLocationRequsetBinding.inflate(layoutInflater, container, false)
        // Scoping to the parent fragment yields the same WelcomeViewModel instance the parent
        // uses. parentFragment!! throws when the dialog is not a child fragment, and
        // viewModelFactory has already been injected by the Dagger base class at attach time.
        viewModel = ViewModelProviders.of(parentFragment!!, viewModelFactory)[WelcomeViewModel::class.java]

        return binding.root
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            // Android 11 (API R) and later get the r_ rationale text and older versions get the q_
            // one; both take the monitoring_system name as their format argument.
            message.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                String.format(getString(R.string.r_required_background_location_permission_rationale),
                    getString(R.string.monitoring_system))
            } else {
                String.format(getString(R.string.q_required_background_location_permission_rationale),
                    getString(R.string.monitoring_system))
            }
            linkMessage.apply {
                val urlSpanString = context.getString(R.string.span_privacy_policy)
                val string = context.getString(R.string.privacy_policy_rationale)
                val spannable = SpannableString(string)

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val locale = MyApp.getCurrentLocale()
                        val lang = locale.language // локаль берется на данный момент

                        // When the policy URL contains "lang=", the language code is appended to
                        // its end, so a value ending in "lang=" with locale language "de" ends in
                        // "lang=de".
                        val uri = if(getString(R.string.company_privacy_policy).contains("lang=")){
                            Uri.parse(getString(R.string.company_privacy_policy)+lang)
                        }else{
                            Uri.parse(getString(R.string.company_privacy_policy))
                        }
                        val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), getString(R.string.open_with))
                        if (Utils.isIntentSafe(intent)) {
                            context.startActivity(intent)
                        } else {
                            ErrorDialog.show(requireContext(), requireContext().getString(R.string.no_app_installed))
                        }
                    }
                }
                // i is where the span text starts in the rationale: for "Read the Privacy Policy"
                // with span "Privacy Policy", i is 9 and the span covers 9 to 23. If the span text
                // is absent, i is -1 and setSpan rejects the range.
                val i = string.indexOf(urlSpanString)

                spannable.setSpan(
                    clickableSpan, i, i +
                            urlSpanString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                text = spannable
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
            }



            followButton.setOnClickListener {

                // Goes through the shared ViewModel with WelcomeFragment's location request code. It
                // asks for fine and coarse location, not background location.
                viewModel.requestPermissions(arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    WelcomeFragment.LOCATION_PERMISSION_REQUEST_CODE)

                dismiss()
            }

        }
        if(showsDialog){
            (requireDialog() as AlertDialog).apply {
                // Back presses and outside taps cannot close the dialog, which leaves dismissal to
                // code such as the follow button.
                setCancelable(false)
                setView(binding.root)
            }
        }
    }


    companion object{

        const val DIALOG_BACKGROUND_LOCATION_REQUEST = "DIALOG_BACKGROUND_LOCATION_REQUEST"
    }


}
