/*
 * Binds draft postcard orders to RecyclerView rows the way the photo adapter does, but with a
 * fixed Postcard title, no count line, and a cover built from the item's own image name. Each bind
 * and each getItem call clones the list element through a Gson JSON round trip. A row's click
 * hands that clone to onDraftSelected, so the callback never holds the list's own object.
 */
package com.solrirex.flikshop.ui.bottomNavigation.draft.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.draft.DraftPostCardItem
import com.solrirex.flikshop.databinding.SingleRowDraftPostcardBinding
import com.solrirex.flikshop.utils.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DraftPostCardAdapter(
    val context: Context,
    private val imageCategoryItemList: List<DraftPostCardItem>,
    private val onDraftSelected: (DraftPostCardItem) -> Unit
) : RecyclerView.Adapter<DraftPostCardAdapter.ViewHolder>() {

    class ViewHolder(val binding: SingleRowDraftPostcardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            SingleRowDraftPostcardBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Works on a copy of the item made through a JSON round trip
        val item = Gson().fromJson<DraftPostCardItem>(
            Gson().toJson(imageCategoryItemList[position]),
            object : TypeToken<DraftPostCardItem>() {}.type
        )

        with(holder.binding) {
            titleText.text = "Postcard"
            dateTxt.text = "Created : ${DateUtils.convertDateFormat(item.created)}"
            // Each contact is rendered as first name, a space and last name, joined by a comma and
            // space; null contacts print as null.
            recipientTxt.text = "Recipients : ${
                item.contacts?.joinToString(", ") {
                    "${it.firstName} ${it.lastName}"
                }
            }"

            // The image name is appended to a fixed base path; a null image is written into the
            // URL as the text null, and the view shows the connect drawable until the load
            // finishes.
            Glide
                .with(context)
                .load("https://images.example/image/postcard/main/${item.image}")
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.connect)
                        .error(R.drawable.connect)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(coverImage)

            root.setOnClickListener {
                onDraftSelected(item)
            }
        }
    }

    override fun getItemCount() = imageCategoryItemList.size

    /**
     * The returned object is built anew from JSON on every call, so two calls for one position
     * give equal but distinct objects.
     */
    fun getItem(position: Int): DraftPostCardItem {
        // Returns a copy of the item made through a JSON round trip
        return Gson().fromJson<DraftPostCardItem>(
            Gson().toJson(imageCategoryItemList[position]),
            object : TypeToken<DraftPostCardItem>() {}.type
        )
    }
}
