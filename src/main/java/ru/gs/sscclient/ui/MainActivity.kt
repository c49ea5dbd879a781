/*
 * Runs the main screen. onCreate builds the view model, then the navigation graph from the launch
 * intent's extras, then the drawer with its headers, and then subscribes to the view model's
 * events. Drawer item visibility comes from the injected flags and the view model's billing
 * availability, and is applied again each time invalidateDrawer runs. Intents that arrive at
 * creation or through onNewIntent go through handleIntent. QR scan results come back through
 * onActivityResult and reach the view model as URLs. A logout ends in a fresh task that starts at
 * LauncherActivity.
 */
package ru.gs.sscclient.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.google.zxing.integration.android.IntentIntegrator
import java.net.URL
import javax.inject.Inject
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.releasenotesdownloader.ReleaseNotesActivity
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.billing.BillingClientLifecycle
import ru.gs.sscclient.databinding.NavigationHeaderBinding
import ru.gs.sscclient.databinding.NavigationQrCodeHeaderBinding
import ru.gs.sscclient.di.AdminConsoleEnabledFlag
import ru.gs.sscclient.di.AnalyticsEnabledFlag
import ru.gs.sscclient.di.AssignedOrganizationInfoEnabledFlag
import ru.gs.sscclient.di.FlutterReportsEnabledFlag
import ru.gs.sscclient.di.InvitesEnabledFlag
import ru.gs.sscclient.di.MapEnabledFlag
import ru.gs.sscclient.di.QrCodeReaderEnabledFlag
import ru.gs.sscclient.di.SavedObjectsEnabledFlag
import ru.gs.sscclient.di.SchedulesEnabledFlag
import ru.gs.sscclient.di.ServiceObjectsEnabledFlag
import ru.gs.sscclient.di.UsersSectionEnabledFlag
import ru.gs.sscclient.fcm.FcmService
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity
import ru.gs.sscclient.ui.dialogs.ServerNotSupportedDialogFragment
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID
import ru.gs.sscclinet.shared.result.EventObserver

/**
 * The main screen: a drawer with one item per top-level destination of the navigation graph,
 * shown or hidden by the feature flags, around the NavHostFragment that holds the destinations.
 */
class MainActivity : DrawerNavigationActivity() {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var billingClientLifecycle: BillingClientLifecycle

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject @JvmField @field:SchedulesEnabledFlag
    var schedulesFeatureEnabled = false

    @Inject @JvmField @field:UsersSectionEnabledFlag
    var usersFeatureEnabled = false

    @Inject @JvmField @field:InvitesEnabledFlag
    var invitesFeatureEnabled = false

    @Inject @JvmField @field:AnalyticsEnabledFlag
    var analyticsFeatureEnabled = false

    @Inject @JvmField @field:ServiceObjectsEnabledFlag
    var serviceObjectsEnabled = false

    @Inject @JvmField @field:FlutterReportsEnabledFlag
    var flutterReportsFeatureEnabled = false

    @Inject @JvmField @field:QrCodeReaderEnabledFlag
    var qrCodeReaderEnabled = false

    @Inject @JvmField @field:AssignedOrganizationInfoEnabledFlag
    var assignedOrganizationInfoEnabled = false

    @Inject @JvmField @field:MapEnabledFlag
    var mapEnabled = false

    @Inject @JvmField @field:SavedObjectsEnabledFlag
    var savedObjectsEnabled = false

    @Inject @JvmField @field:AdminConsoleEnabledFlag
    var adminConsoleEnabled = false

    /**
     * Each lateinit value here is set in onCreate; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MainActivityViewModel
    private lateinit var navController: NavController
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navigationView: NavigationView
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var headerBinding: NavigationHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here with the injected factory, so fragments that ask for the activity's
        // MainActivityViewModel without a factory get this instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel::class.java)
        // From here on billingClientLifecycle gets this activity's lifecycle events.
        lifecycle.addObserver(billingClientLifecycle)

        setContentView(R.layout.activity_main)
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.nav_view)
        // The cast expects nav_host_fragment in activity_main to be a NavHostFragment, and
        // setContentView must come first so that findFragmentById can find it.
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The start destination gets the intent's extras as its arguments (EXTRA_WITH_WIZARD).
        navController.setGraph(R.xml.main_navigation, intent.extras)

        // On the destinations in TOP_LEVEL_DESTINATIONS the app bar shows the drawer toggle
        // instead of an Up arrow, and that toggle opens drawerLayout.
        appBarConfiguration = AppBarConfiguration.Builder(TOP_LEVEL_DESTINATIONS)
            .setOpenableLayout(drawerLayout)
            .build()
        // Matches menu items to destinations by id and checks the item of the current destination
        // as navigation changes.
        navigationView.setupWithNavController(navController)
        // This listener replaces the one that setupWithNavController installed, so ordinary items
        // have to be navigated here through NavigationUI.onNavDestinationSelected. Change account
        // and logout are handled here directly instead of by navigation.
        navigationView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_change_account -> startActivity(
                    Intent(this, ChangeAccountActivity::class.java)
                        .putExtra(ChangeAccountActivity.ENTER_FROM_LOGOUT, false)
                )
                R.id.navigation_logout -> logOut(AppAccount.get())
                else -> NavigationUI.onNavDestinationSelected(item, navController)
            }
            // Every item closes the drawer, and returning true reports the selection as handled.
            closeDrawer()
            true
        }

        headerBinding = NavigationHeaderBinding.inflate(layoutInflater, navigationView, false)
        headerBinding.lifecycleOwner = this
        headerBinding.viewModel = viewModel
        navigationView.addHeaderView(headerBinding.root)
        // The QR header goes below the account header only when the flag is on; both headers bind
        // to the same view model.
        if (qrCodeReaderEnabled) {
            val qrHeaderBinding = NavigationQrCodeHeaderBinding.inflate(layoutInflater, navigationView, false)
            qrHeaderBinding.lifecycleOwner = this
            qrHeaderBinding.viewModel = viewModel
            navigationView.addHeaderView(qrHeaderBinding.root)
        }
        // Runs only after headerBinding exists, because invalidateDrawer writes the current
        // account into it.
        invalidateDrawer()

        observeViewModel()
        viewModel.launchMonitoringIfNeed()

        // After recreation the NavController restores its own back stack.
        if (savedInstanceState == null) handleIntent(intent)
        // After an update, the first main screen tells what is new in this version.
        if (savedInstanceState == null) ReleaseNotesActivity.showWhatsNew(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this intent rather than the one that
        // launched the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * A push or upload notification opens the task list, which reads the stored notification data;
     * EXTRA_NAVIGATION_ID opens that destination with the intent's extras as its arguments.
     */
    private fun handleIntent(intent: Intent) {
        // The push flag and the notification flag are checked separately, so a single intent can
        // trigger both.
        if (intent.getBooleanExtra(EXTRA_WITH_PUSH, false)) viewModel.launchPush()
        if (intent.getBooleanExtra(FcmService.ACTIVITY_LAUNCHED_FROM_NOTIFICATION, false)) {
            MyApp.getGeneralPreference().edit()
                .putBoolean(FcmService.ACTIVITY_LAUNCHED_FROM_NOTIFICATION, true)
                .apply()
            // Navigation is skipped when the task list is already current, so no second copy of it
            // is stacked.
            if (navController.currentDestination?.id != R.id.navigation_tasks) {
                navController.navigate(R.id.navigation_tasks)
            }
        }
        // Single top: the destination shown already (the start task list) is replaced, not kept
        // hidden under a copy, where its filter drawer would still follow the stored list type.
        val navigationId = intent.getIntExtra(EXTRA_NAVIGATION_ID, 0)
        if (navigationId != 0) navController.navigate(navigationId, intent.extras, navOptions { launchSingleTop = true })
    }

    private fun observeViewModel() {
        viewModel.launchUpdateCatalogsAction.observe(this, EventObserver {
            // Each catalog-update event navigates to the dictionary loading destination.
            navController.navigate(R.id.navigation_load_dictionaries)
        })

        viewModel.serverNotSupportedEvent.observe(this, EventObserver {
            ServerNotSupportedDialogFragment().show(
                supportFragmentManager,
                ServerNotSupportedDialogFragment.DIALOG_SERVER_NOT_SUPPORTED
            )
        })

        viewModel.requestNotificationEvent.observe(this, EventObserver {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
            // versions, and devices where it is already granted, make no request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_CODE_NOTIFICATION_PERMISSION
                )
            }
        })

        viewModel.openQrCodeReaderAction.observe(this, EventObserver {
            IntentIntegrator(this)
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                .initiateScan()
        })

        // A null task id opens nothing; an event carrying task id 5 opens TaskActivity for task 5
        // through getTaskIntent.
        viewModel.launchTaskActivityAction.observe(this, EventObserver { taskId ->
            if (taskId != null) startActivity(TaskActivity.getTaskIntent(this, taskId, true, false))
        })

        // Applies every later change of billing availability to the menu item; invalidateDrawer
        // reads the current value, so a redraw does not undo it.
        viewModel.isBillingAvailable.observe(this) {
            navigationView.menu.findItem(R.id.navigation_billing)?.isVisible = it
        }

        viewModel.toastMessage.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        viewModel.errorMessage.observe(this, EventObserver {
            // IncorrectLinkException shows the fixed incorrect-link message; any other error is
            // passed to ErrorDialog unchanged.
            if (it is IncorrectLinkException) ErrorDialog.show(this, R.string.incorrect_link)
            else ErrorDialog.show(this, it)
        })

        // After a logout the program starts again from the launcher, which routes by account.
        viewModel.logOutDone.observe(this, EventObserver {
            startActivity(Intent(this, LauncherActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes this activity and the rest of its
                // task, so Back from the launcher cannot return to the logged-out screen.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult gives null for a request that is not the scanner's, and contents is
        // null when the scan was cancelled; both cases fall through to the default handling.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        val contents = result?.contents
        if (contents == null) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        // Text that is not a URL, such as plain "abc" with no protocol, makes the URL constructor
        // throw; the user then sees the incorrect-link dialog and the view model gets nothing.
        val url = try {
            URL(contents)
        } catch (e: Exception) {
            ErrorDialog.show(this, R.string.incorrect_link)
            return
        }
        viewModel.parseUrlFromQrCode(url)
    }

    fun logOut(account: AppAccount?) {
        // A null account, for example when AppAccount.get() has none, makes logout do nothing.
        if (account != null) viewModel.logOutCurrentAccount(account)
    }

    override fun onPasswordChanged() {
        // recreate gives the new onCreate a saved state, so the intent is not handled again and
        // the release notes are not shown a second time.
        recreate()
    }

    override fun registerToolbarWithNavigation(toolbar: Toolbar) {
        // The toolbar uses the same appBarConfiguration as the drawer, so it shows the toggle on
        // top-level destinations and Up everywhere else.
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    override fun openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun isDrawerOpen(): Boolean = drawerLayout.isDrawerOpen(GravityCompat.START)

    /**
     * Shows the current account in the header and one item per destination the flags allow.
     */
    override fun invalidateDrawer() {
        // Reads the current account on every call, so an account change shows after the next call.
        headerBinding.account = AppAccount.get()
        val menu = navigationView.menu
        menu.findItem(R.id.navigation_map)?.isVisible = mapEnabled
        menu.findItem(R.id.navigation_schedules)?.isVisible = schedulesFeatureEnabled
        menu.findItem(R.id.navigation_users)?.isVisible = usersFeatureEnabled
        menu.findItem(R.id.navigation_invite)?.isVisible = invitesFeatureEnabled
        menu.findItem(R.id.navigation_analytics)?.isVisible = analyticsFeatureEnabled
        menu.findItem(R.id.navigation_service_objects)?.isVisible = serviceObjectsEnabled
        menu.findItem(R.id.navigation_organization_info)?.isVisible = assignedOrganizationInfoEnabled
        // A null value, before billing availability is known, counts as false and hides the item.
        menu.findItem(R.id.navigation_billing)?.isVisible = viewModel.isBillingAvailable.value == true
    }

    override fun unlockMenu() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun lockDrawer() {
        // Locked closed keeps the drawer shut against the user's swipe; unlockMenu lifts the lock.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    companion object {
        /** Set by the start helper that also registers the device for push messages. */
        const val EXTRA_WITH_PUSH = "extra.WITH_PUSH"

        /**
         * The request code passed along with the notification permission request.
         */
        private const val REQUEST_CODE_NOTIFICATION_PERMISSION = 1

        private val TOP_LEVEL_DESTINATIONS = setOf(
            R.id.navigation_load_dictionaries,
            R.id.navigation_tasks,
            R.id.navigation_map,
            R.id.navigation_schedules,
            R.id.navigation_users,
            R.id.navigation_organizations,
            R.id.navigation_tags,
            R.id.navigation_invite,
            R.id.navigation_analytics,
            R.id.navigation_service_objects,
            R.id.navigation_organization_info,
            R.id.navigation_billing,
            R.id.navigation_settings,
            R.id.navigation_about
        )
    }
}
