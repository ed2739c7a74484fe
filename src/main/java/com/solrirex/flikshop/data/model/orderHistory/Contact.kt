/*
 * Models an order-history contact with an optional location that Room flattens into columns
 * prefixed "location_", and that nested state fields then extend to "location_state_". As a
 * Parcelable it can move between Android components. The Parcel constructor and writeToParcel must
 * handle fields in the same order, because a Parcel is read back by position.
 */
package com.solrirex.flikshop.data.model.orderHistory

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded

data class Contact(
    val email: String?,
    val facility: String?,
    val firstName: String?,
    val id: Int,
    val identifier: String?,
    val lastName: String?,
    @Embedded(prefix = "location_")
    val location: Location?,
    val type: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        // A leading int flag tells whether a location follows
        if (parcel.readInt() == 0) null else Location.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. A present location is
     * written as the flag 1 followed by its own writeToParcel output; a null one is written as a
     * single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(facility)
        parcel.writeString(firstName)
        parcel.writeInt(id)
        parcel.writeString(identifier)
        parcel.writeString(lastName)
        val location = this.location
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(parcel)
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
