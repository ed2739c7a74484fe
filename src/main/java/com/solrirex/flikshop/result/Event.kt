/*
 * The flag flips on the first read, so any later observer receiving the same Event gets null.
 */
package com.solrirex.flikshop.result

/**
 * Wraps a value exposed through LiveData so that it is handed out only once.
 */
open class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    /**
     * Returns the content the first time, null afterwards.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}
