/*
 * Invokes the address use case with Unit and discards its result.
 */
package com.solrirex.flikshop.ui.home

suspend fun HomeViewModel.loadAddress() {
    getAddressUseCase.invoke(Unit)
}
