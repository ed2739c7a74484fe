/*
 * Function object that always returns the fragment it was built with.
 */
package com.solrirex.flikshop.ui.photoPackage

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
