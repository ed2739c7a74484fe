/*
 * Binds a list of OrderItem records into order-history rows, one row per item. Each bind makes a
 * copy of the item, then branches on its type string to set the title, subtitle, cover image and
 * recipient line. The four types handled are "PostCard", "Flikbook", "Letter" and "PhotoPackage".
 * Credits and the delivery date are set after the branch for every row. Tapping a row hands its
 * position to the SelectRecipients callback. The list is read only through indexing and its size.
 */
package com.solrirex.flikshop.ui.orderHistory.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem
import com.solrirex.flikshop.utils.SelectRecipients
import com.solrirex.flikshop.utils.convertTimeDate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OrderHistoryAdapter(
    val context: Context,
    private val imageCategoryItemList: List<OrderItem>,
    private val selectedItem: SelectRecipients
    ) : RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>() {

    /**
     * Looks up the six child views once, so each later bind only sets text and images; the ids do
     * not follow field order, since text3 holds the amount and text5 the location.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var subTitle: TextView
        var expectedLocation: TextView
        var amount: TextView
        var expectedDeliveryDate: TextView
        var coverImage: ImageView

        init {
            title = itemView.findViewById(R.id.text1)
            subTitle = itemView.findViewById(R.id.text2)
            expectedLocation = itemView.findViewById(R.id.text5)
            amount = itemView.findViewById(R.id.text3)
            expectedDeliveryDate = itemView.findViewById(R.id.text4)
            coverImage = itemView.findViewById(R.id.cover_image)
        }
    }

    /**
     * Passes false for attachToRoot because the RecyclerView attaches rows itself, while giving
     * parent lets the row's layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.single_row_order_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Copy of the item made through a Gson round trip
        val json = Gson().toJson(imageCategoryItemList[position])
        val modifiedData = Gson().fromJson<OrderItem>(json,
            object : TypeToken<OrderItem>() {}.type)

        // Separator taken from resources and placed between every part of the recipient address
        // below.
        val comma = context.getString(R.string.comma)

        // Reset first because holders are recycled: a row with no contact, or with a type no
        // branch matches, would otherwise keep the previous row's recipient.
        holder.expectedLocation.text = ""

        // Matching is exact and case-sensitive; any other type only gets the reset location plus
        // the credits and date set after the when.
        when(modifiedData.type){
            "PostCard" -> {
                // Kotlin's String?.equals returns false for a null receiver, so a missing contact
                // or contact type falls into the non-anonymous branch.
                if (modifiedData.data?.contact?.type.equals("Anonymous")){
                    holder.title.text = context.getString(R.string.anonymous_postcard)

                    if (modifiedData.data?.contact != null){
                        // Anonymous cards show only city, state name and postal code, and each
                        // missing part becomes empty. For example, city "X", no state and postal
                        // "1" give "X", comma, "" , comma, "1".
                        holder.expectedLocation.text = context.getString(R.string.recipient,
                            (modifiedData.data.contact.location?.let { it1 -> it1.city ?: "" } ?: "")
                                    + comma + (modifiedData.data.contact.location?.let { it1 ->
                                it1.state?.name ?: ""} ?: "") + comma + (modifiedData.data.contact.location?.let { it1 -> it1.postalCode ?: ""} ?: ""))
                    }

                }else{
                    // Named postcards list the full address: first name, location name, street,
                    // city, state name and postal code, joined by the comma resource.
                    holder.title.text = context.getString(R.string.post_card_order)

                    if (modifiedData.data?.contact != null){
                        holder.expectedLocation.text = context.getString(R.string.recipient,
                            (modifiedData.data.contact.firstName) + comma +
                                    (modifiedData.data.contact.location?.let { it1 -> it1.name ?: ""} ?: "") + comma +
                                    (modifiedData.data.contact.location?.let { it1 -> it1.street ?: ""} ?: "") + comma +
                                    (modifiedData.data.contact.location?.let { it1 -> it1.city ?: ""} ?: "") + comma +
                                    (modifiedData.data.contact.location?.let { it1 -> it1.state?.name ?: ""} ?: "") + comma +
                                    (modifiedData.data.contact.location?.let { it1 -> it1.postalCode ?: ""} ?: ""))
                    }

                }
                // The URL is a fixed base plus data.image; if image is null, string concatenation
                // appends the text "null". The connect drawable serves as both placeholder and
                // error image.
                Glide.with(context)
                    .load("https://images.postcards.example/image/postcard/main/" + modifiedData.data?.image)
                    .apply(RequestOptions().placeholder(R.drawable.connect)
                        .error(R.drawable.connect))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.coverImage)

                // Every postcard row counts as exactly one card, whatever its data holds.
                holder.subTitle.text = context.getString(R.string.one_post_card)
            }
            "Flikbook" -> {
                // Flikbook rows take their cover from data.cover instead of data.image.
                Glide.with(context)
                    .load("https://images.postcards.example/image/postcard/main/" + modifiedData.data?.cover)
                    .apply(RequestOptions().placeholder(R.drawable.connect)
                        .error(R.drawable.connect))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.coverImage)

                holder.title.text = modifiedData.type
                // The page count is the photo list size; a null list passes null as the format
                // argument.
                holder.subTitle.text = context.getString(R.string.page_flikbook, modifiedData.data?.photos?.size)

                if (modifiedData.data?.contact != null){
                    // This branch builds the label with a literal "Recipient: " prefix rather than
                    // the R.string.recipient format used by the others.
                    holder.expectedLocation.text = "Recipient: " +
                            (modifiedData.data.contact.firstName) + comma +
                            (modifiedData.data.contact.location?.let { it1 -> it1.name ?: ""} ?: "") + comma +
                            (modifiedData.data.contact.location?.let { it1 -> it1.street ?: ""} ?: "") + comma +
                            (modifiedData.data.contact.location?.let { it1 -> it1.city ?: ""} ?: "") + comma +
                            (modifiedData.data.contact.location?.let { it1 -> it1.state?.name ?: ""} ?: "") + comma +
                            (modifiedData.data.contact.location?.let { it1 -> it1.postalCode ?: ""} ?: "")

                }
            }
            "Letter" -> {
                holder.title.text = modifiedData.type
                // Letters load nothing remote and set the connect drawable directly, replacing
                // whatever image the recycled holder showed.
                holder.coverImage.setImageDrawable(context.resources.getDrawable(R.drawable.connect))
                holder.subTitle.text = modifiedData.data?.type

                if (modifiedData.data?.contact != null) {
                    holder.expectedLocation.text =
                        context.getString(R.string.recipient,
                            (modifiedData.data.contact.firstName) + comma +
                                    (modifiedData.data.contact.location?.let { it1 -> it1.name ?: ""} ?: "") + comma +
                                    (modifiedData.data.contact.location?.let { it1 -> it1.street ?: ""} ?: "") + comma +
                                    (modifiedData.data.contact.location?.let { it1 -> it1.city ?: ""} ?: "") + comma +
                                    (modifiedData.data.contact.location?.let { it1 -> it1.state?.name ?: ""} ?: "") + comma +
                                    (modifiedData.data.contact.location?.let { it1 -> it1.postalCode ?: ""} ?: ""))
                }
            }
            "PhotoPackage" -> {
                holder.title.text = context.getString(R.string.photo_prints)

                // Uses the first photo as the cover; with an empty list, firstOrNull gives null
                // and the URL ends in "null".
                Glide.with(context)
                    .load("https://images.postcards.example/image/postcard/main/" + modifiedData.data?.photos?.firstOrNull()?.image)
                    .apply(RequestOptions().placeholder(R.drawable.connect)
                        .error(R.drawable.connect))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.coverImage)

                // The subtitle shows the photo count from the same list the cover came from.
                holder.subTitle.text = context.getString(R.string.number_of_photos, modifiedData.data?.photos?.size)

                if (modifiedData.data?.contact != null){
                    holder.expectedLocation.text = context.getString(R.string.recipient,
                        (modifiedData.data.contact.firstName) + comma +
                                (modifiedData.data.contact.location?.let { it1 -> it1.name ?: ""} ?: "") + comma +
                                (modifiedData.data.contact.location?.let { it1 -> it1.street ?: ""} ?: "") + comma +
                                (modifiedData.data.contact.location?.let { it1 -> it1.city ?: ""} ?: "") + comma +
                                (modifiedData.data.contact.location?.let { it1 -> it1.state?.name ?: ""} ?: "") + comma +
                                (modifiedData.data.contact.location?.let { it1 -> it1.postalCode ?: ""} ?: ""))
                }
            }
        }
        // Set for every row whatever its type, so no recycled value survives here.
        holder.amount.text = context.getString(R.string.number_flikshop_credits, modifiedData.credits)
        // A null or empty estimatedDelivery shows the in-progress text. Otherwise the
        // isNullOrEmpty contract smart-casts the value to non-null for convertTimeDate.
        holder.expectedDeliveryDate.text =  if (modifiedData.estimatedDelivery.isNullOrEmpty()) {
            context.getString(R.string.expected_delivery_date, context.getString(R.string.in_progress))

        } else {
            context.getString(R.string.expected_delivery_date, convertTimeDate(modifiedData.estimatedDelivery))

        }

        // The lambda captures the position as of this bind, not the holder's position at tap time,
        // so the index is current only while rows are rebound after list changes.
        holder.itemView.setOnClickListener {
            selectedItem.selectRecipients(position)
        }
    }

    /**
     * The row count is the size of the list given to the constructor, the same list that
     * onBindViewHolder indexes.
     */
    override fun getItemCount(): Int {
        return imageCategoryItemList.size
    }
}
