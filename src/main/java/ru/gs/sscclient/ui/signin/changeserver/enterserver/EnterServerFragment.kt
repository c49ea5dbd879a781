/*
 * Lets the user type a server address, checks it locally, and passes an address that passes those
 * checks to ChangeServerViewModel.validateProtocol. onCreateView builds the view model, gives it
 * the servers URL, and wires the binding and the keyboard action. onViewCreated subscribes to the
 * view model's events for continue, the public server list, navigation and errors. The keyboard
 * action and the continue event both go through checkServerAddress, and the navigation event's
 * address is handed to the auth interactor via onServerWasChanged. onViewCreated must run before
 * onResume, because it assigns the edit text that onResume reads.
 */
package ru.gs.sscclient.ui.signin.changeserver.enterserver

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import java.util.Locale

import javax.inject.Inject

import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentEnterServerBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.base.auth.FragmentWithAuthInterAction
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment
import ru.gs.sscclient.utils.showKeyboard
import ru.gs.sscclinet.shared.result.EventObserver

class EnterServerFragment : FragmentWithAuthInterAction() {

    /**
     * Must be set before onCreateView runs, because onCreateView uses it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var changeServerViewModel: ChangeServerViewModel

    private lateinit var binding: FragmentEnterServerBinding

    /**
     * Assigned in onViewCreated, so onResume and checkServerAddress depend on that call having
     * happened.
     */
    private lateinit var mEnterServerAddressEditText: EditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        changeServerViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ChangeServerViewModel::class.java)

        // A JVM system property "ssc.servers.url" overrides the R.string.server_url default;
        // startServerListFragment repeats the same lookup.
        val serverUrl = System.getProperty("ssc.servers.url", getString(R.string.server_url))
        changeServerViewModel.setServerUrl(serverUrl)

        binding = FragmentEnterServerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Clears any shown validation error as soon as the text starts to change,
                // including the change made by checkServerAddress's own setText.
                binding.serverInputLayout.error = ""
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {}
        }

        binding.viewModel = changeServerViewModel

        // Done and unspecified (the id also reported for a hardware Enter) both submit; returning
        // true consumes the action, while false leaves other actions to default handling.
        binding.serverEnterEditText.setOnEditorActionListener { v, id, _ ->
            if (id == EditorInfo.IME_ACTION_UNSPECIFIED || id == EditorInfo.IME_ACTION_DONE) {
                checkServerAddress(v?.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mEnterServerAddressEditText = binding.serverEnterEditText

        // A continue press is validated with whatever the field currently holds.
        changeServerViewModel.getOnContinuePressedAction().observe(viewLifecycleOwner, EventObserver {
            val serverAddress = mEnterServerAddressEditText.text.toString()
            checkServerAddress(serverAddress)
        })

        changeServerViewModel.getOnPublicServersPressedAction().observe(viewLifecycleOwner, EventObserver {
            startServerListFragment()
        })

        // The address carried by this event is forwarded to the interactor unchanged.
        changeServerViewModel.getNavigateToPhoneLoginActivityAction().observe(viewLifecycleOwner,
            EventObserver { serverAddress -> startPhoneLoginActivity(serverAddress) })

        changeServerViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
                throwable -> ErrorDialog.show(context, throwable)
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard reappears after returning from the server list.
        showKeyboard(mEnterServerAddressEditText, requireContext())
    }

    private fun startServerListFragment() {
        val manager = requireActivity().supportFragmentManager
        val transaction = manager.beginTransaction()

        val serverUrl = System.getProperty("ssc.servers.url", getString(R.string.server_url))

        // Replacing the activity's container and adding to the back stack lets Back return to this
        // fragment.
        transaction.replace(R.id.activity_phone_login_container,
            ServersListFragment.newInstance(serverUrl),
            "SERVER_LIST_FRAGMENT_TAG")
            .addToBackStack("SERVER_LIST_FRAGMENT_TAG")
            .commit()
    }

    /**
     * Normalizes the entered server address and validates it.
     * If the address is invalid, the error is shown in the input layout;
     * otherwise the server protocol is checked.
     */
    private fun checkServerAddress(serverAddress: String) {

        // For example, "  Example.COM " becomes "example.com". setText runs before the checks, so
        // the watcher's clearing of the error happens first and cannot wipe the error set below.
        val serverUrl = serverAddress.trim().lowercase(Locale.getDefault())
        mEnterServerAddressEditText.setText(serverUrl)


        var cancel = false
        var focusView: View? = null
        // Only the first failing check is reported. "localhost" fails the dot check, and "my
        // server.com" passes it but fails the space check; only inner spaces can remain after
        // trim.
        when {
            TextUtils.isEmpty(serverUrl) -> {
                binding.serverInputLayout.error = getString(R.string.error_field_required)
                // Only the empty case sets focusView, so only that case moves focus back to the
                // field.
                focusView = mEnterServerAddressEditText
                cancel = true
            }
            !serverUrl.contains(".") -> {
                binding.serverInputLayout.error = getString(R.string.error_invalid_server)
                cancel = true
            }
            serverUrl.contains(" ") -> {
                binding.serverInputLayout.error = getString(R.string.error_invalid_server_space)
                cancel = true
            }
            else -> {
                binding.serverInputLayout.error = ""
            }
        }

        if (cancel) {
            // There was an error; focus the field if it needs input.
            if (focusView != null) {
                focusView.requestFocus()
            }
        } else {
            // Check server protocol
            changeServerViewModel.validateProtocol(serverUrl)
        }
    }

    /**
     * Only notifies the interactor with the chosen address; this fragment starts no activity
     * itself.
     */
    private fun startPhoneLoginActivity(serverUrl: String) {
        getInterActor().onServerWasChanged(serverUrl)
    }

    companion object {

        const val TAG = "CHOOSE_SERVER_FRAGMENT_TAG"

        fun newInstance() = EnterServerFragment()
    }
}
