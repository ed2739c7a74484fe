/*
 * Shows a searchable contact list in a RecyclerView, with section header rows and selectable
 * contact rows. Two AsyncListDiffers receive the same submitted list: one stays the full source
 * that the filter searches, and the other is what is displayed. Every position-based method reads
 * the displayed list. Header rows are recognized by an empty id and show their name in upper case.
 * Contact rows show the name, the joined phone numbers, their selection state and a Glide-loaded
 * photo that falls back to initials. The SelectionTracker must be assigned before contact rows
 * bind, and getItemDetails and getPosition map between adapter positions and contact id keys.
 */
package com.solrirex.flikshop.ui.invite

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.Contacts
import com.solrirex.flikshop.databinding.SingleRowContactNewBinding
import com.solrirex.flikshop.databinding.ViewSectionHeaderBinding
import com.solrirex.flikshop.utils.userInitials
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

private const val LAYOUT_ONE = 0

private const val LAYOUT_TWO = 1

class ContactBookAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Full, unfiltered list; only the filter reads it, so every search starts from everything last
     * submitted.
     */
    var mContactsDiffer: AsyncListDiffer<Contacts> = AsyncListDiffer(this, ContactsAdapter.CONTACTS_DIFF_CALLBACK)

    /**
     * The list actually shown; item count, view types, binding and selection lookups all index
     * into this one, and the filter replaces it with its results.
     */
    var mContactsDifferFiltered: AsyncListDiffer<Contacts> = AsyncListDiffer(this, ContactsAdapter.CONTACTS_DIFF_CALLBACK)

    var selectionTracker: SelectionTracker<String>? = null

    /**
     * Gives both differs the same list, so the shown list is reset to unfiltered until the next
     * filter runs.
     */
    fun submitList(list: List<Contacts?>?) {
        mContactsDifferFiltered.submitList(list)
        mContactsDiffer.submitList(list)
    }

    // Section headers are stored as contacts with an empty id
    override fun getItemViewType(position: Int): Int {
        return if (mContactsDifferFiltered.currentList[position].id == "") {
            LAYOUT_ONE
        } else {
            LAYOUT_TWO
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LAYOUT_ONE -> {
                val binding = ViewSectionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            else -> {
                val binding = SingleRowContactNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ContactsViewHolder(binding)
            }
        }
    }


    override fun getItemCount(): Int = if (mContactsDifferFiltered.currentList.isEmpty()) 0 else mContactsDifferFiltered.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            LAYOUT_ONE -> {
                val headerContacts = holder as HeaderViewHolder
                val gson = Gson()
                // Round-tripping through Gson hands the header holder a new Contacts built from
                // the list item's JSON rather than the list item itself.
                val toString: String = gson.toJson(mContactsDifferFiltered.currentList[position])
                val type = object : TypeToken<Contacts>() {}.type
                val pojoObject: Contacts = gson.fromJson(toString, type)
                headerContacts.bind(pojoObject)
            }
            else -> {
                val holder = holder as ContactsViewHolder
                val contacts = mContactsDifferFiltered.currentList[position]
                // Contact rows are bound only once selectionTracker is set; the row's activated
                // state comes from whether its contact id is selected.
                selectionTracker?.let { holder.bind(contacts, it.isSelected(contacts.id)) }
            }
        }

    }

    inner class ContactsViewHolder(val singleContactBinding: SingleRowContactNewBinding) :
        RecyclerView.ViewHolder(singleContactBinding.root) {

        fun bind(
            contacts: Contacts,
            isActivated: Boolean = false
        ): ViewTarget<ImageView, Drawable> {
            val context = itemView

            with(singleContactBinding) {
                contactFullName.text = contacts.fullName
                contactPhoneNumber.text = contacts.phoneNumbers.joinToString()
                contactImageViewBackground.visibility = if (isActivated) View.GONE else View.VISIBLE
                contactImageViewBackground.visibility = if (isActivated) View.VISIBLE else View.GONE
            }
            // The photo request is sized to the item view's layout width and height and loads into
            // contactImageView; bind returns the Glide target.
            val target = Glide.with(context)
                .load(contacts.photo)
                .centerCrop()
                .apply(
                    RequestOptions().override(
                        context.layoutParams.width,
                        context.layoutParams.height
                    )
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide, which clears the view, so
                        // the initials show instead.
                        singleContactBinding.contactImageView.setInitials(contacts.fullName.userInitials())
                        return false
                    }

                    // Returning false lets Glide put the photo into contactImageView, which draws its
                    // initials only while it has no picture; an orange border is added.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {

                        singleContactBinding.contactImageView.setInitials(contacts.fullName.userInitials())
                        singleContactBinding.contactImageView.setBorderColor(
                            ContextCompat.getColor(
                                context.context,
                                R.color.app_orange_color
                            )
                        )

                        return false
                    }
                }).into(singleContactBinding.contactImageView)

            return target
        }

        fun getItemDetails(): ItemDetailsLookup.ItemDetails<String> {
            return object : ItemDetailsLookup.ItemDetails<String>() {
                override fun getPosition(): Int = adapterPosition
                /**
                 * The selection key is the id of the contact at the holder's current adapter
                 * position in the shown list.
                 */
                override fun getSelectionKey(): String = getItem(adapterPosition).id
                /**
                 * Returning true treats a touch anywhere on the row as a selection hotspot, so a
                 * tap toggles selection without a long press first.
                 */
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }
            }
        }
    }

    inner class HeaderViewHolder(private val viewSectionHeaderBinding: ViewSectionHeaderBinding) :
        RecyclerView.ViewHolder(viewSectionHeaderBinding.root) {
        fun bind(recipient: Contacts) {
            // A null fullName sets null text.
            viewSectionHeaderBinding.textView.text = recipient.fullName?.uppercase()
        }
    }

    private val contactFilter: Filter

    override fun getFilter(): Filter {
        return contactFilter
    }


    init {
        contactFilter = object : Filter() {
            // An empty query copies the full list. Otherwise the filter keeps entries whose
            // fullName contains the query, ignoring case under the default locale, so "an" keeps
            // "Joanna" and "ANDY". Header entries are matched the same way by their own fullName,
            // and entries with no fullName never match.
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filteredList = arrayListOf<Contacts>()
                if (charSequence != null && charSequence.isEmpty()) {
                    mContactsDiffer.currentList?.let { filteredList.addAll(it) }
                } else {
                    for (contacts: Contacts? in mContactsDiffer.currentList) {
                        if (contacts?.fullName?.lowercase(Locale.getDefault())
                                ?.contains(charSequence.toString().lowercase(Locale.getDefault())) == true
                        ) {
                            filteredList.add(contacts)
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Clearing with null first empties the shown list, so the results are inserted as
                // a whole instead of being diffed against the previous results.
                mContactsDifferFiltered.submitList(null)
                mContactsDifferFiltered.submitList(filterResults?.values as MutableList<Contacts>)
            }

        }
    }

    fun getItem(position: Int): Contacts {
        return mContactsDifferFiltered.currentList[position]
    }

    /**
     * Reverse of the selection key lookup: the index in the shown list of the contact with this
     * id, or -1 when filtering has hidden it or it is absent.
     */
    fun getPosition(key: String): Int {
        mContactsDifferFiltered.currentList.forEachIndexed { index, contacts ->
            if (contacts.id == key) {
                return index
            }
        }
        return -1
    }

}
