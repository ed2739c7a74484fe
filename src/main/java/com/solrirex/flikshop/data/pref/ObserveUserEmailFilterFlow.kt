/*
 * Each collect runs the source anew through an ObserveUserEmailFilterCollector, so downstream
 * receives only the e-mail key emissions.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveUserEmailFilterFlow(
    private val source: Flow<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ObserveUserEmailFilterCollector(collector))
    }
}
