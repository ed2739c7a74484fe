/*
 * Passes downstream only values equal to the e-mail preference key; any other key, such as
 * pref_user_credits, is dropped without emitting.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class ObserveUserEmailFilterCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == "pref_user_email") {
            collector.emit(value)
        }
    }
}
