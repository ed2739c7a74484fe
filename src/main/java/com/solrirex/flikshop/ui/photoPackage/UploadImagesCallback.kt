/*
 * Reacts to upload states: success stores the returned file names and then starts the next upload
 * or completes; errors hide the progress dialog.
 */
package com.solrirex.flikshop.ui.photoPackage

import com.solrirex.flikshop.ui.flikbook.SendFileViewState
import com.solrirex.flikshop.utils.CircularProgressDialog
import timber.log.Timber

internal class UploadImagesCallback(
    private val base64Images: MutableList<String>,
    private val fragment: PhotoPackageOrderDetailsFragment,
    private val images: List<String>?,
    private val onComplete: () -> Unit
) : (SendFileViewState) -> Unit {
    override fun invoke(state: SendFileViewState) {
        when {
            // Checked first, so a loading state is only logged.
            state.isLoading -> {
                Timber.tag("Upload Photo").i("===>--true")
            }

            state.success != null -> {
                CircularProgressDialog.increaseProgress(state.success.size)
                base64Images.clear()
                fragment.fileNames.addAll(state.success)
                // Null images counts as 0; with 3 images, uploading continues while imageUploadPos
                // is below 3, then onComplete runs.
                if (fragment.imageUploadPos < (images?.size ?: 0)) {
                    fragment.uploadImages(onComplete)
                } else {
                    onComplete.invoke()
                }
            }

            // On error onComplete is never called, which ends the chain.
            !state.error.isNullOrBlank() -> {
                CircularProgressDialog.hide()
                Timber.tag("Upload Photo").e("===>--${state.error}")
            }
        }
    }
}
