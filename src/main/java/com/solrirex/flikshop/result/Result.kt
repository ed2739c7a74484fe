/*
 * Loading and Error are Result<Nothing>, so through the out variance they fit any Result<R>. The
 * data extension reads the Success payload.
 */
package com.solrirex.flikshop.result

/**
 * Outcome of a use case or repository call: Loading while it runs, then Success or Error.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()
}

/**
 * The payload of a Success; null for Loading and Error.
 */
val <T> Result<T>.data: T?
    get() = (this as? Result.Success<T>)?.data

/**
 * Gives Java callers the name dataOf, because the data property's getter and this function would
 * otherwise share one JVM signature.
 */
@JvmName("dataOf")
fun <T> Result<T>.getData(): T? = data
