package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit the user-id preference key.
 */
internal suspend fun emitUserIdKey(collector: FlowCollector<String>) {
    // This key must match the one UserIdFilterCollector compares against, or nothing gets through.
    collector.emit("pref_user_id")
}
