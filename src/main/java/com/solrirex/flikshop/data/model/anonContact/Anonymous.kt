/*
 * Wraps a list of tag IDs that may itself be null.
 */
package com.solrirex.flikshop.data.model.anonContact

data class Anonymous(
    var tagIds: List<Int>?
)
