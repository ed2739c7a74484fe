/*
 * Room table order_history_keys, holding one row per id with a previous and a next key that may
 * each be null.
 */
package com.solrirex.flikshop.data.model.orderHistory

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "order_history_keys")
data class RemoteKeys(
    @PrimaryKey
    val id: Int,
    val prevKey: Int?,
    val nextKey: Int?
)
