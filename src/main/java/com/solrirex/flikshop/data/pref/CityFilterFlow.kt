/*
 * Wraps an upstream flow so each collection passes its values through CityFilterCollector, keeping
 * only the city key.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CityFilterFlow(
    private val upstream: Flow<String?>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(CityFilterCollector(collector))
    }
}
