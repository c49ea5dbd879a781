package com.draralor.accuratetime.time.model

/**
 * Where a [Time] came from. The names are written into a photo's EXIF and read back with valueOf.
 */
enum class TimeFrom {
    NTP,
    GPS,
    SYSTEM
}
