/*
 * Supplies CreationExtras for a lazily created ViewModel. An explicit producer takes priority.
 * Otherwise it uses the owner's default extras when the owner offers a default factory. If neither
 * applies, it returns CreationExtras.Empty.
 */
package com.solrirex.flikshop.ui.flikbook

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
