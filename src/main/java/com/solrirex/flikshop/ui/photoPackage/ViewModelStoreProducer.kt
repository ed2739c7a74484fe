/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on the first call.
 */
package com.solrirex.flikshop.ui.photoPackage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
