package com.solrirex.flikshop.data.repository.homeUpdate

import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.inbox.InboxNotificationResponse
import com.solrirex.flikshop.data.model.photoPackage.PhotoRequest
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Every call returns a flow that first sends Loading, then at most one Success or Error. The flow
 * never completes on its own.
 */
class HomeUpdateRepositoryImpl(val homeUpdateRemoteDataSource: HomeUpdateRemoteDataSource) :
    HomeUpdateRepository {

    override suspend fun getReceiveFlikshopCredits(): Flow<Result<*>> =
        channelFlow {
            // trySend does not suspend, and its result is ignored, so a value the channel cannot
            // take is dropped.
            trySend(Result.Loading)
            val result = homeUpdateRemoteDataSource.getReceiveFlikshopCredits()
            // Only 200 counts as success here. Any other code outside the listed error codes sends
            // nothing after Loading.
            if (result.isSuccessful && result.code() == 200) {
                val adapter =
                    moshi.adapter(List::class.java).lenient()
                var responseList: List<*>? = null
                result.body()?.let {
                    try {
                        // fromJsonValue maps an already decoded body rather than parsing text.
                        // Only JsonDataException is caught, and it leaves the list null, so
                        // Success(null) is still sent.
                        responseList = adapter.fromJsonValue(it) as List<*>?
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                    }
                }
                trySend(Result.Success(responseList))
            } else if (result.code() == 400 || result.code() == 401 || result.code() == 409 || result.code() == 500) {
                val adapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                var errorResponse: ErrorRegisterResponse? = null
                // string() consumes the error body, so it can be read only once. When the body is
                // missing or fails to map, the Error carries a null message.
                result.errorBody()?.string()?.let {
                    try {
                        errorResponse = adapter.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                    }
                }
                trySend(Result.Error(Exception(errorResponse?.error)))
            }
            // This keeps the channel open until the collector cancels. Without it, the flow would
            // close as soon as the block returned.
            awaitClose { }
        }

    override suspend fun getInboxNotification(): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)
            val result = homeUpdateRemoteDataSource.getInboxNotification()
            val adapter =
                moshi.adapter(List::class.java).lenient()
            // The body is mapped before the status check. When the response is not successful, the
            // body is normally null, so the list stays null.
            var responseList: List<InboxNotificationResponse>? = null
            result.body()?.let {
                try {
                    responseList = adapter.fromJsonValue(it) as List<InboxNotificationResponse>?
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                }
            }
            if (result.isSuccessful && result.code() == 200) {
                trySend(Result.Success(responseList))
            } else if (result.code() == 500 || result.code() == 400 || result.code() == 401 || result.code() == 409) {
                val errorAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                var errorResponse: ErrorRegisterResponse? = null
                result.errorBody()?.string()?.let {
                    try {
                        errorResponse = errorAdapter.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                    }
                }
                trySend(Result.Error(Exception(errorResponse?.error)))
            }
            awaitClose { }
        }

    override suspend fun updateNotifications(notifications: List<InboxNotificationResponse>): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)
            val result = homeUpdateRemoteDataSource.updateNotifications(notifications)
            val adapter =
                moshi.adapter(List::class.java).lenient()
            var responseList: List<InboxNotificationResponse>? = null
            result.body()?.let {
                try {
                    responseList = adapter.fromJsonValue(it) as List<InboxNotificationResponse>?

                } catch (e: JsonDataException) {
                    e.printStackTrace()
                }
            }

            if (result.isSuccessful && result.code() == 200) {
                trySend(Result.Success(responseList))
            } else if (result.code() == 500 || result.code() == 400 || result.code() == 401 || result.code() == 409) {
                val errorAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                var errorResponse: ErrorRegisterResponse? = null
                result.errorBody()?.string()?.let {
                    try {
                        errorResponse = errorAdapter.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                    }
                }
                trySend(Result.Error(Exception(errorResponse?.error)))
            }
            awaitClose { }
        }

    override suspend fun sendPhotoPackage(photoRequest: PhotoRequest): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)
            val result = homeUpdateRemoteDataSource.sendPhotoPackage(photoRequest)
            val adapter =
                moshi.adapter(List::class.java).lenient()
            var responseList: List<*>? = null
            result.body()?.let {
                try {
                    responseList = adapter.fromJsonValue(it) as List<*>?

                } catch (e: JsonDataException) {
                    e.printStackTrace()
                }
            }

            // Unlike the other calls, this one treats only 201 as success, so a 200 reply sends
            // nothing after Loading.
            if (result.isSuccessful && result.code() == 201) {
                trySend(Result.Success(responseList))
            } else if (result.code() == 500 || result.code() == 400 || result.code() == 401 || result.code() == 409) {
                val errorAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                var errorResponse: ErrorRegisterResponse? = null
                result.errorBody()?.string()?.let {
                    try {
                        errorResponse = errorAdapter.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                    }
                }
                trySend(Result.Error(Exception(errorResponse?.error)))
            }
            awaitClose { }
        }
}
