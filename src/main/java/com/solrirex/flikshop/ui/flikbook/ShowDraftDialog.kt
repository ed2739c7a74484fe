/*
 * Hides the circular progress dialog, then shows the DialogUtils custom dialog and hands it
 * ClearAllStacks as its callback.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.utils.CircularProgressDialog
import com.solrirex.flikshop.utils.DialogUtils

class ShowDraftDialog(
    private val fragment: FlikbookOrderDetailsFragment
) : () -> Unit {

    override fun invoke() {
        CircularProgressDialog.hide()
        DialogUtils(fragment.requireActivity())
            .showCustomDialog(ClearAllStacks(fragment))
    }
}
