/*
 * Passes every request down the chain unchanged, writing one info log line per request and
 * altering nothing.
 */
package com.solrirex.flikshop.data.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class OfflineResponseCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Timber.i("Offline cache not applied")
        return chain.proceed(request)
    }
}
