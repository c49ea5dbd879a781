/*
 * Pairs a product with whether an operation on it is loading.
 */
package ru.gs.sscclient.arch.data.billing

data class SubscriptionOperationLoadingState(
  val product: String,
  val isLoading: Boolean,
)
