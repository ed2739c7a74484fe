/*
 * Carries the recipient contact ids, image list, message, cover and page-count id of a flikbook.
 */
package com.solrirex.flikshop.data.model.flikbook

import java.io.Serializable

data class FlikbookRequest(
    var contactIds: List<Int>?,
    var images: List<String>,
    var message: String?,
    var cover: String?,
    var pageCountId: Int?
) : Serializable
