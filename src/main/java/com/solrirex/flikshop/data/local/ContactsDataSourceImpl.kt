/*
 * Reads device contacts through the ContentResolver and groups them into one Contacts value per
 * contact id. A single query on the ContactsContract data table returns one row per email address
 * or phone number, sorted by display name. The loop folds each row into its contact's map entry by
 * appending the row's value to the matching list. The result is the map's values in
 * first-appearance order, each with a photo URI built from the contact id.
 */
package com.solrirex.flikshop.data.local

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import com.solrirex.flikshop.data.model.Contacts
import javax.inject.Inject

class ContactsDataSourceImpl @Inject constructor(private val contentResolver: ContentResolver): ContactsDataSource {
    /**
     * getColumnIndex can return -1, which lint flags; all four columns read below are listed in
     * the projection.
     */
    @SuppressLint("Range")
    override fun fetchContacts(): List<Contacts> {
        // An insertion-ordered map keyed by CONTACT_ID, so a contact spread over several rows
        // still yields one entry.
        val contacts = mutableMapOf<String, Contacts>()
        val projection = arrayOf(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.Data.DATA1
        )

        // What to select:
        val selection = ContactsContract.Data.MIMETYPE + " in (?, ?)"
        // These fill the two placeholders in the selection, limiting rows to email and phone data.
        val selectionArgs = arrayOf(
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        )

        // Sort:
        val sort = (ContactsContract.Data.DISPLAY_NAME
        )

        // Query:
        val cursor: Cursor? = contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sort
        )
        if (cursor != null) {
            val mimeTypeIdx =
                cursor.getColumnIndex(ContactsContract.Data.MIMETYPE)
            val idIdx =
                cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)
            val nameIdx =
                cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)
            val dataIdx = cursor.getColumnIndex(ContactsContract.Data.DATA1)

            while (cursor.moveToNext()) {
                val id = cursor.getString(idIdx)
                // The first row for an id builds the entry with empty lists, and later rows reuse
                // it. Example: rows (7, phone A), (7, phone B), (7, email C) end as one contact
                // with phones [A, B] and emails [C].
                val existing: Contacts = contacts[id] ?: Contacts(id, cursor.getString(nameIdx), emptyList(), emptyList(), id.toContactImageUri())
                val data = cursor.getString(dataIdx)
                val mimeType = cursor.getString(mimeTypeIdx)
                // If a contact has two phone numbers(or 2 email addresses)
                // it will be returned in the cursor twice, so update
                // the contact instead of creating a new one.
                val contact: Contacts = when (mimeType) {
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                        existing.copy(emailAddresses = existing.emailAddresses + data)
                    }
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                        existing.copy(phoneNumbers = existing.phoneNumbers + data)
                    }
                    else -> existing
                }
                contacts[id] = contact
            }

            cursor.close()
        } else {
            // A null cursor from query raises IllegalStateException rather than returning an empty
            // list.
            throw IllegalStateException("Cursor null")
        }
        return contacts.values.toList()
    }

    private fun String?.toContactImageUri(): Uri {
        // A null id falls back to 0. For id "42" this gives the contacts URI ending in /42, and
        // the next line appends the photo directory.
        var uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, this?.toLong() ?: 0)
        uri = Uri.withAppendedPath(uri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);

        return uri
    }
}
