/*
 * Lets through only upstream values equal to "pref_street_address". Any other key is dropped and
 * nothing is emitted for it.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class ObserveStreetAddressFilterCollector(val collector: FlowCollector<String>): FlowCollector<String> {
    override suspend fun emit(value: String) {
        if(value == "pref_street_address")
            collector.emit(value)
    }
}
