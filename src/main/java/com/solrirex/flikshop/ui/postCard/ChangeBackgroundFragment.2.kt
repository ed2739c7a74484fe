package com.solrirex.flikshop.ui.postCard

import android.graphics.drawable.Drawable

private const val BACKGROUND_PATH = "image/postCard/background/"
private const val COMPRESSION_AMOUNT = 90
private  const val BACKGROUND = "Background"

/**
 * This is top-level state, so one value is shared across the whole process rather than held per
 * fragment.
 */
var drawable: Drawable? = null
var drawableFileName: String? = null
