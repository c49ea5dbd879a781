/*
 * Reads every row of the contacts data table in one query, sorted by display name. Rows are
 * grouped by contact id into mutable builders, and each builder becomes an immutable, Parcelable
 * Contact. A LinkedHashMap keeps contacts in the order their ids first appear, which follows the
 * cursor's name order. For each field the first non-null value wins.
 */
package ru.gs.sscclient.arch.data.contacts

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.ContactsContract
import javax.inject.Inject

/**
 * Reads the device's contacts (READ_CONTACTS must be granted), to import them as users.
 */
class ContactRepository @Inject constructor(private val context: Context) {

    /** Travels to the import screen in a Bundle (KEY_CONTACTS), hence Parcelable. */
    data class Contact(
        val name: String?,
        val organization: String?,
        val phoneNumber: String?,
        val email: String?,
        val photoData: ByteArray?,
        val photoUri: Uri? = null
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Fields are written in exactly the order createFromParcel reads them, so adding or
         * reordering a field means changing both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(organization)
            dest.writeString(phoneNumber)
            dest.writeString(email)
            dest.writeByteArray(photoData)
            dest.writeParcelable(photoUri, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Contact> {
                // createByteArray gives back null when writeByteArray was given a null array, so a
                // contact without a photo survives the round trip.
                override fun createFromParcel(source: Parcel) = Contact(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.createByteArray(),
                    source.readParcelable(Uri::class.java.classLoader)
                )

                override fun newArray(size: Int) = arrayOfNulls<Contact>(size)
            }
        }
    }

    private class Builder(var name: String?) {
        var organization: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        var photoData: ByteArray? = null
        var photoUri: Uri? = null
    }

    /**
     * One contact per device contact, with its first phone number, e-mail, organization and photo,
     * in the order of their display names.
     */
    fun loadContacts(): List<Contact> {
        val contacts = LinkedHashMap<Long, Builder>()
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DATA15,
                ContactsContract.Data.PHOTO_URI
            ),
            null,
            null,
            ContactsContract.Data.DISPLAY_NAME
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // getOrPut makes the builder only on a contact's first row, so the name comes from
                // that row.
                val builder = contacts.getOrPut(cursor.getLong(0)) { Builder(cursor.getString(1)) }
                // Any row kind may carry the photo URI, and the first non-null one is kept.
                builder.photoUri = builder.photoUri ?: cursor.getString(5)?.let { Uri.parse(it) }
                // Phone, e-mail and organization all read DATA1, while a photo's bytes are in
                // DATA15. Rows of other kinds add only the name and photo URI. For example, rows
                // (7, phone A) then (7, phone B) leave contact 7 with phone A.
                when (cursor.getString(2)) {
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE ->
                        builder.phoneNumber = builder.phoneNumber ?: cursor.getString(3)
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE ->
                        builder.email = builder.email ?: cursor.getString(3)
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE ->
                        builder.organization = builder.organization ?: cursor.getString(3)
                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE ->
                        builder.photoData = builder.photoData ?: cursor.getBlob(4)
                }
            }
        }
        // A null cursor skips the loop and yields an empty list.
        return contacts.values.map { Contact(it.name, it.organization, it.phoneNumber, it.email, it.photoData, it.photoUri) }
    }
}
