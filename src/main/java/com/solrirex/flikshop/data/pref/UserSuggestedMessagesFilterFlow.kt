package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Restricts an upstream key flow to the user-suggested-messages key by collecting it through a
 * UserSuggestedMessagesFilterCollector.
 */
class UserSuggestedMessagesFilterFlow(
    private val flow: Flow<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(UserSuggestedMessagesFilterCollector(collector))
    }
}
