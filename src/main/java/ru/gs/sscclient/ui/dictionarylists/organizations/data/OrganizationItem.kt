/*
 * Holds one organization entry for the dictionary lists and lets it pass through a Bundle as a
 * Parcelable. The parcel constructor reads the fields in the same order that writeToParcel writes
 * them: id, name, subtitle, then logo Uri. CREATOR is the object Android uses to rebuild
 * instances.
 */
package ru.gs.sscclient.ui.dictionarylists.organizations.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItem

data class OrganizationItem(override val id: Long,
                            override val name: String,
                            override val subtitle: String,
                            override val logoUri: Uri?) :
    DictionaryItem, Parcelable {

    /**
     * This read order must match writeToParcel exactly. The !! calls throw NullPointerException if
     * the parcel holds a null name or subtitle.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(Uri::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(subtitle)
        // A null logoUri is written as a null parcelable and read back as null.
        parcel.writeParcelable(logoUri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrganizationItem> {
        override fun createFromParcel(parcel: Parcel): OrganizationItem {
            return OrganizationItem(parcel)
        }

        override fun newArray(size: Int): Array<OrganizationItem?> {
            return arrayOfNulls(size)
        }
    }

}
