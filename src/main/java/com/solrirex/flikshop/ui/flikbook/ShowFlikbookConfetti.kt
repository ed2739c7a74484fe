/*
 * Hides the circular progress dialog and moves the host activity to a ConfettiFragment whose
 * arguments carry the created-title string and image resource.
 */
package com.solrirex.flikshop.ui.flikbook

import android.os.Bundle

import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.anonymousPostCard.ConfettiFragment
import com.solrirex.flikshop.utils.CircularProgressDialog
import com.solrirex.flikshop.utils.navigateToFragment

class ShowFlikbookConfetti(
    private val fragment: FlikbookOrderDetailsFragment
) : () -> Unit {

    override fun invoke() {
        CircularProgressDialog.hide()
        val bundle = Bundle().apply {
            putString("name", fragment.getString(R.string.flikbook_created))
            putInt("image", R.drawable.flikbook_created)
            // This key is the only argument that the plain variant leaves out.
            putString("fromWhere", "Flikbook")
        }
        navigateToFragment(
            ConfettiFragment().apply { arguments = bundle },
            fragment.requireActivity()
        )
    }
}
