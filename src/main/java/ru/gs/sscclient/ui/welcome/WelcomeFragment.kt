/*
 * Runs the welcome screen shown while the welcome view model downloads data, then sends the user
 * on to the tasks screen. The view model drives it through three LiveData streams observed in
 * onViewCreated. A success hands over the account, a permission event asks for runtime
 * permissions, and an error opens a retry dialog. On success with tracking enabled,
 * setStateTracker checks location permissions and either starts the tracker and navigates or shows
 * a permission dialog. The answers come back to onRequestPermissionsResult or
 * onBackgroundLocationGranted, and most paths end in changeViews.
 */
package ru.gs.sscclient.ui.welcome

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import ru.gs.draralor.tracker.TrackerManager
import ru.gs.rest.exceptions.ServerNotSupportedException
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentWelcomeBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.MainActivityViewModel
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.ui.dialogs.navigation.BackgroundLocationRationaleDialogFragment
import ru.gs.sscclient.ui.dialogs.navigation.LocationRequestDialogFragment
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclient.utils.safeNavigate
import ru.gs.sscclinet.shared.result.EventObserver
import timber.log.Timber

class WelcomeFragment : MainNavigationFragment() {

    private lateinit var binding: FragmentWelcomeBinding
    /**
     * Created in onCreateView, so it cannot be used before the view exists.
     */
    private lateinit var viewModel: WelcomeViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so it is shared with the host activity rather than owned by this
     * fragment.
     */
    private val mainViewModel by viewModels<MainActivityViewModel>({ requireActivity() })

    /**
     * A back press on this screen closes the whole activity instead of popping the back stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FileLog.i("$TAG#onCreate: preparing update dictionaries")

        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // this fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

        Timber.tag(TAG).d("onCreate, isAdded() = $isAdded")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the injected factory, so injection must have happened before the view is created;
        // the view model lives as long as this fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WelcomeViewModel::class.java)

        // Inflate the layout using Data Binding
        binding = FragmentWelcomeBinding.inflate(inflater, container, false).apply {
            bindingViewModel = viewModel
            // Lets data-binding expressions in the layout observe LiveData from the view model.
            lifecycleOwner = this@WelcomeFragment
        }
        Timber.tag(TAG).d("onCreateView")
        return binding.root
    }

    //region  Init data
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracking on goes to setStateTracker with true, because this branch is taken only when
        // isTrackingEnabled() is true; tracking off skips all permission checks and navigates at
        // once.
        viewModel.downloadingDataFinishedWithSuccess.observe(viewLifecycleOwner, { account ->
            return@observe if (account.isTrackingEnabled()) {
                setStateTracker(account.isTrackingEnabled())
            } else {
                changeViews()
            }
        })

        // params.first is the permission array and params.second the request code; the result
        // returns to onRequestPermissionsResult under that code.
        viewModel.requestPermissionsEvent.observe(viewLifecycleOwner, EventObserver { params ->
            requestPermissions(params.first, params.second)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            // Records in the catalog prefs that the load did not succeed, before any dialog is
            // shown.
            MyApp.getCatalogPrefs().edit() {
                putBoolean(WelcomeViewModel.CATALOGS_LOAD_FINISH_WITH_SUCCESS, false)
            }

            FileLog.e("$TAG: update finished with bad result = ", it)

            // A server-version mismatch gets only a retry button; any other error offers either a
            // retry or logging out of the current account.
            if (it is ServerNotSupportedException) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(getString(R.string.message_server_version_not_supported))
                    .setPositiveButton(R.string.update_catalogs) { _, _ -> viewModel.startDownLoading() }
                    .create()
                    .show()
            } else {
                ErrorDialog.show(activity, null, null, it,
                    { _, _ -> viewModel.startDownLoading() },
                    { _, _ -> (requireActivity() as MainActivity).logOut(AppAccount.get()) },
                    R.string.repeat, R.string.log_out)
            }
        })
    }

    /**
     * Lets callers outside the fragment restart the download through the view model.
     */
    fun startDownLoading() {
        viewModel.startDownLoading()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Timber.tag(TAG).d("onActivityCreated")
    }

    private fun changeViews() {
        navigationHost?.invalidateDrawer()

        // The wizard flag is false when there are no arguments or the key is missing, and it is
        // passed on to the tasks destination.
        val openWizard = arguments?.getBoolean("EXTRA_WITH_WIZARD", false) ?: false
        // Billing is checked and refreshed for the current account before every navigation to
        // tasks.
        mainViewModel.checkBillingAvailable(AppAccount.get())
        mainViewModel.refreshBilling(false)

        navController.safeNavigate(WelcomeFragmentDirections.toNavigationTasks(openWizard))
    }
    //endregion

    //region Tracker work
    private fun setStateTracker(state: Boolean) {
        Timber.tag(TAG).d("setStateTracker $state")
        val account = AppAccount.get()
        if (account.isTrackingEnabled()) {
            // Sends the state for the account's sender id; the !! throws if tracking is on but the
            // sender id is null.
            viewModel.putState(account.getSenderId()!!, state)
        }
        if (state) {
            // Without fine location, a request dialog is shown on the child fragment manager and
            // this method does not navigate.
            if (ContextCompat.checkSelfPermission(MyApp.context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
                // From Android 10 (API 29) background location is a separate permission, so
                // tracking starts only when it is also granted; otherwise the rationale dialog is
                // shown on the activity's fragment manager and navigation waits.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    when (ContextCompat.checkSelfPermission(MyApp.context,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        PackageManager.PERMISSION_GRANTED -> {
                            // Without a sender id the tracker is skipped, but navigation still
                            // happens.
                            if (account.getSenderId() != null) {
                                TrackerManager.startTracker(account.getSenderId())
                            }
                            changeViews()
                        }
                        else -> BackgroundLocationRationaleDialogFragment().show(requireActivity().supportFragmentManager,
                            "BACKGROUND_LOCATION_RATIONALE")
                    }
                } else {
                    if (account.getSenderId() != null) {
                        TrackerManager.startTracker(account.getSenderId())
                    }
                    changeViews()
                }
            } else {
                val dialog = LocationRequestDialogFragment()
                dialog.show(childFragmentManager, "DIALOG_BACKGROUND_LOCATION_REQUEST")
            }
        } else {
            changeViews()
        }
    }

    /**
     * Request codes are those passed through requestPermissionsEvent or requested below; results
     * for any other code still end in navigation.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                val account = AppAccount.get()
                // The location request expects two results, both granted; for example [GRANTED,
                // DENIED] or a single result falls to the else branch, which navigates and stops
                // the tracker.
                if (grantResults.size >= 2 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Activity recognition is asked for first, and navigation is left to the
                        // ACTIVITY_RECOGNITION_PERMISSION_REQUEST_CODE branch.
                        if (ContextCompat.checkSelfPermission(requireActivity(),
                                Manifest.permission.ACTIVITY_RECOGNITION)
                            != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(
                                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                                ACTIVITY_RECOGNITION_PERMISSION_REQUEST_CODE
                            )
                        } else if (ContextCompat.checkSelfPermission(requireContext(),
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                            BackgroundLocationRationaleDialogFragment().show(
                                requireActivity().supportFragmentManager,
                                "BACKGROUND_LOCATION_RATIONALE")
                            // The rationale is the activity's dialog, so the user still goes on.
                            changeViews()
                        } else {
                            // Here navigation happens before the tracker starts, while the pre-Q
                            // path below starts the tracker first.
                            changeViews()
                            if (account.isTrackingEnabled()) {
                                TrackerManager.startTracker(account.getSenderId())
                            }
                        }
                    } else {
                        if (account.isTrackingEnabled()) {
                            TrackerManager.startTracker(account.getSenderId())
                        }
                        changeViews()
                    }
                } else {
                    changeViews()
                    TrackerManager.stopTracker()
                }
            }
            ACTIVITY_RECOGNITION_PERMISSION_REQUEST_CODE -> {
                val account = AppAccount.get()
                // An empty result, as Android returns when the request is interrupted, counts as
                // denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(requireContext(),
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                        // When background location is still missing, this branch shows the
                        // rationale but does not navigate itself.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            BackgroundLocationRationaleDialogFragment().show(
                                requireActivity().supportFragmentManager,
                                "BACKGROUND_LOCATION_RATIONALE")
                        }
                    } else {
                        changeViews()
                        if (account.isTrackingEnabled()) {
                            TrackerManager.startTracker(account.getSenderId())
                        }
                    }
                } else {
                    changeViews()
                    TrackerManager.stopTracker()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                changeViews()
            }
        }
    }

    /**
     * Starts tracking and navigates only when tracking is enabled for the current account;
     * otherwise it does nothing, not even navigate.
     */
    fun onBackgroundLocationGranted() {
        val account = AppAccount.get()
        if (account.isTrackingEnabled()) {
            TrackerManager.startTracker(account.getSenderId())
            changeViews()
        }
    }
    //endregion

    companion object {
        val TAG: String = WelcomeFragment::class.java.simpleName
        /**
         * The two codes must differ so that onRequestPermissionsResult can tell the location
         * request from the activity recognition one.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 1
        const val ACTIVITY_RECOGNITION_PERMISSION_REQUEST_CODE = 132
    }
}
