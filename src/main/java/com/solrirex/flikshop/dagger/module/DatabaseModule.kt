/*
 * Builds the app's single Room database and exposes each DAO from it as its own binding. Every DAO
 * provider takes the singleton FlikshopDatabase, so all DAOs share that one database instance and
 * its schema version.
 */
package com.solrirex.flikshop.dagger.module

import android.content.Context

import androidx.room.Room

import com.solrirex.flikshop.data.db.FlikshopDatabase
import com.solrirex.flikshop.data.db.LatestPostCardDao
import com.solrirex.flikshop.data.db.OrderHistoryDao
import com.solrirex.flikshop.data.db.OrderHistoryKeysDao
import com.solrirex.flikshop.data.db.ProductDao
import com.solrirex.flikshop.data.db.RecipientsDao
import com.solrirex.flikshop.data.db.StatesDao
import com.solrirex.flikshop.data.db.migration_1_2
import com.solrirex.flikshop.data.db.migration_2_3
import com.solrirex.flikshop.data.db.migration_3_4

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideFlikshopDatabase(@ApplicationContext context: Context): FlikshopDatabase {
        // The name flikshop.db selects the on-disk file. A device on schema 1 is upgraded by
        // chaining 1→2, 2→3 and 3→4. If no chain of registered migrations reaches the version Room
        // expects, fallbackToDestructiveMigration drops and recreates the tables, so local data is
        // lost instead of the app failing to open.
        return Room.databaseBuilder(context, FlikshopDatabase::class.java, "flikshop.db")
            .addMigrations(migration_1_2, migration_2_3, migration_3_4)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideRecipientsDao(flikshopDatabase: FlikshopDatabase): RecipientsDao {
        return flikshopDatabase.recipientsDao()
    }

    /**
     * The function is named for messages but returns LatestPostCardDao from latestOrderDao().
     * Consumers depend only on that return type.
     */
    @Provides
    @Singleton
    fun provideMessagesDao(flikshopDatabase: FlikshopDatabase): LatestPostCardDao {
        return flikshopDatabase.latestOrderDao()
    }

    @Provides
    @Singleton
    fun provideStatesDao(flikshopDatabase: FlikshopDatabase): StatesDao {
        return flikshopDatabase.statesDao()
    }

    @Provides
    @Singleton
    fun provideProductsDao(flikshopDatabase: FlikshopDatabase): ProductDao {
        return flikshopDatabase.productDao()
    }

    @Provides
    @Singleton
    fun provideOrderHistoryDao(flikshopDatabase: FlikshopDatabase): OrderHistoryDao {
        return flikshopDatabase.orderHistoryDao()
    }

    @Provides
    @Singleton
    fun provideOrderHistoryKeysDao(flikshopDatabase: FlikshopDatabase): OrderHistoryKeysDao {
        return flikshopDatabase.orderHistoryKeysDao()
    }
}
