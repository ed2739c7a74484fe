/*
 * Coroutine exception handler that only prints each uncaught exception it receives to standard
 * output; it neither rethrows nor cancels anything.
 */
package com.solrirex.flikshop.ui.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class DetailsExceptionHandler (
    key: CoroutineExceptionHandler.Key
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("Exception thrown in one of the children: $exception.")
    }
}
