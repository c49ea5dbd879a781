/*
 * Sealed set of errors for failed subscription fetches, so callers can match every kind.
 */
package ru.gs.sscclient.arch.data.billing

sealed class SubscriptionFetchException : Exception() {
  /**
   * Every subtype asks for a locked UI except FailedToRenewException, including each
   * UnmatchedPayerException kind.
   */
  fun isNeedLockUi(): Boolean {
    return this !is FailedToRenewException
  }

  class BillingDisabledException : SubscriptionFetchException()

  class FailedToRenewException: SubscriptionFetchException()
  class NetworkUnavailableException: SubscriptionFetchException()
  class TariffsUnavailableException: SubscriptionFetchException()
  class SubscriptionMismatchException: SubscriptionFetchException()
  class BundleMismatchException: SubscriptionFetchException()

}
