// Stand-in for com.wang.avi:library (AVLoadingIndicatorView; not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package com.wang.avi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/** A loading indicator: an arc that turns while the view is drawn. */
class AVLoadingIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = themeAccent()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    /**
     * Draws one turning arc whatever indicator the layout asks for; the library draws the style
     * chosen by indicatorName, in its indicatorColor.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (side <= 0f) return
        paint.strokeWidth = side / 10
        val inset = paint.strokeWidth / 2
        val left = paddingLeft + (width - paddingLeft - paddingRight - side) / 2 + inset
        val top = paddingTop + (height - paddingTop - paddingBottom - side) / 2 + inset
        val start = (SystemClock.uptimeMillis() % TURN_MILLIS) * 360f / TURN_MILLIS
        canvas.drawArc(left, top, left + side - 2 * inset, top + side - 2 * inset, start, 270f, false, paint)
        postInvalidateOnAnimation()
    }

    private fun themeAccent(): Int {
        val value = TypedValue()
        val found = context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)
        return if (found && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            value.data
        } else {
            Color.DKGRAY
        }
    }

    private companion object {
        const val TURN_MILLIS = 1000L
    }
}
