/*
 * A closed set of three singleton states, so a when expression over them can be exhaustive.
 */
package com.solrirex.flikshop.data.model.postcard

sealed class CallbackStatus {
    object FETCHING : CallbackStatus()
    object SUCCESS : CallbackStatus()
    object IDLE : CallbackStatus()

}
