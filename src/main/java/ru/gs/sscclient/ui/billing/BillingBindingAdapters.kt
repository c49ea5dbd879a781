/*
 * Data binding adapters that turn billing state into view content: subscription errors become
 * message text, subscription cards get button tint, label and clickability, and prices and tariff
 * limits become readable strings. Each adapter returns early on a null model and leaves the view
 * as it was, so a view keeps its old content until real data is bound. The button adapter reads
 * type, status and the pending operation state in a fixed order: pending operation, then CURRENT,
 * then NEXT, then everything else.
 */
package ru.gs.sscclient.ui.billing

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import java.util.Locale

import ru.gs.rest.models.multi.billing.subscriptions.Status
import ru.gs.rest.models.multi.billing.subscriptions.Type
import ru.gs.rest.models.multi.billing.tariffs.Limits
import ru.gs.sscclient.R
import ru.gs.sscclient.arch.data.billing.SubscriptionFetchException
import ru.gs.sscclient.arch.data.billing.SubscriptionOperationLoadingState
import ru.gs.sscclient.arch.data.billing.UnmatchedPayerException
import ru.gs.sscclient.model.billing.SubscriptionContent
import ru.gs.sscclient.ui.formatter.BytesFormatter
import ru.gs.sscclient.ui.formatter.FormattedValue

@BindingAdapter("textBySubscriptionError")
fun textByError(textView: TextView, error: Exception?) {
    // A null error means there is nothing to show yet, so the text already in the view is left in
    // place.
    if (error == null) {
        return
    }

    val context = textView.context
    // The first matching branch wins. An exception type not listed here reaches the else branch,
    // which sets the text to null and clears the view.
    textView.text = when (error) {
        is SubscriptionFetchException.SubscriptionMismatchException -> {
            context.getString(R.string.error_subscription_mismatch_text)
        }
        is SubscriptionFetchException.TariffsUnavailableException -> {
            context.getString(R.string.tariffs_are_not_yet_available)
        }
        is SubscriptionFetchException.FailedToRenewException -> {
            context.getString(R.string.we_were_unable_to_process_your_payment_and_have_moved_you_to_a_complimentary_tariff)
        }
        is SubscriptionFetchException.BillingDisabledException -> {
            context.getString(R.string.title_billing_disabled_exception)
        }
        is SubscriptionFetchException.BundleMismatchException -> {
            context.getString(R.string.title_bundle_mismatch_exception)
        }
        is SubscriptionFetchException.NetworkUnavailableException -> {
            context.getString(R.string.internet_doesnot_exist)
        }
        is UnmatchedPayerException.WrongServerException -> {
            context.getString(R.string.title_billing_wrong_server_exception)
        }
        is UnmatchedPayerException.WrongClusterException -> {
            context.getString(R.string.title_billing_wrong_cluster_exception)
        }
        is UnmatchedPayerException.WrongUserException -> {
            // Only this message takes an argument: the owner user name from the exception is
            // inserted into the format string.
            context.getString(R.string.title_billing_wrong_user_exception, error.ownerUserName)
        }
        is UnmatchedPayerException.WrongBillingException -> {
            context.getString(R.string.title_wrong_billing_exception)
        }
        else -> {
            null
        }
    }
}


/**
 * With requireAll set, the binding calls this adapter only when the layout sets all three
 * attributes.
 */
@BindingAdapter(
    value = ["subscriptionContent", "operationLoadingState", "haveNextSubscription"],
    requireAll = true
)
fun setButtonBySubscriptionContent(
    button: Button,
    content: SubscriptionContent?,
    state: SubscriptionOperationLoadingState?,
    haveNextSubscription: Boolean
) {
    if (content == null) {
        return
    }

    val context = button.context
    val isCurrent = content.type == Type.CURRENT
    val isNext = content.type == Type.NEXT
    // Loading is shown only on the card whose product matches the product in the operation state,
    // so the other cards keep their normal look while one change runs.
    val isChangeOperation = state != null && state.product == content.product && state.isLoading
    // For example, a NEXT card with ACTIVATE status and no pending operation is clickable, while a
    // CURRENT card or a FAILED card never is.
    button.isClickable = !isChangeOperation && !isCurrent && content.status != Status.FAILED
    button.setBackgroundTintList(
        AppCompatResources.getColorStateList(
            context,
            if (isChangeOperation) {
                R.color.color_primary
            } else if (isCurrent) {
                when (content.status) {
                    // A CURRENT card shows CANCELED in green, the same as ACTIVATE. A NEXT card
                    // shows CANCELED in the primary color instead.
                    Status.ACTIVATE, Status.CANCELED -> {
                        R.color.green_color_picker
                    }
                    Status.FAILED -> {
                        R.color.red
                    }
                    else -> {
                        R.color.color_primary
                    }
                }
            } else if (isNext) {
                when (content.status) {
                    Status.ACTIVATE -> {
                        R.color.green_color_picker
                    }
                    Status.CANCELED -> {
                        R.color.color_primary
                    }
                    Status.FAILED -> {
                        R.color.red
                    }
                    else -> {
                        R.color.color_primary
                    }
                }
            } else {
                R.color.color_primary
            }
        )
    )

    // The label follows the same order as the tint, so a pending operation overrides every status
    // label with the processing text followed by three dots.
    button.text = if (isChangeOperation) {
        String.format("%s...", context.getString(R.string.processing))
    } else {
        if (isCurrent) {
            context.getString(
                when (content.status) {
                    Status.ACTIVATE -> {
                        // An active CURRENT card shows one label when a next subscription is
                        // waiting and another when it is not.
                        if (haveNextSubscription) {
                            R.string.actively
                        } else {
                            R.string.connected
                        }
                    }

                    Status.CANCELED -> {
                        R.string.actively
                    }

                    Status.FAILED -> {
                        R.string.error_catched
                    }

                    else -> {
                        R.string.title_switch
                    }
                }
            )
        } else if (isNext) {
            context.getString(
                when (content.status) {
                    Status.ACTIVATE -> {
                        R.string.connected
                    }
                    Status.CANCELED -> {
                        R.string.canceled
                    }
                    Status.FAILED -> {
                        R.string.error_catched
                    }
                    else -> {
                        R.string.title_switch
                    }
                }
            )
        } else {
            // Cards that are neither CURRENT nor NEXT always offer the switch label, whatever
            // their status.
            context.getString(R.string.title_switch)
        }
    }
}

@BindingAdapter("tariffPrice")
fun setTariffPrice(textView: TextView, content: SubscriptionContent?) {
    if (content == null) {
        return
    }

    val context = textView.context
    // A paid tariff shows the price on the first line and the per-month string, lowercased with
    // the device's default locale, on the second.
    textView.text = if (content.isFree) {
        context.getString(R.string.free)
    } else {
        val price = content.price
        val period =
            context.getString(R.string.per_month).lowercase(Locale.getDefault())
        String.format("%s\n%s", price, period)
    }
}

@BindingAdapter("taskLimitOffer")
fun taskLimitOffer(linearLayout: View, limits: Limits?) {
    if (limits == null) {
        return
    }

    val context = linearLayout.context
    // The bound view must contain children with the ids name_text_view and offer_value_text_view.
    // If either is missing, setting its text fails.
    linearLayout.findViewById<TextView>(R.id.name_text_view).text = context.getString(R.string.title_tasks)
    linearLayout.findViewById<TextView>(R.id.offer_value_text_view).text =
        if (limits.taskCount == null) {
            context.getString(R.string.unlimited)
        } else {
            String.format(
                context.getString(R.string.s_per_month),
                limits.taskCount.toString()
            )
        }
}

@BindingAdapter("usersLimitOffer")
fun usersLimitOffer(linearLayout: View, limits: Limits?) {
    if (limits == null) {
        return
    }

    val context = linearLayout.context
    linearLayout.findViewById<AppCompatTextView>(R.id.name_text_view).text =
        context.getString(R.string.auto_update_users)
    linearLayout.findViewById<AppCompatTextView>(R.id.offer_value_text_view).text =
        if (limits.userCount == null) {
            context.getString(R.string.unlimited)
        } else {
            // The user count is a total, so it uses the s_total pattern instead of the per-month
            // one.
            String.format(
                context.getString(R.string.s_total),
                limits.userCount.toString()
            )
        }
}

@BindingAdapter("storageMemoryLimitOffer")
fun storageMemoryLimitOffer(linearLayout: View, limits: Limits?) {
    if (limits == null) {
        return
    }

    val context = linearLayout.context
    linearLayout.findViewById<AppCompatTextView>(R.id.name_text_view).text =
        context.getString(R.string.storage_volume)

    val storageSpace = limits.storageSpace
    linearLayout.findViewById<AppCompatTextView>(R.id.offer_value_text_view).text =
        if (storageSpace == null) {
            context.getString(R.string.unlimited)
        } else {
            // The byte count is split into a number and a unit, and the unit's string resource is
            // looked up and placed after the number.
            val formattedValue: FormattedValue = BytesFormatter().format(storageSpace)
            val text =
                String.format(
                    "%s %s",
                    formattedValue.value,
                    context.getString(formattedValue.valueUnitType.stringRes)
                )
            // The "value unit" text fills the per-month pattern, giving the number, the unit and
            // the period in one string.
            context.getString(R.string.s_per_month, text)
        }
}
