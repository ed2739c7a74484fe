package com.solrirex.flikshop.widget

import android.content.DialogInterface

/**
 * Receives the button taps of a dialog shown by Dialogs.showMessage.
 */
interface AlertDialogInterface {
    fun positiveButtonClick(dialogInterface: DialogInterface)
    fun negativeButtonClick(dialogInterface: DialogInterface)
}
