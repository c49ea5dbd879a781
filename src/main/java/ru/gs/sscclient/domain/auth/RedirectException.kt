/*
 * Exception whose message holds the URL a request was redirected to.
 */
package ru.gs.sscclient.domain.auth

class RedirectException(redirectedUrl: String) : Exception(redirectedUrl)
