package com.solrirex.flikshop.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Bump version whenever an entity changes. Room refuses to open a database whose schema no longer
 * matches the declared version.
 */
@Database(
    entities =
    [
      LatestPostCard::class,
      OrderHistory::class,
      Recipient::class,
      Product::class,
      State::class,
      Facility::class,
      OrderHistoryRemoteKeys::class,
    ],
    version =5,
    exportSchema = false,
)
abstract class FlikshopDatabase : RoomDatabase() {

  abstract fun latestOrderDao(): LatestPostCardDao

  abstract fun orderHistoryDao(): OrderHistoryDao

  abstract fun orderHistoryKeysDao(): OrderHistoryKeysDao

  abstract fun recipientsDao(): RecipientsDao

  abstract fun productDao(): ProductDao

  abstract fun statesDao(): StatesDao
}
