/*
 * Exception with no message or cause; only its type identifies it.
 */
package ru.gs.sscclient.ui

class IncorrectLinkException : Exception()
