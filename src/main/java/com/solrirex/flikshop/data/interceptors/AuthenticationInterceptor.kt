/*
 * Adds a stored token to each outgoing OkHttp request before passing it down the chain. When both
 * the guest token and the member token are set, the guest token is the one sent.
 */
package com.solrirex.flikshop.data.interceptors

import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored guest (team) token, or else the member token, in the "Token" header, the header
 * that FlikshopAPI names for it. The team screens set and clear the guest token around the calls
 * that go as the team. With neither stored, the request goes out as it is.
 */
class AuthenticationInterceptor(private val authTokenLocalDataSource: AuthTokenLocalDataSource) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Both tokens are read again on every request, so setting or clearing the guest token
        // takes effect on the very next call.
        val token = authTokenLocalDataSource.guestToken ?: authTokenLocalDataSource.token
            ?: return chain.proceed(request)
        // header() replaces any Token header the request already carries instead of adding a
        // second one.
        return chain.proceed(request.newBuilder().header("Token", token).build())
    }
}
