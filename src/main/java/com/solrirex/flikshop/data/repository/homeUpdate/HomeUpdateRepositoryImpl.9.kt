package com.solrirex.flikshop.data.repository.homeUpdate

import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import timber.log.Timber

/**
 * Each call returns a flow that sends Loading first, then at most one Success or Error, and stays
 * open until the collector cancels.
 */
class HomeUpdateRepositoryImpl @Inject constructor(
    val homeUpdateRemoteDataSource: HomeUpdateRemoteDataSource,
    val moshi: Moshi
) : HomeUpdateRepository {

    override suspend fun getUserEvent(): Flow<Result<*>> = channelFlow {
        // trySend does not suspend. Loading is queued before the network call suspends, so
        // collectors see it first.
        trySend(Result.Loading)
        val response = homeUpdateRemoteDataSource.getUserEvent()
        val successListAdapter = moshi.adapter(List::class.java).lenient()

        // The body is parsed before the status check. When the response failed, body() is null, so
        // successData is null too.
        val successData = response.body()?.let {
            try {
                // fromJsonValue converts the already-decoded body object rather than JSON text. A
                // JsonDataException is logged and yields null, so Success can carry null.
                successListAdapter.fromJsonValue(it)
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
        }

        // Only exactly 200 counts as success. Other 2xx codes, and error codes outside the list
        // below, send nothing after Loading.
        if (response.isSuccessful && response.code() == 200) {
            trySend(Result.Success(successData))
        } else if (response.code() in listOf(500, 400, 401, 409)) {
            val failedDataAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            // errorBody().string() reads the error stream, so it is read once, here.
            val failedData = response.errorBody()?.string()?.let {
                try {
                    failedDataAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Error(Exception(failedData!!.error)))
        }
        // Suspends until the collector cancels, so the flow never completes on its own. The log
        // line runs on that cancellation.
        awaitClose {
            Timber.tag("getUserEvent").i("Flow closed")
        }
    }

    override suspend fun getEventPostCardCount(categoryId: Int): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)
        val response = homeUpdateRemoteDataSource.getEventPostCardCount(categoryId)
        // The boxed Integer type lets the adapter return null instead of needing a primitive int.
        val successAdapter = moshi.adapter(Int::class.javaObjectType).lenient()
        val successData = response.body()?.let {
            try {
                successAdapter.fromJsonValue(it)
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
        }
        if (response.isSuccessful && response.code() == 200) {
            trySend(Result.Success(successData))
        } else if (response.code() in listOf(500, 400, 401, 409)) {
            val failedDataAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val failedData = response.errorBody()?.string()?.let {
                try {
                    failedDataAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Error(Exception(failedData!!.error)))
        }
        awaitClose {
            Timber.tag("getEventPostCardCount").i("Flow closed")
        }
    }

    override suspend fun getPostCardCount(): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)
        val response = homeUpdateRemoteDataSource.getPostCardCount()
        val successAdapter = moshi.adapter(Int::class.javaObjectType).lenient()
        val successData = response.body()?.let {
            try {
                successAdapter.fromJsonValue(it)
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
        }
        if (response.isSuccessful && response.code() == 200) {
            trySend(Result.Success(successData))
        } else if (response.code() in listOf(500, 400, 401, 409)) {
            val failedDataAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val failedData = response.errorBody()?.string()?.let {
                try {
                    failedDataAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Error(Exception(failedData!!.error)))
        }
        awaitClose {
            Timber.tag("getPostCardCount").i("Flow closed")
        }
    }

    override suspend fun getAttendeeCount(categoryId: Int): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)
        val response = homeUpdateRemoteDataSource.getAttendeeCount(categoryId)
        val successAdapter = moshi.adapter(Int::class.javaObjectType).lenient()
        val successData = response.body()?.let {
            try {
                successAdapter.fromJsonValue(it)
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
        }
        if (response.isSuccessful && response.code() == 200) {
            trySend(Result.Success(successData))
        } else if (response.code() in listOf(500, 400, 401, 409)) {
            val failedDataAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val failedData = response.errorBody()?.string()?.let {
                try {
                    failedDataAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Error(Exception(failedData!!.error)))
        }
        awaitClose {
            Timber.tag("getAttendeeCount").i("Flow closed")
        }
    }
}
