/*
 * A WebView that, on every touch, tells its parent views not to intercept the gesture, so that
 * drags scroll the page even inside a scrolling layout.
 */
package com.solrirex.flikshop.ui.letter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class TouchyWebView : WebView {
    /**
     * A null context throws here because of the not-null assertion.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)
    // Keeps parent views from intercepting touches so the page itself can scroll
    override fun onTouchEvent(event: MotionEvent): Boolean {
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
