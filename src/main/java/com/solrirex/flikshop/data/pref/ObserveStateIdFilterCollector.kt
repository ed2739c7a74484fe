/*
 * Forwards an upstream value only when it equals "pref_state_id". Every other string is dropped
 * and nothing is emitted.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class ObserveStateIdFilterCollector(private val collector: FlowCollector<String>): FlowCollector<String> {
    override suspend fun emit(value: String) {
        if(value == "pref_state_id"){
            collector.emit(value)
        }
    }
}
