/*
 * Converts between adapter positions and selection keys, which are recipient ids as strings,
 * through RecipientsAdapter's filtered list. SCOPE_CACHED means the tracker asks this only for
 * recently bound items.
 */
package com.solrirex.flikshop.ui.postCard.recyclerView

import androidx.recyclerview.selection.ItemKeyProvider

class RecipientsItemKeyProvider(
    private val recipientsAdapter: RecipientsAdapter
) : ItemKeyProvider<String>(ItemKeyProvider.SCOPE_CACHED) {

    override fun getKey(position: Int): String {
        return recipientsAdapter.getItem(position).id.toString()
    }

    override fun getPosition(key: String): Int {
        return recipientsAdapter.getPosition(key)
    }
}
