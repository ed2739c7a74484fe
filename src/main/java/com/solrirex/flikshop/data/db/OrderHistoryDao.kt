/*
 * Caches order history in Room for paging: insertOrderHistory writes lists of items,
 * getOrderHistory reads them back through a PagingSource, and deleteOrderHistory empties the
 * table.
 */
package com.solrirex.flikshop.data.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solrirex.flikshop.data.model.orderHistory.OrderHistoryResponseItem

@Dao
interface OrderHistoryDao {
    /**
     * REPLACE overwrites any row with the same primary key, so items fetched again update their
     * rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrderHistory(orderHistoryResponseItems: List<OrderHistoryResponseItem>)

    /**
     * Room invalidates this PagingSource whenever order_history changes, so inserts or deletes
     * make the pager reload.
     */
    @Query("SELECT * FROM order_history")
    fun getOrderHistory(): PagingSource<Int, OrderHistoryResponseItem>

    @Query("DELETE FROM order_history")
    suspend fun deleteOrderHistory()
}
