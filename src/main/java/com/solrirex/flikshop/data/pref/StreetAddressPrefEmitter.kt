package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] extensions used internally to emit changes associated with the matching preference
 * data key.
 *
 */
internal suspend fun FlowCollector<String>.emitStreetAddressPref() =
    emit("pref_street_address")
