/*
 * Supplies the app-wide PreferenceStorage, backed by a FlikshopPreferenceDataStore built from the
 * application context.
 */
package com.solrirex.flikshop.dagger.module

import android.content.Context

import com.solrirex.flikshop.data.pref.FlikshopPreferenceDataStore
import com.solrirex.flikshop.data.pref.PreferenceStorage

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class SharedPreferencesModule{
    @Singleton
    @Provides
    fun providesPreferenceStorage(@ApplicationContext context: Context): PreferenceStorage {
        return FlikshopPreferenceDataStore(context=context)
    }
}
