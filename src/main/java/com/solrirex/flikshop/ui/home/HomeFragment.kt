package com.solrirex.flikshop.ui.home

/**
 * File-private, so only code in HomeFragment.kt can refer to it.
 */
private const val VERIFY_ACTION = "Verify"
