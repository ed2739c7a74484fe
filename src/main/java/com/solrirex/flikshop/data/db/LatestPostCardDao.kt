/*
 * Keeps only the latest post card: deleteAndInsertLastPostCard clears order_post_card and inserts
 * the new card, and getLatestPostCard streams what is in the table as a Flow.
 */
package com.solrirex.flikshop.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.solrirex.flikshop.data.model.orderHistory.OrderPostCard
import kotlinx.coroutines.flow.Flow

@Dao
interface LatestPostCardDao {
    @Insert
    suspend fun insertLatestPostCard(orderPostCard: OrderPostCard)

    @Transaction
    suspend fun deleteAndInsertLastPostCard(orderPostCard: OrderPostCard) {
        deleteLastPostCard()
        insertLatestPostCard(orderPostCard)
    }

    @Query("DELETE FROM order_post_card")
    suspend fun deleteLastPostCard()

    @Query("SELECT * FROM order_post_card")
    fun getLatestPostCard(): Flow<OrderPostCard>
}
