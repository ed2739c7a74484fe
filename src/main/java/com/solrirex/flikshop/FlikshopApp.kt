package com.solrirex.flikshop

import androidx.work.Configuration
import com.solrirex.flikshop.data.AnalyticsHelper
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application. Hilt_FlikshopApp builds the singleton component and injects the fields below in
 * onCreate; WorkManager takes its configuration, with FlikshopWorkerFactory, from here.
 */
@HiltAndroidApp
class FlikshopApp : Hilt_FlikshopApp(), Configuration.Provider {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var workerConfiguration: Configuration

    override val workManagerConfiguration: Configuration
        get() = workerConfiguration
}
