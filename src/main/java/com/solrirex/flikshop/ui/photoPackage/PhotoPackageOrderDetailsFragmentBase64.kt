/*
 * Passes the request image at imageUploadPos, parsed as a Uri, to convertToBase64 and returns its
 * string.
 */
package com.solrirex.flikshop.ui.photoPackage

import android.net.Uri
import com.solrirex.flikshop.utils.convertToBase64

internal suspend fun PhotoPackageOrderDetailsFragment.loadBase64Image(): String {
    val context = requireContext()
    val uri = Uri.parse(request?.images?.get(imageUploadPos))
    return convertToBase64(context, uri)
}
