/*
 * Describes one order history entry that Moshi reads from JSON, Room stores as a row of the
 * order_history table, and Parcelize lets it be passed between Android components in a Bundle or
 * Intent.
 */
package com.solrirex.flikshop.data.model.orderHistory

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Room flattens contact, returnAddress and user into columns of this same row, named with the
 * contact_, return_ and user_ prefixes so that matching field names in the three types cannot
 * clash; id is the primary key.
 */
@Parcelize
@Entity(tableName = "order_history")
@JsonClass(generateAdapter = true)
data class OrderHistoryResponseItem(
    @PrimaryKey
    val id: Int,
    val avatar: String?,
    val backgroundColor: String?,
    @Embedded(prefix = "contact_")
    val contact: Contact?,
    val image: String?,
    val message: String?,
    val modified: String?,
    val ordered: String?,
    val printed: String?,
    var arrivalDate: String?,
    @Embedded(prefix = "return_")
    val returnAddress: ReturnAddress?,
    val status: String?,
    @Embedded(prefix = "user_")
    val user: User?
) : Parcelable
