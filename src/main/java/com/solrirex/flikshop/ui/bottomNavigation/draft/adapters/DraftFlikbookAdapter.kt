/*
 * Lists draft flikbooks in a RecyclerView, one row per item, showing a title, photo count, created
 * date, recipient names and a cover image loaded with Glide. The list is given once at
 * construction, and the adapter never changes it. Both binding and getItem rebuild the item
 * through a Gson serialize-then-parse round trip. A row tap passes that rebuilt item to
 * onDraftSelected.
 */
package com.solrirex.flikshop.ui.bottomNavigation.draft.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.flikbook.DraftFlikbookItem
import com.solrirex.flikshop.databinding.SingleRowDraftPhotoBinding
import com.solrirex.flikshop.utils.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DraftFlikbookAdapter(
    val context: Context,
    private val imageCategoryItemList: List<DraftFlikbookItem>,
    private val onDraftSelected: (DraftFlikbookItem) -> Unit
) :
    RecyclerView.Adapter<DraftFlikbookAdapter.ViewHolder>() {

    class ViewHolder(val binding: SingleRowDraftPhotoBinding) : RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Passing the parent with attachToParent false lets the row take the parent's layout
         * params, while RecyclerView attaches the view itself.
         */
        val binding = SingleRowDraftPhotoBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Serializing to JSON and parsing back yields a new DraftFlikbookItem, so the object
        // handed to onDraftSelected is not the instance stored in the list.
        val imageCategoryItem: DraftFlikbookItem = Gson().fromJson(
            Gson().toJson(imageCategoryItemList[position]),
            object : TypeToken<DraftFlikbookItem>() {}.type
        )

        val binding = holder.binding
        binding.titleText.text = "Flikbook"
        binding.countText.text = "${imageCategoryItem.photos?.size} Photos"
        binding.dateTxt.text = "Created : ${DateUtils.convertDateFormat(imageCategoryItem.created)}"

        // Each contact becomes "first last", joined with ", ", so contacts Ann Lee and Bo Kim give
        // "Ann Lee, Bo Kim"; if contacts is null, recipientNames is null.
        val recipientNames = imageCategoryItem.contacts?.joinToString(", ") { "${it.firstName} ${it.lastName}" }
        binding.recipientTxt.text = "Recipients : $recipientNames"

        // The cover name is appended to a fixed base path, and the connect drawable shows while
        // loading and again if the load fails, before the image cross-fades in.
        Glide.with(context)
            .load("https://image-api.cardservice.example/image/postcard/main/" + imageCategoryItem.cover)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.connect)
                    .error(R.drawable.connect)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.binding.coverImage)


        // The listener is set again on every bind, replacing the one from the row's earlier item
        // when a view is recycled, so a tap reports the item bound now.
        binding.root.setOnClickListener {
            onDraftSelected(imageCategoryItem)
        }

    }


    // Return the size of your data set (invoked by the layout manager)
    override fun getItemCount() = imageCategoryItemList.size

    /**
     * Uses the same JSON round trip as binding, so callers get a new instance; position must be
     * within 0 until getItemCount().
     */
    fun getItem(position: Int): DraftFlikbookItem {
        return Gson().fromJson(
            Gson().toJson(imageCategoryItemList[position]),
            object : TypeToken<DraftFlikbookItem>() {}.type
        )
    }

}
