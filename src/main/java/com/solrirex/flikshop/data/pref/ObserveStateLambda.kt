package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Seed source whose single key matches the check in ObserveStateFilterCollector exactly.
 */
class ObserveStateLambda {
    // Emits the state preference key once
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit("pref_state")
    }
}
