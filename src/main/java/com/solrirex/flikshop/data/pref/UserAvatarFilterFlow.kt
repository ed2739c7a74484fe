package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] implementation used to filter data changes in the preference store by key. This Flow
 * is bound with [UserAvatarFilterCollector].
 */
class UserAvatarFilterFlow(
    private val flow: Flow<String>
) : Flow<String> {

    /**
     * Only the avatar key passes; every other upstream key is dropped here.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(UserAvatarFilterCollector(collector))
    }
}
