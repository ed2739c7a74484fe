/*
 * Loads every image in the device's external MediaStore image collection, newest first, and
 * publishes the outcome through the result LiveData. fetchImages first posts a FETCHING state. It
 * then runs the query in viewModelScope, where fetchImagesFromExternalStorage moves the cursor
 * work to the IO dispatcher and turns each row into an Image with a content URI. Observers of
 * result see FETCHING and then SUCCESS, which carries either the images or an empty list when
 * anything fails. ImagePickerViewModelFactory builds the ViewModel with the Application it needs.
 */
package com.solrirex.flikshop.utils

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrirex.flikshop.data.model.postcard.CallbackStatus
import com.solrirex.flikshop.data.model.postcard.Image
import com.solrirex.flikshop.data.model.postcard.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.lang.ref.WeakReference

class ImagePickerViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds only the application context, weakly. Each use reads it again and falls back to an
     * empty result when it is gone.
     */
    private val contextRef: WeakReference<Context> = WeakReference(application.applicationContext)
    val result = MutableLiveData(Result(CallbackStatus.IDLE, arrayListOf()))
    private var job: Job? = null

    fun fetchImages() {
        result.postValue(Result(CallbackStatus.FETCHING, arrayListOf()))
        job = viewModelScope.launch {
            try {
                result.postValue(Result(CallbackStatus.SUCCESS, fetchImagesFromExternalStorage()))
            } catch (e: Exception) {
                // Any failure in the query, including the IOException thrown for a null cursor, is
                // caught here and posted as SUCCESS with an empty list, so observers never get an
                // error state from this path.
                result.postValue(Result(CallbackStatus.SUCCESS, arrayListOf()))
            } finally {
                // Cleared when the coroutine ends, whether it succeeded, failed or was cancelled,
                // so job is non-null only while a fetch is running.
                job = null
            }
        }
    }

    private suspend fun fetchImagesFromExternalStorage(): ArrayList<Image> {
        if (contextRef.get() == null)
            return arrayListOf()
        return withContext(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            )

            val sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"

            // Query all images on the external volume, newest first
            val imageCollectionUri = getImageCollectionUri()
            contextRef.get()?.contentResolver?.query(
                imageCollectionUri,
                projection,
                null,
                null,
                sortOrder
            )?.use { cursor ->
                val tempImages = ArrayList<Image>()
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                val bucketNameColumn =
                    cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    val bucketId = cursor.getLong(bucketColumn)
                    val bucketName = cursor.getString(bucketNameColumn)
                    // Each row id is appended to the same collection URI that was queried, which
                    // gives every image its own content URI.
                    val uri = ContentUris.withAppendedId(imageCollectionUri, id)
                    tempImages += Image(uri, name, bucketId, bucketName)
                }
                cursor.close()
                tempImages
            } ?: throw IOException()
        }
    }
}

/**
 * Builds ImagePickerViewModel, which needs the Application.
 */
class ImagePickerViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The isAssignableFrom check guards the unchecked cast. Any other class requested from
        // this factory throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ImagePickerViewModel::class.java)) {
            return ImagePickerViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
