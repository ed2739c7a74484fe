package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit the first-name preference key.
 */
internal suspend fun emitFirstNameKey(collector: FlowCollector<String>) {
    // This key must match the one FirstNameFilterCollector compares against, or nothing gets
    // through.
    collector.emit("pref_user_first_name")
}
