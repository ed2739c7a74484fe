/*
 * A coroutine exception handler that prints uncaught child failures to standard output and does
 * nothing else with them; the caller supplies the key, normally CoroutineExceptionHandler.Key.
 */
package com.solrirex.flikshop.ui.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RefreshHomeExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("Exception thrown in one of the children: $exception.")
    }
}
