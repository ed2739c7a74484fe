/*
 * Models a user account that Moshi maps from JSON and that Android can pass between components as
 * a Parcelable. writeToParcel flattens the fields into a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads that sequence back in the same order, so both sides
 * must change together. Nullable numbers and the nullable phone flag carry an int presence marker
 * before their value, while strings and emailConfirmed are written bare.
 */
package com.solrirex.flikshop.data.model.login

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class User(
    @Json(name = "userId")
    val userId: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "lastName")
    val lastName: String?,
    @Json(name = "userName")
    val userName: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "emailConfirmed")
    val emailConfirmed: Boolean = false,
    @Json(name = "avatarUrl")
    val avatarUrl: String?,
    @Json(name = "credits")
    val credits: Int?,
    @Transient
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String?,
    @Json(name = "phoneNumberConfirmed")
    val phoneConfirmed: Boolean? = false,
    @Json(name = "phoneType")
    val phoneType: Int?,
    @Json(name = "role")
    val role: Int?,
    @Json(name = "userStatus")
    val userStatus: Int?
) : Parcelable {
    // Nullable values are read as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Writes fields in exactly the order the Parcel constructor reads them; moving or adding a
     * field on only one side shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go through writeString with no flag of their own, because Parcel records a null
        // string itself and readString hands null back.
        parcel.writeString(userId)
        // For example, id = 42 writes 1 then 42, while a null id writes a lone 0, which the
        // constructor turns into null without reading a value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(userName)
        parcel.writeString(email)
        // emailConfirmed is non-null, so it takes one int with no presence flag: true becomes 1
        // and false becomes 0.
        parcel.writeInt(if (emailConfirmed) 1 else 0)
        parcel.writeString(avatarUrl)
        if (credits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(credits)
        }
        // password is written here even though @Transient keeps it out of Moshi JSON, so it
        // survives a parcel round trip.
        parcel.writeString(password)
        parcel.writeString(phoneNumber)
        // phoneConfirmed has three states: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        if (phoneConfirmed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (phoneConfirmed) 1 else 0)
        }
        if (phoneType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(phoneType)
        }
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(role)
        }
        if (userStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userStatus)
        }
    }

    /**
     * Returns 0 because writeToParcel puts no file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the companion by its CREATOR name to rebuild a User from the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
