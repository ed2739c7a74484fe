/*
 * Forwards each Loading, Success or Error value unchanged to the wrapped collector, so a collector
 * typed for Result<Any> can consume a stream typed T.
 */
package com.solrirex.flikshop.data.useCase.suggestedMedia

import com.solrirex.flikshop.result.Result

import kotlinx.coroutines.flow.FlowCollector

internal class TeamEventSuggestedMediaResultCollector<T>(private val collector: FlowCollector<Result<Any>>) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Erasure leaves the type argument unchecked, so only the Result class is tested and a
        // value that is not a Result throws ClassCastException here.
        when (val result = (value as Result<Any>)){
            is Result.Loading -> {
                collector.emit(result)
            }
            is Result.Success -> {
               collector.emit(result)
            }
            is Result.Error -> {
                collector.emit(result)
            }
        }
    }
}
