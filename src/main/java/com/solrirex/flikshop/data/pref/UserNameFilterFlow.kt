/*
 * Collecting this flow collects the upstream through UserNameFilterCollector, so only user-name
 * key emissions reach downstream.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserNameFilterFlow(private val upstream: Flow<String>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserNameFilterCollector(collector))
    }
}
