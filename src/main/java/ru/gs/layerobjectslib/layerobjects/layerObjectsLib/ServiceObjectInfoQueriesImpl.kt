/*
 * Backs the service-object query set with TransacterImpl on the given driver; it provides only
 * transactions.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

import ru.gs.layerobjectslib.serviceobjects.ServiceObjectInfoQueries

internal class ServiceObjectInfoQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ServiceObjectInfoQueries
