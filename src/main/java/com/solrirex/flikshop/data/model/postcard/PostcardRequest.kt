package com.solrirex.flikshop.data.model.postcard

import java.io.Serializable

/**
 * A postcard order as it is built screen by screen and sent as the request body; every field may
 * still be unset.
 */
data class PostcardRequest(
    var avatar: String? = null,
    var image: String? = null,
    var message: String? = null,
    var contactIds: List<Int>? = null,
    var backgroundColor: String? = null,
    var backgroundImage: String? = null
) : Serializable
