/*
 * Carries a postcard draft (avatar, image, message, recipient contact ids and optional background)
 * so it can be passed as a Parcelable or as a Serializable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * stores no field names.
 */
package com.solrirex.flikshop.data.model.postcard

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DraftPostcardRequest(
    var avatar: String?,
    var image: String?,
    var message: String?,
    var contactIds: List<Int>?,
    var backgroundImage: String? = null,
    var backgroundColor: String? = null
) :
    Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written in declaration order, and Parcel.writeString also accepts null, so
     * readString gives null back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        dest.writeString(image)
        dest.writeString(message)
        // A leading 0/1 flag marks whether the contact id list is present
        if (contactIds == null) {
            dest.writeInt(0)
        } else {
            // Example: the list [4, 9] is written as the ints 1, 2, 4, 9, which are the flag, the
            // size and then each id.
            dest.writeInt(1)
            contactIds?.let {
                dest.writeInt(it.size)
                for (item in contactIds!!) {
                    dest.writeInt(item)
                }
            }
        }
        dest.writeString(backgroundImage)
        dest.writeString(backgroundColor)
    }

    companion object CREATOR : Parcelable.Creator<DraftPostcardRequest> {
        override fun createFromParcel(parcel: Parcel): DraftPostcardRequest {
            val avatar = parcel.readString()
            val image = parcel.readString()
            val message = parcel.readString()
            val isListNotNull = parcel.readInt()
            var contactIds: ArrayList<Int>? = null
            // A zero flag leaves contactIds null, so a null list and an empty list stay distinct
            // after the round trip.
            if (isListNotNull != 0) {
                contactIds = arrayListOf()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    contactIds.add(parcel.readInt())
                }
            }
            // These are read after the list, matching the write order; reading them earlier would
            // misalign every later value.
            val backgroundImage = parcel.readString()
            val backgroundColor = parcel.readString()

            return DraftPostcardRequest(
                avatar,
                image,
                message,
                contactIds,
                backgroundImage,
                backgroundColor
            )
        }

        override fun newArray(size: Int): Array<DraftPostcardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
