package com.solrirex.flikshop.data.repository.homeUpdate

import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

// This file shows part of the class HomeUpdateRepositoryImpl: the remote calls that
// feed the home update screens through a channel flow. The members used here, declared elsewhere in the class:
//   val moshi: Moshi
class HomeUpdateRepositoryImpl(
    val homeUpdateRemoteDataSource: HomeUpdateRemoteDataSource
) : HomeUpdateRepository {

    @ExperimentalCoroutinesApi
    override suspend fun getAnalyticsTotal(): Flow<Result<*>> = channelFlow {
        // Loading is sent before the request, so collectors see it first.
        channel.trySend(Result.Loading)
        val response = homeUpdateRemoteDataSource.getAnalyticsTotal()

        // Only code 200 counts as success; any code outside 200, 400, 401, 409 and 500 sends
        // nothing after Loading.
        if (response.isSuccessful && response.code() == 200) {
            // The cast throws if the body is null or not a Double, which ends the flow with that
            // exception.
            channel.trySend(Result.Success(response.body() as Double))

        } else if (response.code() == 400 || response.code() == 401 || response.code() == 409 || response.code() == 500){

            // Lenient parsing accepts loosely formed JSON; only JsonDataException is caught below,
            // so other parse errors end the flow.
            val adapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            var errorResponse: ErrorRegisterResponse? = null

            // The error body can be read only once; a missing body or a JsonDataException leaves
            // errorResponse null.
            response.errorBody()?.string()?.let {

                try {
                    errorResponse = adapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                }
            }
            // With no parsed error, the exception message is null.
            channel.trySend(Result.Error(Exception(errorResponse?.error)))
        }
        // awaitClose suspends until the collector cancels, so this flow never completes on its own
        // after sending its result.
        awaitClose {
        }
    }

    @ExperimentalCoroutinesApi
    override suspend fun getAnalyticsGoal(): Flow<Result<*>> = channelFlow {
        channel.trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getAnalyticsGoal()
        if (response.isSuccessful && response.code() == 200) {
            channel.trySend(Result.Success(response.body() as Double))

        } else if (response.code() == 400 || response.code() == 401 || response.code() == 409 || response.code() == 500) {

            val adapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            var errorResponse: ErrorRegisterResponse? = null

            response.errorBody()?.string()?.let {

                try {
                    errorResponse = adapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                }
            }

            channel.trySend(Result.Error(Exception(errorResponse?.error)))
        }
        awaitClose {
        }
    }


    @ExperimentalCoroutinesApi
    override suspend fun getSubscriptionOption(): Flow<Result<*>> = channelFlow {

        channel.trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getSubscriptionOption()
        if (response.isSuccessful && response.code() == 200) {
            val adapter = moshi.adapter(List::class.java).lenient()
            var data: List<*>? = null
            response.body()?.let {
                try {
                    // fromJsonValue converts the already decoded body; data stays null if the body
                    // is null or conversion fails, so Success may carry null.
                    data = adapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                }
            }
            channel.trySend(Result.Success(data))

        } else if (response.code() == 400 || response.code() == 401 || response.code() == 409 || response.code() == 500){

            val adapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            var errorResponse: ErrorRegisterResponse? = null

            response.errorBody()?.string()?.let {

                try {
                    errorResponse = adapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                }
            }

            channel.trySend(Result.Error(Exception(errorResponse?.error)))
        }
        awaitClose {
        }
    }


    @ExperimentalCoroutinesApi
    override suspend fun getSubscriptionCount(): Flow<Result<*>>  = channelFlow {
        channel.trySend(Result.Loading)
        val response = homeUpdateRemoteDataSource.getSubscriptionCount()

        if (response.isSuccessful && response.code() == 200) {
            channel.trySend(Result.Success(response.body() as Double))

        } else if (response.code() == 400 || response.code() == 401 || response.code() == 409 || response.code() == 500){

            val adapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            var errorResponse: ErrorRegisterResponse? = null

            response.errorBody()?.string()?.let {

                try {
                    errorResponse = adapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                }
            }

            channel.trySend(Result.Error(Exception(errorResponse?.error)))
        }

        awaitClose {
        }
    }
}
