/*
 * Collects the address state into an AddressCollector bound to this fragment.
 */
package com.solrirex.flikshop.ui.flikbook

suspend fun FlikbookOrderDetailsFragment.collectAddress() {
    homeViewModel.addressState.collect(AddressCollector(this))
}
