// Stand-in for com.wajahatkarim:EasyFlipView (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package com.wajahatkarim3.easyflipview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A card with two faces: the first child is the back face, the second the front face. The front
 * shows first; flipTheView() swaps which face shows, with a short turn of the face that comes up.
 */
class EasyFlipView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var frontShowing = true

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        showFaces()
    }

    fun flipTheView() {
        if (childCount < 2) return
        frontShowing = !frontShowing
        showFaces()
        val shown = getChildAt(if (frontShowing) 1 else 0)
        shown.rotationY = -90f
        shown.animate().rotationY(0f).setDuration(FLIP_MILLIS).start()
    }

    private fun showFaces() {
        if (childCount < 2) return
        getChildAt(0).visibility = if (frontShowing) INVISIBLE else VISIBLE
        getChildAt(1).visibility = if (frontShowing) VISIBLE else INVISIBLE
    }

    private companion object {
        /**
         * This is fixed in this stub; the library takes the turn's length from the flipDuration
         * attribute.
         */
        const val FLIP_MILLIS = 300L
    }
}
