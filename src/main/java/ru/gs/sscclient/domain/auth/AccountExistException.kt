/*
 * Unchecked exception that carries only a message and no other state.
 */
package ru.gs.sscclient.domain.auth

class AccountExistException(message: String) : RuntimeException(message)
