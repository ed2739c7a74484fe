/*
 * Passes a key downstream only when it equals the user-suggested-messages key; every other key is
 * dropped silently.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class UserSuggestedMessagesFilterCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == "pref_user_suggested_messages") {
            collector.emit(value)
        }
    }
}
