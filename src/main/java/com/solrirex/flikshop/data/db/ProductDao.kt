/*
 * Caches Product rows: insert upserts a list by primary key, and getProducts reads the whole table
 * at once.
 */
package com.solrirex.flikshop.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solrirex.flikshop.data.model.credits.Product

@Dao
interface ProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(products: List<Product>)

    /**
     * This query is neither suspend nor a Flow, so it blocks the calling thread and returns a
     * one-time snapshot; by default Room rejects it on the main thread.
     */
    @Query("SELECT * FROM Product")
    fun getProducts(): List<Product>

}
