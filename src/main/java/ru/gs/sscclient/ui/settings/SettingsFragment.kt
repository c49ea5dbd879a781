/*
 * Hosts the settings screen: it inflates a data-bound layout whose Compose view draws the settings
 * UI from a SettingsViewModel, then turns the view model's events into navigation, activity
 * launches, dialogs, snackbars and the notification permission flow. The view model is fetched in
 * onCreateView, and onViewCreated, onStart and the permission callback all read it afterwards, so
 * that order must hold. Each onStart reports the current notification permission state to the view
 * model. On Android 13 and later, a permission request result either passes true to
 * toggleEnableNotifications or shows a rationale snackbar that leads to the app's system settings
 * page.
 */
package ru.gs.sscclient.ui.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.composethemeadapter.MdcTheme
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentSettingsBinding
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.tracker.log.TrackingLogActivity
import ru.gs.sscclient.tracker.setting.TrackingSettingActivity
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.utils.ThreadUtilities
import ru.gs.sscclient.utils.doOnApplyWindowInsets
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclient.utils.logs.LogUtils
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.showSnackbar

class SettingsFragment : MainNavigationFragment() {
    /**
     * Both injected fields are lateinit, so reading either one before it has been set throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkUtils: NetworkUtils

    private lateinit var binding: FragmentSettingsBinding
    private lateinit var settingsViewModel: SettingsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view model is scoped to this fragment, so it survives view re-creation while the
        // fragment itself stays alive.
        settingsViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)
        // The account is read once each time the view is created and handed to the binding as a
        // variable.
        val account = AppAccount.get()
        binding = FragmentSettingsBinding.inflate(inflater, container, false).apply {
            // Tying layout bindings to the view lifecycle stops their LiveData observation when
            // the view is destroyed, even if the fragment lives on.
            this.lifecycleOwner = this@SettingsFragment.viewLifecycleOwner
            this.viewModel = settingsViewModel
            this.account = account
        }
        // The bottom inset is added to the padding value that the helper supplies, so content
        // clears the navigation bar; for example, a padding of 16 px plus a 48 px inset gives 64
        // px.
        binding.composeView.doOnApplyWindowInsets { v, insets, padding ->
            v.updatePaddingRelative(bottom = padding.bottom + insets.systemWindowInsetBottom)
        }
        binding.composeView.setContent {
            MdcTheme {
                SettingsScreen(settingsViewModel)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer is bound to viewLifecycleOwner, so observers from an old view are dropped
        // when the view is rebuilt. Here, catalog loading only navigates when a connection exists;
        // otherwise the user stays on this screen and sees a snackbar.
        settingsViewModel.getStartUpdateCatalogEvent().observe(viewLifecycleOwner, EventObserver {
            if (!networkUtils.hasNetworkConnection()) {
                showSnackbar(getString(R.string.exception_no_connection))
                return@EventObserver
            }
            findNavController().navigate(R.id.navigation_load_dictionaries)
        })
        settingsViewModel.getOpenNotifyPrefsEvent().observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.navigation_notify_prefs)
        })
        // These three events carry string resource ids, which getString resolves before the
        // snackbar is shown.
        settingsViewModel.cleaningCacheResultMessage.observe(viewLifecycleOwner, EventObserver {
            showSnackbar(getString(it))
        })
        settingsViewModel.toastMessage.observe(viewLifecycleOwner, EventObserver {
            showSnackbar(getString(it))
        })
        settingsViewModel.backupDatabaseResultMessage.observe(viewLifecycleOwner, EventObserver {
            showSnackbar(getString(it))
        })

        settingsViewModel.getOpenTrackingLogEvent().observe(viewLifecycleOwner, EventObserver {
            FileLog.i("clicked tracking logs button")
            startActivity(Intent(requireContext(), TrackingLogActivity::class.java))
        })
        settingsViewModel.getOpenTrackingSettingsEvent().observe(viewLifecycleOwner, EventObserver {
            FileLog.i("clicked tracking settings button")
            startActivity(Intent(requireContext(), TrackingSettingActivity::class.java))
        })
        settingsViewModel.getOpenAppLogsEvent().observe(viewLifecycleOwner, EventObserver {
            FileLog.i("clicked app log button")
            // Log sharing is posted to the general queue instead of running inside the observer
            // callback.
            ThreadUtilities.getGeneralQueue().postRunnable { LogUtils.shareLogs(requireContext()) }
        })
        settingsViewModel.getOpenCompressSizeImageDialogEvent().observe(viewLifecycleOwner, EventObserver {
            // Each settings dialog is shown through the parent fragment manager with no tag.
            ImageSizeSettingDialogFragment.newInstance()
                .show(parentFragmentManager, null)
        })
        settingsViewModel.getOpenCompressQualityImageDialogEvent().observe(viewLifecycleOwner, EventObserver {
            ImageQualitySettingDialogFragment.newInstance()
                .show(parentFragmentManager, null)
        })
        settingsViewModel.getOpenVideoCompressQualityImageDialogEvent().observe(viewLifecycleOwner, EventObserver {
            VideoQualitySettingDialogFragment.newInstance()
                .show(parentFragmentManager, null)
        })
        settingsViewModel.getChooseMapTileEvent().observe(viewLifecycleOwner, EventObserver {
            MapTileSettingDialogFragment.newInstance()
                .show(parentFragmentManager, null)
        })

        // Before Android 13 this event does nothing, because notifications need no runtime grant
        // there. If the user declined before, the rationale is shown instead of a new request.
        settingsViewModel.getRequestNotificationEvent().observe(viewLifecycleOwner, EventObserver {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    // Show educational UI because user has previously declined the permission.
                    showNotificationPermissionRationaleSnackbar()
                } else {
                    // Request the permission
                    requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        REQUEST_CODE_NOTIFICATION_PERMISSION
                    )
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()

        // Running this on every start lets a change made in system settings be seen when the user
        // returns.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Below Android 13 there is no POST_NOTIFICATIONS runtime permission, so the state is
            // reported as granted.
            settingsViewModel.isNotificationPermissionGranted(true)
        } else {
            val grantCheck =
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) ==
                        PackageManager.PERMISSION_GRANTED
            settingsViewModel.isNotificationPermissionGranted(grantCheck)
        }

    }

    /**
     * The snackbar's OK action opens this app's details page in system settings, built from a
     * package URI, where the user can turn notifications on by hand.
     */
    private fun showNotificationPermissionRationaleSnackbar() {
        Snackbar.make(
            requireView(),
            getString(R.string.notification_permission_rationale),
            Snackbar.LENGTH_LONG
        )
            .setAction(android.R.string.ok) {
                // Open the app's system settings page
                startActivityForResult(
                    Intent(
                        ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts(
                            "package",
                            requireActivity().packageName,
                            null
                        )
                    ),
                    234253
                )
            }
            .show()
    }

    companion object {
        /**
         * The request is sent with this code, and onRequestPermissionsResult matches on it.
         */
        const val REQUEST_CODE_NOTIFICATION_PERMISSION = 120839

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for any other request code are ignored.
        when (requestCode) {
            REQUEST_CODE_NOTIFICATION_PERMISSION -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() &&
                            grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ) {
                    // Only the first result is checked, because only one permission is requested
                    // with this code.
                    settingsViewModel.toggleEnableNotifications(true)
                } else {
                    // Permission denied.
                    showNotificationPermissionRationaleSnackbar()
                }
            }
        }
    }
}
