/*
 * Custom View that draws one small dot on a circle, placed by a progress fraction, while a
 * rotation animation loaded from resources runs on the view from construction. setProgress stores
 * the fraction and invalidates the view, and onDraw turns the fraction into an angle measured
 * clockwise from the top.
 */
package com.solrirex.flikshop.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.solrirex.flikshop.R
import kotlin.math.cos
import kotlin.math.sin

class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Fraction of a full turn, capped at 1 by setProgress but with no lower bound.
     */
    private var progress = 0f
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = dpToFloat(8) // Adjust the stroke width as needed (8dp in this case)
        color = Color.parseColor("#FC690B")
        isAntiAlias = false
    }

    private val rotateAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.rotate_forever)

    /**
     * Attaches and starts the rotation as soon as the view is constructed, before it is laid out.
     */
    init {
        this.setAnimation(rotateAnimation)
        rotateAnimation.start()
    }

    private fun dpToFloat(dp: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height
        // Example: a 200 by 300 px view at density 2 gives 8dp = 16 px and a radius of (200 - 16)
        // / 2 = 92 px.
        val radius = (Math.min(width, height) - dpToFloat(8)) / 2f

        // lineWidth becomes the circle's radius, drawn with the 8dp STROKE paint. The angle below
        // is progress * 360 - 90 degrees, so 0 sits at the top and 0.25 at the right, moving
        // clockwise because screen y grows downward.
        val lineWidth = dpToFloat(1) / 2 // Adjust the diameter of the small circle as needed (1dp in this case)

        // Draw small circle at the end of the progress line
        canvas.drawCircle(
            width / 2f + radius * cos(Math.toRadians((progress * 360f - 90f).toDouble())).toFloat(),
            height / 2f + radius * sin(Math.toRadians((progress * 360f - 90f).toDouble())).toFloat(),
            lineWidth,
            paint
        )
    }

    fun setProgress(value: Float) {
        progress = value.coerceAtMost(1f)
        invalidate()
    }
}
