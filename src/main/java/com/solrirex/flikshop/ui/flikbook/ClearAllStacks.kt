/*
 * Callback that clears every back stack of the activity hosting the order-details fragment.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.utils.clearAllStacks

class ClearAllStacks(
    private val fragment: FlikbookOrderDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().clearAllStacks()
    }
}
