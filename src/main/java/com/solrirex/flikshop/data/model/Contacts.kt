/*
 * Holds a contact's id, optional full name, phone numbers, email addresses and optional photo Uri,
 * and makes it Parcelable. writeToParcel and the Parcel constructor must handle the fields in the
 * same order. CREATOR rebuilds each instance through that constructor.
 */
package com.solrirex.flikshop.data.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class Contacts(
    val id: String,
    val fullName: String?,
    val phoneNumbers: List<String>,
    val emailAddresses: List<String>,
    val photo: Uri?
) : Parcelable{
    /**
     * Reads fields in the order writeToParcel writes them. The !! calls rely on id and both lists
     * having been written non-null, as their property types require.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readParcelable(Contacts::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fullName)
        parcel.writeStringList(phoneNumbers)
        parcel.writeStringList(emailAddresses)
        parcel.writeParcelable(photo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contacts> {
        override fun createFromParcel(parcel: Parcel): Contacts {
            return Contacts(parcel)
        }

        override fun newArray(size: Int): Array<Contacts?> {
            return arrayOfNulls(size)
        }
    }
}
