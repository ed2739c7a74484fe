/*
 * Holds an optional list of order photos together with a mutable list of bitmaps.
 */
package com.solrirex.flikshop.ui.orderHistory

import android.graphics.Bitmap

import com.solrirex.flikshop.data.model.newOrderHistory.Photo

data class ModelData(
    val orderItem: List<Photo>?,
    val listOfBitmap: ArrayList<Bitmap>
)
