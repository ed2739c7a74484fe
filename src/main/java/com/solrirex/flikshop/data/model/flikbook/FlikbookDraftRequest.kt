/*
 * Wraps a flikbook request with an index and a creation date.
 */
package com.solrirex.flikshop.data.model.flikbook

import java.io.Serializable

data class FlikbookDraftRequest(
    var index: Int = 0,
    var createdDate: String?,
    var flikbookRequest: FlikbookRequest?
) : Serializable
