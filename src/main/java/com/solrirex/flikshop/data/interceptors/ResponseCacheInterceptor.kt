/*
 * Rewrites the headers of successful GET responses so an HTTP cache may store them and reuse them
 * for MAX_AGE_SECONDS.
 */
package com.solrirex.flikshop.data.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Online cache rule: a successful GET response may be reused for a minute by an HTTP cache.
 */
class ResponseCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // POST and other non-GET responses, and error responses, keep the server's own caching
        // headers.
        if (request.method != "GET" || !response.isSuccessful) return response
        return response.newBuilder()
            .header("Cache-Control", "public, max-age=$MAX_AGE_SECONDS")
            .removeHeader("Pragma")
            .build()
    }

    private companion object {
        const val MAX_AGE_SECONDS = 60
    }
}
