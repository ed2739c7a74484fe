/*
 * Holds a mutable loading flag, an optional error and an optional read-only list of recipients.
 */
package com.solrirex.flikshop.ui.guest

import com.solrirex.flikshop.data.model.guestUser.Recipient

data class ContactViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val user: List<Recipient>? = null
)
