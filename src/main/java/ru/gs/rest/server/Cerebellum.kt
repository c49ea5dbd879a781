/*
 * Declares compile-time constants for query-parameter names, a system code key and an apiVersion
 * value.
 */
package ru.gs.rest.server

interface Cerebellum {

    companion object {

        const val queryLang = "lang"
        const val queryToken = "token"
        const val queryLimit = "limit"
        const val queryApiVersion = "apiVersion"
        const val queryApiVersionValue = "1.4"
        const val systemCode = "systemcode"

    }

}
