/*
 * Forwards only values equal to the country-code preference key; any other value is silently
 * dropped.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class UserPhoneCountryCodeFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value == "pref_user_country_code") {
            collector.emit(value)
        }
    }
}
