/*
 * Emits the "pref_state_id" key exactly once to the given collector on each invocation.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class ObserveStateIdLambda {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit("pref_state_id")
    }
}
