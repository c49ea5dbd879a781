/*
 * Checks ContactRepository.loadContacts against a ContentProvider registered under the contacts
 * authority, and checks that picked contacts come back equal after a trip through a Bundle and a
 * Parcel. DataRows answers every query with the same four data rows: one contact with two phones
 * and an e-mail, and another with only an organisation. The second test needs no provider; it
 * writes a Bundle into a Parcel, rewinds it and reads a new Bundle from it.
 */
package ru.gs.sscclient.arch.data.contacts

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The phone's contacts as the import of users reads them, and their way to the import screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactRepositoryTest {

    /** The contacts provider's data rows: one row per phone, e-mail or organisation of a contact. */
    open class DataRows : ContentProvider() {
        /**
         * Each map is one data row keyed by Data column names; rows sharing a CONTACT_ID are
         * expected to fold into one Contact.
         */
        private val rows = listOf(
            mapOf(ContactsContract.Data.CONTACT_ID to 1L, ContactsContract.Data.DISPLAY_NAME to "Anna",
                ContactsContract.Data.MIMETYPE to Phone.CONTENT_ITEM_TYPE, ContactsContract.Data.DATA1 to "+7 900 000-00-01"),
            mapOf(ContactsContract.Data.CONTACT_ID to 1L, ContactsContract.Data.DISPLAY_NAME to "Anna",
                ContactsContract.Data.MIMETYPE to Phone.CONTENT_ITEM_TYPE, ContactsContract.Data.DATA1 to "+7 900 000-00-02"),
            mapOf(ContactsContract.Data.CONTACT_ID to 1L, ContactsContract.Data.DISPLAY_NAME to "Anna",
                ContactsContract.Data.MIMETYPE to Email.CONTENT_ITEM_TYPE, ContactsContract.Data.DATA1 to "anna@example.org"),
            mapOf(ContactsContract.Data.CONTACT_ID to 2L, ContactsContract.Data.DISPLAY_NAME to "Boris",
                ContactsContract.Data.MIMETYPE to Organization.CONTENT_ITEM_TYPE, ContactsContract.Data.DATA1 to "Field service")
        )

        /**
         * Builds the cursor from whatever columns the caller projects, in that order; a column a
         * row lacks comes out as null, and uri, selection and sort are ignored, so every query
         * sees all four rows.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { rows.forEach { row -> addRow(projection!!.map { row[it] }) } }

        /**
         * The remaining members only fill in the abstract ContentProvider; returning true from
         * onCreate reports the provider as started.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun eachContactKeepsItsFirstPhoneItsEmailAndItsOrganization() {
        // Registering under ContactsContract.AUTHORITY makes resolver queries to contacts URIs
        // land in DataRows.
        Robolectric.setupContentProvider(DataRows::class.java, ContactsContract.AUTHORITY)

        val contacts = ContactRepository(RuntimeEnvironment.getApplication()).loadContacts()

        // Worked case: contact 1 has phones ending -01 and -02 and an e-mail, and only the -01
        // phone is kept; contact 2 has just an organisation, so its phone and e-mail are null.
        assertEquals(
            listOf(
                ContactRepository.Contact("Anna", null, "+7 900 000-00-01", "anna@example.org", null),
                ContactRepository.Contact("Boris", "Field service", null, null, null)
            ),
            contacts
        )
    }

    @Test
    fun pickedContactsSurviveTheBundleToTheImportScreen() {
        val picked = arrayListOf(
            ContactRepository.Contact("Anna", "Head office", "+7 900", "anna@example.org", null, Uri.parse("content://photo/1"))
        )
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelableArrayList("KEY_CONTACTS", picked) }.writeToParcel(parcel, 0)
        // Reading starts at the current position, which after writing is past the data, so the
        // Parcel is rewound first.
        parcel.setDataPosition(0)
        // Setting Contact's class loader lets the unparcelled Bundle rebuild Contact objects in
        // getParcelableArrayList.
        val bundle = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = ContactRepository.Contact::class.java.classLoader }

        assertEquals(picked, bundle.getParcelableArrayList<ContactRepository.Contact>("KEY_CONTACTS"))
        parcel.recycle()
    }
}
