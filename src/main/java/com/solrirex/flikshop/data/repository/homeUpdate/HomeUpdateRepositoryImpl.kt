package com.solrirex.flikshop.data.repository.homeUpdate

import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource
import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.suggestedMedia.Category
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Each call wraps one request to homeUpdateRemoteDataSource as a flow of Result values.
 */
class HomeUpdateRepositoryImpl @Inject constructor(
    val moshi: Moshi,
    private val homeRemoteDataSource: HomeRemoteDataSource,
    val homeUpdateRemoteDataSource: HomeUpdateRemoteDataSource,
    private val authTokenLocalDataSource: AuthTokenLocalDataSource
) : HomeUpdateRepository {

    /**
     * Emits Loading first, then at most one Success or Error; the flow stays open afterwards until
     * the collector cancels.
     */
    override suspend fun getPagesCount(): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getPagesCount()
        val code = response.code()
        if (response.isSuccessful && code == 200) {
            val jsonAdapter: JsonAdapter<List<*>> = moshi.adapter(List::class.java).lenient()
            val result = response.body()?.let { source ->
                try {
                    // The body has already been decoded, so it is only converted to a list here.
                    // If the conversion fails, Success(null) is sent rather than an Error.
                    jsonAdapter.fromJsonValue(source)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            // The result can be null, either from an empty body or from a failed conversion.
            trySend(Result.Success(result))
        } else if (code == 400 || code == 401 || code == 409 || code == 500) {
            val jsonAdapterError: JsonAdapter<ErrorRegisterResponse> =
                moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val result = response.errorBody()?.string()?.let { source ->
                try {
                    jsonAdapterError.fromJson(source)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            // The message is null when the error body is missing or fails to map to
            // ErrorRegisterResponse.
            trySend(Result.Error(Exception(result?.error)))
        }

        // Suspends until the collector cancels, so the flow never completes on its own, even after
        // the final result has been sent.
        awaitClose { }
    }

    override suspend fun getFlikbookCount(): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getFlikbookCount()

        val code = response.code()
        if (response.isSuccessful && code == 200) {
            // The body must already be a Double. A null or non-numeric body throws here, and the
            // exception ends the flow instead of producing Result.Error.
            val result = response.body() as Double
            trySend(Result.Success(result))
        } else if (code == 400 || code == 401 || code == 409 || code == 500) {
            val jsonAdapterError: JsonAdapter<ErrorRegisterResponse> =
                moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val result = response.errorBody()?.string()?.let { source ->
                try {
                    jsonAdapterError.fromJson(source)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Error(Exception(result?.error)))
        }

        awaitClose { }
    }

    /**
     * Uses the same status handling as getPagesCount, for the given category.
     */
    override suspend fun getImageCategory(category: String): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getImageCategory(category)
        val code = response.code()
        if (response.isSuccessful && code == 200) {
            val jsonAdapter: JsonAdapter<List<*>> = moshi.adapter(List::class.java).lenient()
            val result = response.body()?.let { source ->
                try {
                    jsonAdapter.fromJsonValue(source)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Success(result))
        } else if (code == 400 || code == 401 || code == 409 || code == 500) {
            val jsonAdapterError: JsonAdapter<ErrorRegisterResponse> =
                moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val result = response.errorBody()?.string()?.let { source ->
                try {
                    jsonAdapterError.fromJson(source)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Error(Exception(result?.error)))
        }

        awaitClose { }
    }

    override suspend fun teamEventCategory(category: Category): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.teamEventCategory(category)
        val code = response.code()
        if (response.isSuccessful && code == 200) {
            val jsonAdapter: JsonAdapter<List<*>> = moshi.adapter(List::class.java).lenient()
            val result = response.body()?.let { source ->
                try {
                    jsonAdapter.fromJsonValue(source)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Success(result))
        } else if (code == 400 || code == 401 || code == 409 || code == 500) {
            val jsonAdapterError: JsonAdapter<ErrorRegisterResponse> =
                moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val result = response.errorBody()?.string()?.let { source ->
                try {
                    jsonAdapterError.fromJson(source)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Error(Exception(result?.error)))
        }

        awaitClose { }
    }

}
