/*
 * Date helpers that open a Material date picker and pass the chosen day back as "MMM d, yyyy"
 * text, give today's date, and reformat API timestamps for display. showDatePicker is
 * asynchronous: it returns at once and the text only reaches onDateSelected when the user
 * confirms. The picker output and convertTimeDate always use Locale.US month names. getCurrentDate
 * and convertDateFormat follow the device locale instead.
 */
package com.solrirex.flikshop.utils

import androidx.fragment.app.FragmentActivity
import com.solrirex.flikshop.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DateUtils {
    companion object {
        fun showDatePicker(context: FragmentActivity, isMax: Boolean, onDateSelected: (String) -> Unit) {
            val materialDateBuilder: MaterialDatePicker.Builder<Long> =
                MaterialDatePicker.Builder.datePicker()
            materialDateBuilder.setTheme(R.style.MyDatePickerTheme)
            materialDateBuilder.setTitleText("Select Date")

            // When isMax is true, the calendar stops at today and the validator disables later
            // days, so only past dates and today can be picked.
            if (isMax) {
                val constraintsBuilder = CalendarConstraints.Builder()
                    .setEnd(MaterialDatePicker.todayInUtcMilliseconds())
                    .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))
                materialDateBuilder.setCalendarConstraints(constraintsBuilder.build())
            }

            val materialDatePicker = materialDateBuilder.build()
            materialDatePicker.addOnPositiveButtonClickListener { selectedDateInMillis ->
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar.timeInMillis = selectedDateInMillis
                val formattedDate = SimpleDateFormat("MMM d, yyyy", Locale.US).format(calendar.time)
                onDateSelected(formattedDate)
            }
            // The picker is shown as a dialog fragment, so the FragmentActivity must still be able
            // to commit fragment transactions.
            materialDatePicker.show(context.supportFragmentManager, materialDatePicker.toString())
        }

        fun getDateFormat(): SimpleDateFormat {
            // The pattern has no zone field, and parse ignores text after the last field. So
            // "2023-01-05T10:00:00.000Z" parses as 10:00 device-local time. A new instance is
            // returned on each call, so callers never share one.
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
        }

        fun getCurrentDate(): String {
            val currentDate = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault())
            return dateFormat.format(currentDate)
        }

        /**
         * Returns null for null input or text that does not fit getDateFormat(). For example,
         * "2023-01-05T10:00:00.000Z" gives "Jan 5, 2023" in an English locale.
         */
        fun convertDateFormat(dateStr: String?): String? {
            try {
                val inputDateFormat = getDateFormat()
                val date = dateStr?.let { inputDateFormat.parse(it) }
                val outputDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
                return date?.let { outputDateFormat.format(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

    }


}

/**
 * Shows the calendar date of an API timestamp such as "2023-01-05T10:00:00.000Z" as "Jan 5, 2023".
 * Only the leading yyyy-MM-dd is read, so the date is the one the server sent. A null or
 * unreadable value gives "".
 */
fun convertTimeDate(date: String?): String {
    if (date.isNullOrEmpty()) return ""
    return try {
        // parse(String) throws on failure instead of returning null, and the catch below turns
        // that into "". The elvis only satisfies Kotlin's nullable type.
        val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date) ?: return ""
        SimpleDateFormat("MMM d, yyyy", Locale.US).format(parsed)
    } catch (e: Exception) {
        ""
    }
}
