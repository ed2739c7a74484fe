/*
 * Forwards only the suggested images preference key to the wrapped collector and drops every other
 * string.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class SuggestedImagesFilterCollector(private val collector: FlowCollector<String>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == "pref_user_suggested_images") {
            collector.emit(value)
        }
    }
}
