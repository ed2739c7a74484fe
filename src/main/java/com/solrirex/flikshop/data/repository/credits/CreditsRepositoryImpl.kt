/*
 * Credits data access: each public function returns a channelFlow that first emits Result.Loading,
 * then a single Success or Error built from a remote call, a cache read or a database read.
 * Product listing prefers the local product cache and otherwise downloads products, saves them
 * through the database DAO and emits the stored rows. Purchasing and redeeming credits both write
 * the user's resulting credit balance into the auth-token local store, so later readers of that
 * store see the new value. Error responses share one decoding path: the error body is parsed as
 * ErrorRegisterResponse and its error field becomes the Exception message.
 */
package com.solrirex.flikshop.data.repository.credits

import com.solrirex.flikshop.data.db.FlikshopDatabase
import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource
import com.solrirex.flikshop.data.local.credits.CreditsLocalDataSource
import com.solrirex.flikshop.data.model.credits.Product
import com.solrirex.flikshop.data.model.credits.ProductResponse
import com.solrirex.flikshop.data.model.credits.PurchaseCreditCardRequest
import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.guestUser.User
import com.solrirex.flikshop.data.model.recipients.GiftCardRequest
import com.solrirex.flikshop.data.remote.credit.CreditsRemoteDataSource
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import javax.inject.Inject

/**
 * Collaborators are injected; flikshopDatabase.productDao() is the persistent product store, while
 * creditsLocalDataSource supplies the cache that products() reads first.
 */
class CreditsRepositoryImpl @Inject constructor(
    val moshi: Moshi,
    private val creditsRemoteDataSource: CreditsRemoteDataSource,
    private val creditsLocalDataSource: CreditsLocalDataSource,
    private val homeRemoteDataSource: HomeRemoteDataSource,
    private val authTokenLocalDataSource: AuthTokenLocalDataSource,
    private val flikshopDatabase: FlikshopDatabase
) : CreditsRepository {
    /**
     * Emits Loading, then the cached list, a freshly stored list or an Error; only a response with
     * code exactly 200 counts as success, so other 2xx codes fall to the error branch.
     */
    override suspend fun products(): Flow<Result<*>> = channelFlow {

        trySend(Result.Loading)

        // Serve cached products when available, otherwise fetch them and store them locally
        val cachedProducts = creditsLocalDataSource.getProducts()
        if (!cachedProducts.isNullOrEmpty()) {
            trySend(Result.Success(cachedProducts))
        } else {
            val response = creditsRemoteDataSource.products()
            if (response.isSuccessful && response.code() == 200) {
                val body = response.body()
                val listProducts = if (body != null) {
                    try {
                        // Decodes the untyped body into a plain List of JSON values; a
                        // JsonDataException is logged and yields null.
                        moshi.adapter(List::class.java).lenient().fromJsonValue(body)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                val gson = Gson()
                // Round-trips through Gson to turn the untyped list into List<Product>; when
                // listProducts is null, toJson produces the text null and fromJson returns null,
                // which leads to the Error branch below.
                val jsonObjectString = gson.toJson(listProducts)
                val productListType = object : TypeToken<List<Product>>() {}.type
                val productsList: List<Product>? = gson.fromJson(jsonObjectString, productListType)
                if (productsList == null) {
                    trySend(Result.Error(Exception()))
                } else {
                    flikshopDatabase.productDao().insert(productsList)

                    // Emits what the DAO returns after insertion rather than productsList itself,
                    // so the emitted rows reflect the stored table.
                    trySend(Result.Success(flikshopDatabase.productDao().getProducts()))
                }
            } else {
                val errorBody = response.errorBody()?.string()
                val errorResponse = if (errorBody != null) {
                    try {
                        moshi.adapter(ErrorRegisterResponse::class.java).lenient().fromJson(errorBody)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                // With no error body, or one that fails to parse, the Exception carries a null
                // message.
                trySend(Result.Error(Exception(errorResponse?.error)))
            }
        }
        // Keeps the flow open after its single result until the collector cancels; it does not
        // complete by itself.
        awaitClose()
    }

    /**
     * Succeeds only on code 201; on success it also refreshes the stored credit balance from a
     * second user-details request before emitting.
     */
    override suspend fun purchaseCredits(purchaseCreditCardRequest: PurchaseCreditCardRequest): Flow<Result<*>> = channelFlow {

        trySend(Result.Loading)

        val response = creditsRemoteDataSource.purchaseCredits(purchaseCreditCardRequest)

        if (response.isSuccessful && response.code() == 201) {

            val body = response.body()
            val productResponse = if (body != null) {
                try {
                    moshi.adapter(ProductResponse::class.java).lenient().fromJsonValue(body)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }

            // Only the body of the details response is used; a missing or unparseable body makes
            // userResponse null, so null is passed to setUserCredits.
            val responseDetails = homeRemoteDataSource.userDetails()

            val detailsBody = responseDetails.body()
            val userResponse = if (detailsBody != null) {
                try {
                    moshi.adapter(User::class.java).lenient().fromJsonValue(detailsBody)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            authTokenLocalDataSource.setUserCredits(userResponse?.credits)

            // Emits just the status field, which is null when the purchase body was absent or
            // failed to parse.
            trySend(Result.Success(productResponse?.status))

        } else {
            val errorBody = response.errorBody()?.string()
            val errorResponse = if (errorBody != null) {
                try {
                    moshi.adapter(ErrorRegisterResponse::class.java).lenient().fromJson(errorBody)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            trySend(Result.Error(Exception(errorResponse?.error)))
        }
        awaitClose()
    }

    /**
     * Treats the body of a 201 response as the new credit balance, storing it before emitting it.
     */
    override suspend fun redeemCredits(giftCardRequest: GiftCardRequest): Flow<Result<*>> = channelFlow {

        trySend(Result.Loading)

        val response = creditsRemoteDataSource.redeemCredits(giftCardRequest)

        when {
            (response.isSuccessful && response.code() == 201) -> {

                val body = response.body()
                val productResponse = if (body != null) {
                    try {
                        // javaObjectType selects the boxed Integer adapter, so the result may be
                        // null; for example, a body holding 25 decodes to 25, which is stored and
                        // then emitted.
                        moshi.adapter(Int::class.javaObjectType).lenient().fromJsonValue(body)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }

                authTokenLocalDataSource.setUserCredits(productResponse)

                trySend(Result.Success(productResponse))


            }
            else -> {
                // Uses the same error decoding as the other calls: the message is taken from
                // ErrorRegisterResponse.error, or is null when the body is missing or unparseable.
                val errorBody = response.errorBody()?.string()
                val errorResponse = if (errorBody != null) {
                    try {
                        moshi.adapter(ErrorRegisterResponse::class.java).lenient().fromJson(errorBody)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                trySend(Result.Error(Exception(errorResponse?.error)))
            }
        }
        awaitClose()
    }
}
