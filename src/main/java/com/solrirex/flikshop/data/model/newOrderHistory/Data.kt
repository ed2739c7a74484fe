/*
 * Serializable record whose fields may all be null, holding an item's text, images, colours,
 * status and date strings, tag ids and tracking number, with nested Contact, User, ReturnAddress
 * and Photo objects.
 */
package com.solrirex.flikshop.data.model.newOrderHistory

import java.io.Serializable

/**
 * Serialization works only if each non-null nested Contact, Photo, ReturnAddress and User value is
 * serializable too.
 */
data class Data(
    val avatar: String?,
    val backgroundColor: String?,
    val backgroundImage: String?,
    val contact: Contact?,
    val content: String?,
    val cover: String?,
    val id: Int?,
    val image: String?,
    val message: String?,
    val modified: String?,
    val ordered: String?,
    val photos: List<Photo>?,
    val printed: String?,
    val returnAddress: ReturnAddress?,
    val status: String?,
    val type: String?,
    val user: User?,
    val tagIds: List<Int>?,
    val trackingNumber: String?
): Serializable
