/*
 * Callback that hands an implementer a list position and a Drawable.
 */
package com.solrirex.flikshop.utils

import android.graphics.drawable.Drawable

interface GetDrawable {
    fun selectRecipients(pos:Int, drawable: Drawable)
}
