/*
 * Declares a paged stream of order history items.
 */
package com.solrirex.flikshop.data.repository.orderHistory

import androidx.paging.PagingData
import com.solrirex.flikshop.data.model.orderHistory.OrderHistoryResponseItem
import kotlinx.coroutines.flow.Flow

interface OrderHistoryRepository {

    /**
     * This is not a suspend function; collecting the returned Flow drives the loading.
     */
    fun fetchOrderHistory():Flow<PagingData<OrderHistoryResponseItem>>
}
