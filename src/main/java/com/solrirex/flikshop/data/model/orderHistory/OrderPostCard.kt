package com.solrirex.flikshop.data.model.orderHistory

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Same fields as OrderHistoryResponseItem but a separate type. Neither converts to the other, so
 * field changes must be made in both.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OrderPostCard(
    val id: Int,
    val avatar: String?,
    val backgroundColor: String?,
    val contact: Contact?,
    val image: String?,
    val message: String?,
    val modified: String?,
    val ordered: String?,
    val printed: String?,
    var arrivalDate: String?,
    val returnAddress: ReturnAddress?,
    val status: String?,
    val user: User?
) : Parcelable
