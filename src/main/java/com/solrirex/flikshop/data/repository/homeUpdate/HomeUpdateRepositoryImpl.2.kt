package com.solrirex.flikshop.data.repository.homeUpdate

import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource
import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.guestUser.User
import com.solrirex.flikshop.data.model.suggestedMedia.Category
import com.solrirex.flikshop.data.model.suggestedMedia.RequestModel
import com.solrirex.flikshop.data.model.suggestedMedia.UserFeatureResponse
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

// Repository calls that stream results as a flow: image category lookup, team event image
// message, user feature, and analytics user. Each call emits a loading state, then a success
// or error result.
class HomeUpdateRepositoryImpl @Inject constructor(
    private val homeRemoteDataSource: HomeRemoteDataSource,
    val homeUpdateRemoteDataSource: HomeUpdateRemoteDataSource,
    private val authTokenLocalDataSource: AuthTokenLocalDataSource,
) : HomeUpdateRepository {

    override suspend fun getImageCategoryById(category: Category): Flow<Result<Any?>> =
        channelFlow {
            // The flow always opens with Loading, so collectors can show progress before the
            // network call returns.
            trySend(Result.Loading)

            val response = homeUpdateRemoteDataSource.getImageCategoryById(category = category)

            // Only 400, 401, 409 and 500 produce an Error; any other non-200 code leaves Loading
            // as the last emission.
            if (response.isSuccessful && response.code() == 200) {
                val adapter = moshi.adapter(List::class.java).lenient()
                // This shadows the HTTP response with the parsed list. A JSON mismatch or a
                // non-list body becomes null, so Success can carry null.
                val response = try {
                    response.body()?.let { adapter.fromJsonValue(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                } as? List<*>

                trySend(Result.Success(response))
            } else if (response.code() == 400 || response.code() == 401 || response.code() == 409 || response.code() == 500) {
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
                // If the error body is missing or unparseable, the Exception has a null message.
                trySend(Result.Error(Exception(errorResponse?.error)))
            }
            // This keeps the channel open after the result is sent, so the flow does not complete
            // on its own and the collector must cancel it.
            awaitClose { }
        }

    override suspend fun teamEventImageMessage(category: RequestModel): Flow<Result<Any?>> =
        channelFlow {
            trySend(Result.Loading)

            val response =
                homeUpdateRemoteDataSource.teamEventImageMessage(requestModel = category)

            if (response.isSuccessful && response.code() == 200) {
                val adapter = moshi.adapter(List::class.java).lenient()
                val response = try {
                    response.body()?.let { adapter.fromJsonValue(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                } as? List<*>
                trySend(Result.Success(response))
            } else if (response.code() == 400 || response.code() == 401 || response.code() == 409 || response.code() == 500) {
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

    override suspend fun getUserFeature(): Flow<Result<Any?>> = channelFlow {
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getUserFeature()

        if (response.isSuccessful && response.code() == 200) {
            val adapter = moshi.adapter(UserFeatureResponse::class.java).lenient()

            // A body that does not map to UserFeatureResponse becomes null here instead of failing
            // the flow.
            val response = try {
                response.body()?.let { adapter.fromJsonValue(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            } as? UserFeatureResponse

            // get user response
            val userDetailsResponse = homeRemoteDataSource.userDetails()
            val userAdapter = moshi.adapter(User::class.java).lenient()
            val userResponse = try {
                userDetailsResponse.body()?.let { userAdapter.fromJsonValue(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            } as? User

            // Credits are written even when the user is null, which stores null. The verification
            // flags below are left unchanged when absent.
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

            // Emitted only after the user values are stored, so a collector reacting to Success
            // reads the updated local values.
            trySend(Result.Success(response))
        } else if (response.code() == 400 || response.code() == 401 || response.code() == 409 || response.code() == 500) {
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

    override suspend fun getAnalyticsUser(): Flow<Result<Any?>> = channelFlow {
        trySend(Result.Loading)

        val response = homeUpdateRemoteDataSource.getAnalyticsUser()

        if (response.isSuccessful && response.code() == 200) {
            // This assumes the body is a Double. A null or other type throws here instead of
            // emitting an Error.
            val doubleValue = response.body() as Double
            trySend(Result.Success(doubleValue))

        } else if (response.code() == 400 || response.code() == 401 || response.code() == 409 || response.code() == 500) {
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

}
