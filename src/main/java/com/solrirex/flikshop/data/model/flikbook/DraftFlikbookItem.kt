/*
 * Holds a saved flikbook draft with its photos, contacts, return address, owning user and chosen
 * page-count option.
 */
package com.solrirex.flikshop.data.model.flikbook

import com.solrirex.flikshop.data.model.newOrderHistory.Photo
import com.solrirex.flikshop.data.model.photoPackage.Contact
import com.solrirex.flikshop.data.model.photoPackage.ReturnAddress
import com.solrirex.flikshop.data.model.photoPackage.User

/**
 * Every field is nullable, so callers must handle absent values; the timestamps created, modified,
 * ordered and printed are raw strings, not parsed dates.
 */
data class DraftFlikbookItem(
    val id: Int?,
    val message: String?,
    val modified: String?,
    val cover: String?,
    val renderedCover: String?,
    val pageCount: FlikbookCountItem?,
    val created: String?,
    val user: User?,
    val ordered: String?,
    val photos: List<Photo>?,
    val contacts: List<Contact>?,
    val printed: String?,
    val returnAddress: ReturnAddress?,
    val status: String?
)
