/*
 * Collects the recipients state into a RecipientsCollector, which filters each emission by the
 * request's contact IDs and writes into the given binding.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.flikbook.FlikbookRequest
import com.solrirex.flikshop.databinding.FragmentFlikbookOrderDetailsBinding

suspend fun FlikbookOrderDetailsFragment.collectRecipients(
    binding: FragmentFlikbookOrderDetailsBinding,
    request: FlikbookRequest
) {
    homeViewModel.recipientsState.collect(
        RecipientsCollector(this, binding, request)
    )
}
