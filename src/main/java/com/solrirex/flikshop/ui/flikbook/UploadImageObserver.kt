/*
 * Handles the cover upload state. A returned URL becomes the request's cover, the page position
 * resets to zero, and page uploads start with the same onComplete. An error hides the progress
 * dialog.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.utils.CircularProgressDialog
import timber.log.Timber

class UploadImageObserver(
    private val fragment: FlikbookOrderDetailsFragment,
    private val onComplete: () -> Unit
) : (SendImageViewState) -> Unit {

    override fun invoke(state: SendImageViewState) {
        val url = state.success
        val error = state.error
        val loading = state.isLoading

        when {
            loading -> {
                Timber.tag("Upload Flikbook Image").i("===>--true")
            }
            url != null -> {
                Timber.tag("Upload Flikbook Image").i("===>ImageURL:- $url")
                // The dialog advances by one step because a single cover image was uploaded.
                CircularProgressDialog.increaseProgress(1)
                // If request is null, the URL is dropped, but page uploads still start.
                fragment.request?.cover = url
                // Cover is uploaded; continue with the page images from the first one
                fragment.imageUploadPos = 0
                fragment.uploadImages(onComplete)
            }
            !error.isNullOrBlank() -> {
                CircularProgressDialog.hide()
                Timber.tag("Upload Flikbook Image").e("===>--$error")
            }
        }
    }
}
