/*
 * Holds an address made of nullable ids and text fields, and makes it Parcelable. String fields
 * are written directly, while each nullable Int goes through a presence flag. The constructor must
 * consume values in exactly the sequence writeToParcel produces them. Otherwise later fields shift
 * and read the wrong data.
 */
package com.solrirex.flikshop.data.model.address

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val addressId: Int?,
    val addressName: String?,
    val city: String?,
    val state: String?,
    val stateId: Int?,
    val streetAddress: String?,
    val userId: Int?,
    val zipCode: String?
): Parcelable {

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if( parcel.readInt() == 0){
            null
        }
        else{
            // A non-zero flag means a second int follows, so this read consumes it.
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if( parcel.readInt() == 0){
            null
        }
        else{
            parcel.readInt()
        },
        parcel.readString(),
        if( parcel.readInt() == 0){
            null
        }
        else{
            parcel.readInt()
        },
        parcel.readString())

    /**
     * Writes in this order: addressId, addressName, city, state, stateId, streetAddress, userId,
     * zipCode. Any reordering must also change the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // For example, a null addressId writes only 0, while addressId = 7 writes 1 then 7. The
        // reader therefore consumes one or two ints.
        if (addressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressId)
        }
        parcel.writeString(addressName)
        parcel.writeString(city)
        parcel.writeString(state)
        if (stateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stateId)
        }
        parcel.writeString(streetAddress)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }


}
