/*
 * Supplies the wrapped fragment unchanged, as a function that returns it.
 */
package com.solrirex.flikshop.ui.flikbook

import androidx.fragment.app.Fragment

class FragmentProducer6(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
