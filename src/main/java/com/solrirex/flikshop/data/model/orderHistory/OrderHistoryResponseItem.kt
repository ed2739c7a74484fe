package com.solrirex.flikshop.data.model.orderHistory

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field except id is nullable, so missing or null JSON values parse as null. arrivalDate is
 * var and can be set after parsing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OrderHistoryResponseItem(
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
