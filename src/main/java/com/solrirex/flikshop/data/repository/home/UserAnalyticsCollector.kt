/*
 * Sends each nullable Int from the flow, including null, to the producer's channel as
 * Result.Success. trySend does not suspend, so a refused value is discarded.
 */
package com.solrirex.flikshop.data.repository.home

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class UserAnalyticsCollector(scope: ProducerScope<in Result<*>>) : FlowCollector<Int?> {
    private val producerScope: ProducerScope<Result<*>> = scope as ProducerScope<Result<*>>

    override suspend fun emit(value: Int?) {
        producerScope.channel.trySend(Result.Success(value))
    }
}
