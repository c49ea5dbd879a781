/*
 * Snapshot of the billing screen's subscription cards. The list can be null.
 */
package ru.gs.sscclient.ui.billing

import ru.gs.sscclient.model.billing.SubscriptionContent

data class BillingUiState(
    val subscriptionContent: List<SubscriptionContent>?
)
