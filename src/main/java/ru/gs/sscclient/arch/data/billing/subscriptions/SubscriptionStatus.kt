/*
 * Holds one subscription's state, using the rest models' Type and Status. Every field is mutable
 * and defaults to null, so an empty instance can be filled in later.
 */
package ru.gs.sscclient.arch.data.billing.subscriptions

import ru.gs.rest.models.multi.billing.subscriptions.Status
import ru.gs.rest.models.multi.billing.subscriptions.Type

data class SubscriptionStatus(
  var tariffId: Int? = null,
  var type: Type? = null,
  var status: Status? = null,
  var product: String? = null,
  var purchaseToken: String? = null,
  var expiryTimeMillis: Long? = null,
  var activationTimeMillis: Long? = null,
  var isAcknowledged: Boolean? = null
)
