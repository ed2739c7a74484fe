package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * firstNameFilter flow.
 */
class FirstNameFilterFlow(
    /**
     * Source pref key flow.
     */
    private val source: Flow<String>
) : Flow<String> {
    /**
     * Filter source values to only the Pref firstName change notification.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call wraps its own collector, so the filter runs in the collector's
        // coroutine without buffering.
        source.collect(FirstNameFilterCollector(collector))
    }

}
