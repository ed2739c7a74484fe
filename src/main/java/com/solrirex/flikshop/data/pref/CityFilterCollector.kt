/*
 * Forwards an upstream string downstream only when it equals the city preference key.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

internal class CityFilterCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Null and every other key are dropped.
        if (value == "pref_city") {
            downstream.emit(value)
        }
    }
}
