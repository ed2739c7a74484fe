/*
 * Mirrors the recipients list in Room: deleteAndInsert replaces the whole table in one
 * transaction, and getRecipients emits the current list as a Flow that updates after each change.
 */
package com.solrirex.flikshop.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.solrirex.flikshop.data.model.guestUser.Recipient
import kotlinx.coroutines.flow.Flow

@Dao
interface RecipientsDao {
  /**
   * REPLACE makes a row with a duplicate primary key overwrite the earlier one, even within the
   * same list.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(recipients: List<Recipient>?)

  @Transaction
  suspend fun deleteAndInsert(recipients: List<Recipient>) {
    delete()
    insert(recipients)
  }

  @Query("DELETE FROM recipients")
  suspend fun delete()

  @Query("SELECT * FROM recipients")
  fun getRecipients(): Flow<List<Recipient>>
}
