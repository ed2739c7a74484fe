/*
 * State is a Parcelable id and name pair. Its parcel layout is a presence flag, then the id only
 * when the flag is 1, then the name string. The private constructor reads in that same order, so
 * the two sides must change together.
 */
package com.solrirex.flikshop.data.model.guestUser

import android.os.Parcel
import android.os.Parcelable

data class State(
    var id: Int?,
    var name: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel) = State(parcel)

            override fun newArray(size: Int) = arrayOfNulls<State>(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // id is a mutable property, so it cannot be smart-cast after the null check and needs
            // !!.
            parcel.writeInt(id!!)
        }
        parcel.writeString(name)
    }
}
