/*
 * Emits Loading, then reads the latest order from the response body with a lenient Moshi adapter.
 * If an order was read, it fetches that order's delivery date from the remote data source, and
 * then it emits one Success.
 */
package com.solrirex.flikshop.data.repository.home

import com.solrirex.flikshop.data.model.orderHistory.DeliveryDatesItem
import com.solrirex.flikshop.data.model.orderHistory.OrderPostCard
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

private suspend inline fun FlowCollector<Result<OrderPostCard?>>.notifyLatestOrder(response: Response<*>, repository: HomeRepositoryImpl) {
        emit(Result.Loading)
        val adapter = repository.moshi.adapter(OrderPostCard::class.java).lenient()

        // A null body, or a body that fails with JsonDataException, leaves entity null; the date
        // fetch is then skipped and Success(null) is emitted.
        val entity = response.body()?.let {
            try {
                adapter.fromJsonValue(it)
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            }
        }

        // If the date request returns no body, arrivalDate is set to null.
        val dates: DeliveryDatesItem? = entity?.let {
            repository.homeRemoteDataSource.latestOrderDeliveryDate(it.id).body()
        }

        // The order is emitted with the delivery date fetched for it
        emit(Result.Success(entity?.copy(arrivalDate = dates?.date)))
}
