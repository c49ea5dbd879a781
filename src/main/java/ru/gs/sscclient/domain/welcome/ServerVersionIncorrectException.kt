/*
 * Signals an incorrect server version; it carries no message or cause.
 */
package ru.gs.sscclient.domain.welcome

class ServerVersionIncorrectException : Exception()
