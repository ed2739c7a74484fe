/*
 * Callback through which a list item reports its position when choosing an image and message.
 */
package com.solrirex.flikshop.utils

interface SelectImageAndMessage {
    fun selectImageAndMessage(pos: Int)
}
