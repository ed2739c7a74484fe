/*
 * Turns each recipients view state into the address list on the order-details screen, keeping only
 * the contacts chosen in the request and storing them on the fragment.
 */
package com.solrirex.flikshop.ui.flikbook

import android.text.method.ScrollingMovementMethod

import com.solrirex.flikshop.data.model.flikbook.FlikbookRequest
import com.solrirex.flikshop.databinding.FragmentFlikbookOrderDetailsBinding
import com.solrirex.flikshop.ui.home.RecipientsViewState
import com.solrirex.flikshop.utils.TextUtils

import kotlinx.coroutines.flow.FlowCollector

class RecipientsCollector(
    private val fragment: FlikbookOrderDetailsFragment,
    private val binding: FragmentFlikbookOrderDetailsBinding,
    private val request: FlikbookRequest
) : FlowCollector<RecipientsViewState> {

    override suspend fun emit(value: RecipientsViewState) {

        // Keep only the recipients selected for this request
        val filtered = value.recipients.filter {
            // A null contactIds makes this false, so every recipient is dropped; with IDs [3, 7],
            // only recipients 3 and 7 are kept.
            request.contactIds?.contains(it.id) == true
        }

        fragment.recipientList = filtered

        // An empty result still replaces recipientList but leaves the earlier address text in
        // place.
        if (filtered.isNotEmpty()) {
            val recipientsString =
                filtered.joinToString("\n") { TextUtils.getRecipientAddress(it) }

            binding.recipientsAddress.apply {
                text = recipientsString
                movementMethod = ScrollingMovementMethod()
            }
        }
    }
}
