/*
 * Pairs a creation-date string with a PhotoRequest as one mutable, serializable draft.
 */
package com.solrirex.flikshop.data.model.photoPackage

import java.io.Serializable

data class DraftRequest(
    var createdDate: String?,
    var photoRequest: PhotoRequest?,
): Serializable
