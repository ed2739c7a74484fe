/*
 * Emits the user-name preference key once to each collector, then completes.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserNameFlow : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        collector.emit("pref_user_name")
    }
}
