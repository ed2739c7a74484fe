/*
 * Converts the fragment's page image at imageUploadPos to a Base64 string, returning null when the
 * request or its image list is null.
 */
package com.solrirex.flikshop.ui.flikbook

import android.net.Uri
import com.solrirex.flikshop.utils.convertToBase64

class Base64ImageConverter(
    private val fragment: FlikbookOrderDetailsFragment
) {
    suspend operator fun invoke(): String? {
        val req = fragment.request ?: return null
        val images = req.images ?: return null
        return convertToBase64(
            fragment.requireContext(),
            Uri.parse(images[fragment.imageUploadPos])
        )
    }
}
