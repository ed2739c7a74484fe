/*
 * Sets up the app's HTTP stack as process-wide singletons: one Moshi, the interceptors, one
 * OkHttpClient that chains them in a fixed order, and the FlikshopAPI built from Moshi and that
 * client. Dagger calls these @Provides methods and passes each result into the methods that need
 * it, so the interceptors exist before the client and the client before the API. An optional
 * system property redirects every request to another scheme, host and port. The companion applies
 * the same redirection to single URL strings, so code outside the client can match where the
 * client sends its calls.
 */
package com.solrirex.flikshop.dagger.module

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.interceptors.AuthenticationInterceptor
import com.solrirex.flikshop.data.interceptors.ErrorHandlerInterceptor
import com.solrirex.flikshop.data.interceptors.OfflineResponseCacheInterceptor
import com.solrirex.flikshop.data.interceptors.ResponseCacheInterceptor
import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource
import com.solrirex.flikshop.data.remote.RetrofitService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

/**
 * Builds the HTTP stack: Moshi, the OkHttpClient with its interceptors, and FlikshopAPI on top of
 * both.
 */
@Module
class NetworkModule {

    /**
     * The reflective Kotlin adapter also stands in for the @JsonClass adapters, which no code
     * generator writes in this build.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * The client arrives as a dagger Lazy and is passed on unresolved. The OkHttpClient, and every
     * interceptor behind it, is built only when createService or later code first calls get on it,
     * and that Lazy then returns the same client each time.
     */
    @Provides
    @Singleton
    fun provideRetrofitService(moshi: Moshi, okHttpClient: Lazy<OkHttpClient>): FlikshopAPI =
        RetrofitService.createService(moshi, okHttpClient, FlikshopAPI::class.java)

    /**
     * With the system property flikshop.api.base set (e.g. http://localhost:1234), every request
     * goes to that scheme, host and port, keeping its own path and query. Unset, each request keeps
     * the host its URL names.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        authenticationInterceptor: AuthenticationInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        responseCacheInterceptor: ResponseCacheInterceptor,
        offlineResponseCacheInterceptor: OfflineResponseCacheInterceptor,
        errorHandlerInterceptor: ErrorHandlerInterceptor
    ): OkHttpClient {
        // A new builder on each call. Because the method is @Singleton, in practice one client
        // exists per component.
        val builder = OkHttpClient.Builder()
        // The property is read once, when the client is built, so changing it later does not move
        // an existing client. toHttpUrl throws IllegalArgumentException for a value that is not a
        // well-formed http or https URL, which makes client creation fail.
        System.getProperty(API_BASE_PROPERTY)?.let { base ->
            val baseUrl = base.toHttpUrl()
            builder.addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().url(atBase(chain.request().url, baseUrl)).build())
            }
        }
        // Application interceptors run in the order they are added: auth, offline cache, error
        // handling, then logging, which sees the request as the earlier ones left it and the
        // response before they do. The response cache is a network interceptor, so it runs only
        // for calls that actually reach the network.
        return builder
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(offlineResponseCacheInterceptor)
            .addInterceptor(errorHandlerInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addNetworkInterceptor(responseCacheInterceptor)
            .build()
    }

    /**
     * The interceptor is built around the token data source, so it reads the tokens that source
     * supplies.
     */
    @Provides
    @Singleton
    fun provideAuthenticationInterceptor(authTokenLocalDataSource: AuthTokenLocalDataSource): AuthenticationInterceptor =
        AuthenticationInterceptor(authTokenLocalDataSource)

    /**
     * Level BODY logs request and response lines, headers and bodies. Each line goes to Timber at
     * debug level under the tag OkHttp, so nothing is printed unless a Timber tree is planted.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> Timber.tag("OkHttp").d(message) }
            .apply { level = HttpLoggingInterceptor.Level.BODY }

    @Provides
    @Singleton
    fun provideResponseCacheInterceptor(): ResponseCacheInterceptor = ResponseCacheInterceptor()

    @Provides
    @Singleton
    fun provideOfflineResponseCacheInterceptor(): OfflineResponseCacheInterceptor = OfflineResponseCacheInterceptor()

    @Provides
    @Singleton
    fun provideErrorHandlerInterceptor(): ErrorHandlerInterceptor = ErrorHandlerInterceptor()

    companion object {
        // The system property name read both by provideOkHttpClient and by atApiBase.
        const val API_BASE_PROPERTY = "flikshop.api.base"

        /** [url] with the scheme, host and port of [base]. */
        fun atBase(url: HttpUrl, base: HttpUrl): HttpUrl =
            url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()

        /** [url] sent where the flikshop.api.base setting points, when it is set, as the app's HTTP client sends its calls. */
        fun atApiBase(url: String): String =
            System.getProperty(API_BASE_PROPERTY)?.let { atBase(url.toHttpUrl(), it.toHttpUrl()).toString() } ?: url
    }
}
