/*
 * Stores each emitted address on the order-details fragment and shows it as the sender-address
 * text.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.address.Address

import kotlinx.coroutines.flow.FlowCollector

class AddressCollector(
    private val fragment: FlikbookOrderDetailsFragment
) : FlowCollector<Address?> {

    override suspend fun emit(value: Address?) {
        fragment.address = value

        // A null value still writes three line breaks and a space, so the label shows blank lines.
        fragment.binding.senderAddress.text = buildString {
            append(value?.addressName.orEmpty())
            append("\n")
            append(value?.streetAddress.orEmpty())
            append("\n")
            append("${value?.city.orEmpty()} ${value?.state.orEmpty()}")
            append("\n")
            append(value?.zipCode.orEmpty())
        }
    }
}
