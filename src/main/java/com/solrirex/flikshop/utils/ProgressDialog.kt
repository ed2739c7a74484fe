/*
 * A full-screen, transparent loading dialog that the user cannot dismiss, driven through companion
 * functions rather than created directly. Both show overloads first dismiss the previous dialog,
 * then build a new one on the given context and display it. hide dismisses it and isAlreadyShowing
 * reports its state; each catches the exception thrown when no dialog has been created yet. Layout
 * and window setup happen in onCreate, which Dialog runs on the first show.
 */
package com.solrirex.flikshop.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.solrirex.flikshop.R

class ProgressDialog(context: Context) : Dialog(context) {
    companion object {

        /**
         * Holds one shared instance. Each show dismisses and replaces it, so at most one dialog
         * is shown and hide dismisses it.
         */
        private lateinit var progressDialog: ProgressDialog
        fun show(context: Context) {
            // Dismisses the old dialog before the reference is replaced; otherwise it would stay
            // on screen with nothing left that can hide it.
            if (::progressDialog.isInitialized) hide()
            progressDialog = ProgressDialog(context)
            progressDialog.apply {
                // Back presses and outside touches do nothing, so only hide closes the dialog.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                try {
                    if (!isShowing) {
                        try {
                            // Showing can throw, for example a WindowManager.BadTokenException
                            // when the activity's window is gone. The exception is logged so the
                            // caller carries on.
                            show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        /**
         * Behaves like the Context overload but returns the new dialog to the caller.
         */
        fun show(context: Activity): ProgressDialog {
            if (::progressDialog.isInitialized) hide()
            progressDialog = ProgressDialog(context)
            progressDialog.apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                try {
                    if (!isShowing) {
                        try {
                            show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return progressDialog

        }

        fun hide() {
            try {
                // Before the first show, reading the lateinit property throws
                // UninitializedPropertyAccessException, which the catch swallows, so calling hide
                // then does nothing.
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fun  isAlreadyShowing(): Boolean  {

            return try {
                // For the same reason, this returns false when no dialog has been created yet.
                progressDialog.isShowing
            } catch (e: Exception) {
                false
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_progress)

        window?.let {
            // The transparent background and the MATCH_PARENT size let the dialog cover the whole
            // screen while showing only the progress layout's own views.
            it.setBackgroundDrawableResource(R.color.transparent)
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the status bar color set on the next
            // line to take effect.
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.setStatusBarColor(ContextCompat.getColor(it.context, android.R.color.transparent))

        }
    }


}
