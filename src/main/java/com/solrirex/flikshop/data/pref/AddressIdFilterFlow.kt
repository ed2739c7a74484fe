/*
 * Wraps an upstream flow so each collection passes its values through AddressIdFilterCollector,
 * keeping only the address-id key.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddressIdFilterFlow(
    private val upstream: Flow<String?>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(AddressIdFilterCollector(collector))
    }
}
