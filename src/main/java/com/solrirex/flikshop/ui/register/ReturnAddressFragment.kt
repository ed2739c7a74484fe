package com.solrirex.flikshop.ui.register

/**
 * Index 2 in TextView's compound drawables array, which is ordered left, top, right, bottom.
 */
private const val DRAWABLE_RIGHT = 2
