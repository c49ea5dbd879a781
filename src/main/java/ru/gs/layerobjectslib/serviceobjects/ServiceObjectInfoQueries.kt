/*
 * Declares no queries; the interface only inherits Transacter's transaction methods.
 */
package ru.gs.layerobjectslib.serviceobjects

import com.squareup.sqldelight.Transacter

interface ServiceObjectInfoQueries : Transacter
