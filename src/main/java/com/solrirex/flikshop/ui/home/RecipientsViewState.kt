/*
 * Holds the recipients screen state: a loading flag, an optional `Result.Error`, and a recipient
 * list that is empty by default.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.result.Result

data class RecipientsViewState(
    var isLoading: Boolean,
    val error: Result.Error? = null,
    val recipients: List<Recipient> = emptyList()
)
