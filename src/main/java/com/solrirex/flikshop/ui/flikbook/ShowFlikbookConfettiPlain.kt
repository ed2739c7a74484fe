/*
 * Hides the circular progress dialog, then moves the host activity to a ConfettiFragment with the
 * created-title text and image, with no fromWhere argument.
 */
package com.solrirex.flikshop.ui.flikbook

import android.os.Bundle

import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.anonymousPostCard.ConfettiFragment
import com.solrirex.flikshop.utils.CircularProgressDialog
import com.solrirex.flikshop.utils.navigateToFragment

class ShowFlikbookConfettiPlain(
    private val fragment: FlikbookOrderDetailsFragment
) : () -> Unit {

    override fun invoke() {
        CircularProgressDialog.hide()
        // The arguments are set on the new instance before navigation, so ConfettiFragment can
        // read them once it is created.
        val bundle = Bundle().apply {
            putString("name", fragment.getString(R.string.flikbook_created))
            putInt("image", R.drawable.flikbook_created)
        }
        navigateToFragment(
            ConfettiFragment().apply { arguments = bundle },
            fragment.requireActivity()
        )
    }
}
