package com.solrirex.flikshop.ui.home

/**
 * Keys for saving the layout state
 */
private const val INBOX_LAYOUT = "inbox_layout"
/**
 * Each key must stay distinct, or the saved layout states overwrite one another.
 */
private const val DRAFT_LAYOUT = "drafts_layout"
private const val CONNECT_LAYOUT = "connect_layout"
private const val PROFILE_LAYOUT = "profile_layout"
private const val MORE_LAYOUT = "more_layout"
