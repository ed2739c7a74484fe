package com.solrirex.flikshop.ui.register

/**
 * File-private, so only code in this file can match against this value.
 */
private const val SIGN_IN_REQUEST_CODE = 9001

private const val MOBILE_PHONE_TYPE = "Mobile"
