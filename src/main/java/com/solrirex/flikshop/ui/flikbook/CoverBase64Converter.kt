/*
 * Converts the cover URI of the fragment's request to a Base64 string through convertToBase64,
 * using the fragment's context.
 */
package com.solrirex.flikshop.ui.flikbook

import android.net.Uri
import com.solrirex.flikshop.utils.convertToBase64

class CoverBase64Converter(
    private val fragment: FlikbookOrderDetailsFragment
) {
    suspend operator fun invoke(): String? {
        val coverUri = fragment.request?.cover
        return convertToBase64(
            fragment.requireContext(),
            Uri.parse(coverUri)
        )
    }
}
