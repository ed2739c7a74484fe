/*
 * Wipes every entry in the private "flikshop.pref" preferences, and can be called with a Context
 * argument or as a Context extension.
 */
package com.solrirex.flikshop.utils

import android.content.Context

fun clearGuestSharedPreference(context: Context){
    context.getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)?.apply {
        edit().clear().apply()
    }
}

@JvmName("clearGuestSharedPreferenceOf")
fun Context.clearGuestSharedPreference() = clearGuestSharedPreference(this)
