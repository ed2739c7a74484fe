package com.solrirex.flikshop.ui.postCard

/**
 * Private at file level, so only code in this file can read this constant.
 */
private const val MESSAGE = "Message"
