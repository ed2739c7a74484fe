/*
 * Shows a searchable list of states and sends the one the user taps back to the previous screen as
 * a fragment result under "KEY", then goes back. When the view is created it asks the view model
 * for states and collects its state flow. A loading value shows the progress bar, and a value with
 * states builds the adapter, wires the click handler and attaches the search watcher. The binding
 * exists only between onCreateView and onDestroyView, and the action bar is hidden on resume and
 * shown again when the view is destroyed.
 */
package com.solrirex.flikshop.ui.common

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrirex.flikshop.databinding.FragmentStateBinding
import com.solrirex.flikshop.utils.dismissKeyboard
import com.solrirex.flikshop.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class SelectStateFragment : Hilt_SelectStateFragment() {

    private val viewModel by viewModels<SelectStateViewModel>()

    private var _binding: FragmentStateBinding? = null
    /**
     * Throws if read outside the view's lifetime, so use it only between onCreateView and
     * onDestroyView.
     */
    private val binding: FragmentStateBinding
        get() = _binding
            ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    /**
     * Replaced each time a states list arrives; the search watcher reads it, so it must be set
     * before any text is typed.
     */
    lateinit var adapter : StatesAdapter

    // Passed back with the selected state when set
    @JvmField
    var manualAddress: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStateBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            stateRecyclerView.setHasFixedSize(true)
            stateRecyclerView.layoutManager = LinearLayoutManager(stateRecyclerView.context)
            val decoration = DividerItemDecoration(stateRecyclerView.context, DividerItemDecoration.VERTICAL)
            stateRecyclerView.addItemDecoration(decoration)

            ivBackReturnAddress.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // Tied to the view lifecycle, so the collection ends with the view and starts again
            // for each new view.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.states()

                // Null values are dropped, so nothing is drawn until the view model publishes a
                // result.
                viewModel.statesState.filterNotNull().collect { results ->
                    if(results.isLoading){
                        bindLoading(true)
                    }else{
                        results.states?.let {
                            bindLoading(false)
                            adapter = StatesAdapter(it)
                            stateRecyclerView.adapter = adapter

                            // The state goes back as "state", and "manualAddress" is added only
                            // when that field is non-null, so receivers must treat the boolean as
                            // optional.
                            adapter.onItemClickListener = { selectedState ->
                                setFragmentResult("KEY", bundleOf("state" to selectedState).apply {
                                    manualAddress?.let{ putBoolean("manualAddress", it) }
                                })
                                requireActivity().onBackPressed()
                            }
                            // The search field is wired only after an adapter exists, because the
                            // watcher filters through it.
                            searchStates()
                        } ?: kotlin.run {
                            // There are no states here and isLoading is false, so a non-blank
                            // error hides the progress bar; a null or blank error leaves it as it
                            // was.
                            if (!results.error.isNullOrBlank()) {
                                bindLoading(results.isLoading)
                            }
                        }
                    }

                }
            }
        }
    }


    private fun searchStates() {
        with(binding){
            searchState.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    // Surrounding spaces are dropped, so typing "  ab " filters by "ab".
                    adapter.filter.filter(s?.trim().toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

    }

    private fun bindLoading(isLoading: Boolean) {
        binding.stateProgressBar.isVisible = isLoading
    }

    override fun onResume() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment still holds its view during this callback, so requireView succeeds;
        // clearing _binding afterwards releases the view references.
        val mainView = requireView()
        mainView.dismissKeyboard()
        requireActivity().hideKeyboard()
        _binding = null
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }
}
