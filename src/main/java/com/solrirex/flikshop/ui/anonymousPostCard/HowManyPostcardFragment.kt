package com.solrirex.flikshop.ui.anonymousPostCard

/**
 * File-private, so only code in this file can read this value.
 */
private const val COMPRESSION_AMOUNT = 90
