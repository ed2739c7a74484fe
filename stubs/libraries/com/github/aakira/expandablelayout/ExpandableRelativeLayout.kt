// Stand-in for com.github.aakira:expandable-layout (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package com.github.aakira.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A section that shows its children when expanded and takes no room when collapsed. It starts
 * as the layout's android:visibility says: visible is expanded, gone is collapsed.
 */
class ExpandableRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    val isExpanded: Boolean
        get() = visibility == VISIBLE

    /**
     * Shows or hides at once here; the library animates the change.
     */
    fun toggle() {
        visibility = if (isExpanded) GONE else VISIBLE
    }
}
