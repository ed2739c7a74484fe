/*
 * Each collect runs the source anew through an ObserveUserCreditsFilterCollector, so downstream
 * receives only the credits key emissions.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveUserCreditsFilterFlow(
    private val source: Flow<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ObserveUserCreditsFilterCollector(collector))
    }
}
