/*
 * Forwards only the phone number preference key to the wrapped collector and drops every other
 * string.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class PhoneNumberFilterCollector(private val collector: FlowCollector<String>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == "pref_user_phone_number") {
            collector.emit(value)
        }
    }
}
