/*
 * A flow collector that wraps each OrderPostCard it receives in Result.Success and forwards it
 * into the channel of the given producer scope.
 */
package com.solrirex.flikshop.data.repository.home

import com.solrirex.flikshop.data.model.orderHistory.OrderPostCard
import com.solrirex.flikshop.result.Result

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class HomeRepositoryImplLatestOrder2_2<T>(private val channelFlow: ProducerScope<Result<*>>) : FlowCollector<OrderPostCard> {

        override suspend fun emit(value: OrderPostCard) {
            // trySend does not suspend, so emit returns at once, whether or not the channel
            // accepted the value.
            channelFlow.channel.trySend(Result.Success(value))
        }
}
