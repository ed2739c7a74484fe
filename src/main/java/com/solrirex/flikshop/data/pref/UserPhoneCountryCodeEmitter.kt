/*
 * Emits the country code preference key into the receiving collector.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.emitUserPhoneCountryCode() {
    this.emit("pref_user_country_code")
}
