/*
 * Read-only record of one photo package, holding its photos, message, contact, user, return
 * address and several status strings.
 */
package com.solrirex.flikshop.data.model.photoPackage

data class PhotoPackageResponse(
    val contact: Contact,
    val id: Int,
    val message: String,
    val modified: String,
    val ordered: String,
    val photos: List<Photo>,
    val printed: String,
    val returnAddress: ReturnAddress,
    val status: String,
    val user: User,
)
