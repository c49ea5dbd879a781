/*
 * Describes a view that can be turned to one of four screen orientations, each with an angle in
 * degrees and a vertical or horizontal type. The companion maps raw angles to orientations and
 * works out the signed rotation between two of them.
 */
package ru.gs.cameralibrary.stockcamera.views

interface OrientableView {
    fun changeOrientation(orientation: Orientation, duration: Long)

    enum class Orientation(open val angle: Int?, open val type: OrientationType?) {
        UNKNOWN(null, null),
        BOTTOM(0, OrientationType.VERTICAL),
        LEFT(90, OrientationType.HORIZONTAL),
        TOP(180, OrientationType.VERTICAL),
        RIGHT(270, OrientationType.HORIZONTAL);

        companion object {

            fun getAngleToRotateBetweenOrientations(from: Orientation, to: Orientation): Int {
                var angleToRotate = 0

                val startAngle = from.angle
                val endAngle = to.angle
                // If either side is UNKNOWN (null angle), no rotation is computed and 0 is
                // returned.
                if (startAngle != null && endAngle != null) {
                    angleToRotate = endAngle - startAngle
                    if (angleToRotate < -180 || angleToRotate > 180) {
                        // Kotlin's % keeps the dividend's sign, so BOTTOM(0) to RIGHT(270) gives
                        // 270, then -90, while RIGHT to BOTTOM gives -270, then 90; a difference
                        // of exactly ±180 is kept.
                        angleToRotate = (-angleToRotate) % 180
                    }
                }
                return angleToRotate
            }

            /**
             * Only the exact values 0, 90, 180 and 270 match; null, 360 or 45 all give UNKNOWN.
             */
            fun fromAngle(angle: Int?): Orientation {
                return when (angle) {
                    0 -> BOTTOM
                    90 -> LEFT
                    180 -> TOP
                    270 -> RIGHT
                    else -> UNKNOWN
                }
            }
        }

    }

    enum class OrientationType {
        VERTICAL,
        HORIZONTAL
    }
}
