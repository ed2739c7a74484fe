/*
 * Supplies spinner rows for a list of key/value models, showing each item's value in both the
 * closed spinner and its drop-down through one shared row builder. A row reuses the recycled view
 * when one is passed in and otherwise inflates the platform's simple drop-down item layout. Items
 * not marked selectable are drawn grey and disabled. The text view keeps its original colors in
 * its tag, so a recycled row can get them back when it later shows a selectable item.
 */
package com.solrirex.flikshop.ui.neighborhood

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.neighborhood.KeyValuePairModel

/**
 * The layout resource is 0 because createItemView inflates its own layout and does not use
 * ArrayAdapter's default.
 */
class CustomSpinnerAdapter(context: Context, private val items: List<KeyValuePairModel>) : ArrayAdapter<KeyValuePairModel>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)

        val textView = view.findViewById<TextView>(android.R.id.text1)
        // Default colors are stored only the first time a view is seen; storing them on a later
        // reuse could capture the grey of a disabled item.
        if (textView.tag == null) textView.tag = textView.textColors
        textView.text = item?.value ?: ""

        // Non-selectable entries are greyed out and disabled
        if (!item?.selectable!!) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.grey))
            textView.isEnabled = false
        } else {
            textView.setTextColor(textView.tag as ColorStateList)
            textView.isEnabled = true
        }

        return view
    }
}
