/*
 * Collects the credits use case flow into a CreditsCollector, suspending until it completes.
 */
package com.solrirex.flikshop.ui.home

suspend fun HomeViewModel.loadCredits() {
    availableCreditsUseCase.invoke(Unit).collect(
        CreditsCollector(viewModel = this)
    )
}
