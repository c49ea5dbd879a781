/*
 * Turns epoch-millisecond strings and LocalDateTime values into display text with the date as
 * day-month-year.
 */
package ru.gs.layerobjectslib.common

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime

internal fun String.toTimestamp(converter: (Instant) -> String) =
    toLongOrNull()?.let { ms -> converter(Instant.fromEpochMilliseconds(ms)) } ?: "Not parsable to Long: $this"

/** возвращаем только дату и часы, минуты без секунд */
internal fun LocalDateTime.cropSeconds(): String {
    // Example: 2021-12-17T08:01:10 becomes 17-12-2021 08:01:10, then 17-12-2021 08:01.
    val tStr = toString().substringBefore("T").split("-")
        .run { "${get(2)}-${get(1)}-${get(0)}" }
    val time = toString().replaceBefore("T", tStr).replace("T", " ")
    val totalDotCount = time.count { it == ':' }

    // Zero seconds leave only one colon, and the string is returned as is.
    return when (totalDotCount) {
        2 -> { // 17-12-2021 08:01:10
            val lastDotIndex = time.lastIndexOf(':')
            time.removeRange(lastDotIndex, time.length)
        }
        else -> time
    }
}

/**
 * The result keeps the trailing space.
 */
internal fun LocalDateTime.cropTime() = cropSeconds().replaceAfterLast(' ', "")
