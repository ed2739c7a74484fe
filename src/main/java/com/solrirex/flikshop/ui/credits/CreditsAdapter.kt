/*
 * Binds each credit Product to a row that shows its credit count, price and discount, and reports
 * row taps by index. Rows are inflated from item_credits with the adapter's context. ViewHolder
 * looks up its four views once per row. A tap calls selectedItem.selectRecipients with that row's
 * position.
 */
package com.solrirex.flikshop.ui.credits

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.credits.Product
import com.solrirex.flikshop.utils.SelectRecipients

class CreditsAdapter(val context: Context, private val productList: List<Product>, private val selectedItem: SelectRecipients) :
    RecyclerView.Adapter<CreditsAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var credit: TextView = itemView.findViewById(R.id.credit)
        var creditsValue: TextView = itemView.findViewById(R.id.credits_value)
        var discountValue: TextView = itemView.findViewById(R.id.discount_value)
        var constraint: ConstraintLayout = itemView.findViewById(R.id.constraint)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_credits, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.credit.text = "${productList[position].credits} Flikshop Credit"
        // The price shows two decimals with rounding, so 9.5 shows "9.50" and 4.999 shows "5.00".
        // The decimal separator follows the default locale.
        holder.creditsValue.text = String.format("%.2f", productList[position].price)
        holder.discountValue.text = "Save ${productList[position].discount} %"
        // The position is captured when the row is bound, so it is the productList index at that
        // time.
        holder.constraint.setOnClickListener {
            selectedItem.selectRecipients(position)
        }
    }

    override fun getItemCount(): Int = productList.size

}
