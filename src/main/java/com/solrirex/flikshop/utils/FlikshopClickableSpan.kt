/*
 * Clickable span whose click does nothing until overridden. NoCopySpan keeps it out of copied or
 * sliced text.
 */
package com.solrirex.flikshop.utils

import android.text.NoCopySpan
import android.text.style.ClickableSpan
import android.view.View

open class FlikshopClickableSpan : ClickableSpan(), NoCopySpan {
    override fun onClick(widget: View) {}
}
