/*
 * Value model that bundles a message with photos, contacts, a return address, a status and
 * timestamp strings.
 */
package com.solrirex.flikshop.data.model.photoPackage

/**
 * Every field is nullable, so callers must handle null for each one, including both lists.
 */
data class DraftPhotoItem(
    val id: Int?,
    val message: String?,
    val modified: String?,
    val created: String?,
    val ordered: String?,
    val photos: List<Photo>?,
    val contacts: List<Contact>?,
    val printed: String?,
    val returnAddress: ReturnAddress?,
    val status: String?
)
