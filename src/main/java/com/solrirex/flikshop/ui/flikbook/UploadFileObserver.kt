/*
 * Handles page-image upload states. On success it adds the returned file names to the fragment,
 * then either calls uploadImages again or calls onComplete. On error it hides the progress dialog.
 * The choice rests on the fragment's imageUploadPos compared with the image count.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.utils.CircularProgressDialog
import timber.log.Timber

class UploadFileObserver(
    private val base64Images: MutableList<String>,
    private val fragment: FlikbookOrderDetailsFragment,
    private val images: List<String>?,
    private val onComplete: () -> Unit
) : (SendFileViewState) -> Unit {

    override fun invoke(state: SendFileViewState) {
        val fileNames = state.success
        val error = state.error
        val loading = state.isLoading

        // The branches are checked in order, so loading wins over success or error, and a state
        // with none of these does nothing.
        when {
            loading -> {
                Timber.tag("Upload Flikbook Image").i("===>--true")
            }
            fileNames != null -> {
                Timber.tag("Upload Flikbook Image").i("===>ImageURL:- $fileNames")
                // The progress dialog advances by one step per returned file name.
                CircularProgressDialog.increaseProgress(fileNames.size)
                base64Images.clear()
                fragment.fileNames.addAll(fileNames)
                Timber.e("imageuploadpos ${fragment.imageUploadPos}, filenames ${fragment.fileNames.size}")
                // A null images list counts as zero, so onComplete runs at once.
                if (fragment.imageUploadPos < (images?.size ?: 0)) {
                    fragment.uploadImages(onComplete)
                } else {
                    onComplete()
                }
            }
            !error.isNullOrBlank() -> {
                CircularProgressDialog.hide()
                Timber.tag("Upload Flikbook Image").e("===>--$error")
            }
        }
    }
}
