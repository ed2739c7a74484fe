package com.solrirex.flikshop.ui.anonymousPostCard

/**
 * One chosen tag, by its index. A data class, so Item(x) equals any other Item(x) and the tag
 * lists can find and remove it by value.
 */
data class Item(val index: Int)
