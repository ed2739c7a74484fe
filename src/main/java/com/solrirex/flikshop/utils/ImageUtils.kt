/*
 * Helpers for images picked from MediaStore and for postcard pictures. Lists of Image are grouped
 * into folders by bucket, filtered by bucket id and searched by URI, which is how two Image values
 * are matched. The encoding helpers decode image bytes to a bitmap and re-encode them as JPEG at a
 * chosen quality before Base64-encoding. The display helpers hand Glide either a remote file name
 * or inline Base64 data, and the file helpers create empty JPEG files for the camera or cache
 * copies of readable URIs.
 */
package com.solrirex.flikshop.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.widget.ImageView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.Folder
import com.solrirex.flikshop.data.model.postcard.Image
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun singleListFromImage(image: Image): ArrayList<Image> {
    val images = ArrayList<Image>()
    images.add(image)
    return images
}

fun Context.uriPermission(uri: Uri) {
    // This works only for URIs whose grant included FLAG_GRANT_PERSISTABLE_URI_PERMISSION, such as
    // document-picker results. Otherwise the resolver throws SecurityException, which is not
    // caught here.
    contentResolver.takePersistableUriPermission(
        uri,
        Intent.FLAG_GRANT_READ_URI_PERMISSION
    )
}

fun folderListFromImages(images: List<Image>): List<Folder> {
    // LinkedHashMap keeps folders in the order their bucket first appears. For buckets 5, 7, 5 the
    // result is folder 5 with two images, then folder 7 with one. The first image of a bucket
    // supplies the folder name.
    val folders = LinkedHashMap<Long, Folder>()
    for (image in images) {
        val bucketId = image.bucketId
        val bucketName = image.bucketName
        var folder = folders[bucketId]
        if (folder == null) {
            folder = Folder(bucketId, bucketName)
            folders[bucketId] = folder
        }
        folder!!.images.add(image)
    }
    return ArrayList(folders.values)
}

fun displayPostCardMainImage(request: PostcardRequest, imageView: ImageView, context: Context){
    // A value naming a .png or .jpeg file is loaded from the remote postcard image service. Any
    // other value is treated as Base64-encoded image data.
    if (request.image?.contains(".png") == true || request.image?.contains(".jpeg") == true){
        Glide.with(context)
            .load("https://image-api.postcards.example/image/postcard/main/" + request.image)
            .fallback(R.drawable.placeholder)
            .into(imageView)
    }else{
        val decodeString = Base64.decode(request.image, Base64.NO_WRAP)
        // If the bytes are not a decodable image, this yields null, and Glide then shows the
        // fallback placeholder.
        val bitMapImage = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
        Glide.with(context)
            .load(bitMapImage)
            .fallback(R.drawable.placeholder)
            .into(imageView)
    }
}


fun displayPostCardAvatarImage(eventImageFilename: String, imageView: ImageView, context: Context){
    Glide.with(context)
        .load("https://image-api.postcards.example/image/profile/avatar/" + eventImageFilename)
        .fallback(R.drawable.placeholder)
        .error(R.drawable.ic_profile_picture)
        .into(imageView)
}


fun filterImages(images: ArrayList<Image>, bucketId: Long?): ArrayList<Image> {

    // Null or 0 means no folder filter, and the same list instance is returned, not a copy.
    if (bucketId == null || bucketId == 0L) return images
    val filteredList = ArrayList<Image>()
    for (image in images) {
        val folderId = image.bucketId
        if (bucketId == null || folderId != bucketId) continue
        filteredList.add(image)
    }
    return filteredList
}

fun findImageIndex(image: Image, images: ArrayList<Image>): Int {
    val size = images.size
    for (i in 0 until size) {
        if (images[i].uri == image.uri) return i
    }
    return -1
}

fun findImageIndexes(subImages: ArrayList<Image>, images: ArrayList<Image>): ArrayList<Int> {
    val indexes = ArrayList<Int>()
    // Images in subImages that are absent from images are skipped. The result can therefore be
    // shorter than subImages, and it holds the first matching index for each image that is found.
    for (image in subImages)
        for (j in 0 until images.size)
            if (images[j].uri == image.uri) {
                indexes.add(j)
                break
            }
    return indexes
}

fun isGifFormat(image: Image): Boolean {
    val name = image.name
    var ext = ""
    if (name.contains(".")) {
        // Only the text after the last dot counts, so "a.b.GIF" gives "GIF", which matches
        // case-insensitively. A name without a dot never matches.
        ext = name.substring(name.lastIndexOf(".") + 1, name.length)
    }
    return ext.equals("gif", true)
}

fun getImageCollectionUri(): Uri {
    // Uses the primary external volume's collection when isMinSdk29() holds, and the legacy
    // EXTERNAL_CONTENT_URI otherwise.
    return if (isMinSdk29()) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
}

suspend fun convertToBase64(context: Context, uri: Uri, compressionAmount: Int = 50,recursionDepth: Int = 0): String {
    // The whole stream is read into memory in 1 KB chunks before compressing. When openInputStream
    // returns null, the function returns an empty string.
    val mimeType = context.contentResolver.openInputStream(uri)?.use { inputStream ->
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var bytesRead: Int

        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }

        val originalImageData = outputStream.toByteArray()
        val compressedImageData = compressImage(originalImageData, compressionAmount)

        Base64.encodeToString(compressedImageData, Base64.DEFAULT)
    }

    return mimeType ?: ""
}

private fun compressImage(imageData: ByteArray, compressionAmount: Int): ByteArray {
    val bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
    val outputStream = ByteArrayOutputStream()

    // compressionAmount is the JPEG quality, from 0 to 100. Re-encoding as JPEG drops any
    // transparency.
    bitmap.compress(Bitmap.CompressFormat.JPEG, compressionAmount, outputStream)

    outputStream.close()

    return outputStream.toByteArray()
}

fun bitmapToBase64(bitmap: Bitmap, compressionAmount: Int = 50): String {
    val byteArrayOutputStream = ByteArrayOutputStream()

    // The bitmap is first written at quality 100. compressImage then decodes those bytes and
    // re-encodes them at compressionAmount.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()

    return Base64.encodeToString(compressImage(byteArray,compressionAmount,), Base64.DEFAULT)
}

/**
 * A new, empty JPEG file for the camera to write into, in the app's external Pictures folder
 * (the FileProvider "${packageName}.provider" must share external-files-path "Pictures/").
 */
fun createImageFile(context: Context): File {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
    // createTempFile adds a unique number after the prefix, so two calls within the same second
    // still get separate files.
    return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
}

/**
 * Copies the image behind uri (content:// or file://) into the cache folder and returns the copy's
 * path, or null when uri cannot be read.
 */
fun getImagePathFromInputStreamUri(uri: Uri?, context: Context): String? {
    if (uri == null) return null
    return try {
        context.contentResolver.openInputStream(uri)?.use { input ->
            val file = File.createTempFile("image_", ".jpg", context.cacheDir)
            file.outputStream().use { input.copyTo(it) }
            file.absolutePath
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
