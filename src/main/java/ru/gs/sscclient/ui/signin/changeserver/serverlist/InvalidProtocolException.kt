/*
 * An exception with no message or cause of its own, so it can be told apart from other failures
 * only by its class.
 */
package ru.gs.sscclient.ui.signin.changeserver.serverlist

class InvalidProtocolException : Exception()
