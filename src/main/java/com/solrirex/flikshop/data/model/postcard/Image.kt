package com.solrirex.flikshop.data.model.postcard

import android.net.Uri

/**
 * An image of the device gallery and the folder (bucket) it sits in.
 */
data class Image(var uri: Uri, var name: String, var bucketId: Long, var bucketName: String)
