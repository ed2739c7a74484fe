/*
 * Lists draft letters in a RecyclerView, one row per item, showing the letter content, created
 * date and recipient names. Each bind and each getItem call rebuilds the item through a Gson
 * serialize-then-parse round trip. A row tap sends that rebuilt item to onDraftSelected.
 */
package com.solrirex.flikshop.ui.bottomNavigation.draft.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.data.model.letter.DraftLetterItem
import com.solrirex.flikshop.databinding.SingleRowDraftLetterBinding
import com.solrirex.flikshop.utils.DateUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DraftLettersAdapter (
    val context: Context,
    private val imageCategoryItemList: List<DraftLetterItem>,
    private val onDraftSelected: (DraftLetterItem) -> Unit
) :
    RecyclerView.Adapter<DraftLettersAdapter.ViewHolder>() {

    class ViewHolder(val binding: SingleRowDraftLetterBinding) : RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SingleRowDraftLetterBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The JSON round trip produces a new DraftLetterItem, so the callback never receives the
        // list's own element.
        val imageCategoryItem: DraftLetterItem = Gson().fromJson(
            Gson().toJson(imageCategoryItemList[position]),
            object : TypeToken<DraftLetterItem>() {}.type
        )

        val binding = holder.binding
        binding.titleText.text = "Letter"
        binding.contentTxt.text = imageCategoryItem.content
        binding.dateTxt.text = "Created : ${DateUtils.convertDateFormat(imageCategoryItem.created)}"

        // Contacts render as "first last" pairs joined by ", ", for example "Ann Lee, Bo Kim"; a
        // null contacts list leaves recipientNames null.
        val recipientNames = imageCategoryItem.contacts?.joinToString(", ") { "${it.firstName} ${it.lastName}" }

        binding.recipientTxt.text = "Recipients : $recipientNames"

        // Set on every bind, so a recycled row drops its previous listener and always reports the
        // item at its current position.
        binding.root.setOnClickListener {
            onDraftSelected(imageCategoryItem)
        }

    }


    // Return the size of your data set (invoked by the layout manager)
    override fun getItemCount() = imageCategoryItemList.size

    /**
     * Returns a fresh copy via the same round trip; position outside 0 until getItemCount() throws
     * from the list lookup.
     */
    fun getItem(position: Int): DraftLetterItem {
        return Gson().fromJson(
            Gson().toJson(imageCategoryItemList[position]),
            object : TypeToken<DraftLetterItem>() {}.type
        )
    }
}
