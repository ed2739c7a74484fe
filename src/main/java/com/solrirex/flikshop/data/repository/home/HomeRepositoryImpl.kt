/*
 * Fetches home-screen data over the network and hands it to callers as flows of Result values,
 * caching some of it locally. Most methods are channelFlows that send Loading, make one remote
 * call and decode the body with a lenient Moshi adapter. On failure they decode the error body as
 * ErrorRegisterResponse and wrap its error text in an Exception. Credits, analytics, the latest
 * postcard, suggested images and suggested messages are written to local storage first, and the
 * flow then collects the stored value, so later writes, such as the credit refresh after sending a
 * postcard, can reach an open collector. Each channelFlow ends in awaitClose, so it stays open
 * until the collector cancels, while sendDeviceToken is a plain suspend call that keeps the stored
 * FCM token and record id in step with the server.
 */
package com.solrirex.flikshop.data.repository.home

import android.os.Build
import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource
import com.solrirex.flikshop.data.local.home.HomeLocalDataSource
import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.guestUser.User
import com.solrirex.flikshop.data.model.home.DeviceToken
import com.solrirex.flikshop.data.model.home.VerifyEmailRequest
import com.solrirex.flikshop.data.model.orderHistory.DeliveryDatesItem
import com.solrirex.flikshop.data.model.orderHistory.OrderPostCard
import com.solrirex.flikshop.data.model.postcard.DraftPostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequestBackgroundImage
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Response
import timber.log.Timber

/**
 * Built by constructor injection. One Moshi instance builds every adapter.
 * authTokenLocalDataSource supplies the user id that several requests need, and it holds the
 * credits, analytics, email verification and FCM state.
 */
class HomeRepositoryImpl @Inject constructor(
    val moshi: Moshi,
    private val homeLocalDataSource: HomeLocalDataSource,
    val homeRemoteDataSource: HomeRemoteDataSource,
    val authTokenLocalDataSource: AuthTokenLocalDataSource,
) : HomeRepository {

    /**
     * Streams the user's credit count, not the whole User: first Loading, then one Success for
     * each value the stored credits flow emits.
     */
    override suspend fun userDetails() = channelFlow {
        trySend(Result.Loading)
        val response = homeRemoteDataSource.userDetails()
        // Any status other than 200, such as 404 or 503, sends an Error.
        when {
            response.isSuccessful && response.code() == 200 -> {
                val jsonAdapter =
                    moshi.adapter(User::class.java).lenient()
                // fromJsonValue maps the already-decoded JSON value from the body into a User. A
                // JsonDataException is printed and gives null, and a null body also gives null.
                val user = try {
                    response.body()
                        ?.let { jsonAdapter.fromJsonValue(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }

                // Credits are written to local storage first, and the flow then reports what
                // storage holds rather than the response value. A body that doesn't parse leaves
                // the stored credits as they are.
                user?.let { authTokenLocalDataSource.setUserCredits(it.credits) }
                // collect suspends here while the stored flow is active, and each value it emits
                // is sent as its own Success.
                authTokenLocalDataSource.userCredits.collect { trySend(Result.Success(it)) }

            }
            else -> {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = try {
                    // string() reads the error body stream. The parsed ErrorRegisterResponse only
                    // supplies the error text, and a missing or unparseable body makes the
                    // Exception message null.
                    response.errorBody()?.string()
                        ?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
            }
        }

        // Without this, the flow would complete once the block returns. Here it stays open until
        // the collector cancels, and in the success branch it is reached only after the stored
        // credits flow finishes.
        awaitClose()
    }

    /**
     * Unlike userDetails, sends the parsed User itself and stores nothing. Success(null) means a
     * 200 whose body was missing or didn't parse.
     */
    override suspend fun getUserDetails() = channelFlow {
        var user: User?
        trySend(Result.Loading)
        val response = homeRemoteDataSource.userDetails()
        when {
            response.isSuccessful && response.code() == 200 -> {
                val jsonAdapter =
                    moshi.adapter(User::class.java).lenient()
                user = try {
                    response.body()
                        ?.let { jsonAdapter.fromJsonValue(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }

                trySend(Result.Success(user))
            }
            else -> {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = try {
                    response.errorBody()?.string()
                        ?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
            }
        }

        awaitClose()
    }

    override suspend fun getAppNotificationUnreadCount() = channelFlow {
        trySend(Result.Loading)
        val response = homeRemoteDataSource.getAppNotificationUnreadCount()
        when {
            response.isSuccessful && response.code() == 200 -> {
                // No adapter or catch is used, so a 200 must carry a body that is already a
                // non-null Double, and the count is passed on as that Double.
                val data = response.body() as Double
                trySend(Result.Success(data))
            }
            else -> {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = try {
                    response.errorBody()?.string()
                        ?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
            }
        }

        awaitClose()
    }

    /**
     * Marks the email verified. id_ must be set before calling, since !! throws a
     * NullPointerException on null before any request is made.
     */
    override suspend fun checkVerifyEmail(verifyEmailRequest: VerifyEmailRequest) = channelFlow {
        trySend(Result.Loading)
        val response = homeRemoteDataSource.checkVerifyEmail(
            authTokenLocalDataSource.id_!!,
            verifyEmailRequest
        )
        when {
            // Only 204 counts as success here, so a 200 goes to the error branch.
            response.isSuccessful && response.code() == 204 -> {
                authTokenLocalDataSource.setUserVerifyEmail(true)
                // Sends the flag as read back from storage after the write, not the literal true.
                trySend(Result.Success(authTokenLocalDataSource.userVerifyEmail_))
            }
            else -> {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = try {
                    response.errorBody()?.string()
                        ?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
            }
        }

        awaitClose()
    }

    override suspend fun sendDeviceToken(token: String) {

        //Step 1: Build model
        val deviceModel = "Android v${Build.VERSION.RELEASE}"

        //Step 2: Check if token is new
        val localToken = authTokenLocalDataSource.fcmToken

        // Parses the server's reply to the create or update call, so its id can be kept for later
        // updates.
        val jsonAdapter =
            moshi.adapter(DeviceToken::class.java).lenient()
        // With no stored token, a new record is created. With the same token, nothing is sent.
        // With a different token, the existing record is updated using the stored fcmId. The
        // token is stored once the server has it, so a refused one is sent again next time.
        val response: Response<*>? = when {
            localToken.isNullOrEmpty() -> {
                // The first argument is the record id, null for a new record. Only the model and
                // the token are filled in.
                val request = DeviceToken(null, null, null, deviceModel, token)
                homeRemoteDataSource.sendDeviceToken(request)
            }
            localToken.isNotEmpty() && localToken == token -> {
                return
            }
            localToken.isNotEmpty() && localToken != token -> {
                // If no record id was ever saved, no update request is made.
                val id = authTokenLocalDataSource.fcmId ?: return
                val request = DeviceToken(id, null, null, deviceModel, token)
                homeRemoteDataSource.updateDeviceToken(request, id)
            }
            else -> {
                return
            }
        }
        // The token is stored before the body is parsed. If the body has no id, fcmId becomes
        // null, and a later changed token then returns early at the fcmId check.
        if (response?.isSuccessful == true) {
            authTokenLocalDataSource.fcmToken = token
            val remoteToken = jsonAdapter.fromJsonValue(response.body())

            authTokenLocalDataSource.fcmId = remoteToken?.id
        }
        return
    }

    /**
     * Loads the latest order, adds its delivery date from a second request, caches the result and
     * streams the cached postcard.
     */
    override suspend fun latestOrder() = channelFlow {
        var postCard: OrderPostCard?
        trySend(Result.Loading)
        val response = homeRemoteDataSource.latestOrder()
        when {
            response.isSuccessful && response.code() == 200 -> {
                val jsonAdapter =
                    moshi.adapter(OrderPostCard::class.java).lenient()
                postCard = try {
                    response.body()
                        ?.let { jsonAdapter.fromJsonValue(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }

                // Made only when the order parsed. Retrofit's body() is null for an unsuccessful
                // response, so a failed date call leaves arrivalDate null rather than failing the
                // flow.
                val deliveryDate =
                    postCard?.let { homeRemoteDataSource.latestOrderDeliveryDate(it.id) }
                val deliveryDateResponse = deliveryDate?.body()
                postCard = postCard?.copy(arrivalDate = deliveryDateResponse?.date)
                // The cache is replaced only when a postcard parsed. Otherwise the next line
                // streams whatever postcard was cached before.
                postCard?.let { homeLocalDataSource.deleteAndInsertLastPostCard(it) }
                // collect suspends while the cached flow is active, and each postcard it emits is
                // sent as Success.
                homeLocalDataSource.getLatestPostCard().collect { trySend(Result.Success(it)) }
            }
            // Only these four codes send Error. A 204, checked next, means there is no latest
            // order and sends Success(null). Any other code, such as 403 or 404, sends nothing
            // after Loading.
            response.code() == 400 || response.code() == 401 || response.code() == 409 || response.code() == 500 -> {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = try {
                    response.errorBody()?.string()
                        ?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
            }
            response.isSuccessful && response.code() == 204 -> {
                trySend(Result.Success(null))
            }
        }
        awaitClose()
    }

    /**
     * The request runs when this function is called, before the flow is built. Collecting the
     * returned flow, or retrying it, re-emits from that same response instead of calling again.
     */
    override suspend fun notifyLatestOrder(postCardId: String): Flow<Result<*>> {
        // parseInt turns "42" into 42 and throws NumberFormatException for a non-numeric id,
        // before any request is made.
        val response = homeRemoteDataSource.notifyLatestOrder(Integer.parseInt(postCardId))
        return flow<Result<*>> {
            emit(Result.Loading)
            emit(
                when {
                    // Any 2xx code counts as success, unlike the exact-code checks elsewhere.
                    response.isSuccessful -> {
                        Result.Success(true)
                    }
                    else -> {
                        val jsonAdapter =
                            moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                        val body = try {
                            response.errorBody()?.string()
                                ?.let { jsonAdapter.fromJson(it) }
                        } catch (e: JsonDataException) {
                            e.printStackTrace()
                            null
                        }
                        Result.Error(java.lang.Exception(body?.error))
                    }
                }
            )
        }
            .catch { e -> emit(Result.Error(java.lang.Exception(e))) }
            .retryWhen { cause, _ ->
                if (cause is IOException) {
                    // An IOException restarts the upstream flow, which emits Loading and the
                    // result from the same response again. Any other cause is rethrown.
                    true
                } else {
                    false
                }
            }
    }

    /**
     * Unlike the others, sends no Loading first. The body is logged at error level before the
     * status is checked.
     */
    override suspend fun latestDeliveryDate(postcardId: Int) = channelFlow {
        val request = homeRemoteDataSource.latestOrderDeliveryDate(postcardId)
        Timber.e(request.body().toString())
        when {
            request.isSuccessful && request.code() == 200 -> {
                val jsonAdapter =
                    moshi.adapter(DeliveryDatesItem::class.java).lenient()
                val deliveryDate = try {
                    request.body()
                        ?.let { jsonAdapter.fromJsonValue(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                // The date is null when the body is missing or doesn't parse as DeliveryDatesItem.
                trySend(Result.Success(deliveryDate?.date))
            }
            // Other failures, such as 403 or 404, send nothing and leave the flow open.
            request.code() == 400 || request.code() == 401 || request.code() == 409 || request.code() == 500 -> {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = try {
                    request.errorBody()?.string()
                        ?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
            }
        }
        awaitClose()
    }

    /**
     * Counts the user's analytics for the current month to date and streams the stored count.
     */
    override suspend fun userAnalytics(): Flow<Result<*>> {
        // Both dates are computed when this function is called, not when the flow is collected.
        // They share the same month and year, with the start on day 01 and the end on today's day.
        val startDate = startDate()
        val endDate = endDate()
        return channelFlow {
            trySend(Result.Loading)
            // With no stored id, response is null. The when below has no branch for that case, so
            // only Loading is sent.
            val response = authTokenLocalDataSource.id_?.let {
                homeRemoteDataSource.userAnalytics(
                    it, startDate,
                    endDate
                )
            }
            when {
                response != null -> {
                    when {
                        response.isSuccessful && response.code() == 200 -> {
                            val jsonAdapter =
                                moshi.adapter(Int::class.javaObjectType).lenient()
                            val analyticsCount = try {
                                response.body()
                                    ?.let { jsonAdapter.fromJsonValue(it) }
                            } catch (e: JsonDataException) {
                                e.printStackTrace()
                                null
                            }

                            // The count is written even when it is null, and the flow then reports
                            // what storage holds.
                            authTokenLocalDataSource.setUserAnalytics(analyticsCount)
                            authTokenLocalDataSource.userAnalytics.collect { trySend(Result.Success(it)) }
                        }
                        else -> {
                            val jsonAdapter =
                                moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                            val errorResponse = try {
                                response.errorBody()?.string()
                                    ?.let { jsonAdapter.fromJson(it) }
                            } catch (e: JsonDataException) {
                                e.printStackTrace()
                                null
                            }
                            trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
                        }
                    }
                }
            }
            awaitClose()
        }
    }

    /**
     * Requests suggested images in four parallel calls and caches the distinct URLs.
     */
    override suspend fun suggestedUserImages(): Flow<Result<*>> {
        // Created at call time, outside the channelFlow, so every collection of the returned flow
        // adds to this same set.
        val suggestedImages = mutableSetOf<String>()
        return channelFlow {
            trySend(Result.Loading)
            // Indices 0 to 3 inclusive give four requests. async runs them as children of the
            // flow's scope. id_ must be set, since !! throws otherwise.
            val deferreds = (0..3).map {
                async { homeRemoteDataSource.suggestedUserImages(authTokenLocalDataSource.id_!!, it) }
            }
            // awaitAll waits for all deferreds to complete and returns a list of their results
            val responses = deferreds.awaitAll()

            // Status codes aren't checked. body() is null for a failed response, which is then
            // skipped, and equal URLs collapse to one entry, leaving at most four.
            for (response in responses) {
                response.body()?.let { imageUrl ->
                    suggestedImages.add(imageUrl as String)
                }
            }
            // toSet() passes storage a new set, so later adds to suggestedImages don't alter the
            // argument given here.
            homeLocalDataSource.setUserSuggestedImages(suggestedImages.toSet())
            homeLocalDataSource.getUserSuggestedImages().collect { trySend(Result.Success(it)) }
            awaitClose()
        }
    }


    /**
     * Fetches suggested messages for the stored user id, caches them and streams the cache. With
     * no id, only Loading is sent.
     */
    override suspend fun suggestedUserMessages() = channelFlow {
        trySend(Result.Loading)
        val response = authTokenLocalDataSource.id_?.let { homeRemoteDataSource.suggestedUserMessages(it) }
        when {
            response != null -> {
                when {
                    response.isSuccessful && response.code() == 200 -> {
                        // The body is cast to a list of strings, and toMutableSet drops
                        // duplicates. A null body stores null.
                        val messages = response.body() as List<String>?
                        val set = messages?.toMutableSet()
                        homeLocalDataSource.setUserSuggestedMessages(set)
                        homeLocalDataSource.getUserSuggestedMessages().collect { trySend(Result.Success(it)) }
                    }
                    else -> {
                        val jsonAdapter =
                            moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                        val errorResponse = try {
                            response.errorBody()?.string()
                                ?.let { jsonAdapter.fromJson(it) }
                        } catch (e: JsonDataException) {
                            e.printStackTrace()
                            null
                        }
                        trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
                    }
                }
            }
        }
        awaitClose()
    }

    /**
     * Sends a postcard and, on a 201, refreshes the stored credits before reporting success.
     */
    override suspend fun sendPostcard(postcardRequest: PostcardRequest) = channelFlow {
        trySend(Result.Loading)
        val response = homeRemoteDataSource.sendPostcard(postcardRequest)
        // The body is parsed as a raw List before the status is checked. On failure body() is
        // null, so the list is null there.
        val jsonAdapter =
            moshi.adapter(List::class.java).lenient()
        val postcardIds = try {
            response.body()
                ?.let { jsonAdapter.fromJsonValue(it) }
        } catch (e: JsonDataException) {
            e.printStackTrace()
            null
        }

        when {
            response.isSuccessful && response.code() == 201 -> {
                // A second request refetches the user so the credits written to storage reflect
                // the send. If that request fails or its body doesn't parse, null credits are
                // written.
                val user = homeRemoteDataSource.userDetails()
                val userJsonAdapter =
                    moshi.adapter(User::class.java).lenient()
                val userDetails = try {
                    user.body()
                        ?.let { userJsonAdapter.fromJsonValue(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                authTokenLocalDataSource.setUserCredits(userDetails?.credits)
                // Success carries the list from the send response, whose elements are untyped.
                trySend(Result.Success(postcardIds))
            }
            else -> {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = try {
                    response.errorBody()?.string()
                        ?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
            }
        }
        awaitClose()
    }

    /**
     * Fetches drafts for count and type, and sends the parsed list on a 200.
     */
    override suspend fun getDraftPostcard(count: Int, type: String?) = channelFlow {
        trySend(Result.Loading)
        val response = homeRemoteDataSource.getDraftList(count, type)
        // The body is parsed only for these four type values. Any other type, including null,
        // yields Success(null) on a 200, whatever the body holds.
        val postCardDraftResponse = when (type) {
            "Letter",
            "PostCard",
            "PhotoPackage",
            "Flikbook",
            -> {
                val jsonAdapter =
                    moshi.adapter(List::class.java)
                        .lenient()
                try {
                    response.body()
                        ?.let { jsonAdapter.fromJsonValue(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            else -> {
                null
            }
        }
        when {
            response.isSuccessful && response.code() == 200 -> {
                trySend(Result.Success(postCardDraftResponse))
            }
            else -> {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java)
                        .lenient()
                val errorResponse = try {
                    response.errorBody()?.string()
                        ?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
            }
        }
        awaitClose()
    }

    /**
     * Deletes a draft. Only 204 counts as success.
     */
    override suspend fun draftDelete(draftId: Int, type: String) = channelFlow {
        trySend(Result.Loading)
        val response = homeRemoteDataSource.draftDelete(draftId, type)
        when {
            response.isSuccessful && response.code() == 204 -> {
                // The comparison is true whenever this branch runs, so Success always carries
                // true.
                trySend(Result.Success(response.code() == 204))
            }
            else -> {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = try {
                    response.errorBody()?.string()
                        ?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
            }
        }
        awaitClose()
    }

    /**
     * Sends the draft count for type as a nullable Int, parsed before the status check. A 200
     * whose body is missing or doesn't parse sends Success(null).
     */
    override suspend fun getDraftCountPostcard(type: String?) = channelFlow {
        trySend(Result.Loading)
        val response = homeRemoteDataSource.getDraftCountPostcard(type)
        val jsonAdapter =
            moshi.adapter(Int::class.javaObjectType)
                .lenient()
        val draftCount = try {
            response.body()
                ?.let { jsonAdapter.fromJsonValue(it) }
        } catch (e: JsonDataException) {
            e.printStackTrace()
            null
        }
        when {
            response.isSuccessful && response.code() == 200 -> {
                trySend(Result.Success(draftCount))
            }
            else -> {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = try {
                    response.errorBody()?.string()
                        ?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
            }
        }
        awaitClose()
    }

    /**
     * Works as getDraftCountPostcard does, with no type argument, using the letter-count request.
     */
    override suspend fun getDraftLetterCountPostcard() = channelFlow {
        trySend(Result.Loading)
        val response = homeRemoteDataSource.getDraftLetterCountPostcard()
        val jsonAdapter =
            moshi.adapter(Int::class.javaObjectType)
                .lenient()
        val draftCount = try {
            response.body()
                ?.let { jsonAdapter.fromJsonValue(it) }
        } catch (e: JsonDataException) {
            e.printStackTrace()
            null
        }
        when {
            response.isSuccessful && response.code() == 200 -> {
                trySend(Result.Success(draftCount))
            }
            else -> {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = try {
                    response.errorBody()?.string()
                        ?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
            }
        }
        awaitClose()
    }

    /**
     * Submits a draft. Only 201 is success, and it carries the body parsed as Int, or null.
     */
    override suspend fun sendDraftPostcard(postcardRequest: DraftPostcardRequest) = channelFlow {
        trySend(Result.Loading)
        val response = homeRemoteDataSource.sendDraftPostcard(postcardRequest)
        val jsonAdapter =
            moshi.adapter(Int::class.javaObjectType)
                .lenient()
        val successResponse = try {
            response.body()
                ?.let { jsonAdapter.fromJsonValue(it) }
        } catch (e: JsonDataException) {
            e.printStackTrace()
            null
        }
        when {
            response.isSuccessful && response.code() == 201 -> {
                trySend(Result.Success(successResponse))
            }
            else -> {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = try {
                    response.errorBody()?.string()
                        ?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(java.lang.Exception(errorResponse?.error)))
            }
        }
        awaitClose()
    }

    /**
     * Uploads a postcard with a background image, following the same steps as sendPostcard: parse
     * the id list, refresh credits on a 201, otherwise send the error text.
     */
    override suspend fun sendPostCardImage(postcardRequestBackgroundImage: PostcardRequestBackgroundImage) =
        channelFlow {
            trySend(Result.Loading)
            val response =
                homeRemoteDataSource.sendPostCardImage(postcardRequestBackgroundImage)

            val jsonAdapter =
                moshi.adapter(List::class.java).lenient()
            val postcardIds = try {
                response.body()
                    ?.let { jsonAdapter.fromJsonValue(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }

            when {
                response.isSuccessful && response.code() == 201 -> {
                    val user = homeRemoteDataSource.userDetails()
                    val userJsonAdapter =
                        moshi.adapter(User::class.java).lenient()
                    val userDetails = try {
                        user.body()
                            ?.let { userJsonAdapter.fromJsonValue(it) }
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                    authTokenLocalDataSource.setUserCredits(userDetails?.credits)
                    trySend(Result.Success(postcardIds))
                }
                else -> {
                    val jsonAdapter =
                        moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                    val errorResponse = try {
                        response.errorBody()?.string()
                            ?.let { jsonAdapter.fromJson(it) }
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                    trySend(
                        Result.Error(
                            java.lang.Exception(
                                errorResponse?.error
                            )
                        )
                    )
                }
            }
            awaitClose()
        }

    /**
     * Returns the first day of the current month in MM-dd-yyyy, from the device's default clock
     * and time zone.
     */
    private fun startDate(): String {
        val date = LocalDate.now()
        val startDate = date.withDayOfMonth(1)
        val formatter = DateTimeFormatter.ofPattern("MM-dd-yyyy")
        return formatter.format(startDate)
    }

    /**
     * Returns today's date in the same pattern as startDate, so the analytics range runs from day
     * 01 to today.
     */
    private fun endDate(): String {
        val endDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("MM-dd-yyyy")
        return formatter.format(endDate)
    }
}
