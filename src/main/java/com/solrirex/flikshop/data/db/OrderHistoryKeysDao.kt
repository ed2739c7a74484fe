/*
 * Stores paging keys in order_history_keys: insert upserts a batch, remoteKeysId looks up the keys
 * for one id, and a delete query clears the table.
 */
package com.solrirex.flikshop.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solrirex.flikshop.data.model.orderHistory.RemoteKeys

@Dao
interface OrderHistoryKeysDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(remoteKeys: List<RemoteKeys>)

    /**
     * Returns null when no row has this id, and callers must handle that case.
     */
    @Query("SELECT * FROM order_history_keys WHERE id = :id")
    suspend fun remoteKeysId(id: Int): RemoteKeys?

    @Query("DELETE FROM order_history_keys")
    suspend fun deleteOrderHistoryKeys()
}
