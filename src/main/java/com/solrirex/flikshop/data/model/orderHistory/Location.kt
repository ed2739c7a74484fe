/*
 * Models a place with an optional state that Room embeds as columns prefixed "state_", and that
 * can be sent through a Parcel. The nullable id and state are each written behind a 0/1 int flag.
 * Reader and writer must therefore keep the same field order.
 */
package com.solrirex.flikshop.data.model.orderHistory

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import kotlinx.parcelize.parcelableCreator

data class Location(
    val city: String?,
    val id: Int?,
    val identifier: String?,
    val name: String?,
    val postalCode: String?,
    @Embedded(prefix = "state_")
    val state: State?,
    val street: String?,
    val type: String?,
    val visible: Boolean
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. The State is rebuilt through the
     * creator that parcelableCreator finds for that Parcelable type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // Nullable values are preceded by an int flag (0 = null)
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<State>().createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        val id = this.id
        // A non-null id of 7 is written as the ints 1 then 7, while null is written as just 0. The
        // reader therefore takes a second int only after a nonzero flag.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(identifier)
        parcel.writeString(name)
        parcel.writeString(postalCode)
        val state = this.state
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            state.writeToParcel(parcel, flags)
        }
        parcel.writeString(street)
        parcel.writeString(type)
        // Stores the Boolean as an int, 1 for true. The constructor reads any nonzero value as
        // true.
        parcel.writeInt(if (visible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
