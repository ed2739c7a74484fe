package com.solrirex.flikshop.widget

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object Dialogs {

    /**
     * Shows message with two buttons; each tap goes to listener, which decides whether to dismiss.
     */
    fun showMessage(
        activity: Activity,
        message: String,
        positiveText: String,
        negativeText: String,
        listener: AlertDialogInterface
    ) {
        MaterialAlertDialogBuilder(activity)
            .setMessage(message)
            .setPositiveButton(positiveText) { dialog, _ -> listener.positiveButtonClick(dialog) }
            .setNegativeButton(negativeText) { dialog, _ -> listener.negativeButtonClick(dialog) }
            .show()
    }
}
