package com.solrirex.flikshop.data.local.home

import com.solrirex.flikshop.data.model.orderHistory.OrderPostCard
import kotlinx.coroutines.flow.Flow

interface HomeLocalDataSource {
    fun getLatestPostCard(): Flow<OrderPostCard>

    suspend fun deleteAndInsertLastPostCard(orderPostCard: OrderPostCard)

    /**
     * Both the Flow and its value are nullable, so callers must handle a null set as well as an
     * empty one.
     */
    fun getUserSuggestedImages(): Flow<Set<String>?>

    // Current stored value, read once instead of observed
    fun getUserSuggestedImages_(): Set<String>?

    fun setUserSuggestedImages(userSuggestedImages: Set<String>?)

    fun getUserSuggestedMessages(): Flow<Set<String>?>

    // Current stored value, read once instead of observed
    fun getUserSuggestedMessages_(): Set<String>?

    fun setUserSuggestedMessages(userSuggestedMessages: Set<String>?)
}
