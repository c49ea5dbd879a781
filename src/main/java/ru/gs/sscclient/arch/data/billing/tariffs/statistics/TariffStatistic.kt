/*
 * Carries a tariff's limits together with its current usage and can be passed between Android
 * components as a Parcelable. The totals are nullable and the current counts are not.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, with each
 * nullable total preceded by an int flag: 0 for null, 1 for present.
 */
package ru.gs.sscclient.arch.data.billing.tariffs.statistics

import android.os.Parcel
import android.os.Parcelable

data class TariffStatistic(
        val tariffId: Int,
        val totalUserCount: Int?,
        val totalMemory: Long?,
        val totalTaskCount: Int?,
        val currentUserCount: Int,
        val usedMemory: Long,
        val currentTaskCount: Int) : Parcelable {

    /**
     * No file descriptors or other special objects are written, so 0 is returned.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tariffId)
        // nullable values are preceded by a presence flag
        if (totalUserCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalUserCount)
        }
        if (totalMemory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalMemory)
        }
        if (totalTaskCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalTaskCount)
        }
        parcel.writeInt(currentUserCount)
        parcel.writeLong(usedMemory)
        parcel.writeInt(currentTaskCount)
    }

    class Creator : Parcelable.Creator<TariffStatistic> {
        override fun createFromParcel(parcel: Parcel): TariffStatistic = with(parcel) {
            TariffStatistic(
                    tariffId = readInt(),
                    totalUserCount = if (readInt() == 0) null else readInt(),
                    totalMemory = if (readInt() == 0) null else readLong(),
                    totalTaskCount = if (readInt() == 0) null else readInt(),
                    currentUserCount = readInt(),
                    usedMemory = readLong(),
                    currentTaskCount = readInt()
            )
        }

        override fun newArray(size: Int): Array<TariffStatistic?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TariffStatistic> = Creator()
    }
}
