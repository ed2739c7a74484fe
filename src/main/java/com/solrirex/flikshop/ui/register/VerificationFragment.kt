package com.solrirex.flikshop.ui.register

/**
 * A plain string constant rather than a resource, so it is never localized.
 */
private const val VERIFICATION_CODE = "Verification code"
