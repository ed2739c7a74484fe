/*
 * Watches each response on its way back up the OkHttp chain and writes a warning for any failed
 * status.
 */
package com.solrirex.flikshop.data.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs each failed HTTP status and hands the response on unchanged: the repositories read the
 * error codes and bodies themselves.
 */
class ErrorHandlerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // isSuccessful is true only for codes 200 to 299, so a 404 or a 500, for example, is
        // logged with the method and URL.
        if (!response.isSuccessful) {
            Timber.w("HTTP %d %s %s", response.code, request.method, request.url)
        }
        return response
    }
}
