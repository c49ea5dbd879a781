/*
 * Shows the user's subscription state: the current tariff with its usage limits, a pending next
 * tariff, and a list of tariff cards. All data comes from flows on the activity-scoped view model,
 * used through BillingViewModelDelegate. onCreateView binds the layout and the refresh menu item.
 * onViewCreated starts one collector per flow: these show error dialogs or snackbars, set binding
 * flags, start the purchase flow, or open the Play Store subscriptions page through a result
 * launcher. Each billingUiState emission with content rebuilds all three areas, and onResume or a
 * cancelled Play Store return asks for a refresh.
 */
package ru.gs.sscclient.ui.billing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.rest.models.multi.billing.subscriptions.Status
import ru.gs.rest.models.multi.billing.subscriptions.Type
import ru.gs.sscclient.R
import ru.gs.sscclient.arch.data.billing.SubscriptionFetchException
import ru.gs.sscclient.databinding.FragmentBillingBinding
import ru.gs.sscclient.databinding.ItemMonthBalanceValueBinding
import ru.gs.sscclient.databinding.ItemSpaceHorizontalBinding
import ru.gs.sscclient.databinding.ItemTariffInfoBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.model.billing.SubscriptionContent
import ru.gs.sscclient.ui.MainActivityViewModel
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.ui.formatter.BytesFormatter
import ru.gs.sscclient.utils.goneUnless
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.utils.showSnackbar
import timber.log.Timber

class BillingFragment : MainNavigationFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: FragmentBillingBinding
    /**
     * Not a fragment-owned instance but the activity's MainActivityViewModel cast to the delegate,
     * so its state is shared with the activity and outlives view recreation.
     */
    lateinit var viewModel: BillingViewModelDelegate

    /**
     * ownerProducer returns the activity, so every fragment of that activity gets the same view
     * model instance.
     */
    private val mainActivityViewModel by viewModels<MainActivityViewModel>(
        ownerProducer = {
            requireActivity()
        }
    )

    /**
     * Used only when there is no fetch error, to enable tariff buttons depending on connectivity.
     */
    @Inject
    lateinit var networkUtils: NetworkUtils

    /**
     * One formatter is reused for both the used and the total storage values.
     */
    private val bytesFormatter = BytesFormatter()

    /**
     * Registered at construction because activity result launchers must be registered before the
     * fragment is created. Only RESULT_CANCELED triggers a refresh; other result codes are only
     * logged.
     */
    private val googlePlayResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        Timber.d("Result from googlePlay is ${result.resultCode}")
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> {
                // The purchase flow was cancelled, so refresh the UI to reflect the current Google Play subscriptions.
                viewModel.refreshBilling(tryToFixErr = false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws ClassCastException if the activity's view model does not implement
        // BillingViewModelDelegate.
        viewModel = (mainActivityViewModel as BillingViewModelDelegate)
        // The lifecycleOwner lets observable values used in layout expressions update with the
        // view lifecycle.
        binding = FragmentBillingBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            billingViewModel = viewModel
        }
        // The refresh item requests tryToFixErr = true, unlike onResume. The listener returns true
        // for every item, so all menu clicks count as handled.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.refresh -> viewModel.refreshBilling(tryToFixErr = true)
            }
            true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Null emissions mean no error and show nothing; each non-null error opens a dialog.
            viewModel.billingViewModelError.collect {it?.let { ErrorDialog.show(requireContext(), it)} }
        }

        lifecycleScope.launch {
            viewModel.subscriptionFetchError.collect {
                // Only SubscriptionFetchException reaches the layout; any other error type clears
                // it. executePendingBindings applies the change now instead of on the next frame.
                binding.subscriptionError = if (it is SubscriptionFetchException) it else null
                binding.executePendingBindings()
            }
        }

        lifecycleScope.launch {
            viewModel.billingUiState.collect { state ->
                state.subscriptionContent?.let { subs ->
                    try {
                        Timber.d("ui content collect subs $subs")

                        // If several entries share a type, only the first is shown; if none has
                        // it, null is passed and that section is hidden.
                        val currentTariffContent = subs.firstOrNull { it.type == Type.CURRENT }
                        val nextSubs = subs.firstOrNull { it.type == Type.NEXT }
                        fillCurrentTariffLayout(currentTariffContent)
                        fillNextTariffLayout(nextSubs)
                        // The card list gets the whole list, including the CURRENT and NEXT
                        // entries shown above.
                        fillTariffsView(subs)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }


        lifecycleScope.launch {
            viewModel.statisticFetchError.collect {
                // Only whether a statistic error exists matters to the layout, not its kind.
                binding.hasStatisticError = it != null
                binding.executePendingBindings()
            }
        }

        lifecycleScope.launch {
            viewModel.buyEvent.collect {
                // Each buy event starts the purchase flow against the host activity.
                viewModel.billingClientLifecycle.launchBillingFlow(requireActivity(), it)
            }
        }

        lifecycleScope.launch {
            viewModel.snackBarEvent.collect {
                val message = getString(it)
                showSnackbar(message)
            }
        }

        lifecycleScope.launch {
            viewModel.cancelSubscriptionAction.collect {
                val snackbar = Snackbar.make(
                    requireView(),
                    getString(R.string.manually_cancel_your_subscription_in_google_play),
                    Snackbar.LENGTH_LONG
                )
                // The action emits a null id, which opens the general subscriptions list rather
                // than one subscription.
                snackbar.setAction(R.string.open) {
                    viewModel.openPlayStoreSubscriptions(null)
                }
                snackbar.show()
            }
        }

        lifecycleScope.launch {
            viewModel.openPlayStoreSubscriptionsEvent.collect {
                val subscriptionId = it
                FileLog.i("Viewing subscriptions on the Google Play Store")

                // The default page lists all subscriptions. With an id, the sku and package query
                // parameters point to that one subscription of the fixed package.
                var url = "https://play.google.com/store/account/subscriptions"

                // If subscriptionId is provided, deep link to that subscription. Otherwise,
                // open the list of subscriptions.
                if (subscriptionId != null) {
                    val packageName = "ru.gs.mapmobile"
                    url = String.format(
                        "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                        subscriptionId,
                        packageName
                    )
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                // Launched through the result launcher, so coming back with RESULT_CANCELED
                // triggers a refresh.
                googlePlayResultLauncher.launch(intent)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including a return from the Play Store, without tryToFixErr.
        viewModel.refreshBilling(tryToFixErr = false)
    }

    private fun fillTariffsView(subs: List<SubscriptionContent>?) {
        // The flag is true when the list is null or empty. It is set before the null return, so it
        // updates even when no cards are built.
        binding.isTariffsVisible = subs == null || subs.isEmpty()
        binding.executePendingBindings()
        try {
            if (subs == null) return
            // Clearing first stops repeated emissions from stacking duplicate cards. Spacers go
            // before each card and once at the end, so n tariffs give 2n+1 children; for example,
            // 2 tariffs give 5.
            binding.availableTariffs.removeAllViews()
            val inflater = LayoutInflater.from(requireContext())
            // Computed once for the whole list, so every card gets the same flag.
            val containsNextSubscription = subs.any { it.type == Type.NEXT }
            for (tariff in subs) {
                binding.availableTariffs.addView(inflateSpace(inflater))
                val tariffBinding = ItemTariffInfoBinding
                    .inflate(inflater, binding.availableTariffs, false).apply {
                        subscription = tariff
                        haveNextSubscription = containsNextSubscription
                        billingViewModel = viewModel
                        lifecycleOwner = viewLifecycleOwner
                    }
                // Each card gets its own collector for button state. No error: enabled only with
                // network. SubscriptionFetchException: disabled when isNeedLockUi() is true.
                // UnknownHostException: disabled. Any other error leaves the button as it was.
                lifecycleScope.launch {
                    viewModel.subscriptionFetchError.collect { e ->
                        when {
                            e == null -> {
                                tariffBinding.button.isEnabled = networkUtils.hasNetworkConnection()
                            }
                            e is SubscriptionFetchException -> {
                                tariffBinding.button.isEnabled = !e.isNeedLockUi()
                            }
                            e is UnknownHostException -> {
                                tariffBinding.button.isEnabled = false
                            }
                        }
                    }
                }
                // Every card mirrors the shared operation loading state and applies it
                // immediately.
                lifecycleScope.launch {
                    viewModel.subscriptionOperationLoadingState.collect { state ->
                        tariffBinding.subscriptionOperationLoadingState = state
                        tariffBinding.executePendingBindings()
                    }
                }
                binding.availableTariffs.addView(tariffBinding.root)
            }
            binding.availableTariffs.addView(inflateSpace(inflater))
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    /**
     * Inflated with availableTariffs as parent but not attached, so it gets that parent's layout
     * params; the caller adds it.
     */
    private fun inflateSpace(layoutInflater: LayoutInflater): View = ItemSpaceHorizontalBinding.inflate(layoutInflater, binding.availableTariffs, false).root

    /**
     * The expression-bodied try has a value, but the caller ignores it. A null subscription hides
     * the current-tariff container. Purchase info is hidden for free tariffs, and its text is set
     * only when an expiry time exists, so without one the previous text stays.
     */
    private fun fillCurrentTariffLayout(subscription: SubscriptionContent?) = try {
        FileLog.i("fillCurrentTariffLayout $subscription")
        if (subscription == null) {
            Timber.d("fillCurrentTariffLayout: Tariff is null")
            goneUnless(binding.currentTariffContainer, false)
        } else {
            Timber.d("fillCurrentTariffLayout: $subscription")
            binding.currentTariffName.text = subscription.title
            goneUnless(binding.currentTariffContainer, true)
            val inflater = LayoutInflater.from(requireContext())
            goneUnless(binding.currentTariffPurchaseInfo, !subscription.isFree)
            //Следующий платеж
            subscription.expiryTimeMillis?.let {
                binding.currentTariffPurchaseInfo.text = getPaymentInfo(subscription)
            }
            // The limits card is shown only for ACTIVATE or CANCELED; its date is the expiry time,
            // taken as when limits renew.
            goneUnless(
                binding.tariffLimitsInfoCardView,
                subscription.status == Status.ACTIVATE || subscription.status == Status.CANCELED
            )
            if (subscription.status == Status.ACTIVATE || subscription.status == Status.CANCELED) {
                subscription.expiryTimeMillis?.let { expiryTimeMillis ->
                    binding.tariffLimitsInfoTextView.text = getString(R.string.tariff_limits_will_be_updated_s, getHumanReadableDate(expiryTimeMillis))
                }
            }
            // The container is cleared and refilled with three rows: tasks, users, storage. A null
            // total shows the unlimited text; otherwise "current/total" is shown, e.g. 3 of 10
            // tasks gives "3/10".
            subscription.statistic?.let { statistic ->
                binding.currentLimitsContainer.removeAllViews()
                val taskView = ItemMonthBalanceValueBinding.inflate(inflater, binding.currentLimitsContainer, false).apply {
                    balanceNameTextView.text = getString(R.string.title_tasks)
                    balanceImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_list_alt))
                    balanceValueTextView.text =
                        if (statistic.totalTaskCount == null) getString(R.string.unlimited)
                        else String.format("%s/%s", statistic.currentTaskCount, statistic.totalTaskCount)
                }

                val userView = ItemMonthBalanceValueBinding.inflate(inflater, binding.currentLimitsContainer, false).apply {
                    balanceNameTextView.text = getString(R.string.auto_update_users)
                    balanceImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_user))
                    balanceValueTextView.text =
                        if (statistic.totalUserCount == null) getString(R.string.unlimited)
                        else String.format("%s/%s", statistic.currentUserCount, statistic.totalUserCount)
                }

                val volumeView = ItemMonthBalanceValueBinding.inflate(inflater, binding.currentLimitsContainer, false).apply {
                    balanceNameTextView.text = getString(R.string.storage_volume)
                    balanceImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_storage))
                    balanceValueTextView.text =
                        if (statistic.totalMemory == null) getString(R.string.unlimited)
                        else {
                            // Used and total are formatted separately, each with its own unit
                            // string, so the two sides of "used unit/total unit" may use different
                            // units.
                            val total = bytesFormatter.format(statistic.totalMemory!!)
                            val used = bytesFormatter.format(statistic.usedMemory)
                            String.format(
                                "%s %s/%s %s",
                                used.value,
                                getString(used.valueUnitType.stringRes),
                                total.value,
                                getString(total.valueUnitType.stringRes)
                            )
                        }
                }

                binding.currentLimitsContainer.addView(taskView.root)
                binding.currentLimitsContainer.addView(userView.root)
                binding.currentLimitsContainer.addView(volumeView.root)
            }
        }
    } catch (t: Exception) {
        t.printStackTrace()
        FileLog.e(t)
    }

    /**
     * A null subscription hides the pending view. Otherwise the view shows the title and the text
     * from getPaymentInfo.
     */
    private fun fillNextTariffLayout(subscription: SubscriptionContent?) {
        FileLog.i("fillNextTariffLayout $subscription")
        try {
            if (subscription == null) {
                goneUnless(binding.pendingTariffView, false)
            } else {
                goneUnless(binding.pendingTariffView, true)
                goneUnless(binding.pendingTariffPurchaseInfo, true)
                binding.pendingTariffName.text = subscription.title
                binding.pendingTariffPurchaseInfo.text = getPaymentInfo(subscription)
            }

        } catch (t: Exception) {
            t.printStackTrace()
            FileLog.e(t)
        }
    }

    /**
     * A NEXT subscription with an activation time gives the error text when FAILED, or else the
     * transition text with title and activation date. All other cases fall through to the expiry
     * time: ACTIVATE gives next payment date and price; CANCELED or EXPIRED gives the end date.
     * Any other status, or no expiry time, gives null.
     */
    private fun getPaymentInfo(subscription: SubscriptionContent): String? {
        // The return inside let is a non-local return from getPaymentInfo itself. A NEXT
        // subscription without an activation time falls through to the expiry branch.
        subscription.activationTimeMillis?.let { timeMillis ->
            if (subscription.type == Type.NEXT) {
                if (subscription.status == Status.FAILED)
                    return getString(R.string.error_catched)
                return getString(
                    R.string.transition_to_s_tariff_s,
                    subscription.title,
                    getHumanReadableDate(timeMillis)
                )
            }
        }
        return subscription.expiryTimeMillis?.let { timeMillis ->
            if (subscription.status == Status.ACTIVATE)
                getString(
                    R.string.s_next_payment_s,
                    getHumanReadableDate(timeMillis),
                    subscription.price
                )
            else if (subscription.status == Status.CANCELED || subscription.status == Status.EXPIRED) {
                getString(R.string.subscription_will_end_s, getHumanReadableDate(timeMillis))
            } else
                null
        }
    }


    /**
     * Formats in the default locale and time zone, as a medium date with a short time. A value of
     * 0 is only logged as suspicious and is still formatted as the epoch start in local time.
     */
    private fun getHumanReadableDate(milliSeconds: Long): String {
        val formatter = SimpleDateFormat.getDateTimeInstance(
            SimpleDateFormat.MEDIUM,
            SimpleDateFormat.SHORT
        )

// Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        if (milliSeconds == 0L) {
            Timber.d("Suspicious time: 0 milliseconds.")
        } else {
            Timber.d("Milliseconds: $milliSeconds")
        }
        return formatter.format(calendar.time)
    }

    companion object {
        const val TAG = "BillingFragment"
    }
}
