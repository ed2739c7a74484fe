package com.solrirex.flikshop.ui.invite

/**
 * Request code that ties a permission result back to its request.
 */
private const val CODE_PERMISSIONS = 15
