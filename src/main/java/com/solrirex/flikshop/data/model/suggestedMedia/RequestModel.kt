/*
 * Plain class holding a name and two ids; not being a data class, instances compare by reference.
 */
package com.solrirex.flikshop.data.model.suggestedMedia

class RequestModel(
    val name:String,
    val id :Int,
    val EVENT_ID:Int
)
