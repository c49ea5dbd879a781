/*
 * Lists the stored accounts to choose from, or sends the user straight to AuthActivity when there
 * is nothing to choose. The sign-in result comes back under request code 3: it either returns
 * RESULT_OK to this activity's caller and finishes, or opens LauncherActivity when no current
 * account exists. Picking an account refreshes its settings, re-authenticates through the view
 * model when online, and then opens the navigation screen. The view model's LiveData drives the
 * progress dialog, the error dialog and the final launch. So the view model must exist before
 * these observers are attached.
 */
package ru.gs.sscclient.ui.changeaccount

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCase
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCaseParameters
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.LauncherActivity
import ru.gs.sscclient.ui.base.SscClientActivity
import ru.gs.sscclient.ui.dialogs.ProgressDialogFragment
import ru.gs.sscclient.ui.signin.AuthActivity
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.ui.welcome.WelcomeViewModel
import ru.gs.sscclient.utils.startNavigationActivityWithPush
import ru.gs.sscclinet.shared.result.Result

class ChangeAccountActivity : SscClientActivity() {

    /**
     * Assigned only in accountChanged(), just before it is passed to setResult.
     */
    lateinit var returnIntent: Intent
    /**
     * Computed once in onCreate and read again in onActivityResult when sign-in is cancelled.
     */
    var onlyGhostInList: Boolean = false

    lateinit var addAccount: Button

    /**
     * Assigned only in initialize() or notifyDataSetChanged(), so it stays unset when onCreate
     * goes straight to sign-in.
     */
    lateinit var accountAdapter: AccountAdapter
    lateinit var listForAccounts: ListView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ChangeAccountViewModel

    @Inject
    lateinit var updateAccountSettingsUseCase: UpdateAccountSettingsUseCase

    /**
     * Null when the launching intent has no "DEEP_LINK" extra.
     */
    var dataFromDeepLink: DataFromDeepLink? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory builds ChangeAccountViewModel from the binding that ChangeAccountModule puts
        // into the ViewModel map.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ChangeAccountViewModel::class.java]
        dataFromDeepLink =
            intent.getSerializableExtra("DEEP_LINK") as DataFromDeepLink?
        val accounts = DB.ACCOUNTS.entriesAll

        setContentView(R.layout.change_account_layout)
        val mainView = findViewById<RelativeLayout>(R.id.change_account_layout)
        val robotoLight = Typeface.createFromAsset(assets, "Roboto-Light.ttf")
        // Only direct children of the root layout get the font; TextViews nested deeper keep their
        // own.
        for (k in 0 until mainView.childCount) {
            val v = mainView.getChildAt(k)
            if (v is TextView) {
                v.typeface = robotoLight
            }
        }
        // The only stored account is a ghost one (role id 0)
        onlyGhostInList = accounts.size == 1 && accounts[0].roleIdAsString.toInt() == 0
        addAccount = findViewById(R.id.add_account)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Defaults to true, so a caller that omits the extra gets the logout behaviour.
        val enterFromLogout = intent.getBooleanExtra(ENTER_FROM_LOGOUT, true)
        if (enterFromLogout) {
            // Example: the stored accounts are [ghost], so onlyGhostInList is true and sign-in
            // starts without the list being built.
            if (accounts.size == 0 || onlyGhostInList) {
                actionSignInPerform()
            } else {
                initialize()
            }
        } else {
            initialize()
        }

        viewModel.authResult.observe(this) { authResult ->
            if (authResult is Result.Loading) {
                ProgressDialogFragment.show(supportFragmentManager)
            } else {
                ProgressDialogFragment.close(supportFragmentManager)
            }
        }

        viewModel.accountInteractError
            .observe(this) { throwableEvent ->
                ErrorDialog.show(this, throwableEvent.peekContent())
            }

        // Each authDone emission opens the main navigation screen.
        viewModel.authDone.observe(this) {
            launchMainActivity()
        }
    }

    fun initialize() {
        accountAdapter = AccountAdapter(this)
        listForAccounts = findViewById(R.id.account_list)
        listForAccounts.adapter = accountAdapter
        accountAdapterFill()
        addAccount.setOnClickListener { actionSignInPerform() }
    }

    /**
     * Ghost accounts are left out of the adapter, but the empty check uses the unfiltered list. A
     * database holding only ghost accounts therefore shows an empty list without starting sign-in.
     */
    private fun accountAdapterFill() {
        val accountsForSelect = DB.ACCOUNTS.entriesAll
        for (account in accountsForSelect) {
            if (!account.isGhost) {
                accountAdapter.add(account)
            }
        }
        accountAdapter.notifyDataSetChanged()
        if (accountsForSelect.isEmpty()) {
            actionSignInPerform()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Without a current account, back goes to LauncherActivity instead of the previous screen.
        if (AppAccount.get() == null) {
            exit()
        } else {
            super.onBackPressed()
        }
    }

    fun exit() {
        val intent = Intent(this, LauncherActivity::class.java)
        // This activity itself is not finished here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Online, the settings update completes first. Then non-invited accounts re-authenticate with
     * their stored credentials, and navigation waits for authDone. Invited accounts, and any
     * account while offline, go straight to the main screen.
     */
    fun accountChanged(appAccount: AppAccount) {
        MyApp.plantTimberTree(appAccount)

        if (MyApp.getInstance().isNetworkStateOnline) {
            lifecycleScope.launch {
                updateAccountSettingsUseCase
                    .invoke(
                        UpdateAccountSettingsUseCaseParameters(
                            this@ChangeAccountActivity, appAccount.get_Id()
                        )
                    )
                if (!appAccount.isInvitedUser) {
                    val serverUrl = appAccount.serverUrl
                    viewModel.auth(serverUrl, appAccount.login, appAccount.password)
                } else {
                    launchMainActivity()
                }
            }
        } else {
            launchMainActivity()
        }
    }

    private fun launchMainActivity() {
        startNavigationActivityWithPush(
            !MyApp.getCatalogPrefs()
                .getBoolean(WelcomeViewModel.CATALOGS_LOAD_FINISH_WITH_SUCCESS, false)
        )
    }

    /**
     * Reports RESULT_OK with CHANGE key 1 under the callback key, then closes this screen.
     */
    private fun accountChanged() {
        returnIntent = Intent()
        returnIntent.putExtra(CHANGE_ACCOUNT_ACTIVITY_CALLBACK_KEY, CHANGE_ACCOUNT_ACTIVITY_CHANGE_KEY)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    fun actionSignInPerform() {
        // Request code 3 is the one onActivityResult matches.
        startActivityForResult(Intent(this, AuthActivity::class.java), 3)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3) {
            when {
                resultCode == Activity.RESULT_OK -> {

                    // A returned data intent counts as a ghost login. With no data, the result
                    // depends on whether a current account exists.
                    if (data != null) {

                        //login with ghost account

                        AppAccount.getGhostAcc()
                        accountChanged()

                    } else {
                        if (AppAccount.get() != null) {

                            accountChanged()

                        } else {

                            exit()
                        }

                    }

                }
                resultCode == Activity.RESULT_CANCELED -> {
                    // After a cancel, the user stays on the list only when a real account exists
                    // and the list is not ghost-only.
                    if (AppAccount.get() == null || onlyGhostInList) {
                        exit()
                    }
                }
            }
        }
    }

    /**
     * A fresh adapter is created because accountAdapterFill only adds, so reusing the old one
     * would duplicate entries.
     */
    fun notifyDataSetChanged() {
        accountAdapter = AccountAdapter(this)
        listForAccounts = findViewById(R.id.account_list)
        listForAccounts.adapter = accountAdapter
        accountAdapterFill()
    }

    companion object {
        const val ENTER_FROM_LOGOUT = "ENTER_FROM_LOGOUT"
        const val CHANGE_ACCOUNT_ACTIVITY_EXIT_KEY = 2
        const val CHANGE_ACCOUNT_ACTIVITY_CHANGE_KEY = 1
        /**
         * Result extra key whose value is CHANGE_ACCOUNT_ACTIVITY_CHANGE_KEY.
         */
        const val CHANGE_ACCOUNT_ACTIVITY_CALLBACK_KEY = "CHANGE_ACCOUNT_ACTIVITY_CALLBACK_KEY"
    }

}
