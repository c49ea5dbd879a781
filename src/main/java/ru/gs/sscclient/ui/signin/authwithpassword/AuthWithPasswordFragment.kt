/*
 * Shows the password sign-in screen for one server URL, passed in through fragment arguments. The
 * injected factory supplies the view model, which the layout binding reads along with the URL and
 * the ESIA flag. A text watcher republishes the trimmed login and password into the binding. The
 * view model answers through three channels: completed auth goes to the host interactor, errors
 * open a dialog, and an ESIA request stacks EsiaAuthFragment. That fragment's "ESIA_RESULT" reply
 * returns here and is forwarded with the server URL.
 */
package ru.gs.sscclient.ui.signin.authwithpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentAuthWithPasswordBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.base.auth.FragmentWithAuthInterAction
import ru.gs.sscclient.utils.dismissKeyboard
import ru.gs.sscclient.utils.setPrivacyPolicyClickableSpan
import ru.gs.sscclinet.shared.result.EventObserver

class AuthWithPasswordFragment: FragmentWithAuthInterAction() {

    companion object {
        const val TAG = "AuthWithPasswordFragment"

        /**
         * Stores the URL under "SERVER_URL", the key onCreate reads back; without it mServerUrl
         * stays null and the ESIA result handler throws.
         */
        fun newInstance(serverUrl: String): AuthWithPasswordFragment {
            return AuthWithPasswordFragment().apply {
                arguments = bundleOf("SERVER_URL" to serverUrl)
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var mLoginEditText: EditText
    private lateinit var mPasswordEditText: EditText

    private lateinit var binding: FragmentAuthWithPasswordBinding
    private var mServerUrl: String? = null

    /**
     * Filled by Dagger through AuthWithPasswordModule; it must be set before onCreateView, which
     * uses it to build the view model.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var authWithPasswordViewModel: AuthWithPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mServerUrl = arguments?.getString("SERVER_URL")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoping to the fragment (this) keeps the same view model across view recreation.
        authWithPasswordViewModel = ViewModelProviders.of(this, viewModelFactory).get(AuthWithPasswordViewModel::class.java)
        binding = FragmentAuthWithPasswordBinding.inflate(inflater, container, false).apply {
            viewModel = authWithPasswordViewModel
            serverUrl = mServerUrl
            // ESIA is offered only when the URL equals the portal address exactly; a trailing slash or a
            // different scheme turns it off.
            hasEsia = mServerUrl == System.getProperty("ssc.esia.url", "https://portal.example")
            lifecycleOwner = this@AuthWithPasswordFragment
        }
        mLoginEditText = binding.loginEt
        mPasswordEditText = binding.passwordEt

        setPrivacyPolicyClickableSpan(binding.privacyPolicyTextView)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTextChangedListeners()
        // On auth completion, control passes to the host through getInterActor().
        authWithPasswordViewModel.authDone.observe(viewLifecycleOwner, EventObserver{
            getInterActor().onAuthIsDone()
        })
        authWithPasswordViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            ErrorDialog.show(requireContext(), it)
        })

        // Collected in the fragment's lifecycleScope. Each emission closes the keyboard and adds
        // EsiaAuthFragment over R.id.container of the activity, on the back stack so Back returns
        // here.
        lifecycleScope.launch {
            authWithPasswordViewModel.openAuthWithEsia
                .collect {
                    dismissKeyboard(mLoginEditText)
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(R.id.container, EsiaAuthFragment.newInstance(), "EsiaAuthFragment")
                        .addToBackStack("EsiaAuthFragment")
                        .commit()
                }
        }

        // Receives the reply posted under "ESIA_RESULT". error() throws IllegalStateException if
        // the server URL or "INVITE_KEY" is missing; otherwise both go to the view model.
        setFragmentResultListener("ESIA_RESULT") { requestKey, bundle ->
            val serverUrl = mServerUrl ?: error("server url is null")
            val inviteKey = bundle.getString("INVITE_KEY") ?: error("invite key is null")
            authWithPasswordViewModel.onEsiaAuthorised(
                serverUrl,
                inviteKey,
            )
        }
    }

    /**
     * One watcher is shared by both fields, so editing either one re-trims and republishes both
     * values.
     */
    private val loginTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(//не используется
            s: CharSequence, start: Int, count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence, start: Int, before: Int,
            count: Int
        ) {
            // remove spaces
            val editableLogin = binding.loginEt.text.toString()
            val editablePassword = binding.passwordEt.text.toString()
            // Trims: st advances past leading chars <= ' ' (spaces and control characters), then
            // end steps back over trailing ones. For "  ab ", st=2 and end=3, giving "ab". For
            // empty text, end=-1 and the result is "". For "   ", the loop stops at st=3 > end=2,
            // also giving "".
            var st = 0
            var end: Int = editableLogin.length - 1
            var hasBeginningSpace = true
            while (st <= end) {
                val comparedValue = if (hasBeginningSpace) editableLogin[st] else editableLogin[end]
                if (hasBeginningSpace) {
                    if (comparedValue <= ' ') {
                        st++
                    } else {
                        hasBeginningSpace = false
                    }
                } else {
                    if (comparedValue <= ' ') {
                        end--
                    } else {
                        break
                    }
                }
            }
            binding.loginInput = editableLogin.subSequence(st, end + 1).toString()

            //remove spaces
            st = 0
            end = editablePassword.length - 1
            hasBeginningSpace = true
            while (st <= end) {
                val comparedValue = if (hasBeginningSpace) editablePassword[st] else editablePassword[end]
                if (hasBeginningSpace) {
                    if (comparedValue <= ' ') {
                        st++
                    } else {
                        hasBeginningSpace = false
                    }
                } else {
                    if (comparedValue <= ' ') {
                        end--
                    } else {
                        break
                    }
                }
            }
            binding.passwordInput = editablePassword.subSequence(st, end + 1).toString()

            // Applies the new binding values now rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Runs from onViewCreated, after onCreateView has assigned both EditText fields.
     */
    private fun initTextChangedListeners() {
        mLoginEditText.addTextChangedListener(loginTextWatcher)
        mPasswordEditText.addTextChangedListener(loginTextWatcher)        // устанавливаем слушатель изменения текста там, где это важно
    }

}
