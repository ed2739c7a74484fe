/*
 * Collects the recipients use case flow into a RecipientsCollector, suspending until it completes.
 */
package com.solrirex.flikshop.ui.home

suspend fun HomeViewModel.loadRecipients() {
    getRecipientsUseCase.invoke(Unit).collect(
        RecipientsCollector(viewModel = this)
    )
}
