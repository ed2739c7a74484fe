/*
 * A cold flow that emits the address-name key once per collection and then completes.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddressNameKeyFlow : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        collector.emit("pref_address_name")
    }
}
