package com.solrirex.flikshop.data.repository.homeUpdate

import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.flikbook.SendFileRequest
import com.solrirex.flikshop.data.model.flikbook.SendPhotoRequest
import com.solrirex.flikshop.data.model.letter.LetterRequest
import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionRequest
import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionResponse
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

// Sends a draft letter, a subscription request, photos and files to the API,
// and emits their loading, success and error results as flows.
class HomeUpdateRepositoryImpl(
    val moshi: Moshi,
    val homeUpdateRemoteDataSource: HomeUpdateRemoteDataSource
) : HomeUpdateRepository {

    /**
     * Emits Loading, then at most one Success or Error, and stays open until the collector
     * cancels.
     */
    override suspend fun sendDraftLetter(letterRequest: LetterRequest): Flow<Result<*>> = channelFlow {

        // trySend doesn't suspend, so Loading is queued before the network call starts.
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.sendDraftLetter(letterRequest)

        // Int::class.javaObjectType picks the boxed Integer adapter, which fromJsonValue applies
        // to the already-decoded body.
        val registerResponseAdapter = moshi.adapter(Int::class.javaObjectType).lenient()

        // The body is converted before the status is checked. On a non-2xx response body() is
        // null, so this stays null. A body that doesn't fit the type is logged and becomes null,
        // so Success can carry null.
        val registerResponse = try {
            response
                .body()?.let { body ->
                    registerResponseAdapter.fromJsonValue(body)
                }
        } catch (e: JsonDataException) {
            e.printStackTrace()
            null
        }

        when {
            // Only 201 counts as success, carrying the converted body or null.
            response.isSuccessful && response.code() == 201 -> {
                trySend(Result.Success(registerResponse))
            }

            // Only these four codes produce an Error, whose message is the error field read from
            // the error body.
            response.code() == 500 || response.code() == 400 || response.code() == 401 || response.code() == 409 -> {

                val registerErrorResponseAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()

                val registerErrorResponse = try {
                    // errorBody().string() consumes the stream, so the error body can be read only
                    // once.
                    response.errorBody()?.string()
                        ?.let { errorBody -> registerErrorResponseAdapter.fromJson(errorBody) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }

                trySend(Result.Error(Exception(registerErrorResponse!!.error)))
            }

        }

        // awaitClose keeps the flow open after its one result, so it never completes on its own
        // and the collector has to cancel it.
        awaitClose()
    }

    /**
     * Same steps as sendDraftLetter, with the body converted to SubscriptionResponse.
     */
    override suspend fun subscriptionRequest(
        request: SubscriptionRequest
    ): Flow<Result<*>> = channelFlow {

        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.subscriptionRequest(
            request
        )

        val registerResponseAdapter = moshi.adapter(SubscriptionResponse::class.java).lenient()

        val registerResponse = try {
            response
                .body()?.let { body ->
                    registerResponseAdapter.fromJsonValue(body)
                }
        } catch (e: JsonDataException) {
            e.printStackTrace()
            null
        }

        when {
            response.isSuccessful && response.code() == 201 -> {
                trySend(Result.Success(registerResponse))
            }

            response.code() == 500 || response.code() == 400 || response.code() == 401 || response.code() == 409 -> {

                val registerErrorResponseAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()

                val registerErrorResponse = try {
                    response.errorBody()?.string()
                        ?.let { errorBody -> registerErrorResponseAdapter.fromJson(errorBody) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }

                trySend(Result.Error(Exception(registerErrorResponse!!.error)))
            }

        }

        awaitClose()
    }

    /**
     * Same steps as sendDraftLetter, with the body converted to a String.
     */
    override suspend fun sendImagesToAPI(sendPhotoRequest: SendPhotoRequest): Flow<Result<*>> =
        channelFlow {

            trySend(Result.Loading)

            val response = homeUpdateRemoteDataSource.sendImagesToAPI(sendPhotoRequest)

            val registerResponseAdapter = moshi.adapter(String::class.java).lenient()

            val registerResponse = try {
                response
                    .body()?.let { body ->
                        registerResponseAdapter.fromJsonValue(body)
                    }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }

            when {
                response.isSuccessful && response.code() == 201 -> {
                    trySend(Result.Success(registerResponse))
                }

                response.code() == 500 || response.code() == 400 || response.code() == 401 || response.code() == 409 -> {

                    val registerErrorResponseAdapter =
                        moshi.adapter(ErrorRegisterResponse::class.java).lenient()

                    val registerErrorResponse = try {
                        response.errorBody()?.string()
                            ?.let { errorBody -> registerErrorResponseAdapter.fromJson(errorBody) }
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }

                    trySend(Result.Error(Exception(registerErrorResponse!!.error)))
                }

            }

            awaitClose()
        }

    /**
     * Same steps as sendDraftLetter, with the body converted to a raw List, so its elements keep
     * Moshi's generic forms.
     */
    override suspend fun sendFileToAPI(sendPhotoRequest: SendFileRequest): Flow<Result<*>> =
        channelFlow {

            trySend(Result.Loading)

            val response = homeUpdateRemoteDataSource.sendFileToAPI(sendPhotoRequest)

            val registerResponseAdapter = moshi.adapter(List::class.java).lenient()

            val registerResponse = try {
                response
                    .body()?.let { body ->
                        registerResponseAdapter.fromJsonValue(body)
                    }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }

            when {
                response.isSuccessful && response.code() == 201 -> {
                    trySend(Result.Success(registerResponse))
                }

                response.code() == 500 || response.code() == 400 || response.code() == 401 || response.code() == 409 -> {

                    val registerErrorResponseAdapter =
                        moshi.adapter(ErrorRegisterResponse::class.java).lenient()

                    val registerErrorResponse = try {
                        response.errorBody()?.string()
                            ?.let { errorBody -> registerErrorResponseAdapter.fromJson(errorBody) }
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }

                    trySend(Result.Error(Exception(registerErrorResponse!!.error)))
                }

            }

            awaitClose()
        }

}
