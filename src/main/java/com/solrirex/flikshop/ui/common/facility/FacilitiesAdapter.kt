/*
 * Shows a list of facilities in a RecyclerView and narrows it by a name search. The adapter keeps
 * two copies of the list it is given: facilitiesAll stays whole as the source for every search,
 * while facilities holds what is shown and is replaced by each filter result. A query runs through
 * performFiltering, and publishResults swaps the shown list and redraws all rows. Row clicks go to
 * onItemClickListener, which is read again on every bind.
 */
package com.solrirex.flikshop.ui.common.facility

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.data.model.facilities.Facility
import com.solrirex.flikshop.databinding.SingleRowFacilityBinding
import java.util.Locale

class FacilitiesAdapter(facilityList: ArrayList<Facility>): RecyclerView.Adapter<FacilitiesAdapter.FacilitiesViewHolder>(), Filterable {

    private val facilities = ArrayList<Facility>()
    /**
     * Never changed after init, so each new query filters the full list rather than the previous
     * result.
     */
    private val facilitiesAll = ArrayList<Facility>()

    var onItemClickListener: ((Facility) -> Unit)? = null

    init {
        facilities.addAll(facilityList)
        facilitiesAll.addAll(facilityList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilitiesViewHolder {
        val view = SingleRowFacilityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FacilitiesViewHolder(view)
    }

    override fun onBindViewHolder(facilitiesViewHolder: FacilitiesViewHolder, position: Int) {
        val currentItem = facilities[position]
        facilitiesViewHolder.bind(currentItem, onItemClickListener)
    }

    override fun getItemCount(): Int {
        return facilities.size
    }

    class FacilitiesViewHolder(private val singleRowFacilityBinding: SingleRowFacilityBinding): RecyclerView.ViewHolder(singleRowFacilityBinding.root) {
        fun bind(facility: Facility, onClick: ((Facility) -> Unit)?) = with(itemView) {
            singleRowFacilityBinding.apply {
                facilityName.text = facility.name
                // A null street leaves the address empty; otherwise street "1 Oak Rd", state
                // "Texas" and postal code 75001 give "1 Oak Rd, Texas, 75001".
                facilityAddress.text = facility.street?.let { "$it, ${facility.state.name}, ${facility.postalCode}" }

                itemView.setOnClickListener {
                    onClick?.invoke(facility)
                }
            }
        }
    }


    override fun getFilter(): Filter {
        return facilityFilter
    }

    private val facilityFilter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filteredList: MutableList<Facility> = ArrayList()

            // An empty query shows every facility; otherwise match names case-insensitively
            if (charSequence != null && charSequence.isEmpty()) {
                filteredList.addAll(facilitiesAll)
            } else {
                for (facility in facilitiesAll) {
                    facility.name?.let {
                        // Both sides are lowercased with the default locale, so the query "hall"
                        // matches "Main Hall"; facilities with a null name never match in this
                        // branch.
                        if (it.lowercase(Locale.getDefault()).contains(charSequence.toString().lowercase(Locale.getDefault()))) {
                            filteredList.add(facility)
                        }
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            facilities.clear()
            // Clears and refills the same list object rather than replacing it, then redraws every
            // row since any position may have changed.
            facilities.addAll(filterResults.values as Collection<Facility>)
            notifyDataSetChanged()
        }

    }
}
