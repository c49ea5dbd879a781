/*
 * Gets invitation data from the launching Intent or, if none is there, from a Branch session, and
 * passes it with the wizard flag to InviteMailViewModel. The view model replies through events
 * observed here. Each fragment event replaces the content of invite_mail_container and adds the
 * transaction to the back stack. Other events open the launcher or navigation activity or show a
 * toast. The loading flag on the binding stays set until the invitation data is known, and the
 * Branch session is logged out when the activity is destroyed.
 */
package ru.gs.sscclient.ui.signin.invitemail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ActivityInviteMailBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.base.SscClientActivity
import ru.gs.sscclient.ui.signin.invitemail.anotherorganization.LogoutFavorFragment
import ru.gs.sscclient.ui.signin.invitemail.anotherorgsameserver.AnotherOrgSameServerFragment
import ru.gs.sscclient.ui.signin.invitemail.auth.AuthInviteMailFragment
import ru.gs.sscclient.ui.signin.invitemail.newuser.InviteNewUserMailFragment
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclient.utils.startLauncherActivity
import ru.gs.sscclient.utils.startNavigationActivity
import ru.gs.sscclient.utils.startNavigationActivityWithPush
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.showToast
import javax.inject.Inject

/**
 * Обрабатывает диплинк,
 * направляет на необходимый фрагмент диалога приглашения
 */
class InviteMailActivity : SscClientActivity() {

    private lateinit var inviteMailViewModel: InviteMailViewModel
    private lateinit var binding: ActivityInviteMailBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before the deep-link handling below, because
        // submitDeepLinkData may be called right away in this method.
        inviteMailViewModel = ViewModelProviders.of(this, viewModelFactory).get(InviteMailViewModel::class.java)
        binding = ActivityInviteMailBinding.inflate(layoutInflater)
        // executePendingBindings applies the loading state at once instead of on the next binding
        // pass.
        binding.isLoading = true
        binding.executePendingBindings()
        setContentView(binding.root)

        // The safe cast gives null when the extra is missing or has another type, and either case
        // falls through to the Branch session.
        val dataFromDeepLink = intent.getSerializableExtra(DATA_FROM_DEEP_LINK) as? DataFromDeepLink
        val openWizard = intent.getBooleanExtra("KEY_OPEN_WIZARD", false)

        if (dataFromDeepLink != null) {
            binding.isLoading = false
            binding.executePendingBindings()
            inviteMailViewModel.submitDeepLinkData(dataFromDeepLink, openWizard)

        } else {
            FileLog.i("init branch session")
            // An error and link data are handled independently: an error shows a dialog, but
            // non-null deepLinkData is still submitted. When deepLinkData is null nothing is
            // submitted, so no fragment event is raised from here.
            Branch.getInstance(this).initSession { deepLinkData: BranchUniversalObject?, linkProperties: LinkProperties?, error: BranchError? ->
                binding.isLoading = false
                binding.executePendingBindings()
                if (error != null) {
                    FileLog.e(error.message)
                    ErrorDialog.show(this, Exception(error.message))
                }
                deepLinkData?.let {
                    // A dep_id that parses as an Int selects the department form, so "42" gives
                    // depId 42. A value such as "abc" gives null and moves on to the invite-key
                    // branch.
                    val depIdStr: String? = it.metadata["dep_id"]
                    val depId: Int? = depIdStr?.toIntOrNull()
                    val backkey: String? = it.metadata["backend_key"]
                    val linkData: DataFromDeepLink =
                        if (depId != null) {
                            DataFromDeepLink(backkey, depId, it.metadata["dep_name"])
                        } else {
                            // Without a usable dep_id, an invite_key selects the invite form with
                            // the account name and id, and the id is null when it is not numeric.
                            // With neither key present, only the backend key is passed on.
                            val inviteKey: String? = it.metadata["invite_key"]
                            val accountId: Long? = it.metadata["account_id"]?.toLongOrNull()
                            inviteKey?.let {
                                DataFromDeepLink(backkey, inviteKey,
                                    deepLinkData.metadata["account_name"], accountId)
                            } ?: DataFromDeepLink(backkey)
                        }
                    inviteMailViewModel.submitDeepLinkData(linkData, openWizard)
                }
            }
        }


        inviteMailViewModel.logoutFavorAction.observe(this, EventObserver {
            FileLog.d("InviteMailActivity start InviteToAnotherOrgFragment")
            val transaction =
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.invite_mail_container,
                        LogoutFavorFragment.newInstance(it),
                        "INVITE_TO_ANOTHER_ORG_FRAGMENT_TAG"
                    )
                    .addToBackStack(null)
            transaction.commit()
        })

        inviteMailViewModel.openInviteAnotherOrgOnSameServerFragmentAction.observe(
            this,
            EventObserver {
                FileLog.d("InviteMailActivity start InviteAnotherOrgOnSameServerFragment")
                val transaction =
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.invite_mail_container,
                            AnotherOrgSameServerFragment.newInstance(it),
                            AnotherOrgSameServerFragment.TAG
                        )
                        .addToBackStack(null)
                transaction.commit()
            })

        inviteMailViewModel.openInviteNewUserMailFragmentAction.observe(this, EventObserver {
            FileLog.i("InviteMailActivity start InviteNewUserMailFragment")
            val transaction =
                supportFragmentManager.beginTransaction().replace(
                    R.id.invite_mail_container,
                    InviteNewUserMailFragment.newInstance(it),
                    "InviteNewUserMailFragment"
                ).addToBackStack(null)
            transaction.commit()
        })

        // Unlike the other fragment events, this payload is split into the deep link and the
        // wizard flag for the fragment factory.
        inviteMailViewModel.openInviteAuthFragmentAction.observe(this, EventObserver {
            FileLog.i("InviteMailActivity start InviteAuthMailFragment")
            val transaction =
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.invite_mail_container,
                        AuthInviteMailFragment.newInstance(it.deepLink, it.openWizard),
                        "AuthInviteMailFragment"
                    ).addToBackStack(null)
            transaction.commit()
        })


        inviteMailViewModel.navigateToLauncherActivity.observe(this, EventObserver {
            startLauncherActivity()
        })

        // The Boolean payload picks the navigation start: true uses the variant with push, false
        // the plain one.
        inviteMailViewModel.navigateToNavigationActivity.observe(this,
            EventObserver {
                if (it) {
                    startNavigationActivityWithPush()
                } else {
                    startNavigationActivity()
                }
            }
        )
        // The payload is a string resource id, resolved here into the toast text.
        inviteMailViewModel.toastMessage.observe(this, EventObserver { message ->
            showToast(getString(message))
        })
    }


    override fun onBackPressed() {
        // Every fragment transaction here is added to the back stack, so the first fragment is
        // entry one. Popping it would leave an empty container, so the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, whichever path supplied the invitation data.
        Branch.getInstance(this).logout()
    }


    companion object {
        const val DATA_FROM_DEEP_LINK = "DATA_FROM_DEEP_LINK"
        /**
         * Builds the Intent whose extras onCreate reads. The "KEY_OPEN_WIZARD" literal must match
         * the one read there, and DataFromDeepLink travels as a Serializable extra.
         */
        fun getIntent(
            context: Context,
            dataFromDeepLink: DataFromDeepLink,
            openWizard: Boolean
        ): Intent {
            return Intent(context, InviteMailActivity::class.java).apply {
                putExtra(DATA_FROM_DEEP_LINK, dataFromDeepLink)
                putExtra("KEY_OPEN_WIZARD", openWizard)
            }
        }
    }
}
