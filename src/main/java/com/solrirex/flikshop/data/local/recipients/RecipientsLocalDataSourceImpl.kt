/*
 * Delegates each recipient operation unchanged to the matching RecipientsDao method. The Flow, its
 * emissions and any conflict handling on insert all come from the DAO.
 */
package com.solrirex.flikshop.data.local.recipients

import com.solrirex.flikshop.data.db.RecipientsDao
import com.solrirex.flikshop.data.model.guestUser.Recipient
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RecipientsLocalDataSourceImpl @Inject constructor(
    private val recipientsDao: RecipientsDao
) : RecipientsLocalDataSource {

    override fun getRecipients(): Flow<List<Recipient>> {
       return recipientsDao.getRecipients()
    }

    override suspend fun insert(recipients: List<Recipient>) {
        recipientsDao.insert(recipients)
    }

    /**
     * Ordering of the delete and the insert is decided inside the DAO.
     */
    override suspend fun deleteAndInsert(recipients: List<Recipient>) {
        recipientsDao.deleteAndInsert(recipients)
    }
}
