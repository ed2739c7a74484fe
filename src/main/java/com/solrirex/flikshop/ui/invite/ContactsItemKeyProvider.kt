/*
 * Maps positions to String selection keys and back for the selection library, handing both
 * directions to ContactBookAdapter. SCOPE_CACHED asks for keys only of rows the RecyclerView has
 * attached or cached.
 */
package com.solrirex.flikshop.ui.invite

import androidx.recyclerview.selection.ItemKeyProvider

/**
 * Selection keys are contact ids, looked up in the adapter's shown (filtered) list.
 */
class ContactsItemKeyProvider(
    private val contactBookAdapter: ContactBookAdapter
) : ItemKeyProvider<String>(ItemKeyProvider.SCOPE_CACHED) {

    override fun getKey(position: Int): String {
        return contactBookAdapter.getItem(position).id
    }

    override fun getPosition(key: String): Int {
        return contactBookAdapter.getPosition(key)
    }
}
