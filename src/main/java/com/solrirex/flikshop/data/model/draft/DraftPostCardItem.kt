package com.solrirex.flikshop.data.model.draft

import com.solrirex.flikshop.data.model.orderHistory.Contact

/**
 * A postcard saved as a draft, as the drafts list returns it.
 */
data class DraftPostCardItem(
    val id: Int,
    val avatar: String?,
    val image: String?,
    val message: String?,
    val backgroundColor: String?,
    val backgroundImage: String?,
    val created: String?,
    val contacts: List<Contact>?
)
