package com.solrirex.flikshop.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.solrirex.flikshop.R
import com.google.android.material.radiobutton.MaterialRadioButton

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

@JvmName("goneOf")
fun gone(view: View) = view.gone()

@JvmName("visibleOf")
fun visible(view: View) = view.visible()

/**
 * Hidden but still laid out, so the view keeps its space.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Hides the soft keyboard of the focused view, or of the window when nothing has focus.
 */
fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: View(activity)
    dismissKeyboard(view)
}

@JvmName("hideKeyboardOf")
fun Activity.hideKeyboard() = hideKeyboard(this)

/**
 * Hides the soft keyboard shown for the window that holds view.
 */
fun dismissKeyboard(view: View) {
    val inputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("dismissKeyboardOf")
fun View.dismissKeyboard() = dismissKeyboard(this)

/**
 * Text colour of the selected tab of a radio-button tab bar.
 */
fun setWhiteColor(button: MaterialRadioButton) {
    button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
}

/**
 * Text colour of an unselected tab of a radio-button tab bar.
 */
fun setBlackColor(button: MaterialRadioButton) {
    button.setTextColor(ContextCompat.getColor(button.context, R.color.black))
}
