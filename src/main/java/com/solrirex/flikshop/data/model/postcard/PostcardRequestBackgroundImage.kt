package com.solrirex.flikshop.data.model.postcard

/**
 * Request body of a postcard sent with a background image or colour.
 */
data class PostcardRequestBackgroundImage(
    var avatar: String?,
    var image: String?,
    var message: String?,
    var contactIds: List<Int>?,
    var backgroundColor: String? = null,
    var backgroundImage: String? = null
)
