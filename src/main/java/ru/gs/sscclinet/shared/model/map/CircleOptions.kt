/*
 * Describes a map circle as an immutable, parcelable value. Because the constructor is private,
 * Builder and the parcel CREATOR are the only ways to obtain one. writeToParcel and
 * createFromParcel must handle the eight fields in the same order, since the parcel carries no
 * field names. Adding, removing or reordering a field on one side without the other shifts every
 * later read onto the wrong bytes.
 */
package ru.gs.sscclinet.shared.model.map

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

class CircleOptions private constructor(
    val tag: String?,
    val index: Float,
    val fillColor: Int,
    val strokeColor: Int,
    val strokeWidth: Float,
    val radius: Double,
    val center: LatLng?,
    val isVisible: Boolean
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * center is written with writeParcelable, which also accepts a null center; isVisible goes in
     * as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(tag)
            writeFloat(index)
            writeInt(fillColor)
            writeInt(strokeColor)
            writeFloat(strokeWidth)
            writeDouble(radius)
            writeParcelable(center, flags)
            writeInt(if (isVisible) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CircleOptions> {
        /**
         * Reads the fields back in the order writeToParcel wrote them; any nonzero visibility int
         * counts as visible, and the class loader lets readParcelable recreate the LatLng.
         */
        override fun createFromParcel(parcel: Parcel): CircleOptions {

            return parcel.let {
                return CircleOptions(
                    tag = it.readString(),
                    index = it.readFloat(),
                    fillColor = it.readInt(),
                    strokeColor = it.readInt(),
                    strokeWidth = it.readFloat(),
                    radius = it.readDouble(),
                    center = it.readParcelable(CircleOptions::class.java.classLoader),
                    isVisible = it.readInt() !=  0
                )
            }

        }

        /**
         * Supplies typed arrays of the requested length, filled with nulls, when the platform
         * unparcels arrays of circles.
         */
        override fun newArray(size: Int): Array<CircleOptions?> {
            return arrayOfNulls<CircleOptions>(size)
        }
    }

    /**
     * Defaults are zero index and colors, stroke width 10, radius 16.0 and visible, with no center
     * and no tag; build does not check that a center was set, so a built circle may have a null
     * center.
     */
    class Builder {
        private var index: Float = 0f
        private var fillColor = 0
        private var strokeColor = 0
        private var strokeWidth = 10f
        private var radius = 16.0
        private var center: LatLng? = null
        private var isVisible = true
        private var tag: String? = null

        fun index(index: Float): Builder {
            this.index = index
            return this
        }

        fun fillColor(fillColor: Int): Builder {
            this.fillColor = fillColor
            return this
        }

        fun strokeColor(strokeColor: Int): Builder {
            this.strokeColor = strokeColor
            return this
        }

        fun strokeWidth(strokeWidth: Float): Builder {
            this.strokeWidth = strokeWidth
            return this
        }

        fun radius(radius: Double): Builder {
            this.radius = radius
            return this
        }

        fun center(center: LatLng): Builder {
            this.center = center
            return this
        }

        fun visible(visible: Boolean): Builder {
            this.isVisible = visible
            return this
        }

        fun tag(tag: String): Builder {
            this.tag = tag
            return this
        }

        fun build(): CircleOptions {
            return CircleOptions(
                tag, index, fillColor, strokeColor, strokeWidth, radius, center, isVisible
            )
        }
    }
}
