/*
 * Material alert dialogs for a draft-saved notice and a delete-draft confirmation, reporting the
 * user's choice through callbacks.
 */
package com.solrirex.flikshop.utils

import android.content.Context
import com.solrirex.flikshop.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogUtils(private val context: Context) {

    /**
     * The defaults make it a draft-saved confirmation. The callback runs before the dialog is
     * dismissed.
     */
    fun showCustomDialog(
        onClick: () -> Unit,
        title: String = context.getString(R.string.draft_saved),
        message: String = context.getString(R.string.draft_saved_successfully),
        button: String = "OK"
    ) {
        MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message)
            .setPositiveButton(button) { dialog, _ ->
                onClick()
                dialog.dismiss()
            }.show()
    }

    fun showDeleteDialog(
        onClick: () -> Unit,
        onCancelClick: () -> Unit,
    ) {
        // Each button runs its own callback and then dismisses the dialog. Closing the dialog with
        // back or an outside tap runs neither callback.
        MaterialAlertDialogBuilder(context).setMessage("Are you sure you want to delete this Draft")
            .setPositiveButton("Delete") {
                    dialog, _ ->
                onClick()
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") {
                    dialog,_->
                onCancelClick()
                dialog.dismiss()
            }.show()

    }
}
