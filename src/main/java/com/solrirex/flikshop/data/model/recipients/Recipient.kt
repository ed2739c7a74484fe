/*
 * Holds a recipient's identity and mailing address as nullable fields that Moshi maps by their
 * @Json names. It is also Parcelable through a hand-written writeToParcel and a matching Creator,
 * so instances can travel in Android bundles. Both sides walk the fields in the same fixed order.
 * Each nullable Int goes out as a presence flag, followed by the value only when it is non-null.
 */
package com.solrirex.flikshop.data.model.recipients

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Recipient(
    @Json(name = "id") val id: Int?,
    @Json(name = "city") val city: String?,
    @Json(name = "facility") val facility: String?,
    @Json(name = "facilityLocation") val facilityLocation: String?,
    @Json(name = "inmateNumber") val inmateNumber: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "prisonId") val prisonId: Int?,
    @Json(name = "state") val state: String?,
    @Json(name = "stateId") val stateId: Int?,
    @Json(name = "street") val street: String?,
    @Json(name = "zipCode") val zipCode: String?
) : Parcelable {


    /**
     * Returns 0 because the parcel carries only ints and strings, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel exactly; any added, removed or
     * reordered field must change both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written with a presence flag to keep null apart from 0
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, an id of 5 writes 1 then 5, while a null id writes a lone 0, so the
            // reader takes only one int.
            parcel.writeInt(id)
        }

        // writeString accepts null, and readString later returns it as null, so nullable strings
        // need no flag.
        parcel.writeString(city)
        parcel.writeString(facility)
        parcel.writeString(facilityLocation)
        parcel.writeString(inmateNumber)
        parcel.writeString(name)

        if (prisonId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prisonId)
        }

        parcel.writeString(state)

        if (stateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stateId)
        }

        parcel.writeString(street)
        parcel.writeString(zipCode)
    }

    class Creator : Parcelable.Creator<Recipient> {
        override fun createFromParcel(parcel: Parcel): Recipient {
            // Arguments are read in constructor order, which is the write order: id, five strings,
            // prisonId, state, stateId, street, zipCode. Each flag read decides whether one more
            // int is consumed.
            return Recipient(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Fills the array with nulls, which Parcelable array reading later populates.
         */
        override fun newArray(size: Int): Array<Recipient?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recipient> = Creator()
    }
}
