/*
 * Carries one RFID tag's EPC together with the IDs and titles of the table and object it is linked
 * to, and flattens it into an Android Parcel so it can be passed between components. writeToParcel
 * and CREATOR must keep the same field order: EPC, table ID, object ID, table title, object title.
 */
package ru.gs.sscclient.ui.attachdatatableobjects

import android.os.Parcel
import android.os.Parcelable

data class RFIDDataTableObject(
        val epc: String, // EPC
        val tableId: Long, // ID таблицы
        val objectId: Long, // ID объекта
        val tableTitle: String?, // Наименование таблицы
        val objectTitle: String?,// Наименование объекта
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(epc)
        parcel.writeLong(tableId)
        parcel.writeLong(objectId)
        parcel.writeString(tableTitle)
        parcel.writeString(objectTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RFIDDataTableObject> = object : Parcelable.Creator<RFIDDataTableObject> {
            override fun createFromParcel(parcel: Parcel): RFIDDataTableObject {
                // The EPC is asserted non-null, so a parcel whose first string is null throws
                // here, while either title may come back null.
                return RFIDDataTableObject(
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RFIDDataTableObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
