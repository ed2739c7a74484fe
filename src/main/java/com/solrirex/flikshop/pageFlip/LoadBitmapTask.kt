/*
 * Keeps one shared holder whose page list is replaced on every get() and is exposed through
 * pages() only while the running flag is set.
 */
package com.solrirex.flikshop.pageFlip

import android.content.Context
import android.graphics.Bitmap

/**
 * Hands the downloaded page bitmaps to PageFlipView. One instance serves the app: get() gives it the
 * latest list, start() makes that list available, and a PageFlipView takes it in onResume; after
 * stop() a resumed view keeps the pages it already has.
 */
class LoadBitmapTask private constructor() {

    /**
     * Volatile so the UI thread reading pages() sees a list set on another thread, and get() swaps
     * the whole reference instead of changing the list in place.
     */
    @Volatile
    private var bitmaps: List<Bitmap> = emptyList()

    @Volatile
    private var running = false

    fun start() {
        running = true
    }

    fun stop() {
        running = false
    }

    /**
     * The pages handed in with get(), or null while the task is stopped.
     */
    internal fun pages(): List<Bitmap>? = if (running) bitmaps else null

    companion object {
        private var instance: LoadBitmapTask? = null

        @JvmStatic
        @Synchronized
        fun get(context: Context, bitmaps: ArrayList<Bitmap>): LoadBitmapTask {
            // The first call creates the instance and later calls reuse it, so a started task
            // stays started when new pages arrive.
            val task = instance ?: LoadBitmapTask().also { instance = it }
            // Copying the list means later changes to the caller's ArrayList never reach pages
            // already handed to a view.
            task.bitmaps = ArrayList(bitmaps)
            return task
        }

        @Synchronized
        internal fun current(): LoadBitmapTask? = instance
    }
}
