/*
 * Binds draft photo-print orders to RecyclerView rows. Each row shows a fixed title, the photo
 * count, the formatted creation date, the recipient names and a cover loaded with Glide from the
 * first photo's image name. Every bind and every getItem call turns the list element into JSON
 * with Gson and parses it back, so the views, the click callback and callers of getItem each get a
 * separate object rather than the list's own. Tapping a row passes the copy bound to that row to
 * onDraftSelected.
 */
package com.solrirex.flikshop.ui.bottomNavigation.draft.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.photoPackage.DraftPhotoItem
import com.solrirex.flikshop.databinding.SingleRowDraftPhotoBinding
import com.solrirex.flikshop.utils.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Positions from onBindViewHolder and getItem index straight into imageCategoryItemList, so its
 * contents must match what the adapter was last told about.
 */
class DraftPhotoAdapter(
    val context: Context,
    private val imageCategoryItemList: List<DraftPhotoItem>,
    private val onDraftSelected: (DraftPhotoItem) -> Unit
) : RecyclerView.Adapter<DraftPhotoAdapter.ViewHolder>() {

    class ViewHolder(val binding: SingleRowDraftPhotoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The parent is passed only so the row gets its layout params; attachToRoot stays false
         * because RecyclerView attaches the row itself.
         */
        return ViewHolder(
            SingleRowDraftPhotoBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Works on a copy of the item made through a JSON round trip
        val item = Gson().fromJson<DraftPhotoItem>(
            Gson().toJson(imageCategoryItemList[position]),
            object : TypeToken<DraftPhotoItem>() {}.type
        )

        with(holder.binding) {
            titleText.text = "Photo Prints"
            // A list of 3 photos gives "3 Photos"; null photos are rendered by the template as
            // "null Photos".
            countText.text = "${item.photos?.size} Photos"
            dateTxt.text = "Created : ${DateUtils.convertDateFormat(item.created)}"
            // Two contacts with names A B and C D give "Recipients : A B, C D"; an empty list
            // leaves the text after the colon blank, and null contacts print as null.
            recipientTxt.text = "Recipients : ${
                item.contacts?.joinToString(", ") {
                    "${it.firstName} ${it.lastName}"
                }
            }"


            // Photos may be null or empty; the cover load then fails to the error drawable. Placeholder
            // and error share one drawable, so a failed load looks like a pending one.
            Glide
                .with(context)
                .load("https://images.example/image/postcard/main/${item.photos?.firstOrNull()?.image}")
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.connect)
                        .error(R.drawable.connect)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(coverImage)

            root.setOnClickListener {
                // The callback gets the parsed copy, so changes it makes to that item do not reach
                // imageCategoryItemList.
                onDraftSelected(item)
            }
        }
    }

    override fun getItemCount() = imageCategoryItemList.size

    /**
     * A position outside the list throws from the list access before any JSON work is done.
     */
    fun getItem(position: Int): DraftPhotoItem {
        // Returns a copy of the item made through a JSON round trip
        return Gson().fromJson<DraftPhotoItem>(
            Gson().toJson(imageCategoryItemList[position]),
            object : TypeToken<DraftPhotoItem>() {}.type
        )
    }
}
