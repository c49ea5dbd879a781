/*
 * Declares a single compile-time constant, an apiVersion value for this interface.
 */
package ru.gs.rest.server

interface MapSurfer {
    companion object {
        const val queryApiVersionValue = "2.1"
    }
}
