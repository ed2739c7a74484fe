/*
 * Device checks: whether the OS is Android 10 (API 29) or newer, and whether any installed app can
 * take a photo, with a toast when none can.
 */
package com.solrirex.flikshop.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import com.solrirex.flikshop.R

fun isMinSdk29(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q


fun checkCameraAvailability(context: Context): Boolean {
    // A null packageManager counts the same as no camera app and also shows the toast.
    return if (context.packageManager?.let {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(it)
        } != null) {
        true
    } else {
        val applicationContext = context.applicationContext
        Toast.makeText(applicationContext, applicationContext.getString(R.string.imagepicker_error_no_camera),Toast.LENGTH_LONG).show()
        false
    }
}
