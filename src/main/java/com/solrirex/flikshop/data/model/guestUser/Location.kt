/*
 * Holds a recipient's location and writes it into an Android Parcel by hand. writeToParcel and the
 * private Parcel constructor must handle the fields in the same order. Each nullable Int and the
 * nested state is preceded by a presence flag: 0 for null, 1 for a value.
 */
package com.solrirex.flikshop.data.model.guestUser

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded

/**
 * Where a recipient lives; stored in the recipients table under location_ columns.
 */
data class Location(
    var city: String?,
    var id: Int?,
    var identifier: String?,
    var name: String?,
    var postalCode: String?,
    var sortOrder: Int?,
    var street: String?,
    var type: String?,
    @Embedded(prefix = "state_")
    var state: State?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel) = Location(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Location>(size)
        }
    }

    /**
     * Reads in the order writeToParcel writes; each nullable Int and the state carry a 0/1 flag.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else State.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        writeNullableInt(parcel, id)
        parcel.writeString(identifier)
        parcel.writeString(name)
        parcel.writeString(postalCode)
        writeNullableInt(parcel, sortOrder)
        parcel.writeString(street)
        parcel.writeString(type)
        // Copying the mutable property into a local lets the null check smart-cast it for the call
        // below.
        val state = this.state
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The state writes its own fields inline, right after the flag, where State.CREATOR
            // reads them back in place.
            state.writeToParcel(parcel, flags)
        }
    }

    /**
     * For example, a value of 5 writes 1 then 5, while null writes only 0. The constructor reads
     * the flag first and reads the value only when the flag is 1.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }
}
