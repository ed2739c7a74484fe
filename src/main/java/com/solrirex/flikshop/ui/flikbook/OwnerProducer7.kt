/*
 * Wraps an owner-producing function, delegating each call to it and returning its result.
 */
package com.solrirex.flikshop.ui.flikbook

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer7(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
