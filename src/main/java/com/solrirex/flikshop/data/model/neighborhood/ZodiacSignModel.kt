/*
 * Zodiac sign with its date range that can be turned into a labelled list entry.
 */
package com.solrirex.flikshop.data.model.neighborhood

data class ZodiacSignModel (
    val name : String,
    val startingDate: String,
    val endingDate: String
) {
    fun toKeyValuePairModel(index : Int) : KeyValuePairModel {
        // Only index 0 gives a non-selectable entry; the id is the name's hash code in both
        // branches.
        return if(index == 0)
            KeyValuePairModel(name.hashCode(), "$name($startingDate - $endingDate)", false)
        else KeyValuePairModel(name.hashCode(), "$name($startingDate - $endingDate)")
    }
}
