package ru.gs.cameralibrary.stockcamera

import com.draralor.accuratetime.time.AccurateTime
import ru.gs.cameralibrary.LocationAnimatableDrawable

/**
 * The location drawable's clock: the accurate time.
 */
class LocationDrawableTime : LocationAnimatableDrawable.Time {
    override val accurateTime: Long
        get() = AccurateTime.now().time
}
