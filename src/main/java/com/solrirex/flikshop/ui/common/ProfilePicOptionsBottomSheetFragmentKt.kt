package com.solrirex.flikshop.ui.common

/**
 * Distinct request codes keep camera and gallery results apart when they return.
 */
private const val REQUEST_CAPTURE_IMAGE = 10

private const val PICK_IMAGE_REQUEST = 20
