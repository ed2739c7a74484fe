/*
 * Forwards only values equal to the guest first-name key to the wrapped collector; null and any
 * other string are dropped.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

internal class GuestUserFirstNameFilterCollector constructor(
    private val collector: FlowCollector<String?>
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if(value == "guest_pref_user_first_name") collector.emit(
            value
        )
    }
}
