// Stand-in for berlin.volders:badger (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package berlin.volders.badger

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/** A badge that draws its count in a filled circle while the count is above zero. */
class CountBadge private constructor(
    private val shape: BadgeShape,
    badgeColor: Int,
    textColor: Int
) : Drawable() {
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = badgeColor }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    var count: Int = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        if (count <= 0) return
        val area = shape.place(bounds, layoutDirection)
        val radius = area.width() / 2f
        canvas.drawCircle(area.exactCenterX(), area.exactCenterY(), radius, circlePaint)
        val text = if (count > 99) "99+" else count.toString()
        textPaint.textSize = radius * if (text.length > 2) 0.8f else 1.1f
        val baseline = area.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, area.exactCenterX(), baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getColorFilter(): ColorFilter? = circlePaint.colorFilter

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /** Makes CountBadges of one shape and colours. */
    class Factory(private val shape: BadgeShape, private val badgeColor: Int, private val textColor: Int) {
        internal fun createBadge(): CountBadge = CountBadge(shape, badgeColor, textColor)
    }
}
