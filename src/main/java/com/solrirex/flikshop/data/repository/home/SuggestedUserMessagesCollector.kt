/*
 * Forwards each collected set of strings to the producer's channel wrapped in Result.Success.
 * Because trySend does not suspend, any value the channel refuses is lost.
 */
package com.solrirex.flikshop.data.repository.home

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestedUserMessagesCollector(scope: ProducerScope<in Result<*>>) : FlowCollector<Set<String>> {
    private val producerScope: ProducerScope<Result<*>> = scope as ProducerScope<Result<*>>

    override suspend fun emit(value: Set<String>) {
        producerScope.channel.trySend(Result.Success(value))
    }
}
