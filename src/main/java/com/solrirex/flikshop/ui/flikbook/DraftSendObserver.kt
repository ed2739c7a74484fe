/*
 * Handles draft-send view states: success hides the progress dialog and then runs the callback,
 * and a non-blank error hides both dialogs and is logged.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.utils.CircularProgressDialog
import com.solrirex.flikshop.utils.ProgressDialog

import timber.log.Timber

class DraftSendObserver(
    private val onComplete: () -> Unit
) : (SendDraftViewState) -> Unit {

    /**
     * Branches are checked in order, so a loading state that also holds a result or an error only
     * logs.
     */
    override fun invoke(state: SendDraftViewState) = when {
        state.isLoading -> {
            Timber.tag("Upload Flikbook Data").i("===>--true")
        }
        state.success != null -> {
            Timber.tag("Upload Flikbook Data").i("===>--${state.success}")
            ProgressDialog.hide()
            onComplete()
        }
        !state.error.isNullOrBlank() -> {
            CircularProgressDialog.hide()
            ProgressDialog.hide()
            Timber.tag("Upload Flikbook Data").e("===>--${state.error}")
        }
        else -> Unit
    }
}
