/*
 * Holds one tag as a dictionary list entry and lets it travel through a Bundle as a Parcelable.
 * The parcel constructor and writeToParcel must keep the same field order, and CREATOR rebuilds
 * instances from that stream.
 */
package ru.gs.sscclient.ui.dictionarylists.tags.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItem

data class TagItem(
    override val id: Long,
    override val name: String,
    override val subtitle: String?,
    override val logoUri: Uri?
) : DictionaryItem, Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them (id, name, subtitle, logoUri); a
     * null name in the parcel throws at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readParcelable(Uri::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(subtitle)
        parcel.writeParcelable(logoUri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagItem> {
        override fun createFromParcel(parcel: Parcel): TagItem {
            return TagItem(parcel)
        }

        override fun newArray(size: Int): Array<TagItem?> {
            return arrayOfNulls(size)
        }
    }
}
