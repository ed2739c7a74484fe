package com.solrirex.flikshop.data.interceptors

import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored member token, or else the guest token, in the "Token" header, the header that
 * FlikshopAPI names for it. With neither stored, the request goes out as it is.
 */
class AuthenticationInterceptor(private val authTokenLocalDataSource: AuthTokenLocalDataSource) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = authTokenLocalDataSource.token ?: authTokenLocalDataSource.guestToken
            ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Token", token).build())
    }
}
