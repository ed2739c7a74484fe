/*
 * Binds each reason's text to a checkbox row and keeps at most one row checked. A tap records that
 * row's position and redraws every row. Each bind then passes the current selection, or -1 when
 * nothing is picked, to itemSelectedListener, which is how the fragment learns the choice.
 */
package com.solrirex.flikshop.ui.angel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.flikbook.FlikshopReasonsItem
import com.solrirex.flikshop.utils.SelectRecipients
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RequestAdapter(
    val context: Context,
    val reasons: List<FlikshopReasonsItem>,
    val itemSelectedListener: SelectRecipients
    ) : RecyclerView.Adapter<RequestAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var checkBox: CheckBox = itemView.findViewById(R.id.checkbox1)
        var constraint: ConstraintLayout = itemView.findViewById(R.id.layout_check)
    }

    /**
     * Position of the checked row; it stays -1 until the first tap.
     */
    private var selectedPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false: the parent supplies layout params, and RecyclerView attaches the
        // view itself.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_free_credits, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val gson = Gson()
        // Round-trips the item through JSON into a fresh FlikshopReasonsItem, of which only the
        // text is read.
        val json = gson.toJson(reasons.get(position))
        val reasonType = object : TypeToken<FlikshopReasonsItem>() {}.type
        val reason = Gson().fromJson<FlikshopReasonsItem>(json, reasonType)

        holder.checkBox.text = reason.text

        holder.checkBox.setOnClickListener {
            // Reads adapterPosition at tap time rather than the bound position;
            // notifyDataSetChanged then rebinds every row, so the previously checked box is
            // cleared.
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()

        }

        // Sets the checked state explicitly both ways because recycled holders keep the last row's
        // state; with row 2 picked, only the holder bound at position 2 ends up checked.
        if (selectedPosition == position) {
            holder.checkBox.isChecked = true

        } else {
            holder.checkBox.isChecked = false
        }

        // Runs on every bind, even with nothing picked, so the listener receives -1 until a tap.
        itemSelectedListener.selectRecipients(selectedPosition)


    }

    override fun getItemCount(): Int {
        return reasons.size
    }


}
