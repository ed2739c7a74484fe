package com.solrirex.flikshop.data.repository.homeUpdate

import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Repository for photo and letter costs and counts. Each lookup returns a flow that
 * reports loading, success or error through a channel.
 */
class HomeUpdateRepositoryImpl @Inject constructor(
    val moshi: Moshi,
    val homeUpdateRemoteDataSource: HomeUpdateRemoteDataSource
) : HomeUpdateRepository {


    @ExperimentalCoroutinesApi
    override suspend fun getPhotoCost(): Flow<Result<*>> = channelFlow {
        // Loading goes out before the request, so the collector sees it while the call is pending.
        // At most two values are sent, well within channelFlow's default buffer, so trySend does
        // not drop either.
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getPhotoCost()

        if (response.isSuccessful && response.code() == 200) {
            // The body must be a non-null Double; anything else makes the cast throw, and the flow
            // fails instead of sending an Error.
            val cost = response.body() as Double
            trySend(Result.Success(cost))
        } else {
            if (response.code() == 400 || response.code() == 401 || response.code() == 409
                || response.code() == 500
            ) {
                // Lenient parsing accepts error JSON that strict mode would reject.
                val adapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                // The error body can be read only once, so its string is parsed here directly.
                val errorResponse = response.errorBody()?.string()?.let {
                    try {
                        adapter.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                // If the error body is missing or fails to map, the Exception is built with a null
                // message.
                trySend(Result.Error(Exception(errorResponse?.error)))
            }



        }

        // The flow never completes on its own. It stays open after its last value until the
        // collector cancels, so callers must cancel or stop collecting after the first Success or
        // Error.
        awaitClose()
    }

    @ExperimentalCoroutinesApi
    override suspend fun getPhotoCount(): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getPhotoCount()

        if (response.isSuccessful && response.code() == 200) {
            val cost = response.body() as Double
            trySend(Result.Success(cost))
        } else {
            if (response.code() == 400 || response.code() == 401 || response.code() == 409
                || response.code() == 500
            ) {
                val adapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = response.errorBody()?.string()?.let {
                    try {
                        adapter.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                trySend(Result.Error(Exception(errorResponse?.error)))
            }



        }

        // Like getPhotoCost, this flow stays open until the collector cancels.
        awaitClose()
    }

    @ExperimentalCoroutinesApi
    override suspend fun getLetterCost(): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getLetterCost()

        if (response.isSuccessful && response.code() == 200) {
            val cost = response.body() as Double
            trySend(Result.Success(cost))
        } else {
            if (response.code() == 400 || response.code() == 401 || response.code() == 409
                || response.code() == 500
            ) {
                val adapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = response.errorBody()?.string()?.let {
                    try {
                        adapter.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                trySend(Result.Error(Exception(errorResponse?.error)))
            }

        }

        awaitClose()
    }

    @ExperimentalCoroutinesApi
    override suspend fun getLetterCount(): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getLetterCount()

        if (response.isSuccessful && response.code() == 200) {
            val cost = response.body() as Double
            trySend(Result.Success(cost))
        } else {
            if (response.code() == 400 || response.code() == 401 || response.code() == 409
                || response.code() == 500
            ) {
                val adapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = response.errorBody()?.string()?.let {
                    try {
                        adapter.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                trySend(Result.Error(Exception(errorResponse?.error)))
            }



        }

        awaitClose()
    }

}
