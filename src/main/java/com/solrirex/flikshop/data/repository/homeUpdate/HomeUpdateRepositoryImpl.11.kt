package com.solrirex.flikshop.data.repository.homeUpdate

import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.newOrderHistory.OrderDetailRequestModel
import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Wraps the home update network calls (postcard sending, subscription status,
 * order detail and order deletion) in flows that emit loading, success and
 * error results.
 */
class HomeUpdateRepositoryImpl @Inject constructor(
    val moshi: Moshi,
    private val homeRemoteDataSource: HomeRemoteDataSource,
    val homeUpdateRemoteDataSource: HomeUpdateRemoteDataSource
) :
    HomeUpdateRepository {


    override suspend fun sendEventPostcard(postcardRequest: PostcardRequest): Flow<Result<List<Any?>>> =
        channelFlow {
            // Loading goes out before the network call suspends, so collectors see it first.
            trySend(Result.Loading)
            val response = homeRemoteDataSource.sendPostcard(postcardRequest)

            // The body is decoded before the status check. A JsonDataException turns into a null
            // payload, so Success can carry null.
            val adapter = moshi.adapter(List::class.java).lenient()
            val boxedCountryDetailObject = response.body()?.let {
                try {
                    adapter.fromJsonValue(it)
                } catch (exception: JsonDataException) {
                    exception.printStackTrace()
                    null
                }
            }

            // Only 201 counts as success here, so a 200 from this endpoint matches neither branch
            // and nothing follows Loading.
            if (response.isSuccessful && response.code() == 201) {
                // This cast is unchecked: fromJsonValue yields a raw List, and its elements stay
                // whatever Moshi produced from the JSON.
                trySend(Result.Success(boxedCountryDetailObject) as Result<List<Any?>>)
            } else if (response.code() == 500 || response.code() == 400 || response.code() == 401 || response.code() == 409) {
                val adapter3 = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                // The error body is read as a string once. Its error field becomes the message of
                // the emitted exception.
                val errorBodyObject3 = response.errorBody()?.string()?.let {
                    try {
                        adapter3.fromJson(it)
                    } catch (exception: JsonDataException) {
                        exception.printStackTrace()
                        null
                    }
                }

                val e = Exception(errorBodyObject3!!.error)
                trySend(Result.Error(e))
            }

            // awaitClose suspends until the collector cancels, so the flow never completes on its
            // own after its single result.
            awaitClose()
        }


    override suspend fun angelSubscriptionStatus(): Flow<Result<String>> =
        channelFlow {
            trySend(Result.Loading)
            val response = homeUpdateRemoteDataSource.angelSubscriptionStatus()

            val adapter = moshi.adapter(String::class.java).lenient()
            val boxedCountryDetailObject = response.body()?.let {
                try {
                    adapter.fromJsonValue(it)
                } catch (exception: JsonDataException) {
                    exception.printStackTrace()
                    null
                }
            }

            if (response.isSuccessful && response.code() == 200) {
                trySend(Result.Success(boxedCountryDetailObject))
            } else if (response.code() == 500 || response.code() == 400 || response.code() == 401 || response.code() == 409) {
                val adapter3 = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorBodyObject3 = response.errorBody()?.string()?.let {
                    try {
                        adapter3.fromJson(it)
                    } catch (exception: JsonDataException) {
                        exception.printStackTrace()
                        null
                    }
                }

                val e = Exception(errorBodyObject3!!.error)
                trySend(Result.Error(e))
            }

            awaitClose()
        }

    override suspend fun orderDetail(category: OrderDetailRequestModel): Flow<Result<OrderItem>> =
        channelFlow {

            trySend(Result.Loading)
            val response = homeUpdateRemoteDataSource.orderDetail(category)

            // The already-decoded body is converted by fromJsonValue, so field mismatches surface
            // here as JsonDataException rather than in the data source.
            val adapter = moshi.adapter(OrderItem::class.java).lenient()
            val boxedCountryDetailObject = response.body()?.let {
                try {
                    adapter.fromJsonValue(it)
                } catch (exception: JsonDataException) {
                    exception.printStackTrace()
                    null
                }
            }

            if (response.isSuccessful && response.code() == 200) {
                trySend(Result.Success(boxedCountryDetailObject))
            } else if (response.code() == 500 || response.code() == 400 || response.code() == 401 || response.code() == 409) {
                val adapter3 = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorBodyObject3 = response.errorBody()?.string()?.let {
                    try {
                        adapter3.fromJson(it)
                    } catch (exception: JsonDataException) {
                        exception.printStackTrace()
                        null
                    }
                }

                val e = Exception(errorBodyObject3!!.error)
                trySend(Result.Error(e))
            }

            awaitClose()
        }

    override suspend fun deleteOrder(category: OrderDetailRequestModel): Flow<Result<Boolean>> =
        channelFlow {

            trySend(Result.Loading)
            val response = homeUpdateRemoteDataSource.deleteOrder(category)

            // Unlike the other calls, no body is decoded. Success depends on the status code
            // alone.
            if (response.isSuccessful && response.code() == 204) {
                // This is always true because the branch already requires 204. A 204 response has
                // no body, so nothing is parsed.
                val boxedCountryDetailObject: Boolean? = response.code() == 204
                trySend(Result.Success(boxedCountryDetailObject))
            } else if (response.code() == 500 || response.code() == 400 || response.code() == 401 || response.code() == 409) {
                val adapter3 = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorBodyObject3 = response.errorBody()?.string()?.let {
                    try {
                        adapter3.fromJson(it)
                    } catch (exception: JsonDataException) {
                        exception.printStackTrace()
                        null
                    }
                }

                val e = Exception(errorBodyObject3!!.error)
                trySend(Result.Error(e))
            }
            awaitClose()
        }

}
