/*
 * Recipient serves as a Moshi JSON model with a generated adapter, a Room entity in the recipients
 * table, and a hand-written Parcelable. Room stores the Location fields in columns with a
 * location_ prefix, and Converters handles types such as the tag list. writeToParcel and the
 * private parcel constructor must stay in lockstep. Each nullable Int, the Location and the tag
 * list are preceded by a 1/0 presence flag, while strings are written directly. Adding or
 * reordering a field means changing both sides at the same position, or every later read shifts.
 */
package com.solrirex.flikshop.data.model.guestUser

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "recipients")
@TypeConverters(Converters::class)
data class Recipient(

    @PrimaryKey(autoGenerate = true)
    @Json(name = "uid")
    val uid: Int? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "identifier")
    var identifier: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Embedded(prefix = "location_")
    var location: Location? = null,
    @Json(name = "sortOrder")
    var sortOrder: Int? = null,
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "unitHousingNumber")
    var unitHousingNumber: String? = null,
    @Json(name = "isSelected")
    var isSelected: Boolean = false,
    @Json(name = "tagIds")
    val tagIds: List<Int>? = emptyList()

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recipient> = object : Parcelable.Creator<Recipient> {
            override fun createFromParcel(parcel: Parcel) = Recipient(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Recipient>(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; each readInt() == 0 check consumes the
     * presence flag before the value itself is read.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            // The count is read once when the range is built, then that many ints follow; tags [3,
            // 7] arrive as 1, 2, 3, 7.
            for (i in 0 until parcel.readInt()) {
                add(parcel.readInt())
            }
        }
    )

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uid)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(identifier)
        parcel.writeString(lastName)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Location writes its own fields right after the flag, and Location.CREATOR reads them
            // back in the constructor.
            location?.writeToParcel(parcel, flags)
        }
        if (sortOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // sortOrder is a var property, so it cannot be smart-cast after the null check and
            // needs !!.
            parcel.writeInt(sortOrder!!)
        }
        parcel.writeString(type)
        parcel.writeString(unitHousingNumber)
        // Stored as an int because the constructor rebuilds it with readInt() != 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        if (tagIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // tagIds is a val, so the null check above smart-casts it and size needs no !!.
            parcel.writeInt(tagIds.size)
            for (num in tagIds) {
                parcel.writeInt(num)
            }
        }
    }
}
