/*
 * Shows an address book of recipients in a RecyclerView, mixing section header rows with recipient
 * rows and narrowing the list by first name. The constructor list seeds documentFilterList, which
 * is the only list the adapter reads for counts, view types and binding. The Filter swaps that
 * reference on each query and refreshes the whole list. Recipient rows build display text from the
 * item's unit and location fields, and choose between avatar, selection background and red tag
 * icon from the item's tags and isSelected flag. Tapping a row reports its position to the
 * SelectRecipients callback.
 */
package com.solrirex.flikshop.ui.address

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.databinding.SingleRowInmateBinding
import com.solrirex.flikshop.databinding.ViewSectionHeaderBinding
import com.solrirex.flikshop.utils.RedTags
import com.solrirex.flikshop.utils.SelectRecipients
import com.solrirex.flikshop.utils.gone
import com.solrirex.flikshop.utils.invisible
import com.solrirex.flikshop.utils.userInitialRecipient
import com.solrirex.flikshop.utils.visible
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * View type for section header rows; LAYOUT_TWO is for recipient rows.
 */
private const val LAYOUT_ONE = 0
private const val LAYOUT_TWO = 1

/**
 * The redFlagTag is a tag id that triggers the red tag icon alongside
 * RedTags.Scanning_PhotocopiedMailTag.
 */
class AddressBookAdapter(
    private val addressEventListener: AddressEventListener,
    val recipients: ArrayList<Recipient>?, val selectedPhotos: SelectRecipients,
    val redFlagTag: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * When recipients is non-null this is the same list object, not a copy, until the first filter
     * result replaces the reference.
     */
    var documentFilterList = if (recipients != null) {
        recipients!!
    } else {
        ArrayList()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching is a case-insensitive substring test on firstName only, so "ann" keeps
             * "Joanna". Header entries are kept whenever their firstName contains the query.
             */
            override fun performFiltering(charString: CharSequence?): FilterResults {
                // An empty query restores the full constructor list, or the current list if none
                // was given.
                val filteredResult = if (charString.toString().isEmpty()) {
                    recipients ?: documentFilterList
                } else {
                    val filteredList: ArrayList<Recipient> = ArrayList()
                    for (row in recipients.orEmpty()) {
                        // Rows with a null firstName never match a non-empty query.
                        if (row.firstName?.lowercase()?.contains(charString.toString().lowercase()) == true) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredResult
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Positions handed out by earlier binds refer to the old list once this reference
                // changes.
                documentFilterList = filterResults!!.values as ArrayList<Recipient>
                notifyDataSetChanged()
            }
        }
    }

    // Entries without an id are section headers.
    override fun getItemViewType(position: Int): Int {
        return if (documentFilterList[position].id == null) {
            LAYOUT_ONE
        } else {
            LAYOUT_TWO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than LAYOUT_ONE gets a recipient row.
        return if (viewType == LAYOUT_ONE) {
            val headerBinding = ViewSectionHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            HeaderViewHolder(headerBinding)
        } else {
            val mBinding = SingleRowInmateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            InmatesViewHolder(mBinding, addressEventListener)
        }
    }


    // Items are bound as copies made through a Gson round trip.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == LAYOUT_ONE) {
            (holder as HeaderViewHolder).bind(
                Gson().fromJson(
                    Gson().toJson(documentFilterList[position]),
                    object : TypeToken<Recipient>() {}.type
                )
            )
        } else {
            (holder as InmatesViewHolder).bind(
                Gson().fromJson(
                    Gson().toJson(documentFilterList[position]),
                    object : TypeToken<Recipient>() {}.type
                ), position
            )
        }
    }


    override fun getItemCount(): Int {
        return documentFilterList.size
    }

    /**
     * Header text is the entry's firstName in upper case, so "a" shows as "A".
     */
    inner class HeaderViewHolder(private var viewSectionHeaderBinding: ViewSectionHeaderBinding) :
        RecyclerView.ViewHolder(viewSectionHeaderBinding.root) {
        fun bind(item: Recipient) {
            viewSectionHeaderBinding.textView.text = item.firstName?.uppercase()
        }

    }

    inner class InmatesViewHolder(
        private var singleRowInmateBinding: SingleRowInmateBinding,
        private val addressEventListener: AddressEventListener
    ) : RecyclerView.ViewHolder(singleRowInmateBinding.root) {
        /**
         * The pos is an index into documentFilterList at bind time, not into the unfiltered
         * recipients.
         */
        fun bind(item: Recipient, pos: Int) {
            itemView.apply {
                val fullName = "${item.firstName} ${item.lastName ?: ""}"
                singleRowInmateBinding.inmateFullName.text = fullName
                // For identifier "123" and unitHousingNumber "B4" the line reads "#123 | B4". With
                // only the housing number it reads " | B4".
                var unitHouse = if (item.identifier != null && item.identifier!!.isNotEmpty()) {
                    "#${item.identifier}"
                } else {
                    ""
                }

                var unitHousingNumber =
                    if (item.unitHousingNumber != null && item.unitHousingNumber!!.isNotEmpty()) {
                        " | ${item.unitHousingNumber}"
                    } else {
                        ""
                    }

                // The unit line is hidden unless at least one of the two parts is non-empty.
                if (unitHouse.isNotEmpty() || unitHousingNumber.isNotEmpty()) {
                    singleRowInmateBinding.unitHouse.visible()
                } else {
                    singleRowInmateBinding.unitHouse.gone()
                }

                var unitHouseText = "$unitHouse$unitHousingNumber"
                singleRowInmateBinding.unitHouse.text = unitHouseText

                // With a location name the address reads "Name, Street, City, State, Zip". Missing
                // parts leave empty slots between commas.
                if (item.location != null && item.location!!.name != null && item.location!!.name!!.isNotEmpty()) {
                    singleRowInmateBinding.inmateAddress.text =
                        "${item.location!!.name}, ${item.location?.street ?: ""}, ${item.location?.city ?: ""}, ${item.location?.state?.name ?: ""}, ${item.location?.postalCode ?: ""}"
                } else {
                    // Without a name the empty or blank name still leaves a leading space before
                    // the street.
                    singleRowInmateBinding.inmateAddress.text =
                        "${item.location?.name?.trim() ?: ""} ${item.location?.street ?: ""}, ${item.location?.city ?: ""}, ${item.location?.state?.name ?: ""}, ${item.location?.postalCode ?: ""}"
                }

                // The initials come from firstName only.
                singleRowInmateBinding.inmateImageView.setInitials(
                    userInitialRecipient(
                        item.firstName
                    )
                )
                // A red-tagged row swaps the avatar for the red tag icon only while selected. An
                // unselected red-tagged row looks like any unselected row.
                if (item.tagIds?.contains(RedTags.Scanning_PhotocopiedMailTag) == true || (item.tagIds?.contains(redFlagTag) == true)) {
                    if (item.isSelected) {
                        singleRowInmateBinding.redTagImageView.visible()
                        singleRowInmateBinding.inmateImageViewBackground.gone()
                        singleRowInmateBinding.inmateImageView.invisible()
                    } else {
                        singleRowInmateBinding.redTagImageView.gone()
                        singleRowInmateBinding.inmateImageViewBackground.gone()
                        singleRowInmateBinding.inmateImageView.visible()
                    }
                } else {
                    singleRowInmateBinding.redTagImageView.gone()
                    // Untagged rows show selection by the background view in place of the avatar.
                    // The red tag icon is hidden explicitly so recycled holders do not keep it.
                    if (!item.isSelected) {
                        singleRowInmateBinding.inmateImageViewBackground.gone()
                        singleRowInmateBinding.inmateImageView.visible()
                    } else {
                        singleRowInmateBinding.inmateImageViewBackground.visible()
                        singleRowInmateBinding.inmateImageView.invisible()
                    }

                }

                // The listener is replaced on each bind, so it always reports the most recently
                // bound position.
                setOnClickListener {
                    selectedPhotos.selectRecipients(pos)
                }
            }
        }
    }

    companion object {
        /**
         * Item identity is the id, so all header entries, whose id is null, count as the same
         * item. Content equality uses Recipient's equals.
         */
        var INMATES_DIFF_CALLBACK: DiffUtil.ItemCallback<Recipient> = object : DiffUtil.ItemCallback<Recipient>() {
            override fun areItemsTheSame(
                oldItem: Recipient, newItem: Recipient
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Recipient, newItem: Recipient
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
