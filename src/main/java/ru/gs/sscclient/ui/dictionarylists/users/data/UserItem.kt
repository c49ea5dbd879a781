/*
 * Holds one user as a list row and makes it Parcelable so it can travel in a Bundle; CREATOR
 * rebuilds items through the Parcel constructor.
 */
package ru.gs.sscclient.ui.dictionarylists.users.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItem

data class UserItem(
    override val id: Long,
    override val name: String,
    override val subtitle: String?,
    override val logoUri: Uri?
) : DictionaryItem, Parcelable {
    /**
     * Reads the four fields in the same order writeToParcel writes them; a null name in the parcel
     * makes the !! throw.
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

    companion object CREATOR : Parcelable.Creator<UserItem> {
        override fun createFromParcel(parcel: Parcel): UserItem {
            return UserItem(parcel)
        }

        override fun newArray(size: Int): Array<UserItem?> {
            return arrayOfNulls(size)
        }
    }
}
