package com.solrirex.flikshop.ui.angel

/**
 * File-private, visible only within this file.
 */
private const val ANGELS_TYPE = "Angels"
