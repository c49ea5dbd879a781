/*
 * Hosts the sign-in flow in one fragment container and swaps screens when AuthViewModel emits
 * navigation events or when a hosted screen calls back through AuthInterActor. onCreate reads an
 * optional deep-link payload and a server URL from the launching intent and passes them to the
 * view model. The view model then picks the first screen: server entry when there is no deep link,
 * phone entry when there is one. Each navigation replaces the container and pushes a back-stack
 * entry named after its tag, and back handling builds on that stack. On completion it reports
 * RESULT_OK, records the sign-in and starts the next activity.
 */
package ru.gs.sscclient.ui.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import ru.gs.draralor.tracker.TrackerManager
import ru.gs.sscclient.R
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.SscClientActivity
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordFragment
import ru.gs.sscclient.ui.signin.changeserver.enterserver.EnterServerFragment
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictFragment
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingFragment
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringFragment
import ru.gs.sscclient.utils.startNavigationActivityWithPush
import ru.gs.sscclinet.shared.result.EventObserver

class AuthActivity : SscClientActivity(), AuthInterActor {

    /**
     * Assigned in onCreate; onServerWasChanged reads it, so that callback must not run before
     * onCreate or it throws UninitializedPropertyAccessException.
     */
    private lateinit var authViewModel: AuthViewModel

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The layout must contain activity_phone_login_container, the target of every fragment
        // replace in this class.
        setContentView(R.layout.activity_phone_login)

        // Scoped to this activity, so the same view model instance survives a configuration change
        // while the observers below are registered again.
        authViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(AuthViewModel::class.java)

        val dataFromDeepLink = getDataFromDeepLink(intent)
        // Falls back to the server_url resource when the intent is null or has no SERVER_URL
        // extra, including when a null URL was put there.
        val serverUrl = intent?.getStringExtra(SERVER_URL) ?: getString(R.string.server_url)

        // Runs before the observers are attached; LiveData still hands its current value to each
        // observer once the activity is started, so the first navigation is not lost.
        authViewModel.submitData(dataFromDeepLink, serverUrl)

        // The payload is PhoneEnteringData, so the deep link and the server URL chosen in
        // submitData reach the phone-entering screen together.
        authViewModel.navigateToPhoneEnteringFragmentAction.observe(this, EventObserver {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.activity_phone_login_container,
                    PhoneEnteringFragment.newInstance(it.serverUrl, it.dataFromDeepLink),
                    "PhoneEnteringFragment"
                )
                .addToBackStack("PhoneEnteringFragment")
                .commit()
        })


        // The payload is the server URL already formatted by AuthViewModel.onServerWasChanged.
        authViewModel.navigateToAuthWithPasswordFragmentAction.observe(this, EventObserver {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.activity_phone_login_container,
                    AuthWithPasswordFragment.newInstance(it),
                    "AuthWithPasswordFragment"
                )
                .addToBackStack("AuthWithPasswordFragment")
                .commit()
        })

        authViewModel.navigateToChooseServerFragmentAction.observe(this, EventObserver {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.activity_phone_login_container,
                    EnterServerFragment.newInstance(),
                    "CHOOSE_SERVER_FRAGMENT_TAG"
                )
                .addToBackStack("CHOOSE_SERVER_FRAGMENT_TAG")
                .commit()
        })

        authViewModel.onPublicServersPressedAction.observe(this, EventObserver {
            // Always uses the server_url resource, not a URL taken from the intent.
            val serverUrl = getString(R.string.server_url)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.activity_phone_login_container,
                    ServersListFragment.newInstance(serverUrl),
                    "SERVER_LIST_FRAGMENT_TAG"
                )
                .addToBackStack("SERVER_LIST_FRAGMENT_TAG")
                .commit()
        })
    }


    /**
     * Pushes the confirmation screen and forwards the phone number, the server, an optional
     * verification id and the deep link to it.
     */
    override fun onPhoneNumberWasReceived(
        phoneNumber: String,
        serverUrl: String,
        verificationId: String?,
        dataFromDeepLink: DataFromDeepLink?
    ) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.activity_phone_login_container,
                PhoneConfirmingFragment.newInstance(phoneNumber, serverUrl, verificationId, dataFromDeepLink),
                "PhoneConfirmingFragment"
            )
            .addToBackStack("PhoneConfirmingFragment")
            .commit()
    }

    /**
     * Routes through the view model, so the password screen opens through the observer registered
     * in onCreate rather than directly here.
     */
    override fun onServerWasChanged(serverUrl: String) {
        authViewModel.onServerWasChanged(serverUrl)
    }

    override fun onAuthIsDone() {
        // Set before starting the next activity so that a caller that started this activity for a
        // result sees success.
        setResult(Activity.RESULT_OK)

        // Tracking of the sign-in happens only when the current account enables it; analytics
        // below are recorded regardless.
        if (AppAccount.get().isTrackingEnabled) {
            TrackerManager.saveUserSignIn(AppAccount.get().senderId)
        }
        analyticsHelper.setUserSignedIn()

        startNavigationActivityWithPush(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up arrow behaves exactly like system back and follows the back-stack
            // rules below.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // With two or more entries the top screen is handled: a fragment that is not a
        // PhoneNumberConflictFragment makes the safe cast yield null, and the stack is popped.
        // With one entry, the first screen, the activity finishes instead of popping to an empty
        // container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            val fragment = supportFragmentManager.fragments.last()
            (fragment as? PhoneNumberConflictFragment)?.onBackPressed()
                ?: supportFragmentManager.popBackStack()
        } else
            finish()
    }

    private fun getDataFromDeepLink(intent: Intent?): DataFromDeepLink? {
        // A missing extra or one of another type both give null, which submitData treats as having
        // no deep link.
        val deepLink = intent?.getSerializableExtra(DEEP_LINK)
        return deepLink as? DataFromDeepLink
    }


    companion object {

        const val REGISTRATION_DATA_KEY = "REGISTRATION_DATA_KEY"
        /**
         * Extra keys read back in onCreate.
         */
        const val DEEP_LINK = "DEEP_LINK"
        const val SERVER_URL = "SERVER_URL"
        const val AUTH_WITH_PASSWORD = "AUTH_WITH_PASSWORD"
        const val CREATE_ACCOUNT_CODE = 3

        fun getIntent(context: Context?, dataFromDeepLink: DataFromDeepLink) =
            Intent(context, AuthActivity::class.java).apply {
                putExtra(DEEP_LINK, dataFromDeepLink)
            }


        /**
         * A null serverUrl is stored as a null extra, so onCreate uses the default server URL.
         */
        fun getIntent(context: Context?, serverUrl: String?) =
            Intent(context, AuthActivity::class.java).apply {
                putExtra(SERVER_URL, serverUrl)
            }

        fun getIntent(context: Context, server: ServersListFragment.Server) =
            Intent(context, AuthActivity::class.java).apply {
                putExtra("server_name", server.name)
                // onCreate reads only SERVER_URL from this intent.
                putExtra(SERVER_URL, server.url)
            }

        /**
         * Carries no extras, so onCreate sends the user to server entry with the default URL.
         */
        fun getIntent(context: Context) =
            Intent(context, AuthActivity::class.java)
    }
}
