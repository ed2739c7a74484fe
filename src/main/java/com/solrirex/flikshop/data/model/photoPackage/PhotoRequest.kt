/*
 * Java-serializable, mutable request of contact ids, image strings and a message; every field may
 * be null.
 */
package com.solrirex.flikshop.data.model.photoPackage

import java.io.Serializable

data class PhotoRequest(
    var contactIds: List<Int>?,
    var images: List<String>?,
    var message: String?,
): Serializable
