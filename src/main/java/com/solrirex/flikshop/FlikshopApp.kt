/*
 * Starts the app process: the base class injects the fields below, then this class routes Glide's
 * URL image loads through the shared OkHttpClient and gives WorkManager the injected
 * configuration.
 */
package com.solrirex.flikshop

import androidx.work.Configuration
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.solrirex.flikshop.data.AnalyticsHelper
import dagger.hilt.android.HiltAndroidApp
import java.io.InputStream
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * The application. Hilt_FlikshopApp builds the singleton component and injects the fields below in
 * onCreate; WorkManager takes its configuration, with FlikshopWorkerFactory, from here. Glide
 * loads its pictures through the app's OkHttpClient.
 */
@HiltAndroidApp
class FlikshopApp : Hilt_FlikshopApp(), Configuration.Provider {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var workerConfiguration: Configuration

    @Inject
    lateinit var okHttpClient: OkHttpClient

    override fun onCreate() {
        super.onCreate()
        // Injection has already run by this point, because the base class injects before calling
        // Application.onCreate. Replacing the GlideUrl loader, instead of adding one, sends every
        // URL image load through this client.
        Glide.get(this).registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    /**
     * Reading this before onCreate has injected the field throws
     * UninitializedPropertyAccessException.
     */
    override val workManagerConfiguration: Configuration
        get() = workerConfiguration
}
