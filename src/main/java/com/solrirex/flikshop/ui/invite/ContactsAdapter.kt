/*
 * Binds phone contacts to rows and narrows them by name. submitList records each full list before
 * showing it. The filter searches that record off the main thread and passes its result to
 * showFiltered, which shows the result without replacing the record. DiffUtil matches rows by id
 * and redraws a row once its contact is no longer equal.
 */
package com.solrirex.flikshop.ui.invite

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.data.model.Contacts
import com.solrirex.flikshop.databinding.SingleRowContactNewBinding
import com.solrirex.flikshop.utils.userInitials
import com.bumptech.glide.Glide
import java.util.Locale

/**
 * Phone contacts, one row each. The filter shows the contacts of the last submitted list whose
 * name contains the query, ignoring case; an empty query shows them all.
 */
class ContactsAdapter : ListAdapter<Contacts, ContactsAdapter.ContactsViewHolder>(CONTACTS_DIFF_CALLBACK), Filterable {

    /**
     * The full list last submitted; the filter always searches this one, not the shown list.
     */
    private var allContacts: List<Contacts> = emptyList()

    /**
     * A null list is kept as empty, so a later filter shows nothing rather than an older list.
     */
    override fun submitList(list: List<Contacts>?) {
        allContacts = list.orEmpty()
        super.submitList(list)
    }

    /**
     * This calls super directly so allContacts stays full. If it went through the override, typing
     * "an" and then "a" would search only the "an" matches.
     */
    private fun showFiltered(list: List<Contacts>) {
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        val binding = SingleRowContactNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ContactsViewHolder(private val binding: SingleRowContactNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(contacts: Contacts) {
            with(binding) {
                contactFullName.text = contacts.fullName
                contactPhoneNumber.text = contacts.phoneNumbers.joinToString()
                // Contacts without a photo show their initials.
                if (contacts.photo == null) {
                    // Clearing first stops a photo load started earlier for this recycled row from
                    // landing over the initials.
                    Glide.with(itemView).clear(contactImageView)
                    contactImageView.setInitials(contacts.fullName.orEmpty().userInitials())
                } else {
                    Glide.with(itemView).load(contacts.photo).centerCrop().into(contactImageView)
                }
            }
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Both the query and each name are lowercased in the default locale, and a null
            // constraint counts as empty.
            val query = constraint?.toString().orEmpty().lowercase(Locale.getDefault())
            val filtered = allContacts.filter {
                // A contact with a null name shows for an empty query but never matches a
                // non-empty one.
                query.isEmpty() || it.fullName?.lowercase(Locale.getDefault())?.contains(query) == true
            }
            return FilterResults().apply {
                values = filtered
                count = filtered.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // If no list came back, the full list is shown.
            showFiltered(results?.values as? List<Contacts> ?: allContacts)
        }
    }

    companion object {
        val CONTACTS_DIFF_CALLBACK: DiffUtil.ItemCallback<Contacts> =
            object : DiffUtil.ItemCallback<Contacts>() {
                override fun areItemsTheSame(oldContacts: Contacts, newContacts: Contacts): Boolean {
                    // The same id means the same row, so DiffUtil treats a change as an update in
                    // place; areContentsTheSame then uses equals to decide whether to rebind.
                    return oldContacts.id == newContacts.id
                }

                override fun areContentsTheSame(oldContacts: Contacts, newContacts: Contacts): Boolean {
                    return oldContacts == newContacts
                }
            }
    }
}
