/*
 * Exception that carries the given Firebase id as its message text.
 */
package ru.gs.sscclient.ui.signin.phoneconfirming

class FirebaseIdWasChangedThrowable(firebaseId: String) : Exception(firebaseId)
