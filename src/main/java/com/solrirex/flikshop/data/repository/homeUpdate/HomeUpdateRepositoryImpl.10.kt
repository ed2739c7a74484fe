package com.solrirex.flikshop.data.repository.homeUpdate

import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.teamEvent.AttendeeListItem
import com.solrirex.flikshop.data.model.teamEvent.EventPostCardRequest
import com.solrirex.flikshop.data.model.teamEvent.EventRequest
import com.solrirex.flikshop.data.model.teamEvent.EventRequestResponse
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Wraps the remote requests (attendee list, event postcard, event join
 * and event request) in a flow, mapping each response to a Result.
 */
@ExperimentalCoroutinesApi
@FlowPreview
@DelicateCoroutinesApi
class HomeUpdateRepositoryImpl internal constructor(
    val homeUpdateRemoteDataSource: HomeUpdateRemoteDataSource
) : HomeUpdateRepository {

    @ExperimentalCoroutinesApi
    override suspend fun getAttendeeList(eventId: Int, pageCount: Int): Flow<Result<*>> =
        channelFlow {
            // Loading is sent before the request suspends, so collectors see it before any result.
            trySend(Result.Loading)
            val response = homeUpdateRemoteDataSource.getAttendeeList(eventId, pageCount)
            // The body is converted with fromJsonValue. A shape mismatch throws JsonDataException,
            // which is caught and turned into null, so a 200 with an unexpected body still emits
            // Success(null).
            val adapter = moshi.adapter(MutableList::class.java).lenient()
            val responseBody = response.body()?.let {
                try {
                    adapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            // Only these status codes produce a second emission. Any other code, such as 201 or
            // 404, leaves the flow with Loading alone.
            if (response.isSuccessful && response.code() == 200) {
                trySend(Result.Success(responseBody))
            } else if (response.code() == 500 || response.code() == 400 || response.code() == 401 || response.code() == 409) {
                val moshiErrorResponse = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val responseError = response.errorBody()?.string()?.let {
                    try {
                        moshiErrorResponse.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                // If the error body is absent or fails to parse, this throws NullPointerException
                // and the flow fails with it instead of sending Result.Error.
                val errorResponse = responseError!!
                // The message of the exception is the error field of the parsed
                // ErrorRegisterResponse.
                val exception = Exception(errorResponse.error)
                trySend(Result.Error(exception))
            }
            // This keeps the channel open after the last emission, so the flow never completes by
            // itself. Collectors must cancel it or stop after a fixed count, such as take(2) for
            // Loading plus one result.
            awaitClose {
            }
        }

    @ExperimentalCoroutinesApi
    override suspend fun eventPostcard(eventPostCardRequest: EventPostCardRequest): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)
            val response =
                homeUpdateRemoteDataSource.eventPostcard(eventPostCardRequest)
            // The postcard call reads no body. Success depends on the status code alone.
            if (response.isSuccessful && response.code() == 200) {
                // This is always true at this point, because the branch requires code 200.
                trySend(Result.Success(response.code() == 200))
            } else if (response.code() == 500 || response.code() == 400 || response.code() == 401 || response.code() == 409) {
                val moshiErrorResponse = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val responseError = response.errorBody()?.string()?.let {
                    try {
                        moshiErrorResponse.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                val errorResponse = responseError!!
                val exception = Exception(errorResponse.error)
                trySend(Result.Error(exception))
            }
            awaitClose {
            }
        }

    @ExperimentalCoroutinesApi
    override suspend fun userEventJoin(categoryId: Int): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)
            val response =
                homeUpdateRemoteDataSource.userEventJoin(categoryId)
            // The join response is read as a single AttendeeListItem, not a list.
            val adapter = moshi.adapter(AttendeeListItem::class.java).lenient()
            val responseBody = response.body()?.let {
                try {
                    adapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            if (response.isSuccessful && response.code() == 200) {
                trySend(Result.Success(responseBody))
            } else if (response.code() == 500 || response.code() == 400 || response.code() == 401 || response.code() == 409) {
                val moshiErrorResponse = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val responseError = response.errorBody()?.string()?.let {
                    try {
                        moshiErrorResponse.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                val errorResponse = responseError!!
                val exception = Exception(errorResponse.error)
                trySend(Result.Error(exception))
            }
            awaitClose {
            }
        }

    @ExperimentalCoroutinesApi
    override suspend fun eventRequest(request: EventRequest): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)
            val response =
                homeUpdateRemoteDataSource.eventRequest(request)
            // A body that does not match EventRequestResponse becomes Success(null) on a 200,
            // rather than an error.
            val adapter = moshi.adapter(EventRequestResponse::class.java).lenient()
            val responseBody = response.body()?.let {
                try {
                    adapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            if (response.isSuccessful && response.code() == 200) {
                trySend(Result.Success(responseBody))
            } else if (response.code() == 500 || response.code() == 400 || response.code() == 401 || response.code() == 409) {
                val moshiErrorResponse = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val responseError = response.errorBody()?.string()?.let {
                    try {
                        moshiErrorResponse.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                val errorResponse = responseError!!
                val exception = Exception(errorResponse.error)
                trySend(Result.Error(exception))
            }
            awaitClose {
            }
        }
}
