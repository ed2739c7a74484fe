/*
 * Holds the same fields as an order history entry but is kept in its own Room table,
 * order_post_card, while also being parsed by Moshi and passed between components as a Parcelable.
 */
package com.solrirex.flikshop.data.model.orderHistory

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * arrivalDate is the only var, so it alone can be changed after construction; because of the
 * embedded prefixes, contact, returnAddress and user each get separately named columns in this
 * table.
 */
@Parcelize
@Entity(tableName = "order_post_card")
@JsonClass(generateAdapter = true)
data class OrderPostCard(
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
