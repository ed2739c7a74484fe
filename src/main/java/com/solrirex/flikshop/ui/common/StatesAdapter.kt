/*
 * Shows states in a RecyclerView and narrows them by a name search. Two lists are kept: statesAll
 * holds the full list given at construction and is only filled in init, while states holds the
 * rows currently shown. The Filter reads statesAll in performFiltering, which Android runs off the
 * main thread, and publishResults then rewrites states on the main thread. A row tap passes that
 * row's State to onItemClickListener.
 */
package com.solrirex.flikshop.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.data.model.states.State
import com.solrirex.flikshop.databinding.SingleRowStateBinding
import java.util.ArrayList
import java.util.Locale

class StatesAdapter(stateList: ArrayList<State>) :
    RecyclerView.Adapter<StatesAdapter.StatesViewHolder>(), Filterable {
    /**
     * Both lists are new ArrayLists filled by addAll, so later changes to the caller's list do not
     * reach the adapter.
     */
    private var states = ArrayList<State>()
    private var statesAll = ArrayList<State>()
    var onItemClickListener: ((State) -> Unit)? = null

    init {
        this.states.addAll(stateList)
        this.statesAll.addAll(stateList)
    }

    class StatesViewHolder(private var singleRowStateBinding: SingleRowStateBinding) :
        RecyclerView.ViewHolder(singleRowStateBinding.root) {

        fun bind(state: State, onItemClickListener: ((State) -> Unit)?) {
            // The lambda captures the listener passed at bind time, so a listener assigned later
            // only reaches rows bound after that.
            itemView.setOnClickListener { onItemClickListener?.invoke(state) }
            singleRowStateBinding.stateName.text = state.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatesViewHolder {
        val binding = SingleRowStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StatesViewHolder, position: Int) {
        holder.bind(states[position], onItemClickListener)
    }

    override fun getItemCount(): Int {
        return states.size
    }

    override fun getFilter(): Filter {
        return stateFilter
    }

    private var stateFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filteredStates = ArrayList<State>()
            // Only an empty (non-null) query shows every state; a null query is matched as text
            if (charSequence != null && charSequence.isEmpty()) {
                filteredStates.addAll(statesAll)
            } else {
                for (state in statesAll) {
                    // Both sides are lowercased and matched as substrings, so the query "AR"
                    // matches "Arizona" and "Maryland"; a state with a null name never matches.
                    val name = state.name?.lowercase(Locale.getDefault())
                    val query = charSequence.toString().lowercase(Locale.getDefault())
                    if (name != null && name.contains(query)) {
                        filteredStates.add(state)
                    }
                }
            }

            return FilterResults().apply {
                values = filteredStates
            }
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            states.clear()
            // The visible list is replaced in place with the filtered copy.
            states.addAll(filterResults.values as Collection<State>)
            // No diff is computed, so every row is redrawn after each filter pass.
            notifyDataSetChanged()
        }
    }
}
