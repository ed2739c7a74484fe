// Stand-in for berlin.volders:badger (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package berlin.volders.badger

import android.graphics.Rect
import android.view.Gravity

/** Where a badge sits on the drawable it marks and how large it is. */
class BadgeShape private constructor(private val scale: Float, private val gravity: Int) {

    /** The square the badge takes inside bounds: scale times their shorter side, placed by gravity. */
    internal fun place(bounds: Rect, layoutDirection: Int): Rect {
        val side = (minOf(bounds.width(), bounds.height()) * scale).toInt()
        val out = Rect()
        Gravity.apply(gravity, side, side, bounds, out, layoutDirection)
        return out
    }

    companion object {
        @JvmStatic
        fun circle(scale: Float, gravity: Int): BadgeShape = BadgeShape(scale, gravity)
    }
}
