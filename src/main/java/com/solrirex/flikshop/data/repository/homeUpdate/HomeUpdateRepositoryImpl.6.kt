package com.solrirex.flikshop.data.repository.homeUpdate

import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.flikbook.FlikbookRequest
import com.solrirex.flikshop.data.model.letter.LetterRequest
import com.solrirex.flikshop.data.model.photoPackage.PhotoRequest
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import java.net.HttpURLConnection
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Each send wraps one remote call in a flow that emits Loading and then at most one Success or
 * Error.
 */
class HomeUpdateRepositoryImpl(
    val homeUpdateRemoteDataSource: HomeUpdateRemoteDataSource,
) : HomeUpdateRepository {

    override suspend fun sendDraftPhotoPackage(photoRequest: PhotoRequest): Flow<Result<*>> =
        channelFlow {
            // Loading is sent before the suspending call, so collectors can show progress while
            // the request runs.
            trySend(Result.Loading)

            val response = homeUpdateRemoteDataSource.sendDraftPhotoPackage(photoRequest)

            // The boxed Integer adapter is null-safe in Moshi, so a JSON null body gives null
            // rather than an exception.
            val adapter = moshi.adapter(Int::class.javaObjectType).lenient()
            // A body that does not fit the adapter is logged and becomes null, so a decode failure
            // never stops the status check below.
            val data = try {
                response.body()?.let {
                    adapter.fromJsonValue(it)
                }
            } catch (jsonDataException: JsonDataException) {
                jsonDataException.printStackTrace()
                null
            }

            when {
                // Only 201 counts as success; another 2xx such as 200 matches neither branch and
                // emits nothing after Loading.
                response.isSuccessful && response.code() == HttpURLConnection.HTTP_CREATED -> {
                    trySend(Result.Success(data))
                }
                // Only these four codes produce Error; any other status leaves the collector at
                // Loading.
                response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR
                        || response.code() == HttpURLConnection.HTTP_BAD_REQUEST
                        || response.code() == HttpURLConnection.HTTP_UNAUTHORIZED
                        || response.code() == HttpURLConnection.HTTP_CONFLICT -> {
                    val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                    val errorResponse = try {
                        // string() reads and closes the OkHttp error body, so it can be read only
                        // once.
                        response.errorBody()?.string()?.let {
                            errorAdapter.fromJson(it)
                        }
                    } catch (jsonDataException: JsonDataException) {
                        jsonDataException.printStackTrace()
                        null
                    }
                    val exception = Exception(errorResponse!!.error)
                    trySend(Result.Error(exception))
                }
            }
            // The flow stays open after the result and ends only when the collector cancels, so
            // collectors should stop after the first Success or Error.
            awaitClose()
        }

    override suspend fun sendFlikbook(flikbookRequest: FlikbookRequest): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)

            val response = homeUpdateRemoteDataSource.sendFlikbook(flikbookRequest)

            // The body is decoded as an untyped List, so its items come back as Moshi's generic
            // values: maps, lists, strings, doubles and booleans.
            val adapter = moshi.adapter(List::class.java).lenient()
            val data = try {
                response.body()?.let {
                    adapter.fromJsonValue(it)
                }
            } catch (jsonDataException: JsonDataException) {
                jsonDataException.printStackTrace()
                null
            }

            when {
                // Success carries the decoded list, or null when the body was missing or failed to
                // decode.
                response.isSuccessful && response.code() == HttpURLConnection.HTTP_CREATED -> {
                    trySend(Result.Success(data))
                }
                response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR
                        || response.code() == HttpURLConnection.HTTP_BAD_REQUEST
                        || response.code() == HttpURLConnection.HTTP_UNAUTHORIZED
                        || response.code() == HttpURLConnection.HTTP_CONFLICT -> {
                    val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                    val errorResponse = try {
                        response.errorBody()?.string()?.let {
                            errorAdapter.fromJson(it)
                        }
                    } catch (jsonDataException: JsonDataException) {
                        jsonDataException.printStackTrace()
                        null
                    }
                    val exception = Exception(errorResponse!!.error)
                    trySend(Result.Error(exception))
                }
            }
            awaitClose()
        }

    override suspend fun sendDraftFlikbook(flikbookRequest: FlikbookRequest): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)

            val response = homeUpdateRemoteDataSource.sendDraftFlikbook(flikbookRequest)

            // The draft flikbook response is read as a single integer, the same way as the draft
            // photo package.
            val adapter = moshi.adapter(Int::class.javaObjectType).lenient()
            val data = try {
                response.body()?.let {
                    adapter.fromJsonValue(it)
                }
            } catch (jsonDataException: JsonDataException) {
                jsonDataException.printStackTrace()
                null
            }

            when {
                response.isSuccessful && response.code() == HttpURLConnection.HTTP_CREATED -> {
                    trySend(Result.Success(data))
                }
                response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR
                        || response.code() == HttpURLConnection.HTTP_BAD_REQUEST
                        || response.code() == HttpURLConnection.HTTP_UNAUTHORIZED
                        || response.code() == HttpURLConnection.HTTP_CONFLICT -> {
                    val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                    val errorResponse = try {
                        response.errorBody()?.string()?.let {
                            errorAdapter.fromJson(it)
                        }
                    } catch (jsonDataException: JsonDataException) {
                        jsonDataException.printStackTrace()
                        null
                    }
                    val exception = Exception(errorResponse!!.error)
                    trySend(Result.Error(exception))
                }
            }
            awaitClose()
        }

    override suspend fun sendLetter(letterRequest: LetterRequest): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)

            val response = homeUpdateRemoteDataSource.sendLetter(letterRequest)

            // Letters use the same untyped List decoding as flikbooks.
            val adapter = moshi.adapter(List::class.java).lenient()
            val data = try {
                response.body()?.let {
                    adapter.fromJsonValue(it)
                }
            } catch (jsonDataException: JsonDataException) {
                jsonDataException.printStackTrace()
                null
            }

            when {
                response.isSuccessful && response.code() == HttpURLConnection.HTTP_CREATED -> {
                    trySend(Result.Success(data))
                }
                response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR
                        || response.code() == HttpURLConnection.HTTP_BAD_REQUEST
                        || response.code() == HttpURLConnection.HTTP_UNAUTHORIZED
                        || response.code() == HttpURLConnection.HTTP_CONFLICT -> {
                    val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                    val errorResponse = try {
                        response.errorBody()?.string()?.let {
                            errorAdapter.fromJson(it)
                        }
                    } catch (jsonDataException: JsonDataException) {
                        jsonDataException.printStackTrace()
                        null
                    }
                    val exception = Exception(errorResponse!!.error)
                    trySend(Result.Error(exception))
                }
            }
            awaitClose()
        }
}
