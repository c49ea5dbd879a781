/*
 * Wraps a Play Billing response code and sorts it into outcome groups through boolean properties;
 * because it is private, only this file can use it.
 */
package ru.gs.sscclient.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode

@JvmInline
private value class BillingResponse(val code: Int) {
    val canFailGracefully: Boolean
        get() = code == BillingResponseCode.ITEM_ALREADY_OWNED

    /**
     * Each set-based property builds a new set on every read. A code in none of the sets, such as
     * OK or ITEM_ALREADY_OWNED, gives false for all three.
     */
    val isRecoverableError: Boolean
        get() = setOf(
            BillingResponseCode.ERROR,
            BillingResponseCode.SERVICE_DISCONNECTED
        )
            .contains(code)

    val isNonrecoverableError: Boolean
        get() = setOf(
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.DEVELOPER_ERROR
        )
            .contains(code)

    val isTerribleFailure: Boolean
        get() = setOf(
            BillingResponseCode.ITEM_UNAVAILABLE,
            BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingResponseCode.ITEM_NOT_OWNED,
            BillingResponseCode.USER_CANCELED
        )
            .contains(code)

    val isOk: Boolean
        get() = code == BillingResponseCode.OK

}
