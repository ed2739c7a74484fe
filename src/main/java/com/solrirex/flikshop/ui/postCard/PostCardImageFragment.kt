/*
 * Declares three file-private constants, visible only inside this file.
 */
package com.solrirex.flikshop.ui.postCard

private const val SPAN_COUNT = 3
private const val COMPRESSION_AMOUNT = 50
private const val IMAGE = "Image"
