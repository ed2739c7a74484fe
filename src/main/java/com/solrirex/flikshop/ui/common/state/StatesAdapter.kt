/*
 * Shows State names in a RecyclerView and narrows them by a text query. The constructor copies the
 * input into two lists. statesAll stays as the full set, and states is the list that rows are
 * bound from. The filter builds its matches from statesAll on a background thread. publishResults
 * then swaps those matches into states and redraws, and a row tap hands its State to
 * onItemClickListener.
 */
package com.solrirex.flikshop.ui.common.state

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.data.model.states.State
import com.solrirex.flikshop.databinding.SingleRowStateBinding
import java.util.Locale

class StatesAdapter(stateList: ArrayList<State>) : RecyclerView.Adapter<StatesAdapter.StatesViewHolder>(), Filterable{

   /**
    * The listener is passed in when a row is bound, so changing it later only reaches rows bound
    * after the change.
    */
   var onItemClickListener : ((State) -> Unit) ?= null

   /**
    * Both lists are copies, so later changes to the caller's list do not reach the adapter.
    */
   private var states = ArrayList<State>()
   /**
    * statesAll is only read after init, by performFiltering.
    */
   private var statesAll = ArrayList<State>()

   init {
       states.addAll(stateList)
       statesAll.addAll(stateList)
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatesViewHolder {
       val inflater = LayoutInflater.from(parent.context)
       val binding = SingleRowStateBinding.inflate(inflater, parent, false)
       return StatesViewHolder(binding)
   }

   override fun onBindViewHolder(statesViewHolder: StatesViewHolder, position: Int) {
      val state = states[position]
       statesViewHolder.bind(state, onItemClickListener)
   }


   class StatesViewHolder(private val singleRowStateBinding: SingleRowStateBinding) : RecyclerView.ViewHolder(singleRowStateBinding.root){
       fun bind(state: State, onItemClickListener: ((State) -> Unit)?) {
           itemView.apply {
              singleRowStateBinding.stateName.text = state.name
               setOnClickListener {
                   // Taps do nothing while no listener is set.
                   onItemClickListener?.invoke(state)
               }
           }
       }
   }

    override fun getItemCount(): Int = states.size

    override fun getFilter(): Filter {
       return stateFilter
    }

    private val stateFilter = object : Filter(){
       override fun performFiltering(charSequence: CharSequence?): FilterResults {
          val filterList = ArrayList<State>()

          // An empty query returns every state, which restores the unfiltered list.
          if (charSequence != null && charSequence.isEmpty()){
              filterList.addAll(statesAll)
          } else {
              // States without a name never match the query
              statesAll.forEach { state ->
                  if (state.name?.lowercase(Locale.getDefault())?.contains(charSequence.toString().lowercase(Locale.getDefault())) == true)  {
                    // This is reached when the lowercased name contains the lowercased query. For
                    // example, "ne" keeps "Nevada" and "Maine" but not "Ohio".
                    filterList.add(state)
                  }
              }
          }
          return FilterResults().apply {
          values = filterList
          }
       }

       override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
           // publishResults runs on the main thread, so states is only replaced here while the
           // background step reads statesAll alone.
           states.clear()
              states.addAll(filterResults.values as Collection<State>)

           // The whole list is refreshed because the filtered set can differ at any position.
           notifyDataSetChanged()
       }

    }
}
