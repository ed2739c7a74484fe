/*
 * Binds AnalyticsHelper to AnalyticsHelperImpl, built from the application Context and
 * PreferenceStorage.
 */
package com.solrirex.flikshop.dagger.module

import android.content.Context

import com.solrirex.flikshop.data.AnalyticsHelper
import com.solrirex.flikshop.data.AnalyticsHelperImpl
import com.solrirex.flikshop.data.pref.PreferenceStorage

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun providesAnalyticsHelper(
        @ApplicationContext context: Context,
        preferenceStorage: PreferenceStorage
    ): AnalyticsHelper = AnalyticsHelperImpl(context, preferenceStorage)
}
