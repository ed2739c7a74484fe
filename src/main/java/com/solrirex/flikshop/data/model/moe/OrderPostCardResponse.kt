/*
 * Pairs a numeric id with a required, non-null PostCard value.
 */
package com.solrirex.flikshop.data.model.moe

data class OrderPostCardResponse (
    var id: Int,
    var postCard: PostCard
)
