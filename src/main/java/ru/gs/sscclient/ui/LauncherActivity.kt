/*
 * Entry activity. It gets LaunchViewModel from the injected factory and reacts to two of its
 * outputs. On rootDeviceFoundEvent it shows a dialog that cannot be cancelled. On
 * launchDestination it starts MainActivity or TourActivity in a fresh task. On destroy it calls
 * logout() on the Branch instance.
 */
package ru.gs.sscclient.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import io.branch.referral.Branch
import javax.inject.Inject
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.ui.base.SscClientActivity
import ru.gs.sscclient.ui.dialogs.RootDeviceFoundDialogFragment
import ru.gs.sscclient.ui.tour.TourActivity
import ru.gs.sscclient.ui.welcome.WelcomeViewModel
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.checkAllMatched

class LauncherActivity : SscClientActivity() {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LaunchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel is scoped to this activity, so it survives configuration changes and its
        // init check is not repeated on rotation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LaunchViewModel::class.java)

        viewModel.rootDeviceFoundEvent.observe(this, EventObserver {
            RootDeviceFoundDialogFragment().apply {
                // With isCancelable false, neither back nor an outside touch dismisses the dialog.
                isCancelable = false
            }.show(supportFragmentManager, "DIALOG_ROOT_DEVICE_FOUND")
        })

        viewModel.launchDestination.observe(this, EventObserver {
            val intent: Intent = when (it) {
                is LaunchDestination.Navigation -> {
                    Intent(this, MainActivity::class.java).apply {
                        // When the catalog-load success flag is absent or false, the intent
                        // carries navigation_load_dictionaries under "extra.NAVIGATION_ID". When
                        // the flag is true, no extra is added.
                        if (MyApp.getCatalogPrefs().getBoolean(WelcomeViewModel.CATALOGS_LOAD_FINISH_WITH_SUCCESS, false).not()) {
                            putExtra("extra.NAVIGATION_ID", R.id.navigation_load_dictionaries)
                        }
                    }
                }
                is LaunchDestination.Tour -> {
                    Intent(this, TourActivity::class.java)
                }
            }.checkAllMatched

            // CLEAR_TASK together with NEW_TASK replaces the whole task, so back cannot return to
            // this launcher.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, including the one caused by clearing the task after
        // navigation.
        Branch.getInstance(this@LauncherActivity).logout()
    }
}
