/*
 * Encodes a Bitmap to PNG bytes, both as a plain function and as an extension on Bitmap.
 */
package com.solrirex.flikshop.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

fun getBitmapByteArray(bitmap: Bitmap): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()

    // PNG is lossless, so the quality value of 0 is ignored.
    bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream)

    return byteArrayOutputStream.toByteArray()
}

/**
 * Both functions would compile to the same static JVM signature, so one is renamed.
 */
@JvmName("getBitmapByteArrayOf")
fun Bitmap.getBitmapByteArray(): ByteArray = getBitmapByteArray(this)
