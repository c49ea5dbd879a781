/*
 * Sealed subgroup of subscription fetch errors for a payer that does not match, and each kind
 * locks the UI.
 */
package ru.gs.sscclient.arch.data.billing

sealed class UnmatchedPayerException: SubscriptionFetchException() {

  class WrongUserException(val ownerUserName: String?) : UnmatchedPayerException()

  class WrongClusterException : UnmatchedPayerException()

  class WrongServerException : UnmatchedPayerException()

  class WrongBillingException : UnmatchedPayerException()
}
