/*
 * Both functions return a DatePickerDialog that starts on today's date, uses the Holo dialog theme
 * and has a transparent window background. The caller must call show(). When a date is picked, one
 * dialog writes only the month number into its TextView and the other writes only the year.
 */
package com.solrirex.flikshop.utils

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import java.util.Calendar

@SuppressLint("SetTextI18n")
fun monthPickerDialog(context: Context, monthText: TextView): DatePickerDialog {
    val c = Calendar.getInstance()
    val year = c.get(Calendar.YEAR)
    val month = c.get(Calendar.MONTH)
    val day = c.get(Calendar.DAY_OF_MONTH)

    // The lambda's year parameter shadows the outer year. monthOfYear is zero-based, so picking
    // March (2) writes "3".
    val datePickerDialog = DatePickerDialog(
        context,
        android.R.style.Theme_Holo_Dialog,
        { view, year, monthOfYear, dayOfMonth ->

            monthText.setText((monthOfYear + 1).toString())

        }, year, month, day
    )
    datePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    return datePickerDialog
}

@SuppressLint("SetTextI18n")
fun yearPickerDialog(context: Context, yearText: TextView): DatePickerDialog {
    val c = Calendar.getInstance()
    val year = c.get(Calendar.YEAR)
    val month = c.get(Calendar.MONTH)
    val day = c.get(Calendar.DAY_OF_MONTH)

    // Only the picked year is written; the picked month and day are ignored.
    val datePickerDialog = DatePickerDialog(
        context,
        android.R.style.Theme_Holo_Dialog,
        { view, year, monthOfYear, dayOfMonth ->

            yearText.setText(year.toString())

        }, year, month, day
    )
    datePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    return datePickerDialog
}
