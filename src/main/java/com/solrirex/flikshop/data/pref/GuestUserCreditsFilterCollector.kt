/*
 * Forwards only values equal to the guest credits key to the wrapped collector; null and every
 * other string are silently dropped.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

internal class GuestUserCreditsFilterCollector constructor(
    private val collector: FlowCollector<String?>
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if(value == "guest_pref_user_credits") collector.emit(
            value
        )
    }
}
