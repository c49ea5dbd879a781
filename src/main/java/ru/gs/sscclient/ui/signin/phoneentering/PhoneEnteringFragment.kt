/*
 * Runs the phone-number sign-in screen. It builds its view model from the injected factory, passes
 * it the server URL and any deep-link data from the arguments, and binds the layout to it. Typed
 * text is formatted by a watcher. The keyboard action and the view model's next-button event both
 * send the text to the view model's checkPhone. Replies come back as one-shot events observed in
 * onViewCreated: opening password sign-in, an error dialog or field error, a diagnostic snack, and
 * a received phone number that is passed to the interactor.
 */
package ru.gs.sscclient.ui.signin.phoneentering

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentPhoneEnteringBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.base.auth.FragmentWithAuthInterAction
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordFragment
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.utils.setPrivacyPolicyClickableSpan
import ru.gs.sscclient.widget.edittext.PhoneNumberTextWatcher
import ru.gs.sscclinet.shared.result.EventObserver

class PhoneEnteringFragment : FragmentWithAuthInterAction() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var phoneEnteringViewModel: PhoneEnteringViewModel
    private lateinit var binding: FragmentPhoneEnteringBinding
    private lateinit var phoneNumberEditText: TextInputEditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is created here, before onViewCreated subscribes to it, so
        // viewModelFactory must already be injected by this point.
        phoneEnteringViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PhoneEnteringViewModel::class.java)
        val dataFromDeepLink = getDataFromDeepLink(arguments)
        val serverUrl = getServerUrl(arguments)
        // This runs on every view creation, including when the fragment comes back from the back
        // stack.
        phoneEnteringViewModel.submitData(dataFromDeepLink, serverUrl, requireActivity())
        binding = FragmentPhoneEnteringBinding.inflate(inflater, container, false).apply {
            viewModel = phoneEnteringViewModel
            lifecycleOwner = this@PhoneEnteringFragment
        }
        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Clearing the error before each edit hides a message set through errorText as
                // soon as the user types again.
                binding.phoneNumberEditTextLayout.error = ""
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.phoneNumberEditText.addTextChangedListener(PhoneNumberTextWatcher())
        binding.phoneNumberEditText.setOnEditorActionListener { v, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // UNSPECIFIED is accepted too, so keyboards that report no action id still submit.
                // Any other action returns false and is left to default handling.
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_UNSPECIFIED -> {
                    checkPhone(v?.text.toString())
                    true
                }
                else -> false
            }
        }
        // Stored as a field so the next-button observer can read the current text without going
        // through the binding.
        phoneNumberEditText = binding.phoneNumberEditText
        binding.privacyPolicyTextView.setPrivacyPolicyClickableSpan()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        phoneEnteringViewModel.enableSnackBarIfNeed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneEnteringViewModel.run {
            // All observers are tied to viewLifecycleOwner, so they are dropped when the view is
            // destroyed and added again with the next view.
            getOnAuthWithPasswordPressedAction().observe(viewLifecycleOwner, EventObserver {
                // This replaces the whole container and records the transaction under the same
                // tag, so Back returns to this screen.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.activity_phone_login_container,
                        AuthWithPasswordFragment.newInstance(it),
                        "AUTH_WITH_PASSWORD"
                    )
                    .addToBackStack("AUTH_WITH_PASSWORD")
                    .commit()
            })
            showKeyboardEvent.observe(viewLifecycleOwner, EventObserver {
            })
            getOnNextButtonPressedAction().observe(viewLifecycleOwner, EventObserver {
                checkPhone(phoneNumberEditText.text.toString())
            })
            errorMessage.observe(viewLifecycleOwner, EventObserver {
                ErrorDialog.show(activity, it)
            })
            errorText.observe(viewLifecycleOwner, EventObserver {
                binding.phoneNumberEditTextLayout.error = getString(it)
            })
            getSnackBarMessage().observe(viewLifecycleOwner, EventObserver {
                // Every child of the parent is removed first, so afterwards it holds only the
                // diagnostic snack at index 0.
                binding.phoneEnteringContainerParent.run {
                    removeAllViews()
                    addView(getDiagnosticSnack() as View, 0)
                }
            })

            // The phone number, server URL, verification id and deep-link data are handed on
            // unchanged to the interactor.
            getPhoneNumber().observe(viewLifecycleOwner, EventObserver { firebasePhoneAuthCredentials ->
                getInterActor().run {
                    onPhoneNumberWasReceived(
                        firebasePhoneAuthCredentials.phoneNumber,
                        firebasePhoneAuthCredentials.serverUrl,
                        firebasePhoneAuthCredentials.verificationId,
                        firebasePhoneAuthCredentials.dataFromDeepLink
                    )
                }
            })
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // If getDiagnosticSnack returns null, nothing is adjusted.
        getDiagnosticSnack()?.setTabletParameters()
    }

    private fun checkPhone(phoneNumber: String) {
        phoneEnteringViewModel.checkPhone(phoneNumber)
    }

    /**
     * The safe cast gives null when there are no arguments, the key is missing, or it holds
     * another type.
     */
    private fun getDataFromDeepLink(arguments: Bundle?): DataFromDeepLink? =
        arguments?.getSerializable("DEEP_LINK") as? DataFromDeepLink

    /**
     * The !! throws if arguments or SERVER_URL is missing. newInstance always sets SERVER_URL.
     */
    private fun getServerUrl(arguments: Bundle?): String = arguments?.getString("SERVER_URL")!!

    companion object {
        const val TAG = "PhoneEnteringFragment"
        const val PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY"
        /**
         * These keys must match the ones read by getDataFromDeepLink and getServerUrl. A null deep
         * link is stored and later read back as null.
         */
        fun newInstance(
            serverUrl: String,
            dataFromDeepLink: DataFromDeepLink?
        ): PhoneEnteringFragment {
            return PhoneEnteringFragment().apply {
                arguments = Bundle().apply {
                    putString("SERVER_URL", serverUrl)
                    putSerializable("DEEP_LINK", dataFromDeepLink)
                }
            }
        }
    }
}
