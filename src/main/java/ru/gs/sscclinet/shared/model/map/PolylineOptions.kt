/*
 * Describes a polyline as an index, a list of points, a color and a width, and carries it through
 * an Android Parcel. Builder collects the settings, starting from defaults, and build() creates
 * the object. writeToParcel and createFromParcel must read and write the fields in the same order:
 * index, point count, each point, color, width. equals and hashCode compare all four values.
 */
package ru.gs.sscclinet.shared.model.map

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.model.LatLng

/**
 * The constructor is private, so instances come only from Builder.build() or
 * CREATOR.createFromParcel.
 */
class PolylineOptions private constructor(
    val index: Float,
    val points: List<LatLng>,
    val color: Int,
    val width: Float,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PolylineOptions) return false

        return index == other.index &&
                points == other.points &&
                color == other.color &&
                width == other.width
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + points.hashCode()
        result = 31 * result + color
        result = 31 * result + width.hashCode()
        return result
    }

    override fun toString(): String {
        return "Polyline(index=$index, points=$points, color=$color, width=$width)"
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PolylineOptions> {
        override fun createFromParcel(parcel: Parcel): PolylineOptions {
            // Reads happen in exactly the order writeToParcel writes, so changing one side without
            // the other misreads every later field.
            val index = parcel.readFloat()
            val pointsCount = parcel.readInt()
            // The count written before the points sets how many readParcelable calls follow; for
            // example, 3 is followed by three LatLng entries.
            val points = MutableList(pointsCount) {
                parcel.readParcelable<LatLng>(PolylineOptions::class.java.classLoader)
            }
            val color = parcel.readInt()
            val width = parcel.readFloat()
            // readParcelable is typed as returning a nullable LatLng, so the list is cast to the
            // non-null element type the constructor expects.
            @Suppress("UNCHECKED_CAST")
            return PolylineOptions(index, points as List<LatLng>, color, width)
        }

        override fun newArray(size: Int): Array<PolylineOptions?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeFloat(index)
            // The size goes first so createFromParcel knows how many point entries to read before
            // color.
            writeInt(points.size)
            points.forEach { writeParcelable(it, flags) }
            writeInt(color)
            writeFloat(width)
        }
    }

    /**
     * Unless a setter is called, index stays 0, color stays black and width stays 10.
     */
    class Builder {

        private var index = 0f
        private val points: MutableList<LatLng> = mutableListOf()
        private var color = Color.BLACK
        private var width = 10f

        fun index(index: Float): Builder {
            this.index = index
            return this
        }

        /** Add a point to the polyline.  */
        fun add(point: LatLng): Builder {
            Preconditions.checkNotNull(point, "point must not be null.")
            points.add(point)
            return this
        }

        /** Add points to the polyline.  */
        fun add(vararg points: LatLng): Builder {
            // The vararg array is turned into a list and appended in order after any points
            // already added.
            val list = points.toList()
            Preconditions.checkNotNull(list, "points must not be null.")
            this.points.addAll(list)
            return this
        }

        /** Add points to the polyline.  */
        fun addAll(points: List<LatLng>): Builder {
            Preconditions.checkNotNull(points, "points must not be null.")
            // Points are appended in list order, and duplicates are kept.
            for (point in points) {
                this.points.add(point)
            }
            return this
        }

        /**
         * Set the color of the polyline. See [PolylineOptions.color]. Defaults to [Color.BLACK].
         */
        fun color(color: Int): Builder {
            this.color = color
            return this
        }

        /**
         * Set the width of the polyline. Defaults to 10.
         */
        fun width(width: Float): Builder {
            this.width = width
            return this
        }

        /**
         * The builder's own points list is passed directly, so the built object and the builder
         * share that list.
         */
        fun build(): PolylineOptions = PolylineOptions(
            index,
            points,
            color,
            width
        )
    }
}
