/*
 * Creates a payment method through the remote data source and streams the outcome. It sends
 * Loading, then either Success with the decoded MethodX or Error whose message is the error field
 * of the parsed error body. As in neighbor registration, the flow stays open until the collector
 * cancels.
 */
package com.solrirex.flikshop.data.repository.paymentMethod

import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.guestUser.Method
import com.solrirex.flikshop.data.model.guestUser.MethodX
import com.solrirex.flikshop.data.remote.paymentMethod.PaymentMethodRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow

class PaymentMethodRepositoryImpl @Inject constructor(val moshi: Moshi,
                                                      private val paymentMethodRemoteDataSource: PaymentMethodRemoteDataSource) :
    PaymentMethodRepository {

    override suspend fun createPaymentMethod(method: Method) = channelFlow {
        trySend(Result.Loading)
        val response = paymentMethodRemoteDataSource.createPaymentMethod(method)
        // Only 201 is success. Any other code emits an Error.
        if (response.isSuccessful && response.code() == 201) {
            // The lenient adapter converts the already-decoded body value to MethodX. A
            // JsonDataException gives a Success holding null instead of an Error.
            val registerAdapter = moshi.adapter(MethodX::class.java).lenient()
            val resBody = try {
                response.body()?.let { registerAdapter.fromJsonValue(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
            trySend(
                Result.Success(resBody))
        } else {
            val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()

            // The raw error body is read as a string and parsed as ErrorRegisterResponse. If the
            // body is missing or the parse raises a JsonDataException, errorBody is null, and the
            // Error then carries an exception with a null message.
            val errorBody = try {
                response.errorBody()?.string()
                    ?.let { errorAdapter.fromJson(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
            trySend(Result.Error(java.lang.Exception(errorBody?.error)))
        }
        awaitClose {  }
    }
}
