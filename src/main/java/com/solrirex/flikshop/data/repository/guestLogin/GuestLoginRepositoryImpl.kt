/*
 * Calls the guest and team-event endpoints through GuestLoginRemoteDataSource and turns each
 * response into Result values on a Flow. Every method builds a channelFlow that sends Loading
 * (orderPostcard excepted), awaits one remote response and accepts only one exact status code. It
 * then converts the body with a lenient Moshi adapter and sends one Success or Error. guestLogin
 * stores the member token and id in AuthTokenLocalDataSource. joinTeamEvent stores the guest token
 * and profile there. AuthenticationInterceptor reads these on later requests.
 */
package com.solrirex.flikshop.data.repository.guestLogin

import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource
import com.solrirex.flikshop.data.model.anonContact.Anonymous
import com.solrirex.flikshop.data.model.anonContact.AnonymousRequest
import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.guestUser.GuestUserModel
import com.solrirex.flikshop.data.model.guestUser.JoinTeamEventRequest
import com.solrirex.flikshop.data.model.moe.OrderPostCardResponse
import com.solrirex.flikshop.data.model.moe.OrderPostcardRequest
import com.solrirex.flikshop.data.model.moe.SendPostcardRequest
import com.solrirex.flikshop.data.remote.guestUser.GuestLoginRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.net.HttpURLConnection

/**
 * Each call wraps one remote request in a channelFlow of Result values. Error bodies are decoded
 * as ErrorRegisterResponse, and only its error text reaches the Exception.
 */
class GuestLoginRepositoryImpl(
    val moshi: Moshi,
    private val guestLoginRemotedataSource: GuestLoginRemoteDataSource,
    private val authTokenLocalDataSource: AuthTokenLocalDataSource
) : GuestLoginRepository {
    /**
     * Emits Loading, then at most one Success or Error. On 201 the token and user id are
     * persisted.
     */
    override suspend fun guestLogin(): Flow<Result<*>> = channelFlow {

        // trySend does not suspend. channelFlow's default buffer holds Loading until the collector
        // takes it, so the network call starts without waiting.
        trySend(Result.Loading)
        // Nothing here catches an exception from the remote call, such as an I/O failure. Such an
        // exception ends the flow instead of sending a Result.Error.
        val response = guestLoginRemotedataSource.guestLogin()
        // Success requires exactly 201. Any other status sends an Error.
        if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_CREATED) {
            // lenient() lets the adapter accept JSON that strict parsing would reject. A new
            // adapter is built on each call.
            val jsonAdapter =
                moshi.adapter(GuestUserModel::class.java)
                    .lenient()
            val registeredPerson = try {
                // fromJsonValue converts the already-decoded body value into GuestUserModel. A
                // mismatched shape throws JsonDataException, which ends up as Success(null).
                response.body()?.let { jsonAdapter.fromJsonValue(it) }
            } catch (e: JsonDataException) {
                // printStackTrace only writes to standard error. Nothing else records the
                // conversion failure.
                e.printStackTrace()
                null
            }

            // These are written before Success is sent, so collectors already see the new values.
            // A missing or unparsable body overwrites the stored token and id with null.
            authTokenLocalDataSource.token=registeredPerson?.token
            authTokenLocalDataSource.setId(registeredPerson?.user?.id)
            trySend(Result.Success(registeredPerson))
        }
        else {
            // Any status other than exactly 201 lands here, including 200. A successful response
            // has no error body, so its Error carries a null message.
            val jsonAdapter =
                moshi.adapter(ErrorRegisterResponse::class.java)
                    .lenient()
            val getErrorResponse = try {
                // string() consumes the error body, so it can be read only once. A null or
                // unparsable body leaves the exception message null.
                response.errorBody()?.string()?.let { jsonAdapter.fromJson(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            } catch (e: JsonEncodingException) {
                e.printStackTrace()
                null
            }
            // Exception(null) is valid, so a missing or unparsable error text still sends an
            // Error, only with a null message.
            trySend(Result.Error(Exception(getErrorResponse?.error)))
        }
        // awaitClose with an empty block keeps the flow open after its result, so it never
        // completes on its own and collectors must cancel it.
        awaitClose {

        }
    }

    /**
     * Passes creditTotal to the remote source unchanged. Unlike guestLogin, success here requires
     * exactly 200.
     */
    override suspend fun getCredits(creditTotal: String): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)

            val response = guestLoginRemotedataSource.getCredits(creditTotal)
            if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
                // The body must already be a Double. A null or any other type throws here and
                // fails the flow.
                trySend(Result.Success(response.body() as Double))
            }
            else {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java)
                        .lenient()
                val getErrorResponse = try {
                    response.errorBody()?.string()?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(Exception(getErrorResponse?.error)))
            }
            awaitClose {

            }

        }

    override suspend fun getContact(anonymousRequest: AnonymousRequest): Flow<Result<*>> =
        channelFlow {
            trySend(Result.Loading)
            // count!! throws NullPointerException when count is null. That happens after Loading
            // was already sent and before any request goes out. tagIds are sent wrapped in an
            // Anonymous body.
            val response = guestLoginRemotedataSource.getContact(
                   anonymousRequest.count!!,
                   Anonymous(anonymousRequest.tagIds)
            )
            // This endpoint counts as successful only with 201, so a 200 reply is handled as an
            // error.
            if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_CREATED) {
                // A raw List adapter keeps elements as Moshi's generic values. Contact objects
                // therefore arrive as maps, with numbers as Double, not as typed classes.
                val jsonAdapter =
                    moshi.adapter(List::class.java)
                        .lenient()
                val registeredPerson = try {
                    response.body()?.let { jsonAdapter.fromJsonValue(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }

                // A missing body and a failed conversion both send Success(null), so collectors
                // must check the value.
                trySend(Result.Success(registeredPerson))
            }
            else {
                val jsonAdapter =
                    moshi.adapter(ErrorRegisterResponse::class.java)
                        .lenient()
                val getErrorResponse = try {
                    response.errorBody()?.string()?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(Result.Error(Exception(getErrorResponse?.error)))
            }
            awaitClose {

            }

        }

    /**
     * Results go into the separate guest fields, so the token and id stored by guestLogin are left
     * as they are.
     */
    override suspend fun joinTeamEvent(joinTeamEventRequest: JoinTeamEventRequest): Flow<Result<*>> = channelFlow {

        trySend(Result.Loading)
        val response = guestLoginRemotedataSource.joinTeamEvent(joinTeamEventRequest)
        // joinTeamEvent also requires exactly 201. Any other status, 200 included, sends Error.
        if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_CREATED) {
            val jsonAdapter =
                moshi.adapter(GuestUserModel::class.java)
                    .lenient()
            val registeredPerson = try {
                response.body()?.let { jsonAdapter.fromJsonValue(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }

            // Unlike guestLogin, a 201 whose body cannot become a GuestUserModel sends Error with
            // the HTTP status message instead of Success(null). In that case nothing is stored.
            if (registeredPerson == null) {
                trySend(Result.Error(Exception(response.message())))
            } else {
                // Once guestToken is set, AuthenticationInterceptor sends it in place of the
                // member token on every later request until it is cleared.
                authTokenLocalDataSource.guestToken= registeredPerson?.token
                authTokenLocalDataSource.setGuestId(registeredPerson?.user?.id)
                authTokenLocalDataSource.setGuestUserFirstName(registeredPerson?.user?.firstName)
                authTokenLocalDataSource.setGuestUserLastName(registeredPerson?.user?.lastName)
                // The avatar comes back as a relative path; point it at the image host
                authTokenLocalDataSource.setGuestUserAvatar(registeredPerson.user.avatarUrl?.replace("User/AvatarImage?img=",
                    "https://images.postcards.example/image/profile/avatar/"))
                authTokenLocalDataSource.setGuestUserCredits(registeredPerson.user.credits)
                // All guest fields are written before Success is sent, so a collector reacting to
                // Success already reads the new values.
                trySend(Result.Success(registeredPerson))
            }
        }
        else {

            // This uses the HTTP status message, not the error body, so any error body is ignored.
            trySend(Result.Error(Exception(response.message())))
        }
        awaitClose {

        }

    }

    override suspend fun getPossibleRecipients(params: String): Flow<Result<*>> = channelFlow {

        trySend(Result.Loading)
        val response = guestLoginRemotedataSource.getPossibleRecipients(params)
        // Exactly 200 is required. A 201 or 204 falls to the error branch, where the missing error
        // body leaves the message null.
        if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
            // The body is passed through as the remote source decoded it, with no Moshi
            // conversion.
            trySend(Result.Success(response.body()))
        }
        else {
            val jsonAdapter =
                moshi.adapter(ErrorRegisterResponse::class.java)
                    .lenient()
            val getErrorResponse = try {
                response.errorBody()?.string()?.let { jsonAdapter.fromJson(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
            trySend(Result.Error(Exception(getErrorResponse?.error)))
        }
        awaitClose {

        }
    }

    override suspend fun getContactList(): Flow<Result<*>> = channelFlow {

        trySend(Result.Loading)
        val response = guestLoginRemotedataSource.getContactList()
        // Uses the same status rule as getPossibleRecipients, but converts the body to a raw List
        // before sending it.
        if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
            val jsonAdapter =
                moshi.adapter(List::class.java)
                    .lenient()
            val registeredPerson = try {
                // On 200 the body is converted to a raw list. A conversion failure is sent as
                // Success(null), not as Error.
                response.body()?.let { jsonAdapter.fromJsonValue(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }

            trySend(Result.Success(registeredPerson))
        }
        else {
            val jsonAdapter =
                moshi.adapter(ErrorRegisterResponse::class.java)
                    .lenient()
            val getErrorResponse = try {
                response.errorBody()?.string()?.let { jsonAdapter.fromJson(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
            trySend(Result.Error(Exception(getErrorResponse?.error)))
        }
        awaitClose {

        }

    }

    /**
     * Sends a postcard as the team. Success needs exactly 201, and the body becomes a raw List. A
     * conversion failure still sends Success(null).
     */
    override suspend fun sendPostCardTeamEvent(sendPostcardRequest: SendPostcardRequest): Flow<Result<*>> = channelFlow {

        trySend(Result.Loading)
        val response = guestLoginRemotedataSource.sendPostCardTeamEvent(sendPostcardRequest)
        if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_CREATED) {
            val jsonAdapter =
                moshi.adapter(List::class.java)
                    .lenient()
            val result = try {
                response.body()?.let { jsonAdapter.fromJsonValue(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
            trySend(Result.Success(result))
        }
        else {
            val jsonAdapter =
                moshi.adapter(ErrorRegisterResponse::class.java)
                    .lenient()
            val getErrorResponse = try {
                response.errorBody()?.string()?.let { jsonAdapter.fromJson(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
            trySend(Result.Error(Exception(getErrorResponse?.error)))
        }
        awaitClose {

        }

    }

    override suspend fun orderPostcard(orderPostcardRequest: OrderPostcardRequest): Flow<Result<*>> = channelFlow {
        // Unlike the other calls, no Loading is sent first, so the first value is the result.
        val response = guestLoginRemotedataSource.orderPostcard(orderPostcardRequest)
        // Statuses split three ways. Exactly 201 sends Success. 400, 401, 409 or 500 send Error
        // built from the error body. Any other status, such as 403 or 404, sends nothing, so the
        // collector receives no value at all until it cancels.
        if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_CREATED) {
            val jsonAdapter =
                moshi.adapter(OrderPostCardResponse::class.java)
                    .lenient()
            val result = try {
                // The body is converted to OrderPostCardResponse. A mismatch is caught and sent as
                // Success(null).
                response.body()?.let { jsonAdapter.fromJsonValue(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
            trySend(Result.Success(result))
        }
        else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST ||
            response.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
            response.code() == HttpURLConnection.HTTP_CONFLICT ||
            response.code() == 500
        ) {
            val jsonAdapter =
                moshi.adapter(ErrorRegisterResponse::class.java)
                    .lenient()
            val getErrorResponse = try {
                response.errorBody()?.string()?.let { jsonAdapter.fromJson(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
            trySend(Result.Error(Exception(getErrorResponse?.error)))
        }
        awaitClose {

        }

    }

}
