/*
 * Turns a failed response into a single Result.Error by parsing its error body as
 * ErrorRegisterResponse. The message of the emitted exception is that object's error field.
 */
package com.solrirex.flikshop.data.repository.home

import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.orderHistory.OrderPostCard
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

private suspend inline fun FlowCollector<Result<OrderPostCard>>.notifyLatestOrderError(response: Response<*>, repository: HomeRepositoryImpl) {
        val errorAdapter = repository.moshi.adapter(ErrorRegisterResponse::class.java).lenient()

        // If the error body is missing or cannot be mapped, the exception carries a null message.
        val error = response.errorBody()
            ?.string()
            ?.let {
                try {
                    errorAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }

        emit(Result.Error(Exception(error?.error)))
}
