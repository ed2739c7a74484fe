/*
 * Presents a Flow<Result<*>> as a Flow<Result<Any>>: each collect call collects the wrapped flow
 * once and routes its items through the matching result collector.
 */
package com.solrirex.flikshop.data.useCase.suggestedMedia

import com.solrirex.flikshop.result.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TeamEventSuggestedMediaResultFlow(private val flow: Flow<Result<*>>) : Flow<Result<Any>> {

    override suspend fun collect(collector: FlowCollector<Result<Any>>) {
        flow.collect(TeamEventSuggestedMediaResultCollector(collector))
    }
}
