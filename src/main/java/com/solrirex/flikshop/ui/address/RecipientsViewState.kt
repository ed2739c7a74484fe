/*
 * Holds the state of the recipient list screen: a mutable loading flag, an optional error and an
 * optional list of loaded recipients.
 */
package com.solrirex.flikshop.ui.address

import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.result.Result

data class RecipientsViewState(
    var isLoading: Boolean,
    val error: Result.Error? = null,
    val recipients: List<Recipient>? = null
)
