/*
 * Track point model that Gson fills by serialized field name and Android passes between components
 * as a Parcelable. The parcel constructor reads the fields in declaration order, and writeToParcel
 * writes them in that same order, so the two must change together. dateInMills converts the data
 * timestamp from seconds to milliseconds for time headers and time text.
 */
package ru.gs.sscclient.ui.trackmap

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/*"data":1382095204, "distance":0, "control":1, "hasInternet":0, "locationAccuracy":19, "batteryPercentage":7*/
class TrackPoint(parcel: Parcel) : Parcelable, BaseTrackPoint, HasDate {

    @SerializedName("address")
    override val address: String = parcel.readString()!!
    override var batteryPercentage: Int = parcel.readInt()
    override var locationAccuracy: Int = parcel.readInt()
    override var hasInternet: Int = parcel.readInt()
    @SerializedName("control")
    override val isControl: Boolean = parcel.readByte() != 0.toByte()
    @SerializedName("data")
    override val data: Long = parcel.readLong()
    @SerializedName("distance")
    override val distance: Double = parcel.readDouble()
    @SerializedName("lat")
    override val lat: Double = parcel.readDouble()
    @SerializedName("lon")
    override val lng: Double = parcel.readDouble()

    override val dateInMills: Long
        get() = data * 1000

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(address)
            writeInt(batteryPercentage)
            writeInt(locationAccuracy)
            writeInt(hasInternet)
            writeByte(if (isControl) 1 else 0)
            writeLong(data)
            writeDouble(distance)
            writeDouble(lat)
            writeDouble(lng)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackPoint> = object : Parcelable.Creator<TrackPoint> {
            // Delegates to the parcel constructor, which reads the fields back in the order
            // writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): TrackPoint = TrackPoint(source)
            override fun newArray(size: Int): Array<TrackPoint?> = arrayOfNulls(size)
        }
    }
}
