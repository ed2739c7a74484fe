/*
 * Constant string tags for draft kinds and sources, each equal to its own name.
 */
package com.solrirex.flikshop.utils

object DraftTags {
    const val TYPE_ID = "TYPE_ID"
    const val FROM_PHOTO = "FROM_PHOTO"
    const val FROM_LETTER = "FROM_LETTER"
    const val FROM_FLIKBOOK = "FROM_FLIKBOOK"
    const val FROM_POSTCARD = "FROM_POSTCARD"


}
