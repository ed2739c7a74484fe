/*
 * Declares the Room database over seven entity tables, covering post card orders and their paging
 * keys, recipients, products, states and facilities. Room generates the implementation, and each
 * abstract method hands out a DAO for some of these tables.
 */
package com.solrirex.flikshop.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.solrirex.flikshop.data.model.credits.Product
import com.solrirex.flikshop.data.model.facilities.Facility
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.orderHistory.OrderHistoryResponseItem
import com.solrirex.flikshop.data.model.orderHistory.OrderPostCard
import com.solrirex.flikshop.data.model.orderHistory.RemoteKeys
import com.solrirex.flikshop.data.model.states.State

/**
 * Room compares this version with the one stored on the device and runs registered migrations to
 * close any gap; exportSchema false stops Room from writing a schema file at build time.
 */
@Database(
    entities =
    [
      OrderPostCard::class,
      OrderHistoryResponseItem::class,
      Recipient::class,
      Product::class,
      State::class,
      Facility::class,
      RemoteKeys::class,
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
