/*
 * Billing helpers: a per-account billing flag kept in the general preferences, parsing of user id,
 * host and cluster from a purchase's account identifiers, and checks that match Play purchases
 * against the tariffs the server reports. The verify and lookup functions only compare lists that
 * callers fetch and pass in.
 */
package ru.gs.sscclient.billing

import com.android.billingclient.api.AccountIdentifiers
import com.android.billingclient.api.Purchase
import ru.gs.rest.models.multi.billing.subscriptions.JCurrentTariff
import ru.gs.rest.models.multi.billing.subscriptions.Status
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.arch.data.billing.subscriptions.SubscriptionStatus

fun isBillingEnabled(accId: Long): Boolean {
    // The key is IS_BILLING_ENABLED_<accId>, so accId 7 gives IS_BILLING_ENABLED_7, and a key
    // never written reads false. The setter overload below writes the same key.
    return MyApp.getGeneralPreference().getBoolean(String.format("%s_%s", "IS_BILLING_ENABLED", accId), false)
}

fun isBillingEnabled(accId: Long, value: Boolean) {
    MyApp.getGeneralPreference().edit()
        .putBoolean(String.format("%s_%s", "IS_BILLING_ENABLED", accId), value)
        .apply()
}

/**
 * The account identifier string holds the user id and the host joined by '|': "42|host" gives
 * userId 42 and serverHost "host". A missing or non-numeric part gives null.
 */
val AccountIdentifiers.userId: Long?
    get() = obfuscatedAccountId
        ?.split("|")
        ?.getOrNull(0)
        ?.toLongOrNull()

/**
 * Unlike userId, toInt throws on a non-numeric profile id instead of returning null.
 */
val AccountIdentifiers.clusterId: Int?
    get() = obfuscatedProfileId
        ?.toInt()

val AccountIdentifiers.serverHost: String?
    get() = obfuscatedAccountId
        ?.split("|")
        ?.getOrNull(1)

/** [userId], [clusterId] and [serverHost] in the call form their callers use. */
@JvmName("userIdOf") fun getUserId(acc: AccountIdentifiers): Long? = acc.userId
@JvmName("clusterIdOf") fun getClusterId(acc: AccountIdentifiers): Int? = acc.clusterId
@JvmName("serverHostOf") fun getServerHost(acc: AccountIdentifiers): String? = acc.serverHost

fun verifyUserSubscription(
    currentTariffs: List<JCurrentTariff>,
    purchases: List<Purchase>
): Boolean {
    // Returns false at the first server tariff that has no purchase with the same token whose
    // first product equals the tariff's productId; an empty tariff list gives true.
    currentTariffs.forEach { activeSub ->
        purchases.find { purchase ->
            purchase.purchaseToken == activeSub.purchaseToken &&
                    purchase.products.first() == activeSub.productId
        } ?: return false
    }
    return true
}

fun verifyPayer(purchases: List<Purchase>, serverHost: String, userId: Long): Boolean =
    purchases.isEmpty() || purchases.find {
        it.accountIdentifiers?.run {
            this.userId == userId &&
                    this.serverHost == serverHost
        } == true
    } != null

fun purchaseForProduct(purchases: List<Purchase>?, product: String): Purchase? =
    purchases?.find { it.products[0] == product }

fun subscriptionForProduct(currentTariffs: List<SubscriptionStatus>?, product: String): SubscriptionStatus? =
    currentTariffs?.find {
        (it.product == product && it.status == Status.ACTIVATE) || it.status == Status.PENDING
    }

fun deviceHasGooglePlaySubscription(purchases: List<Purchase>?, product: String): Boolean =
    purchaseForProduct(purchases, product) != null

fun serverHasSubscription(currentTariffs: List<SubscriptionStatus>?, product: String): Boolean =
    subscriptionForProduct(currentTariffs, product) != null
