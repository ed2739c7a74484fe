package com.solrirex.flikshop.data.repository.home

import com.solrirex.flikshop.data.model.orderHistory.OrderPostCard
import com.solrirex.flikshop.result.Result

import java.io.IOException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Network errors are always retried, other errors only for the first three attempts
private suspend inline fun FlowCollector<Result<OrderPostCard?>>.shouldRetryLatestOrder(
    cause: Throwable,
    attempt: Long
): Boolean {
    // Attempts 0, 1 and 2 retry on any cause; from attempt 3 only an IOException retries.
    val shouldRetry = cause is IOException || attempt < 3

    if (shouldRetry) {
        // Each retry waits one second first; a refusal returns at once without waiting.
        delay(timeMillis = 1000)
    }
    return shouldRetry
}
