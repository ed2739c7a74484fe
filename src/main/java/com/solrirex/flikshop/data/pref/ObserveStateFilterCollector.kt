/*
 * Passes on only the value "pref_state" from upstream and drops every other key without emitting
 * anything.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class ObserveStateFilterCollector(val collector: FlowCollector<String>): FlowCollector<String> {
    override suspend fun emit(value: String) {
        if(value == "pref_state"){
            collector.emit(value)
        }
    }
}
