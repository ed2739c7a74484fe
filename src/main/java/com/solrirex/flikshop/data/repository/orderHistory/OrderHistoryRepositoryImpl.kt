/*
 * Builds a paged order history stream. The UI reads it from the local database, and the remote
 * mediator fills that database from the network when more pages are needed.
 */
package com.solrirex.flikshop.data.repository.orderHistory

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.solrirex.flikshop.data.db.FlikshopDatabase
import com.solrirex.flikshop.data.model.orderHistory.OrderHistoryResponseItem
import com.solrirex.flikshop.data.remote.orderHistory.OrderHistoryRemoteMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OrderHistoryRepositoryImpl @Inject constructor(
    private val orderHistoryRemoteMediator: OrderHistoryRemoteMediator,
    private val flikshopDatabase: FlikshopDatabase
) : OrderHistoryRepository {

    @OptIn(ExperimentalPagingApi::class)
    override fun fetchOrderHistory(): Flow<PagingData<OrderHistoryResponseItem>> {
        // Pages hold 20 items with no placeholders. The factory lambda runs again each time the
        // current paging source is invalidated, so the DAO has to return a new source on every
        // call.
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            remoteMediator = orderHistoryRemoteMediator,
            pagingSourceFactory = { flikshopDatabase.orderHistoryDao().getOrderHistory() }
        ).flow
    }
}
