// Stand-in for fr.tvbarthel.blurdialogfragment:lib (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package fr.tvbarthel.lib.blurdialogfragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Lays a blurred snapshot of the activity's window behind a dialog: onResume adds it, onDismiss
 * and onDetach take it away. When the window has no size yet, a dim layer stands in for the blur.
 * The blur is a box blur on a scaled-down copy, done in software whatever setUseRenderScript says.
 */
class BlurDialogEngine(private val activity: Activity) {
    private var blurRadius = 4
    private var downScaleFactor = 4f
    private var debug = false
    private var blurActionBar = false
    private var backdrop: ImageView? = null

    fun setBlurRadius(radius: Int) {
        blurRadius = radius.coerceAtLeast(0)
    }

    fun setDownScaleFactor(factor: Float) {
        downScaleFactor = factor.coerceAtLeast(1f)
    }

    fun debug(enable: Boolean) {
        debug = enable
    }

    /** True: the snapshot covers the whole window, action bar included; false: the content only. */
    fun setBlurActionBar(enable: Boolean) {
        blurActionBar = enable
    }

    fun setUseRenderScript(useRenderScript: Boolean) {
        // RenderScript is gone from current Android; the software blur serves both settings.
    }

    /**
     * Puts the backdrop behind the dialog; one that is already shown stays as it is.
     * retainedInstance (the dialog fragment is kept across restarts) changes nothing here.
     */
    fun onResume(retainedInstance: Boolean) {
        if (backdrop != null) return
        val host = hostView() ?: return
        val start = SystemClock.uptimeMillis()
        val view = ImageView(activity)
        view.scaleType = ImageView.ScaleType.FIT_XY
        // The snapshot is blurred here on the calling thread before the backdrop goes in; the
        // library blurs in a background task and adds the view when that task ends.
        val blurred = blurredSnapshot(host)
        if (blurred != null) view.setImageBitmap(blurred) else view.setBackgroundColor(DIM_COLOR)
        host.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        backdrop = view
        if (debug) {
            Log.d(TAG, "backdrop (${if (blurred != null) "blur" else "dim"}) in ${SystemClock.uptimeMillis() - start} ms")
        }
    }

    fun onDismiss() {
        removeBackdrop()
    }

    fun onDetach() {
        removeBackdrop()
    }

    private fun hostView(): ViewGroup? {
        val decor = activity.window?.decorView as? ViewGroup ?: return null
        return if (blurActionBar) decor else decor.findViewById(android.R.id.content) ?: decor
    }

    private fun removeBackdrop() {
        val view = backdrop ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        backdrop = null
    }

    private fun blurredSnapshot(host: View): Bitmap? {
        if (host.width <= 0 || host.height <= 0) return null
        val width = (host.width / downScaleFactor).toInt().coerceAtLeast(1)
        val height = (host.height / downScaleFactor).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(width.toFloat() / host.width, height.toFloat() / host.height)
        host.draw(canvas)
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // Three box blurs in a row come close to a Gaussian blur.
        repeat(3) {
            boxBlur(pixels, width, height, blurRadius, horizontal = true)
            boxBlur(pixels, width, height, blurRadius, horizontal = false)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /** Replaces each pixel by the mean of the 2r+1 pixels around it along one axis (edges held). */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        if (r == 0) return
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        val window = 2 * r + 1
        for (l in 0 until lines) {
            fun index(i: Int) = if (horizontal) l * width + i else i * width + l
            for (i in 0 until length) line[i] = pixels[index(i)]
            var a = 0; var red = 0; var g = 0; var b = 0
            for (k in -r..r) {
                val p = line[k.coerceIn(0, length - 1)]
                a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until length) {
                pixels[index(i)] = Color.argb(a / window, red / window, g / window, b / window)
                val out = line[(i - r).coerceIn(0, length - 1)]
                val add = line[(i + r + 1).coerceIn(0, length - 1)]
                a += (add ushr 24) - (out ushr 24)
                red += ((add shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                g += ((add shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                b += (add and 0xFF) - (out and 0xFF)
            }
        }
    }

    private companion object {
        const val TAG = "BlurDialogEngine"
        val DIM_COLOR = Color.argb(0x99, 0, 0, 0)
    }
}
