/*
 * Creates Retrofit service implementations that use Moshi in lenient mode for JSON and the
 * injected OkHttp client for calls.
 */
package com.solrirex.flikshop.data.remote

import com.squareup.moshi.Moshi
import dagger.Lazy
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitService {

    companion object {
        /**
         * A single builder lives in the companion and is shared by every createService call.
         */
        private val builder = Retrofit.Builder()
            .baseUrl("https://prodapi.service.example")

        @JvmStatic
        fun <S> createService(moshi: Moshi, okHttpClient: Lazy<OkHttpClient>, serviceClass: Class<S>): S {
            // The Dagger Lazy client is resolved here, on the first call rather than at injection.
            val retrofit = builder
                .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
                .callFactory(okHttpClient.get())
                .build()

            // Returns a proxy implementing serviceClass.
            return retrofit.create(serviceClass)
        }
    }
}
