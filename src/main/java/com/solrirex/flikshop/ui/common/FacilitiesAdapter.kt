/*
 * Shows Facility items in a RecyclerView and narrows them by a case-insensitive name search.
 * facilitiesAll keeps every item given at construction, while facilities holds what is shown. The
 * filter builds a match list from facilitiesAll, and publishResults then swaps it into facilities
 * and redraws. Clicks on a row go to onItemClickListener.
 */
package com.solrirex.flikshop.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.data.model.facilities.Facility
import com.solrirex.flikshop.databinding.SingleRowFacilityBinding
import java.util.ArrayList
import java.util.Locale

class FacilitiesAdapter(facilityList: ArrayList<Facility>) :
    RecyclerView.Adapter<FacilitiesAdapter.FacilitiesViewHolder>(), Filterable {

    /**
     * Captured at bind time, so rows bound before it is set keep the old value until they are
     * rebound.
     */
    var onItemClickListener: ((Facility) -> Unit)? = null
    private val facilities: ArrayList<Facility> = ArrayList()
    private val facilitiesAll: ArrayList<Facility> = ArrayList()
    private val facilityFilter: Filter = object : Filter() {

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filteredList: ArrayList<Facility> = ArrayList()

            // A null or empty query restores the full list.
            if (charSequence.isNullOrEmpty()) {
                filteredList.addAll(facilitiesAll)
            } else {
                // Lowercases both sides in the default locale and tests for a substring, so "park"
                // matches "Oak Park"; a null name never matches.
                facilitiesAll.forEach { facility ->
                    if (facility.name?.lowercase(Locale.getDefault())?.contains(charSequence.toString()
                            .lowercase(Locale.getDefault())) == true
                    ) {
                        filteredList.add(facility)
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
            facilities.clear()
            // The cast relies on performFiltering always storing an ArrayList<Facility>.
            facilities.addAll(filterResults.values as Collection<Facility>)
            notifyDataSetChanged()
        }
    }

    class FacilitiesViewHolder(private val singleRowFacilityBinding: SingleRowFacilityBinding) :
        RecyclerView.ViewHolder(singleRowFacilityBinding.root) {

        fun bind(facility: Facility, onItemClickListener: ((Facility) -> Unit)?) {
            itemView.apply {
                singleRowFacilityBinding.facilityName.text = facility.name
                // Null when street is null; otherwise street, state name and postal code joined by
                // commas.
                singleRowFacilityBinding.facilityAddress.text = facility.street?.let{
                    "$it, ${facility.state.name}, ${facility.postalCode}" }
                this.setOnClickListener {
                    onItemClickListener?.invoke(facility)
                }
            }
        }
    }

    /**
     * Copies the given items into both lists, so later changes to the caller's list don't show
     * here.
     */
    init {
        this.facilities.addAll(facilityList)
        facilitiesAll.addAll(facilityList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilitiesViewHolder {
        return FacilitiesViewHolder(
            SingleRowFacilityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(facilitiesViewHolder: FacilitiesViewHolder, position: Int) {
        facilitiesViewHolder.bind(facilities[position], onItemClickListener)
    }

    override fun getItemCount() = facilities.size

    override fun getFilter(): Filter {
        return facilityFilter
    }

}
