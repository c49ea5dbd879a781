/*
 * Declares an exception type with no message, cause or members of its own.
 */
package ru.gs.sscclient.domain.map.users

class AccessesDeniedForUserListException : Exception()
