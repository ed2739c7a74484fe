// Stand-in for berlin.volders:badger (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package berlin.volders.badger

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView

/** Puts a badge over an ImageView's drawable. */
object Badger {

    /**
     * Replaces the image's drawable by a layer of the old drawable and a new badge on top, and
     * returns the badge. A colour filter set on the ImageView later reaches the badge too.
     */
    @JvmStatic
    fun sett(view: ImageView, factory: CountBadge.Factory): CountBadge {
        val badge = factory.createBadge()
        val image = view.drawable
        val layers: Array<Drawable> = if (image != null) arrayOf(image, badge) else arrayOf(badge)
        view.setImageDrawable(LayerDrawable(layers))
        return badge
    }
}
