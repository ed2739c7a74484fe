/*
 * Describes a draft letter that Moshi builds from JSON and that can also pass between Android
 * components through a Parcel. writeToParcel and the nested Creator are written by hand and must
 * stay mirror images: every value is written and read in the same order. Contacts and the return
 * address are stored using those types' own parcel formats.
 */
package com.solrirex.flikshop.data.model.letter

import android.os.Parcel
import android.os.Parcelable
import com.solrirex.flikshop.data.model.orderHistory.Contact
import com.solrirex.flikshop.data.model.orderHistory.ReturnAddress
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class DraftLetterItem(
    val id: Int,
    val content: String?,
    val type: String?,
    val modified: String?,
    val created: String?,
    val contacts: List<Contact>?,
    var arrivalDate: String?,
    val returnAddress: ReturnAddress?,
    val status: String?,
    val visible: Boolean?
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(content)
        parcel.writeString(type)
        parcel.writeString(modified)
        parcel.writeString(created)
        // The local copy lets the null check smart-cast the property, so the else branch can use
        // it as non-null.
        val contacts = this.contacts
        if (contacts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read back. An
            // empty list writes flag 1 and size 0, and reads back as an empty list, not null.
            parcel.writeInt(contacts.size)
            for (contact in contacts) {
                contact.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(arrivalDate)
        val returnAddress = this.returnAddress
        if (returnAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnAddress.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        val visible = this.visible
        if (visible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as an int: false writes 1 then 0, true writes 1 then 1, and
            // null writes only 0.
            parcel.writeInt(if (visible) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    class Creator : Parcelable.Creator<DraftLetterItem> {
        override fun createFromParcel(parcel: Parcel): DraftLetterItem {
            val id = parcel.readInt()
            val content = parcel.readString()
            val type = parcel.readString()
            val modified = parcel.readString()
            val created = parcel.readString()
            // Each read must follow the write order exactly, or every later field reads the wrong
            // bytes.
            val contacts: List<Contact>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Contact>(size)
                for (i in 0 until size) {
                    list.add(Contact.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val arrivalDate = parcel.readString()
            // This must read the same format that ReturnAddress.writeToParcel writes.
            val returnAddress = if (parcel.readInt() == 0) null else parcelableCreator<ReturnAddress>().createFromParcel(parcel)
            val status = parcel.readString()
            val visible = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return DraftLetterItem(
                id, content, type, modified, created, contacts, arrivalDate, returnAddress, status, visible
            )
        }

        override fun newArray(size: Int): Array<DraftLetterItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DraftLetterItem> = Creator()
    }


}
