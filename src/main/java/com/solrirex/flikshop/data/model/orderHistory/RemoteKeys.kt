package com.solrirex.flikshop.data.model.orderHistory

/**
 * Either key may be null, so an entry can lack a previous or next key; equality covers all three
 * fields.
 */
data class RemoteKeys(
    val id: Int,
    val prevKey: Int?,
    val nextKey: Int?
)
