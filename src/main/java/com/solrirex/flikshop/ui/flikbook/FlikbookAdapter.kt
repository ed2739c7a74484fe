/*
 * Shows a list of FlikbookCountItem entries as rows with page count and credit text, each with a
 * checkbox that works as a single-choice selector. Tapping a row stores its position in
 * selectedPosition and rebinds every row, so only the tapped row ends up checked. Each bind also
 * passes the current selected position to SelectRecipients, so that callback runs once per bound
 * row, not once per tap.
 */
package com.solrirex.flikshop.ui.flikbook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.flikbook.FlikbookCountItem
import com.solrirex.flikshop.utils.SelectRecipients
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FlikbookAdapter(

    val context: Context,
    private val pageCountList: List<FlikbookCountItem>,
    private val selectedPhotos: SelectRecipients,

    ) : RecyclerView.Adapter<FlikbookAdapter.ViewHolder>() {

    /**
     * -1 means no row is chosen yet. It never equals a real position, so every checkbox starts
     * unchecked.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_flikbookpage, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Round-trips the item through Gson, so the fields are read from a new FlikbookCountItem
        // object.
        val pageCountJson = Gson().toJson(pageCountList[position])
        val pageCountObj =
            Gson().fromJson<FlikbookCountItem>(pageCountJson, object : TypeToken<FlikbookCountItem>() {}.type)


        holder.pagesText.text = "${pageCountObj.pageCount}"
        holder.creditsText.text = "${pageCountObj.creditAmount} Flikshop Credits"

        holder.constraint.setOnClickListener {
            // adapterPosition is read when the click happens, so a row that has moved since
            // binding reports its current index.
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
        }
        // The checkbox is set in both branches because recycled holders would otherwise keep a
        // stale check.
        if (selectedPosition == position) {
            holder.checkBox.isChecked = true
        } else {
            holder.checkBox.isChecked = false
        }
        selectedPhotos.selectRecipients(selectedPosition)


    }

    override fun getItemCount(): Int {
       return pageCountList.size
    }

    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var pagesText: TextView = itemView.findViewById(R.id.text_flikbook)
        var creditsText: TextView = itemView.findViewById(R.id.credits_txt)
        var checkBox: CheckBox = itemView.findViewById(R.id.cbox_twelve)
        var constraint: ConstraintLayout = itemView.findViewById(R.id.layout_check)


    }
}
