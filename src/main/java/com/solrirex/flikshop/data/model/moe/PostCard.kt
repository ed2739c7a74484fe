/*
 * Holds one postcard record; printed is untyped and nullable, every other field required.
 */
package com.solrirex.flikshop.data.model.moe

data class PostCard(
    var id: Int,
    var message: String,
    var ordered: String,
    var printed: Any?,
    var recipient: String,
    var sender: String,
    var sortOrder: Int,
    var status: String
)
