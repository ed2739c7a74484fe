/*
 * Callback through which a list item reports its position when choosing recipients.
 */
package com.solrirex.flikshop.utils

interface SelectRecipients {
    fun selectRecipients(pos: Int)
}
