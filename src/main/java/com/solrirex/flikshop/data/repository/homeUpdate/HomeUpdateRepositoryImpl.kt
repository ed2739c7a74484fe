/*
 * Turns each home-screen, ordering, postcard and event request into a cold Flow of Result values.
 * Every method builds a channelFlow that emits Result.Loading, suspends on a remote call and then
 * emits one Success or one Error. Success needs isSuccessful plus one exact status code: 200 for
 * reads, 201 for creations and 204 for deleteOrder. The payload is either cast from the body,
 * decoded from it with a lenient Moshi adapter, or a plain boolean; a decode is null when the body
 * is missing or throws JsonDataException. Failures read the error body text once into
 * ErrorRegisterResponse and wrap its error field in an Exception, then each flow waits in
 * awaitClose, so it never completes by itself and every new collection repeats the request. Only
 * getUserFeature also fetches user details and writes them to local storage before its Success.
 */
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
import com.squareup.moshi.Types
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import com.solrirex.flikshop.data.model.guestUser.User
import com.solrirex.flikshop.data.model.suggestedMedia.RequestModel
import com.solrirex.flikshop.data.model.suggestedMedia.UserFeatureResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.solrirex.flikshop.data.model.inbox.InboxNotificationResponse
import com.solrirex.flikshop.data.model.photoPackage.PhotoRequest
import com.solrirex.flikshop.data.model.flikbook.FlikbookRequest
import com.solrirex.flikshop.data.model.letter.LetterRequest
import java.net.HttpURLConnection
import com.solrirex.flikshop.data.model.flikbook.SendFileRequest
import com.solrirex.flikshop.data.model.flikbook.SendPhotoRequest
import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionRequest
import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionResponse
import com.solrirex.flikshop.data.model.subscriptionOption.AngelRequest
import com.solrirex.flikshop.data.model.subscriptionOption.AngelResponse
import com.solrirex.flikshop.data.model.subscriptionOption.OrderAngelRequest
import timber.log.Timber
import com.solrirex.flikshop.data.model.teamEvent.AttendeeListItem
import com.solrirex.flikshop.data.model.teamEvent.EventPostCardRequest
import com.solrirex.flikshop.data.model.teamEvent.EventRequest
import com.solrirex.flikshop.data.model.teamEvent.EventRequestResponse
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.FlowPreview
import com.solrirex.flikshop.data.model.newOrderHistory.OrderDetailRequestModel
import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem
import com.solrirex.flikshop.data.model.postcard.PostcardRequest

/**
 * Holds only the four injected collaborators and no mutable state of its own. moshi serves every
 * decode, and homeUpdateRemoteDataSource serves most requests. homeRemoteDataSource is used only
 * for the user-details lookup in getUserFeature and the postcard send in sendEventPostcard.
 * authTokenLocalDataSource is written only by getUserFeature.
 */
class HomeUpdateRepositoryImpl @Inject constructor(
    val moshi: Moshi,
    private val homeRemoteDataSource: HomeRemoteDataSource,
    val homeUpdateRemoteDataSource: HomeUpdateRemoteDataSource,
    private val authTokenLocalDataSource: AuthTokenLocalDataSource
) : HomeUpdateRepository {

    /**
     * Decodes a 200 body as an untyped list. Building the flow does no work: the request runs when
     * a collector starts, inside the producer coroutine that channelFlow provides, and it runs
     * again for every separate collection.
     */
    override suspend fun getPagesCount(): Flow<Result<*>> = channelFlow {
        // Loading goes out before the request so a collector can show progress while the call
        // suspends. trySend never suspends, and with at most two elements per flow the channel's
        // default buffer holds both even if the collector is slow.
        trySend(Result.Loading)

        // If the remote call throws, for example on a network failure, the exception ends the flow
        // after Loading was already emitted, and no Error result is sent for it.
        val response = homeUpdateRemoteDataSource.getPagesCount()
        val code = response.code()
        // isSuccessful alone accepts any 2xx, so the extra code test narrows success to exactly
        // 200. For example, a 204 reply from this endpoint passes isSuccessful but takes the error
        // branch.
        if (response.isSuccessful && code == 200) {
            // fromJsonValue converts an in-memory value, not JSON text, so the body must already
            // be a tree of lists, maps, strings, numbers or booleans. The raw List type leaves
            // every element in that generic form instead of mapping it to a model class.
            val jsonAdapter: JsonAdapter<List<*>> = moshi.adapter(List::class.java).lenient()
            // A null body and a JsonDataException both give null, and that null is still sent as
            // Success(null). Collectors must therefore treat a null payload as a possible success.
            val result = response.body()?.let { source ->
                try {
                    jsonAdapter.fromJsonValue(source)
                } catch (e: JsonDataException) {
                    // printStackTrace only writes to standard error; otherwise the decode failure
                    // is swallowed and shows up only as the null payload.
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Success(result))
        } else {
            // Retrofit sets errorBody only on non-2xx responses. A 2xx reply with the wrong code
            // reaches this branch with no error text and ends as an Exception whose message is
            // null.
            val jsonAdapterError: JsonAdapter<ErrorRegisterResponse> =
                moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            // string() reads the whole error body and closes it, so it can be read only once. Only
            // JsonDataException is caught here; any other IOException raised while reading or
            // parsing escapes and ends the flow.
            val result = response.errorBody()?.string()?.let { source ->
                try {
                    jsonAdapterError.fromJson(source)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            // The Exception message is the server's error field. It is null when the error body
            // was missing, could not be decoded or lacked that field.
            trySend(Result.Error(Exception(result?.error)))
        }

        // awaitClose suspends until the collector cancels or the channel is closed, so a plain
        // collect on this flow never returns. Callers move on with take, first or by cancelling
        // their scope.
        awaitClose { }
    }

    /**
     * Same shape as getPagesCount, except that the success value is cast from the body instead of
     * decoded.
     */
    override suspend fun getFlikbookCount(): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getFlikbookCount()

        val code = response.code()
        if (response.isSuccessful && code == 200) {
            // The cast requires a non-null Double body. A null body or another runtime type throws
            // here, which ends the flow with that exception instead of an Error result.
            val result = response.body() as Double
            trySend(Result.Success(result))
        } else {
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
     * Sends the category string through unchanged and decodes a 200 body like getPagesCount. An
     * empty array arrives as Success with an empty list, which differs from the Success(null) sent
     * for a missing or undecodable body.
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
        } else {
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
     * Apart from passing a Category object to the remote source, this follows getImageCategory
     * step for step, including the raw list decode and the 200-only success rule.
     */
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
        } else {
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

    // Repository calls that stream results as a flow: image category lookup, team event image
    // message, user feature, and analytics user. Each call emits a loading state, then a success
    // or error result.

    override suspend fun getImageCategoryById(category: Category): Flow<Result<Any?>> =
        channelFlow {
            // The flow is declared as Flow<Result<Any?>>, but the Success payload is always a List
            // or null because of the as? check on the decoded value.
            trySend(Result.Loading)

            val response = homeUpdateRemoteDataSource.getImageCategoryById(category = category)

            // Any non-200 code produces an Error.
            if (response.isSuccessful && response.code() == 200) {
                val adapter = moshi.adapter(List::class.java).lenient()
                // The as? List<*> applies to the whole try expression, so a decoded value that is
                // not a list becomes null instead of throwing. This inner val response shadows the
                // Retrofit response until the end of the branch.
                val response = try {
                    response.body()?.let { adapter.fromJsonValue(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                } as? List<*>

                // response here is the decoded list or null, not the HTTP response, because of the
                // shadowing above.
                trySend(Result.Success(response))
            } else {
                val errorAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java)
                        .lenient()
                // The try wraps the whole read-and-decode chain, so a JsonDataException from
                // fromJson becomes null. An IOException from string() or from parsing is not
                // caught and ends the flow.
                val errorResponse = try {
                    response.errorBody()?.string()?.let {
                        errorAdapter.fromJson(
                            it
                        )
                    }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(Exception(errorResponse?.error)))
            }
            awaitClose { }
        }

    /**
     * Posts the RequestModel and expects a JSON array back. An object or any other non-list reply
     * ends as Success(null) through the as? check, not as an Error.
     */
    override suspend fun teamEventImageMessage(requestModel: RequestModel): Flow<Result<Any?>> =
        channelFlow {
            trySend(Result.Loading)

            val response =
                homeUpdateRemoteDataSource.teamEventImageMessage(requestModel)

            if (response.isSuccessful && response.code() == 200) {
                val adapter = moshi.adapter(List::class.java).lenient()
                val response = try {
                    response.body()?.let { adapter.fromJsonValue(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                } as? List<*>
                trySend(Result.Success(response))
            } else {
                val errorAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java)
                        .lenient()
                val errorResponse = try {
                    response.errorBody()?.string()?.let {
                        errorAdapter.fromJson(
                            it
                        )
                    }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(Exception(errorResponse?.error)))
            }
            awaitClose { }
        }

    /**
     * The only method that touches local storage. After a 200 feature reply it makes a second
     * request for user details and copies credits and the two verification flags into
     * authTokenLocalDataSource, all before sending Success.
     */
    override suspend fun getUserFeature(): Flow<Result<Any?>> = channelFlow {
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getUserFeature()

        if (response.isSuccessful && response.code() == 200) {
            // The body becomes a UserFeatureResponse. A reply whose fields do not fit that class
            // raises JsonDataException and is later sent as Success(null).
            val adapter = moshi.adapter(UserFeatureResponse::class.java).lenient()

            val response = try {
                // Because of the trailing as? check, this shadowing response is either a
                // UserFeatureResponse or null. It is what Success carries, not the user details.
                response.body()?.let { adapter.fromJsonValue(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            } as? UserFeatureResponse

            // get user response
            val userDetailsResponse = homeRemoteDataSource.userDetails()
            // The user-details status code is not checked. When that request fails, body() is
            // null, userResponse becomes null and the flow still sends Success with the feature
            // data.
            val userAdapter = moshi.adapter(User::class.java).lenient()
            val userResponse = try {
                userDetailsResponse.body()?.let { userAdapter.fromJsonValue(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            } as? User

            // credits is passed even when it is null, so a missing user or a missing credits field
            // hands null to setUserCredits. The two flags below are passed only when present;
            // otherwise they are not set at all.
            authTokenLocalDataSource.setUserCredits(userResponse?.credits?.toInt())
            userResponse?.phoneNumberConfirmed?.let {
                authTokenLocalDataSource.setUserVerifyPhoneNumber(
                    it
                )
            }
            userResponse?.emailConfirmed?.let {
                authTokenLocalDataSource.setUserVerifyEmail(
                    it
                )
            }

            // The local writes are issued before this send. If userDetails or one of the writes
            // throws, no Success is emitted and the exception ends the flow.
            trySend(Result.Success(response))
        } else {
            val errorAdapter =
                moshi.adapter(ErrorRegisterResponse::class.java)
                    .lenient()
            val errorResponse = try {
                response.errorBody()?.string()?.let {
                    errorAdapter.fromJson(
                        it
                    )
                }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
            trySend(Result.Error(Exception(errorResponse?.error)))

        }
        awaitClose { }
    }

    /**
     * Sends the 200 body cast to Double, with the same non-null precondition as getFlikbookCount.
     * Failure handling matches the other getters.
     */
    override suspend fun getAnalyticsUser(): Flow<Result<Any?>> = channelFlow {
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getAnalyticsUser()

        if (response.isSuccessful && response.code() == 200) {
            // With a numeric body, Success carries a Double here, not an Int, so collectors must
            // convert it themselves where a whole number is needed.
            val doubleValue = response.body() as Double
            trySend(Result.Success(doubleValue))

        } else {
            val errorAdapter =
                moshi.adapter(ErrorRegisterResponse::class.java)
                    .lenient()
            val errorResponse = try {
                response.errorBody()?.string()?.let {
                    errorAdapter.fromJson(
                        it
                    )
                }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
            trySend(Result.Error(Exception(errorResponse?.error)))
        }
        awaitClose { }
    }

    // This file shows part of the class HomeUpdateRepositoryImpl: the remote calls that
    // feed the home update screens through a channel flow. The members used here, declared elsewhere in the class:
    //   val moshi: Moshi

    @ExperimentalCoroutinesApi
    override suspend fun getAnalyticsTotal(): Flow<Result<*>> = channelFlow {
        // channel.trySend and the bare trySend used elsewhere are the same call on the producer
        // scope, so both spellings in this class behave alike.
        channel.trySend(Result.Loading)
        val response = homeUpdateRemoteDataSource.getAnalyticsTotal()

        // Only code 200 counts as success; any other code sends an Error.
        if (response.isSuccessful && response.code() == 200) {
            channel.trySend(Result.Success(response.body() as Double))

        } else {

            val adapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            // Here a var set inside the let replaces the value-returning try used elsewhere. A
            // caught JsonDataException simply leaves it null, which gives the same Exception(null)
            // result.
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
    override suspend fun getAnalyticsGoal(): Flow<Result<*>> = channelFlow {
        // Same flow as getAnalyticsTotal for the goal endpoint: Loading, then either the 200 body
        // cast to Double or an Error built from the error body.
        channel.trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getAnalyticsGoal()
        if (response.isSuccessful && response.code() == 200) {
            channel.trySend(Result.Success(response.body() as Double))

        } else {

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
            // data stays null when the body is missing or decoding throws JsonDataException, and
            // that null is still sent as Success.
            var data: List<*>? = null
            response.body()?.let {
                try {
                    data = adapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                }
            }
            channel.trySend(Result.Success(data))

        } else {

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
        // Same as getAnalyticsTotal for the subscription count. The 200 body must be a non-null
        // Double for the cast to succeed.
        channel.trySend(Result.Loading)
        val response = homeUpdateRemoteDataSource.getSubscriptionCount()

        if (response.isSuccessful && response.code() == 200) {
            channel.trySend(Result.Success(response.body() as Double))

        } else {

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

    /*
     * Repository for photo and letter costs and counts. Each lookup returns a flow that
     * reports loading, success or error through a channel.
     */


    @ExperimentalCoroutinesApi
    override suspend fun getPhotoCost(): Flow<Result<*>> = channelFlow {
        // Like the later methods that use awaitClose() without a block, this behaves as awaitClose
        // { }: it suspends until cancellation and runs nothing when the flow closes.
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getPhotoCost()

        if (response.isSuccessful && response.code() == 200) {
            val cost = response.body() as Double
            trySend(Result.Success(cost))
        } else {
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

        awaitClose()
    }

    @ExperimentalCoroutinesApi
    override suspend fun getPhotoCount(): Flow<Result<*>> = channelFlow {
        // Structured exactly like getPhotoCost. The local named cost holds this endpoint's body
        // cast to Double.
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getPhotoCount()

        if (response.isSuccessful && response.code() == 200) {
            val cost = response.body() as Double
            trySend(Result.Success(cost))
        } else {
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

        awaitClose()
    }

    @ExperimentalCoroutinesApi
    override suspend fun getLetterCost(): Flow<Result<*>> = channelFlow {
        // Same cast-and-send flow as getPhotoCost, aimed at the letter cost endpoint; success
        // again means exactly 200.
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getLetterCost()

        if (response.isSuccessful && response.code() == 200) {
            val cost = response.body() as Double
            trySend(Result.Success(cost))
        } else {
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

        awaitClose()
    }

    @ExperimentalCoroutinesApi
    override suspend fun getLetterCount(): Flow<Result<*>> = channelFlow {
        // Same cast-and-send flow, aimed at the letter count endpoint; the count reaches
        // collectors as a Double.
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getLetterCount()

        if (response.isSuccessful && response.code() == 200) {
            val cost = response.body() as Double
            trySend(Result.Success(cost))
        } else {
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

        awaitClose()
    }


    override suspend fun getReceiveFlikshopCredits(): Flow<Result<*>> =
        channelFlow {
            // Success carries the 200 body as an untyped list. The as List<*>? cast only restates
            // the adapter's result type, so it cannot fail on a value the adapter returned.
            trySend(Result.Loading)
            val result = homeUpdateRemoteDataSource.getReceiveFlikshopCredits()
            // Only 200 counts as success here. Any other code sends an Error.
            if (result.isSuccessful && result.code() == 200) {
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
                trySend(Result.Success(responseList))
            } else {
                val adapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                var errorResponse: ErrorRegisterResponse? = null
                result.errorBody()?.string()?.let {
                    try {
                        errorResponse = adapter.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                    }
                }
                trySend(Result.Error(Exception(errorResponse?.error)))
            }
            awaitClose { }
        }

    override suspend fun getInboxNotification(): Flow<Result<*>> =
        channelFlow {
            // Unlike the methods above, this decodes the body before the status check. On a
            // non-2xx reply body() is null, so the let is skipped and only the error branch does
            // any decoding.
            trySend(Result.Loading)
            val result = homeUpdateRemoteDataSource.getInboxNotification()
            // Types.newParameterizedType gives the adapter the element type, so each item is built
            // as an InboxNotificationResponse instead of a generic map. A single element that
            // fails to decode makes the whole list null.
            val adapter = moshi.adapter<List<InboxNotificationResponse>>(
                Types.newParameterizedType(List::class.java, InboxNotificationResponse::class.java)).lenient()
            var responseList: List<InboxNotificationResponse>? = null
            result.body()?.let {
                try {
                    responseList = adapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                }
            }
            // A 2xx reply other than 200 has already been decoded above, but that data is dropped
            // and an Error with a null message is sent.
            if (result.isSuccessful && result.code() == 200) {
                trySend(Result.Success(responseList))
            } else {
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
            // Posts the full notification list and decodes the reply with a raw List adapter.
            // Erasure makes the cast to List<InboxNotificationResponse> unchecked, so it never
            // fails at this point.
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
            } else {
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
            // The reply is decoded before the status is known, so a 200 body is parsed here and
            // then dropped when the 201 test below fails.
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
            // an Error.
            if (result.isSuccessful && result.code() == 201) {
                trySend(Result.Success(responseList))
            } else {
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
                // Worked case: a 200 reply passes isSuccessful but fails the 201 test. Because
                // errorBody is null for any 2xx, errorResponse stays null and this sends an
                // Exception with a null message.
                trySend(Result.Error(Exception(errorResponse?.error)))
            }
            awaitClose { }
        }


    override suspend fun sendDraftPhotoPackage(photoRequest: PhotoRequest): Flow<Result<*>> =
        channelFlow {
            // Expects the 201 body to be a single number and decodes it as a boxed Int.
            // sendPhotoPackage, by contrast, expects a list.
            trySend(Result.Loading)

            val response = homeUpdateRemoteDataSource.sendDraftPhotoPackage(photoRequest)

            // javaObjectType selects java.lang.Integer, so the payload type is a nullable boxed
            // Int and a missing body gives null instead of a default zero.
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
                // Only 201 counts as success; another 2xx such as 200 emits an Error.
                response.isSuccessful && response.code() == HttpURLConnection.HTTP_CREATED -> {
                    trySend(Result.Success(data))
                }
                // Any other status produces an Error.
                else -> {
                    val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                    val errorResponse = try {
                        response.errorBody()?.string()?.let {
                            errorAdapter.fromJson(it)
                        }
                    } catch (jsonDataException: JsonDataException) {
                        jsonDataException.printStackTrace()
                        null
                    }
                    val exception = Exception(errorResponse?.error)
                    trySend(Result.Error(exception))
                }
            }
            awaitClose()
        }

    override suspend fun sendFlikbook(flikbookRequest: FlikbookRequest): Flow<Result<*>> =
        channelFlow {
            // Posts the flikbook and expects a JSON array in a 201 reply. The list's elements stay
            // generic values.
            trySend(Result.Loading)

            val response = homeUpdateRemoteDataSource.sendFlikbook(flikbookRequest)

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
                else -> {
                    val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                    val errorResponse = try {
                        response.errorBody()?.string()?.let {
                            errorAdapter.fromJson(it)
                        }
                    } catch (jsonDataException: JsonDataException) {
                        jsonDataException.printStackTrace()
                        null
                    }
                    val exception = Exception(errorResponse?.error)
                    trySend(Result.Error(exception))
                }
            }
            awaitClose()
        }

    override suspend fun sendDraftFlikbook(flikbookRequest: FlikbookRequest): Flow<Result<*>> =
        channelFlow {
            // Draft counterpart of sendFlikbook: the 201 body is read as one boxed Int instead of
            // a list, matching sendDraftPhotoPackage.
            trySend(Result.Loading)

            val response = homeUpdateRemoteDataSource.sendDraftFlikbook(flikbookRequest)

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
                else -> {
                    val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                    val errorResponse = try {
                        response.errorBody()?.string()?.let {
                            errorAdapter.fromJson(it)
                        }
                    } catch (jsonDataException: JsonDataException) {
                        jsonDataException.printStackTrace()
                        null
                    }
                    val exception = Exception(errorResponse?.error)
                    trySend(Result.Error(exception))
                }
            }
            awaitClose()
        }

    override suspend fun sendLetter(letterRequest: LetterRequest): Flow<Result<*>> =
        channelFlow {
            // Posts the letter and expects a JSON array in a 201 reply. Any 200 reply, even one
            // with a body, becomes an Error with a null message.
            trySend(Result.Loading)

            val response = homeUpdateRemoteDataSource.sendLetter(letterRequest)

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
                else -> {
                    val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                    val errorResponse = try {
                        response.errorBody()?.string()?.let {
                            errorAdapter.fromJson(it)
                        }
                    } catch (jsonDataException: JsonDataException) {
                        jsonDataException.printStackTrace()
                        null
                    }
                    val exception = Exception(errorResponse?.error)
                    trySend(Result.Error(exception))
                }
            }
            awaitClose()
        }

    // Sends a draft letter, a subscription request, photos and files to the API,
    // and emits their loading, success and error results as flows.

    override suspend fun sendDraftLetter(letterRequest: LetterRequest): Flow<Result<*>> = channelFlow {

        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.sendDraftLetter(letterRequest)

        // The 201 body of a draft letter is decoded as a single boxed Int, the same as the other
        // draft sends.
        val registerResponseAdapter = moshi.adapter(Int::class.javaObjectType).lenient()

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

            // Any other status produces an Error, whose message is the error field read from
            // the error body.
            else -> {

                val registerErrorResponseAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()

                val registerErrorResponse = try {
                    response.errorBody()?.string()
                        ?.let { errorBody -> registerErrorResponseAdapter.fromJson(errorBody) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }

                trySend(Result.Error(Exception(registerErrorResponse?.error)))
            }

        }

        awaitClose()
    }

    override suspend fun subscriptionRequest(
        request: SubscriptionRequest
    ): Flow<Result<*>> = channelFlow {

        // Posts the subscription request and decodes a 201 body into SubscriptionResponse. A
        // JsonDataException from that decode yields Success(null), not an Error.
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

            else -> {

                val registerErrorResponseAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()

                val registerErrorResponse = try {
                    response.errorBody()?.string()
                        ?.let { errorBody -> registerErrorResponseAdapter.fromJson(errorBody) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }

                trySend(Result.Error(Exception(registerErrorResponse?.error)))
            }

        }

        awaitClose()
    }

    override suspend fun sendImagesToAPI(sendPhotoRequest: SendPhotoRequest): Flow<Result<*>> =
        channelFlow {

            // Expects the 201 body to be a single string value. A body that the String adapter
            // rejects raises JsonDataException and becomes Success(null).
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

                else -> {

                    val registerErrorResponseAdapter =
                        moshi.adapter(ErrorRegisterResponse::class.java).lenient()

                    val registerErrorResponse = try {
                        response.errorBody()?.string()
                            ?.let { errorBody -> registerErrorResponseAdapter.fromJson(errorBody) }
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }

                    trySend(Result.Error(Exception(registerErrorResponse?.error)))
                }

            }

            awaitClose()
        }

    override suspend fun sendFileToAPI(sendPhotoRequest: SendFileRequest): Flow<Result<*>> =
        channelFlow {

            // Same flow as sendImagesToAPI, but the 201 body is decoded as an untyped list.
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

                else -> {

                    val registerErrorResponseAdapter =
                        moshi.adapter(ErrorRegisterResponse::class.java).lenient()

                    val registerErrorResponse = try {
                        response.errorBody()?.string()
                            ?.let { errorBody -> registerErrorResponseAdapter.fromJson(errorBody) }
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }

                    trySend(Result.Error(Exception(registerErrorResponse?.error)))
                }

            }

            awaitClose()
        }

 override suspend fun orderAngelRequest(request: AngelRequest): Flow<Result<AngelResponse?>>  = channelFlow {
  // Decodes the reply into AngelResponse before checking the status, and sends it only on 201. The
  // flow type Flow<Result<AngelResponse?>> still carries the Loading and Error values as well.
  trySend(Result.Loading)
  val response = homeUpdateRemoteDataSource.orderAngelRequest(request)
  val orderAngelRequestJsonAdapter: JsonAdapter<AngelResponse> =
   moshi.adapter(AngelResponse::class.java).lenient()
  val data = response.body()?.let {
    try {
      orderAngelRequestJsonAdapter.fromJsonValue(it)
     } catch (e: JsonDataException) {
      e.printStackTrace()
      null
     }
   }


  // Only exactly 201 counts as success. Any other status sends an Error.
  if (response.isSuccessful && response.code() == 201) {
   channel.trySend(Result.Success(data))
   }else{
 val errorAdapter: JsonAdapter<ErrorRegisterResponse> =
 moshi.adapter(ErrorRegisterResponse::class.java).lenient()
 // This data is a new local that shadows the decoded AngelResponse above. It holds the parsed
 // error body for this branch only.
 val data = response.errorBody()?.string()?.let {
   try {
    errorAdapter.fromJson(it)
   } catch (e: JsonDataException) {
    e.printStackTrace()
    null
   }
 }
 // java.lang.Exception is the class behind Kotlin's Exception, so this builds the same kind of
 // error as the other methods.
 channel.trySend(Result.Error(java.lang.Exception(data?.error)))
}
  awaitClose { }
 }

 override suspend fun orderAngel(request: OrderAngelRequest): Flow<Result<AngelResponse?>> = channelFlow {
  // Places the order with an OrderAngelRequest. Apart from the remote call it matches
  // orderAngelRequest, including the 201 success rule and the shadowed data in the error branch.
  trySend(Result.Loading)
  val response = homeUpdateRemoteDataSource.orderAngel(request)
  val orderAngelJsonAdapter: JsonAdapter<AngelResponse> =
   moshi.adapter(AngelResponse::class.java).lenient()
  val data = response.body()?.let {
   try {
    orderAngelJsonAdapter.fromJsonValue(it)
   } catch (e: JsonDataException) {
    e.printStackTrace()
    null
   }
  }


  if (response.isSuccessful && response.code() == 201) {
   channel.trySend(Result.Success(data))
  }else{
   val errorAdapter: JsonAdapter<ErrorRegisterResponse> =
    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
   val data = response.errorBody()?.string()?.let {
    try {
     errorAdapter.fromJson(it)
    } catch (e: JsonDataException) {
     e.printStackTrace()
     null
    }
   }
   channel.trySend(Result.Error(java.lang.Exception(data?.error)))
  }
  awaitClose { }
 }

 override suspend fun orderHistoryNew(pageNumber: Int): Flow<Result<List<*>?>> = channelFlow {
  // Fetches one page of order history, passing pageNumber through unchanged. A 200 body is sent as
  // an untyped list, so an empty array yields an empty list rather than null.
  trySend(Result.Loading)
  val response = homeUpdateRemoteDataSource.orderHistoryNew(pageNumber)
  val orderHistoryNewJsonAdapter: JsonAdapter<List<*>> =
   moshi.adapter<List<*>>(
    List::class.java
   ).lenient()
  val data = response.body()?.let {
   try {
    orderHistoryNewJsonAdapter.fromJsonValue(it)
   } catch (e: JsonDataException) {
    e.printStackTrace()
    null
   }
  }


  if (response.isSuccessful && response.code() == 200) {
   channel.trySend(Result.Success(data))
  }else{
   val errorAdapter: JsonAdapter<ErrorRegisterResponse> =
    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
   val data = response.errorBody()?.string()?.let {
    try {
     errorAdapter.fromJson(it)
    } catch (e: JsonDataException) {
     e.printStackTrace()
     null
    }
   }
   channel.trySend(Result.Error(java.lang.Exception(data?.error)))
  }
  awaitClose { }
 }

 override suspend fun orderHistoryCount(): Flow<Result<Int?>> = channelFlow {
  trySend(Result.Loading)
  val response = homeUpdateRemoteDataSource.orderHistoryCount()
  // The boxed Int adapter matches the Flow<Result<Int?>> type, so this count reaches collectors as
  // an Int, not the Double that the cast-based counters send.
  val orderHistoryCountJsonAdapter: JsonAdapter<Int> =
   moshi.adapter<Int>(Int::class.javaObjectType).lenient()
  val data =  response.body()?.let {
   try {
    orderHistoryCountJsonAdapter.fromJsonValue(it)
   } catch (e: JsonDataException) {
    e.printStackTrace()
    null
   }
  }


  if (response.isSuccessful && response.code() == 200) {
   channel.trySend(Result.Success(data))
  }else{
   val errorAdapter: JsonAdapter<ErrorRegisterResponse> =
    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
   val data = response.errorBody()?.string()?.let {
    try {
     errorAdapter.fromJson(it)
    } catch (e: JsonDataException) {
     e.printStackTrace()
     null
    }
   }
   channel.trySend(Result.Error(java.lang.Exception(data?.error)))
  }
  awaitClose { }
 }


    override suspend fun getUserEvent(): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)
        val response = homeUpdateRemoteDataSource.getUserEvent()
        // Loads events as an untyped list from a 200 reply. Like the other decode-first methods,
        // it parses the body before the status check.
        val successListAdapter = moshi.adapter(List::class.java).lenient()

        val successData = response.body()?.let {
            try {
                successListAdapter.fromJsonValue(it)
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
        }

        // Only exactly 200 counts as success. Any other status sends an Error.
        if (response.isSuccessful && response.code() == 200) {
            trySend(Result.Success(successData))
        } else {
            val failedDataAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val failedData = response.errorBody()?.string()?.let {
                try {
                    failedDataAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Error(Exception(failedData?.error)))
        }
        awaitClose {
            // The close block only writes a log entry, tagged with this method's name, when the
            // collector cancels or the channel closes. It releases nothing.
            Timber.tag("getUserEvent").i("Flow closed")
        }
    }

    override suspend fun getEventPostCardCount(eventId: Int): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)
        // eventId goes to the remote source unchanged, and a 200 body is decoded as a boxed Int.
        val response = homeUpdateRemoteDataSource.getEventPostCardCount(eventId)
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
        } else {
            val failedDataAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val failedData = response.errorBody()?.string()?.let {
                try {
                    failedDataAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Error(Exception(failedData?.error)))
        }
        awaitClose {
            Timber.tag("getEventPostCardCount").i("Flow closed")
        }
    }

    override suspend fun getPostCardCount(): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)
        // Same as getEventPostCardCount without an event id. Its close is logged under its own
        // tag.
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
        } else {
            val failedDataAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val failedData = response.errorBody()?.string()?.let {
                try {
                    failedDataAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Error(Exception(failedData?.error)))
        }
        awaitClose {
            Timber.tag("getPostCardCount").i("Flow closed")
        }
    }

    override suspend fun getAttendeeCount(eventId: Int): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)
        // Same boxed-Int decode for the attendee count of one event. eventId is forwarded
        // unchanged, and the close is logged under its own tag.
        val response = homeUpdateRemoteDataSource.getAttendeeCount(eventId)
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
        } else {
            val failedDataAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val failedData = response.errorBody()?.string()?.let {
                try {
                    failedDataAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            trySend(Result.Error(Exception(failedData?.error)))
        }
        awaitClose {
            Timber.tag("getAttendeeCount").i("Flow closed")
        }
    }

    /*
     * Wraps the remote requests (attendee list, event postcard, event join
     * and event request) in a flow, mapping each response to a Result.
     */

    @ExperimentalCoroutinesApi
    override suspend fun getAttendeeList(eventId: Int, pageCount: Int): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)
            // Both eventId and pageCount are passed through unchanged to fetch one page of
            // attendees.
            val response = homeUpdateRemoteDataSource.getAttendeeList(eventId, pageCount)
            // MutableList::class.java and List::class.java are both java.util.List at runtime.
            // This decodes exactly like the List adapters elsewhere and leaves the elements
            // generic rather than AttendeeListItem.
            val adapter = moshi.adapter(MutableList::class.java).lenient()
            val responseBody = response.body()?.let {
                try {
                    adapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            // Any code other than 200, such as 201 or 404, produces an Error.
            if (response.isSuccessful && response.code() == 200) {
                trySend(Result.Success(responseBody))
            } else {
                val moshiErrorResponse = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val responseError = response.errorBody()?.string()?.let {
                    try {
                        moshiErrorResponse.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                // The message of the exception is the error field of the parsed
                // ErrorRegisterResponse, or null if the error body is absent or fails to parse.
                val exception = Exception(responseError?.error)
                trySend(Result.Error(exception))
            }
            awaitClose {
            }
        }

    @ExperimentalCoroutinesApi
    override suspend fun eventPostcard(eventPostCardRequest: EventPostCardRequest): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)
            val response =
                homeUpdateRemoteDataSource.eventPostcard(eventPostCardRequest)
            if (response.isSuccessful && response.code() == 200) {
                // Inside this branch the code is already 200, so the comparison always yields true
                // and Success carries only that flag. The response body is never read.
                trySend(Result.Success(response.code() == 200))
            } else {
                val moshiErrorResponse = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val responseError = response.errorBody()?.string()?.let {
                    try {
                        moshiErrorResponse.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                val exception = Exception(responseError?.error)
                trySend(Result.Error(exception))
            }
            awaitClose {
            }
        }

    @ExperimentalCoroutinesApi
    override suspend fun userEventJoin(eventId: Int): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)
            val response =
                homeUpdateRemoteDataSource.userEventJoin(eventId)
            // A 200 reply is decoded into one AttendeeListItem. A mismatched shape raises
            // JsonDataException and is sent as Success(null).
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
            } else {
                val moshiErrorResponse = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val responseError = response.errorBody()?.string()?.let {
                    try {
                        moshiErrorResponse.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                val exception = Exception(responseError?.error)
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
            // A 200 reply is decoded into one EventRequestResponse. Other codes follow the shared
            // error path with the server's error field as the message.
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
            } else {
                val moshiErrorResponse = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val responseError = response.errorBody()?.string()?.let {
                    try {
                        moshiErrorResponse.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                val exception = Exception(responseError?.error)
                trySend(Result.Error(exception))
            }
            awaitClose {
            }
        }

    /*
     * Wraps the home update network calls (postcard sending, subscription status,
     * order detail and order deletion) in flows that emit loading, success and
     * error results.
     */


    override suspend fun sendEventPostcard(postcardRequest: PostcardRequest): Flow<Result<List<Any?>>> =
        channelFlow {
            trySend(Result.Loading)
            // This call goes through homeRemoteDataSource, not homeUpdateRemoteDataSource.
            val response = homeRemoteDataSource.sendPostcard(postcardRequest)

            // The parameterized type makes each element a java.lang.Integer. A body that is not an
            // array raises JsonDataException and is sent as Success(null).
            val adapter = moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Integer::class.java)).lenient()
            // The later cast to Result<List<Any?>> is unchecked, so a null postcardIds passes
            // through. Success can then carry null even though the declared list type is non-null.
            val postcardIds = response.body()?.let {
                try {
                    adapter.fromJsonValue(it)
                } catch (exception: JsonDataException) {
                    exception.printStackTrace()
                    null
                }
            }

            // Only 201 counts as success here, so a 200 from this endpoint sends an Error.
            if (response.isSuccessful && response.code() == 201) {
                // The postcard ids are read as Ints, as the event call sends them back.
                trySend(Result.Success(postcardIds) as Result<List<Any?>>)
            } else {
                val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = response.errorBody()?.string()?.let {
                    try {
                        errorAdapter.fromJson(it)
                    } catch (exception: JsonDataException) {
                        exception.printStackTrace()
                        null
                    }
                }

                val e = Exception(errorResponse?.error)
                trySend(Result.Error(e))
            }

            awaitClose()
        }


    override suspend fun angelSubscriptionStatus(): Flow<Result<String?>> =
        channelFlow {
            trySend(Result.Loading)
            val response = homeUpdateRemoteDataSource.angelSubscriptionStatus()

            // The 200 body is read as a single String status. A missing or undecodable body is
            // sent as Success(null), which fits the nullable String in the flow type.
            val adapter = moshi.adapter(String::class.java).lenient()
            val status = response.body()?.let {
                try {
                    adapter.fromJsonValue(it)
                } catch (exception: JsonDataException) {
                    exception.printStackTrace()
                    null
                }
            }

            if (response.isSuccessful && response.code() == 200) {
                trySend(Result.Success(status))
            } else {
                val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = response.errorBody()?.string()?.let {
                    try {
                        errorAdapter.fromJson(it)
                    } catch (exception: JsonDataException) {
                        exception.printStackTrace()
                        null
                    }
                }

                val e = Exception(errorResponse?.error)
                trySend(Result.Error(e))
            }

            awaitClose()
        }

    override suspend fun orderDetail(orderRequest: OrderDetailRequestModel): Flow<Result<OrderItem?>> =
        channelFlow {

            trySend(Result.Loading)
            val response = homeUpdateRemoteDataSource.orderDetail(orderRequest)

            // A 200 body becomes one OrderItem, and the request model is forwarded unchanged to
            // the remote source.
            val adapter = moshi.adapter(OrderItem::class.java).lenient()
            val orderItem = response.body()?.let {
                try {
                    adapter.fromJsonValue(it)
                } catch (exception: JsonDataException) {
                    exception.printStackTrace()
                    null
                }
            }

            if (response.isSuccessful && response.code() == 200) {
                trySend(Result.Success(orderItem))
            } else {
                val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = response.errorBody()?.string()?.let {
                    try {
                        errorAdapter.fromJson(it)
                    } catch (exception: JsonDataException) {
                        exception.printStackTrace()
                        null
                    }
                }

                val e = Exception(errorResponse?.error)
                trySend(Result.Error(e))
            }

            awaitClose()
        }

    override suspend fun deleteOrder(orderRequest: OrderDetailRequestModel): Flow<Result<Boolean?>> =
        channelFlow {

            trySend(Result.Loading)
            val response = homeUpdateRemoteDataSource.deleteOrder(orderRequest)

            // Deletion succeeds only on 204, which carries no body, so nothing is decoded. A 200
            // reply is reported as an Error with a null message because errorBody is absent on any
            // 2xx.
            if (response.isSuccessful && response.code() == 204) {
                // The comparison repeats the branch condition, so the payload sent here is always
                // true.
                trySend(Result.Success(response.code() == 204))
            } else {
                val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = response.errorBody()?.string()?.let {
                    try {
                        errorAdapter.fromJson(it)
                    } catch (exception: JsonDataException) {
                        exception.printStackTrace()
                        null
                    }
                }

                val e = Exception(errorResponse?.error)
                trySend(Result.Error(e))
            }
            awaitClose()
        }
}
