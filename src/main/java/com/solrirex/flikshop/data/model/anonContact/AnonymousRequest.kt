/*
 * Pairs a nullable list of tag IDs with a count stored as a nullable String.
 */
package com.solrirex.flikshop.data.model.anonContact

data class AnonymousRequest(
    var count: String?,
    var tagIds: List<Int>?
)
