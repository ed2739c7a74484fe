/*
 * Lists recipients with checkboxes that follow a recyclerview-selection SelectionTracker, and
 * filters them by first name. Two AsyncListDiffers hold the data: mRecipientDiffer keeps the full
 * list given to the constructor, and mRecipientDifferFiltered keeps what is shown. Rows, positions
 * and selection keys are all read from the filtered differ. The Filter searches the full list and
 * publishes its matches into the filtered differ. Selection keys are recipient ids as strings,
 * which RecipientsItemKeyProvider and the holder's item details use to map between keys and rows.
 */
package com.solrirex.flikshop.ui.postCard.recyclerView

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.databinding.SingleRowRecipientBinding
import com.solrirex.flikshop.utils.userInitialRecipient
import java.util.Locale

class RecipientsAdapter(recipients: List<Recipient>?) :
    RecyclerView.Adapter<RecipientsAdapter.RecipientsViewHolder>(), Filterable {
    /**
     * Must be assigned before rows are bound, because onBindViewHolder skips binding while it is
     * null.
     */
    var selectionTracker: SelectionTracker<String>? = null
    var mRecipientDiffer: AsyncListDiffer<Recipient> =
        AsyncListDiffer<Recipient>(this, Recipient_DIFF_CALLBACK)
    var mRecipientDifferFiltered: AsyncListDiffer<Recipient> =
        AsyncListDiffer<Recipient>(this, Recipient_DIFF_CALLBACK)
    private var recipientFilter: Filter?=null
    init {
        mRecipientDifferFiltered.submitList(recipients)
        mRecipientDiffer.submitList(recipients)
        recipientFilter = object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filteredResults = ArrayList<Recipient>()
                // A non-null empty query restores the full list. Otherwise a recipient matches
                // when its first name contains the query, with both lowercased in the default
                // locale, so "ann" matches "Joanna". A recipient with a null first name never
                // matches a non-empty query.
                if (charSequence != null && charSequence.isEmpty()) {
                    filteredResults.addAll(mRecipientDiffer.currentList)
                } else {
                    for (recipient in mRecipientDiffer.currentList) {
                        if (recipient.firstName?.lowercase(
                                Locale.getDefault()
                            )?.contains(charSequence.toString().lowercase(Locale.getDefault())) == true
                        ) {
                            filteredResults.add(recipient)
                        }
                    }
                }
                val results = FilterResults()
                results.values = filteredResults
                return results
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Submitting null first empties the list, so the new results are inserted as a
                // whole instead of being diffed against the previous filter's results.
                mRecipientDifferFiltered.submitList(null)
                mRecipientDifferFiltered.submitList(filterResults?.values as MutableList<Recipient>?)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecipientsViewHolder {
        val itemBinding = SingleRowRecipientBinding
            .inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return RecipientsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(recipientsViewHolder: RecipientsViewHolder, i: Int) {
        val recipient: Recipient = mRecipientDifferFiltered.currentList[i]
        if (selectionTracker != null) recipientsViewHolder.bind(
            recipient,
            selectionTracker!!.isSelected(recipient.id.toString())
        )
    }

    override fun getItemCount(): Int {
        return if (mRecipientDifferFiltered.currentList.isEmpty()) 0 else mRecipientDifferFiltered.currentList.size
    }

    /**
     * Positions refer to the filtered list, not the full one.
     */
    fun getItem(position: Int): Recipient {
        return mRecipientDifferFiltered.currentList[position]
    }

    /**
     * Scans the shown list in order and returns -1 when the key belongs to a recipient that the
     * current filter hides.
     */
    fun getPosition(key: String): Int {
        var counter = 0
        for (recipient in mRecipientDifferFiltered.currentList) {
            if (recipient.id.toString() == key) {
                return counter
            }
            counter++
        }
        return -1
    }

    override fun getFilter(): Filter? {
        return recipientFilter
    }

    inner class RecipientsViewHolder(private val singleRowRecipientBinding: SingleRowRecipientBinding) :
        RecyclerView.ViewHolder(singleRowRecipientBinding.root) {
            fun bind(recipient: Recipient, isActivated: Boolean = false) {
                itemView.run {
                    singleRowRecipientBinding.recipientFullName.text =
                        recipient.firstName + " " + recipient.lastName.orEmpty()

                    // Without a location name, the address is built as "street, city, state
                    // postalCode". With a name, that name takes the place of street and city.
                    // Missing parts become empty strings, and their separators stay in place.
                    if (recipient.location?.name.isNullOrEmpty()) {
                    singleRowRecipientBinding.recipientAddress.text =
                        recipient.location?.street.orEmpty() +
                                ", " + recipient.location?.city.orEmpty() +
                                ", " + recipient.location?.state?.name.orEmpty() +
                                " " + recipient.location?.postalCode.orEmpty()
                    } else {
                        singleRowRecipientBinding.recipientAddress.text =
                            recipient.location?.name +
                                    ", " + recipient.location?.state?.name.orEmpty() +
                                    " " + recipient.location?.postalCode.orEmpty()
                    }
                    singleRowRecipientBinding.recipientImageView.setInitials(
                        recipient.firstName.userInitialRecipient()
                    )

                    // The checkbox only shows the tracker state passed in and does not change the
                    // selection itself.
                    singleRowRecipientBinding.selectCheck.isChecked = isActivated
                }
        }

        fun getItemDetails(): ItemDetailsLookup.ItemDetails<String> {
            return object : ItemDetailsLookup.ItemDetails<String>() {
                override fun getPosition(): Int {
                    return adapterPosition

                }
                /**
                 * The key is read from the filtered list at the holder's current position, the
                 * same way RecipientsItemKeyProvider.getKey reads it.
                 */
                override fun getSelectionKey(): String {
                    return getItem(adapterPosition).id.toString()
                }

                /**
                 * Returning true for every touch lets a single tap anywhere on the row select it,
                 * with no long press needed first.
                 */
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }
            }
        }
    }
    companion object {
        var Recipient_DIFF_CALLBACK: DiffUtil.ItemCallback<Recipient> =
            object : DiffUtil.ItemCallback<Recipient>() {
                override fun areItemsTheSame(
                    oldRecipient: Recipient,
                    newRecipient: Recipient
                ): Boolean {
                    // Rows are matched by id, and two recipients with null ids are never treated
                    // as the same item.
                    return null != oldRecipient.id && oldRecipient.id == newRecipient.id
                }

                override fun areContentsTheSame(
                    oldRecipient: Recipient,
                    newRecipient: Recipient
                ): Boolean {
                    // Relies on Recipient's equals to decide whether a matched row must be
                    // rebound.
                    return oldRecipient == newRecipient
                }
            }
    }
}
