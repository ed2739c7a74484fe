/*
 * Holds a mutable loading flag, an optional error and a java.util.ArrayList of contacts, all but
 * the flag null by default.
 */
package com.solrirex.flikshop.ui.guest

import com.solrirex.flikshop.data.model.moe.ContactListModelItem

import java.util.ArrayList

data class ContactListViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val user: ArrayList<ContactListModelItem>? = null
)
