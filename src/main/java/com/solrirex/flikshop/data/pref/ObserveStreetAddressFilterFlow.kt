/*
 * Restricts an upstream key flow to "pref_street_address" values by routing each collection
 * through a new ObserveStreetAddressFilterCollector.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveStreetAddressFilterFlow(private val upstream: Flow<String>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ObserveStreetAddressFilterCollector(collector))
    }
}
