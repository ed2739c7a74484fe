/*
 * Handles photo-package send states: success logs and runs the callback without hiding any dialog,
 * and a non-blank error hides the progress dialog and is logged.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.utils.ProgressDialog

import timber.log.Timber

class FlikbookSendObserver(
    private val onComplete: () -> Unit
) : (SendPhotoPackageViewState) -> Unit {

    /**
     * Loading takes priority over success and error because the branches are tested in order.
     */
    override fun invoke(state: SendPhotoPackageViewState) = when {
        state.isLoading -> {
            Timber.tag("Upload Flikbook Data").i("===>--true")
        }
        state.success != null -> {
            Timber.tag("Upload Flikbook Data").i("===>--${state.success}")
            onComplete()
        }
        !state.error.isNullOrBlank() -> {
            ProgressDialog.hide()
            Timber.tag("Upload Flikbook Data").e("===>--${state.error}")
        }
        else -> Unit
    }
}
