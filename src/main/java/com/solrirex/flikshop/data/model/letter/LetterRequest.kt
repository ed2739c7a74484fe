package com.solrirex.flikshop.data.model.letter

import java.io.Serializable

/**
 * A serializable request holding optional contact ids, content and type.
 */
data class LetterRequest(var contactIds: MutableList<Int>?, var content:String?, var type:String?): Serializable {
}
