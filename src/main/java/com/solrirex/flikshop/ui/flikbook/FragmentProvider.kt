/*
 * Supplier that returns the same fragment instance it was built with on every call.
 */
package com.solrirex.flikshop.ui.flikbook

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
