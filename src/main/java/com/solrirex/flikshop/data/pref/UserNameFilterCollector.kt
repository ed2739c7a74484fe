/*
 * Forwards only values equal to the user-name preference key; every other value is dropped.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

class UserNameFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value == "pref_user_name") {
            collector.emit(value)
        }
    }
}
