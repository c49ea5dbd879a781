/*
 * Describes a map marker as an immutable value with a required position, built through its nested
 * Builder and passed between components as a Parcelable. Equality and hashing cover all nine
 * fields, so two instances holding the same data behave as one key in sets and maps. writeToParcel
 * and createFromParcel must read and write the fields in the same order, including the presence
 * flag that precedes the nullable icon id.
 */
package ru.gs.sscclinet.shared.model.map

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.google.android.gms.maps.model.LatLng

class MarkerOptions private constructor(
    val tag: String?,
    val position: LatLng,
    @DrawableRes
    val iconResourceId: Int?,
    val title: String?,
    val snippet: String?,
    val anchorU: Float,
    val anchorV: Float,
    val draggable: Boolean,
    val visible: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(tag)
            // position is non-null by type, which is what lets the reading side assert it with !!.
            writeParcelable(position, flags)
            // A nullable icon id is written as a presence flag followed by the value
            val resourceId = iconResourceId
            // For icon 42 this writes 1 then 42; with no icon it writes only 0, so the icon takes
            // one int when absent and two when set.
            if (resourceId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(resourceId)
            }
            writeString(title)
            writeString(snippet)
            writeFloat(anchorU)
            writeFloat(anchorV)
            // Booleans go in as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (draggable) 1 else 0)
            writeInt(if (visible) 1 else 0)
        }
    }

    override fun toString(): String {
        return "Marker(tag=$tag, position=$position, iconResourceId=$iconResourceId, title=$title, snippet=$snippet, anchorU=$anchorU, anchorV=$anchorV, draggable=$draggable, visible=$visible)"
    }

    /**
     * Compares the same nine fields that hashCode combines, so equal markers always have equal
     * hash codes, as hash-based collections require.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MarkerOptions) return false

        if (tag != other.tag) return false
        if (position != other.position) return false
        if (iconResourceId != other.iconResourceId) return false
        if (title != other.title) return false
        if (snippet != other.snippet) return false
        if (anchorU != other.anchorU) return false
        if (anchorV != other.anchorV) return false
        if (draggable != other.draggable) return false
        if (visible != other.visible) return false

        return true
    }

    /**
     * Combines the fields one by one as result = 31 * result + field hash; a null tag, icon, title
     * or snippet contributes 0.
     */
    override fun hashCode(): Int {
        var result = tag?.hashCode() ?: 0
        result = 31 * result + position.hashCode()
        result = 31 * result + (iconResourceId ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (snippet?.hashCode() ?: 0)
        result = 31 * result + anchorU.hashCode()
        result = 31 * result + anchorV.hashCode()
        result = 31 * result + draggable.hashCode()
        result = 31 * result + visible.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<MarkerOptions> {
        override fun createFromParcel(parcel: Parcel): MarkerOptions {
            return parcel.let {
                MarkerOptions(
                    tag = it.readString(),
                    position = it.readParcelable(MarkerOptions::class.java.classLoader)!!,
                    iconResourceId = if (it.readInt() == 0) null else it.readInt(),
                    title = it.readString(),
                    snippet = it.readString(),
                    anchorU = it.readFloat(),
                    anchorV = it.readFloat(),
                    draggable = it.readInt() != 0,
                    visible = it.readInt() != 0,
                )
            }
        }

        override fun newArray(size: Int): Array<MarkerOptions?> {
            return arrayOfNulls<MarkerOptions>(size)
        }
    }

    /**
     * Starts with no position, icon, title, snippet or tag, anchor (0.5, 1.0), not draggable and
     * visible; only position has to be set before build.
     */
    class Builder {
        private var position: LatLng? = null
        private var tag: String? = null
        @DrawableRes
        private var iconResourceId: Int? = null
        private var title: String? = null
        private var snippet: String? = null
        private var anchorU = 0.5f
        private var anchorV = 1.0f
        private var draggable = false
        private var visible = true

        fun position(latLng: LatLng): Builder {
            this.position = latLng
            return this
        }

        fun tag(tag: String?): Builder {
            this.tag = tag
            return this
        }

        fun icon(resourceId: Int?): Builder {
            this.iconResourceId = resourceId
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun snippet(snippet: String?): Builder {
            this.snippet = snippet
            return this
        }

        fun anchor(u: Float, v: Float): Builder {
            anchorU = u
            anchorV = v
            return this
        }

        fun draggable(draggable: Boolean): Builder {
            this.draggable = draggable
            return this
        }

        fun visible(visible: Boolean): Builder {
            this.visible = visible
            return this
        }

        /**
         * position!! throws NullPointerException if position was never called; every other field
         * falls back to its default.
         */
        fun build(): MarkerOptions {
            return MarkerOptions(
                tag,
                position!!,
                iconResourceId,
                title,
                snippet,
                anchorU,
                anchorV,
                draggable,
                visible
            )
        }
    }
}
