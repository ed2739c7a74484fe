/*
 * Passes downstream only values equal to the credits preference key; any other key, such as
 * pref_user_email, is dropped without emitting.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class ObserveUserCreditsFilterCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == "pref_user_credits") {
            collector.emit(value)
        }
    }
}
