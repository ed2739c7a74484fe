/*
 * Forwards an upstream string downstream only when it equals the address-id preference key.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

internal class AddressIdFilterCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Null and every other key are dropped.
        if (value == "pref_address_id") {
            downstream.emit(value)
        }
    }
}
