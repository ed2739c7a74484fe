/*
 * Emits the phone number preference key, which PhoneNumberFilterCollector lets through.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.emitUserPhoneNumber() {
    this.emit("pref_user_phone_number")
}
