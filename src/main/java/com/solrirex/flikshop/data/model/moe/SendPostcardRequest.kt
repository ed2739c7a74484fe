/*
 * Mutable holder for a postcard's images, message, colour and target contact ids; every field may
 * be null.
 */
package com.solrirex.flikshop.data.model.moe

data class SendPostcardRequest(
    var avatar: String?,
    var image: String?,
    var message: String?,
    var contactIds: List<Int?>?,
    var backgroundColor: String?
)
