/*
 * Shows recipients in a RecyclerView that can be narrowed by a first-name search. Two
 * AsyncListDiffer instances share one diff callback: the first holds the full list that the filter
 * searches, and the second holds the rows on screen, which drive item count and binding. The
 * Filter builds its matches from the full list and then publishes them by clearing and
 * resubmitting the displayed differ. Each bound row receives a Gson-made copy of its recipient.
 * Row taps go to onItemClickListener when it is set.
 */
package com.solrirex.flikshop.ui.address

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.databinding.SingleRowInmateBinding
import com.solrirex.flikshop.utils.gone
import com.solrirex.flikshop.utils.userInitialRecipient
import com.solrirex.flikshop.utils.visible
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class InmatesAdapter(private val addressEventListener: AddressEventListener, inmatesList : List<Recipient>?) : RecyclerView.Adapter<InmatesAdapter.InmatesViewHolder>(), Filterable{

    /*Full list and the filtered list that is displayed.*/
    var mInmatesDiffer : AsyncListDiffer<Recipient> = AsyncListDiffer(this, INMATES_DIFF_CALLBACK)
    /**
     * Only this differ is counted and bound, so a new list given to mInmatesDiffer alone stays
     * hidden until the filter runs again.
     */
    var mInmatesDifferFiltered : AsyncListDiffer<Recipient> = AsyncListDiffer(this, INMATES_DIFF_CALLBACK)

    private var inmateFilter : Filter

    init {
        // Both differs start from the same list, and a null list leaves both empty.
        mInmatesDifferFiltered.submitList(inmatesList)

        mInmatesDiffer.submitList(inmatesList)

        inmateFilter = object : Filter(){
            override fun performFiltering(charSequence: CharSequence?): FilterResults = FilterResults().apply {
                val filteredList = mutableListOf<Recipient>()
                val listItems = mInmatesDiffer.currentList
                // A null query does not have length 0, so it takes the loop below, where
                // toString() turns it into the text "null".
                if (charSequence?.length == 0){
                    filteredList.addAll(listItems)
                } else{
                    var filterName: String
                    for (item in listItems) {
                        // Recipients without a first name are skipped, and the test is a
                        // case-insensitive substring match: the query "an" matches "Daniel".
                        filterName = item.firstName ?: continue
                        if (filterName.lowercase(Locale.getDefault()).contains(charSequence.toString().lowercase(Locale.getDefault()))){
                            filteredList.add(item)
                        }
                    }
                }
                values = filteredList
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Clearing first makes the next submit a full replace instead of a diff against
                // the previous filtered rows.
                mInmatesDifferFiltered.submitList(null)
                // The cast depends on performFiltering always storing a mutable list in values.
                mInmatesDifferFiltered.submitList(filterResults?.values as MutableList<Recipient>?)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InmatesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return InmatesViewHolder(SingleRowInmateBinding.inflate(inflater, parent, false),  addressEventListener)
    }

    override fun onBindViewHolder(holder: InmatesViewHolder, position: Int) {

        // The JSON round trip gives the row and its click callback their own object, separate from
        // the one held in the differ's list.
        val inmatesListItem = Gson().toJson(mInmatesDifferFiltered.currentList[position]) /*copy the item through a JSON round trip */
        val inmatesJson = object : TypeToken<Recipient>(){}.type /*json type*/

        /*We want an object back*/
        holder.bind(Gson().fromJson(inmatesListItem, inmatesJson), onItemClickListener)
    }

    /**
     * This equals currentList.size, and an empty list gives 0.
     */
    override fun getItemCount(): Int = if (mInmatesDifferFiltered.currentList.isEmpty()) 0 else mInmatesDifferFiltered.currentList.size

    inner class InmatesViewHolder(private var singleRowInmateBinding: SingleRowInmateBinding, private val addressEventListener: AddressEventListener) :
            RecyclerView.ViewHolder(singleRowInmateBinding.root){

        fun bind(inmatesListItem: Recipient, onItemClickListener: ((Recipient) -> Unit)?){
            itemView.apply {

                // A missing last name shows as nothing, so "Ann" with a null last name gives "Ann
                // ".
                singleRowInmateBinding.inmateFullName.text = "${inmatesListItem.firstName} ${inmatesListItem.lastName ?: ""}"
                // Identifier "42" with housing "B3" gives "#42 | B3", housing alone gives " | B3",
                // and with neither value the view is hidden.
                val identifier = if (!inmatesListItem.identifier.isNullOrEmpty()) "#${inmatesListItem.identifier}" else ""
                val unitHousing = if (!inmatesListItem.unitHousingNumber.isNullOrEmpty()) " | ${inmatesListItem.unitHousingNumber}" else ""
                val description = identifier + unitHousing
                if (description.isNotEmpty())
                    singleRowInmateBinding.unitHouse.visible()
                else
                    singleRowInmateBinding.unitHouse.gone()
                singleRowInmateBinding.unitHouse.text = description

                // With a location name the parts are comma-joined after it; otherwise the name
                // slot is blank, so a null location renders " , , , ".
                if (inmatesListItem.location != null && !inmatesListItem.location?.name.isNullOrEmpty()){
                    singleRowInmateBinding.inmateAddress.text = "${inmatesListItem.location!!.name }, ${inmatesListItem.location?.street ?: ""}, ${inmatesListItem.location?.city ?: ""}, ${inmatesListItem.location?.state?.name ?: ""}, ${inmatesListItem.location?.postalCode ?: ""}"
                }else{
                    singleRowInmateBinding.inmateAddress.text = "${inmatesListItem.location?.name ?: ""} ${inmatesListItem.location?.street ?: ""}, ${inmatesListItem.location?.city ?: ""}, ${inmatesListItem.location?.state?.name ?: ""}, ${inmatesListItem.location?.postalCode ?: ""}"
                }

                singleRowInmateBinding.inmateImageView.setInitials(userInitialRecipient(inmatesListItem.firstName))
                // The listener passed into bind is captured, so a handler set later only reaches
                // rows once they are rebound.
                setOnClickListener {
                    onItemClickListener?.let {
                        it(inmatesListItem)
                    }
                }

            }

        }
    }

    /**
     * Optional tap handler, and rows bound while it is null ignore taps.
     */
    var onItemClickListener : ((Recipient) -> Unit)? = null

    override fun getFilter(): Filter = inmateFilter

    companion object {
        var INMATES_DIFF_CALLBACK: DiffUtil.ItemCallback<Recipient> = object : DiffUtil.ItemCallback<Recipient>() {

            // Rows are matched by id and count as unchanged only when equals() holds for the whole
            // Recipient.
            override fun areItemsTheSame(oldItem: Recipient, newItem: Recipient): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Recipient, newItem: Recipient): Boolean = oldItem == newItem
        }
    }

}
