package com.solrirex.flikshop.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.solrirex.flikshop.data.useCase.home.LatestOrderUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the app's workers with their dependencies. For any other class name it returns null, so
 * WorkManager falls back to its default factory.
 */
@Singleton
class FlikshopWorkerFactory @Inject constructor(
    private val latestOrderUseCase: LatestOrderUseCase
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        LatestOrderWorker::class.java.name ->
            LatestOrderWorker(appContext, workerParameters, latestOrderUseCase)
        else -> null
    }
}
