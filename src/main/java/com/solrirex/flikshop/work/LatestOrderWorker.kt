package com.solrirex.flikshop.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.solrirex.flikshop.data.useCase.home.LatestOrderUseCase
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.first

/**
 * Fetches the user's latest order and its delivery date; LatestOrderUseCase stores them in Room.
 * The use case's flow keeps following the stored row, so the work ends at its first answer: done
 * on success, to be retried on error.
 */
class LatestOrderWorker(
    context: Context,
    params: WorkerParameters,
    private val latestOrderUseCase: LatestOrderUseCase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): androidx.work.ListenableWorker.Result {
        val result = latestOrderUseCase(Unit).first { it !is Result.Loading }
        return if (result is Result.Error) {
            androidx.work.ListenableWorker.Result.retry()
        } else {
            androidx.work.ListenableWorker.Result.success()
        }
    }
}
