/*
 * Wraps a single mutable, non-null number string in a data class.
 */
package com.solrirex.flikshop.data.model.recipients

data class GiftCardRequest(
    var number: String
)
