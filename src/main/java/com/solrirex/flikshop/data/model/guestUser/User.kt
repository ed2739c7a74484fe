/*
 * Models a user record whose fields Moshi maps from the JSON keys named in each @Json, and makes
 * it Parcelable so Android can pass it between components. writeToParcel writes every field in one
 * fixed sequence, and Creator.createFromParcel reads them back in that same sequence, so the two
 * lists must change together. The platform finds the Creator through the CREATOR field.
 */
package com.solrirex.flikshop.data.model.guestUser

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class User(
    @Json(name = "avatarUrl")
    val avatarUrl: String?,

    @Json(name = "cancelled")
    val cancelled: String?,

    @Json(name = "credits")
    val credits: Int,

    @Json(name = "email")
    val email: String?,

    @Json(name = "emailConfirmed")
    val emailConfirmed: Boolean,

    @Json(name = "firstName")
    val firstName: String?,

    @Json(name = "id")
    val id: Int,

    @Json(name = "lastCreditPurchase")
    val lastCreditPurchase: String?,

    @Json(name = "lastName")
    val lastName: String?,

    @Json(name = "numberCreditsLastPurchased")
    val numberCreditsLastPurchased: Int?,

    @Json(name = "phoneNumber")
    val phoneNumber: String,

    @Json(name = "phoneCountryCode")
    val phoneCountryCode: String?,

    @Json(name = "phoneNumberConfirmed")
    val phoneNumberConfirmed: Boolean,

    @Json(name = "phoneType")
    val phoneType: String,

    @Json(name = "role")
    val role: String?,

    @Json(name = "status")
    val status: String?,

    @Json(name = "statusReason")
    val statusReason: String?,

    @Json(name = "username")
    val username: String?
) : Parcelable {

    /**
     * The write order here is the parcel layout that createFromParcel depends on. Booleans go in
     * as ints 1 or 0, and nullable strings are written as they are.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(cancelled)
        parcel.writeInt(credits)
        parcel.writeString(email)
        parcel.writeInt(if (emailConfirmed) 1 else 0)
        parcel.writeString(firstName)
        parcel.writeInt(id)
        parcel.writeString(lastCreditPurchase)
        parcel.writeString(lastName)
        // Presence flag, followed by the value only when present
        if (numberCreditsLastPurchased == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A count of 5 is stored as the pair 1, 5, while null is stored as a lone 0, so the
            // reader knows whether to take a second int.
            parcel.writeInt(numberCreditsLastPurchased)
        }
        // phoneNumber and phoneType are non-null, and createFromParcel forces them with !!, so
        // reading null for either one throws.
        parcel.writeString(phoneNumber)
        parcel.writeString(phoneCountryCode)
        parcel.writeInt(if (phoneNumberConfirmed) 1 else 0)
        parcel.writeString(phoneType)
        parcel.writeString(role)
        parcel.writeString(status)
        parcel.writeString(statusReason)
        parcel.writeString(username)
    }

    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // The arguments follow the constructor's order and the write order. A single read out
            // of step shifts every later field.
            return User(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
