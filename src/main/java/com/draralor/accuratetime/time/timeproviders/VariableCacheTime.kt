package com.draralor.accuratetime.time.timeproviders

import com.draralor.accuratetime.time.model.Time
import com.draralor.accuratetime.time.model.TimeFrom

/**
 * The last synced correction kept in memory: the device clock plus [deltaTime].
 */
class VariableCacheTime(private val deltaTime: Long, private val from: TimeFrom) {

    fun getUtcTime(): Time = Time(System.currentTimeMillis() + deltaTime, from)
}
