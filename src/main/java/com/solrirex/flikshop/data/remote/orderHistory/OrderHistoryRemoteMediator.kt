/*
 * Fetches order history one page at a time from the network, adds delivery dates from a second
 * request, and stores the orders with per-item page keys in the Room database so a paging source
 * reading that database can show them. load picks a page number from the load type using keys
 * found by the three lookup helpers, requests that page, then writes keys and orders in one
 * transaction. A refresh clears both tables before inserting. IO and HTTP failures become
 * MediatorResult.Error.
 */
package com.solrirex.flikshop.data.remote.orderHistory

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.db.FlikshopDatabase
import com.solrirex.flikshop.data.model.orderHistory.OrderHistoryResponseItem
import com.solrirex.flikshop.data.model.orderHistory.RemoteKeys
import com.squareup.moshi.Moshi

import java.io.IOException
import java.io.InvalidObjectException

import javax.inject.Inject

import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class OrderHistoryRemoteMediator @Inject constructor(
    val moshi: Moshi,
    private val flikshopAPI: FlikshopAPI,
    internal val flikshopDatabase: FlikshopDatabase
) : RemoteMediator<Int, OrderHistoryResponseItem>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, OrderHistoryResponseItem>
    ): MediatorResult {
        return try {
            val currentPage: Int

            when (loadType) {
                LoadType.REFRESH -> {
                    val remoteKeys = getClosestRemoteKey(state)
                    // Refresh resumes at the page holding the item nearest the anchor: a stored
                    // nextKey of 3 gives page 2. With no anchor or no key it starts from page 1.
                    currentPage = remoteKeys?.nextKey?.minus(1) ?: STARTING_PAGE_INDEX
                }

                LoadType.PREPEND -> {
                    // Prepend uses the key stored for the first loaded item; a null prevKey means
                    // page 1 is already loaded, so paging stops.
                    val remoteKeys = getFirstRemoteKey(state)
                        ?: throw InvalidObjectException("Invalid state, key should not be null")
                    //end of list condition reached
                    val prevKey = remoteKeys.prevKey ?: return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                    currentPage = prevKey
                }
                LoadType.APPEND -> {
                    // InvalidObjectException is an IOException, so a missing key here is caught
                    // below and returned as an Error result.
                    val remoteKeys = getLastRemoteKey(state) ?: throw InvalidObjectException(
                        "Remote key should not be null for $loadType")
                    currentPage = remoteKeys.nextKey ?: throw InvalidObjectException(
                        "Remote key should not be null for $loadType")
                }
            }

            // Pages are 1-based and become a zero-based offset: page 3 with pageSize 20 asks for
            // offset 40, count 20.
            val networkResponse = flikshopAPI.orderHistory("https://order-api.app.example/postcard/" + (currentPage-1)*state.config.pageSize+"/"+ state.config.pageSize +"/Descending/")
            // A null response skips this check and leaves everything below null, so nothing is
            // written and the result is a Success that does not end paging.
            if (networkResponse != null && !networkResponse.isSuccessful) {
                throw HttpException(networkResponse)
            }
            val orderHistoryResponse = networkResponse?.body()

            // All fetched order ids go out in one delivery-date request; dates are matched back by
            // id, and orders without a match keep their arrivalDate.
            val deliveryDatesResponse = orderHistoryResponse?.map { it.id }?.toIntArray()
                    ?.let { flikshopAPI.uSPSDeliveryDates("https://usps-api.app.example/shipping/", it) }

            orderHistoryResponse?.forEach {orderHistoryPartial->
                deliveryDatesResponse?.body()?.forEach { deliveryQuery->
                    if (deliveryQuery.postCardId==orderHistoryPartial.id){
                        orderHistoryPartial.arrivalDate = deliveryQuery.date
                    }
                }
            }

            // An empty page ends paging; a null body yields null, which counts as not ended.
            val endOfPaginationReached = orderHistoryResponse?.isEmpty()

            flikshopDatabase.withTransaction {

                // Clearing happens inside the same transaction as the insert, so the clear and the
                // new page commit together.
                if(loadType == LoadType.REFRESH){
                    flikshopDatabase.orderHistoryKeysDao().deleteOrderHistoryKeys()
                    flikshopDatabase.orderHistoryDao().deleteOrderHistory()
                }

                // Every item of a page shares one key pair: page n gets prevKey n-1, or null for
                // page 1, and nextKey n+1 unless the page was empty.
                val prevKey = if(currentPage==1) null else currentPage-1
                val nextKey = if(endOfPaginationReached==true) null else currentPage+1

                val keys = orderHistoryResponse?.map { OrderHistoryItem ->
                    RemoteKeys(id = OrderHistoryItem.id, prevKey, nextKey)
                }

                if (keys != null) {
                    flikshopDatabase.orderHistoryKeysDao().insert(keys)
                }
                if (orderHistoryResponse != null) {
                    flikshopDatabase.orderHistoryDao().insertOrderHistory(orderHistoryResponse)
                }
            }

            MediatorResult.Success(
                endOfPaginationReached = endOfPaginationReached == true
            )
        }catch (exception: IOException){
            MediatorResult.Error(exception)

        }catch (exception: HttpException){
            MediatorResult.Error(exception)
        }
    }

    /**
     * Finds the stored keys of the last item on the last non-empty loaded page, or null when
     * nothing is loaded.
     */
    private suspend fun getLastRemoteKey(state: PagingState<Int, OrderHistoryResponseItem>): RemoteKeys? {
        return state.pages
                .lastOrNull { it.data.isNotEmpty() }
                ?.data?.lastOrNull()
                ?.let { item ->
                    flikshopDatabase.orderHistoryKeysDao().remoteKeysId(item.id)
                }
    }

    /**
     * Finds the stored keys of the first item on the first non-empty loaded page, or null when
     * nothing is loaded.
     */
    private suspend fun getFirstRemoteKey(state: PagingState<Int, OrderHistoryResponseItem>): RemoteKeys? {
        return state.pages
                .firstOrNull { it.data.isNotEmpty() }
                ?.data?.firstOrNull()
                ?.let { orderHistoryItem ->
                    flikshopDatabase.orderHistoryKeysDao().remoteKeysId(orderHistoryItem.id)
                }
    }

    /**
     * Maps the anchor position to its closest loaded item and returns that item's keys, or null
     * without an anchor.
     */
    private suspend fun getClosestRemoteKey(state: PagingState<Int, OrderHistoryResponseItem>): RemoteKeys? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { id ->
                flikshopDatabase.orderHistoryKeysDao().remoteKeysId(id)
            }
        }
    }

    companion object{
        private const val STARTING_PAGE_INDEX = 1
    }
}
