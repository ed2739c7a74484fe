/*
 * Puts two stores behind one interface: the latest post card goes through LatestPostCardDao, while
 * suggested images and messages are string sets in PreferenceStorage. Each set is exposed twice,
 * as an observed Flow and as a one-off read of the current property value. It is written by
 * assigning the property.
 */
package com.solrirex.flikshop.data.local.home

import com.solrirex.flikshop.data.db.LatestPostCardDao
import com.solrirex.flikshop.data.model.orderHistory.OrderPostCard
import com.solrirex.flikshop.data.pref.PreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeLocalDataSourceImpl @Inject constructor(
    private val latestPostCardDao: LatestPostCardDao,
    private val preferenceStorage: PreferenceStorage
) : HomeLocalDataSource {

    override fun getLatestPostCard(): Flow<OrderPostCard> {
        return latestPostCardDao.getLatestPostCard()
    }

    /**
     * The whole delete-and-insert is carried out by the DAO method; nothing here adds steps around
     * it.
     */
    override suspend fun deleteAndInsertLastPostCard(orderPostCard: OrderPostCard) {
        latestPostCardDao.deleteAndInsertLastPostCard(orderPostCard)
    }

    override fun getUserSuggestedImages(): Flow<Set<String>?> {
        return preferenceStorage.observeUserSuggestedImages()
    }

    override fun getUserSuggestedImages_(): Set<String>? {
        return preferenceStorage.userSuggestedImages
    }

    override fun setUserSuggestedImages(userSuggestedImages: Set<String>?) {
        preferenceStorage.userSuggestedImages = userSuggestedImages
    }

    override fun getUserSuggestedMessages(): Flow<Set<String>?> {
        return preferenceStorage.observeUserSuggestedMessages()
    }

    override fun getUserSuggestedMessages_(): Set<String>? {
        return preferenceStorage.userSuggestedMessages
    }

    override fun setUserSuggestedMessages(userSuggestedMessages: Set<String>?) {
        preferenceStorage.userSuggestedMessages = userSuggestedMessages
    }
}
