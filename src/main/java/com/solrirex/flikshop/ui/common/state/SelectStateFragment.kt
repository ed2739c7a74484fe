/*
 * Shows a searchable list of states and hands the chosen one back to the screen that opened this
 * fragment. Results from the view model's state flow drive a progress bar and, on success, a new
 * StatesAdapter whose filter is fed by the search box. Tapping a row packs the choice into a
 * fragment result under "KEY" and then pops back.
 */
package com.solrirex.flikshop.ui.common.state

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrirex.flikshop.databinding.FragmentStateBinding
import com.solrirex.flikshop.utils.dismissKeyboard
import com.solrirex.flikshop.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectStateFragment : Hilt_SelectStateFragment() {
    private var _binding: FragmentStateBinding? = null
    /**
     * Non-null access to the view binding; it throws when _binding is null, which is before
     * onCreateView and after onDestroyView.
     */
    private val binding get() = _binding ?: error("Cannot access binding because it is null. Is the view visible?")

    private val viewModel: SelectStateViewModel by viewModels()
    /**
     * Left null unless the caller sets it; when non-null it is copied into the result bundle under
     * "manualAddress", otherwise that key is left out.
     */
    var manualAddress: Boolean? = null

    /**
     * Assigned only after a successful load, so the click listener and the search watcher can only
     * use it after that point.
     */
    lateinit var adapter: StatesAdapter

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

        binding.stateRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        binding.ivBackReturnAddress.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // States() asks for another load before collection starts; the collector then receives the
        // flow's current value and every later one.
        lifecycleScope.launchWhenCreated {
            viewModel.states()
            viewModel.statesState.collect { result ->
                if (result.isLoading){
                    bindLoading(true)
                }
                else if (result.states != null)
                {
                    bindLoading(false)
                    // Each successful result builds a new adapter from the full list and attaches
                    // it to the list view.
                    adapter = StatesAdapter(result.states)
                    binding.stateRecyclerView.adapter = adapter
                    adapter.setOnItemClickListener {
                        val resultBundle = bundleOf(
                            "state" to it
                        )
                        manualAddress?.let {
                            resultBundle.putBoolean("manualAddress", it)
                        }
                        // The result is published before popping back, so the opening screen can
                        // receive it once it becomes active again.
                        setFragmentResult("KEY",resultBundle)
                        requireActivity().onBackPressed()
                    }
                    searchStates()

                }
                else
                    result.error?.let {
                        // Because isLoading is false in this branch, a non-blank error hides the
                        // progress bar; a null or blank message leaves it unchanged.
                        if (it.isNotBlank())
                            bindLoading(result.isLoading)
                    }

            }

        }
    }

    private fun searchStates(){
            binding.searchState.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Every edit filters the adapter with the trimmed query; for example, " Texas
                    // " is filtered as "Texas".
                    adapter.getFilter().filter(p0?.trim().toString())
                }
            })
        }

    private fun bindLoading(isLoading:Boolean) {
        // GONE rather than INVISIBLE, so the bar takes up no space once loading ends.
        binding.stateProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
    override fun onResume() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        super.onResume()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is closed while the view still exists, because requireView needs it. The
        // binding is cleared last, so no view references outlive the view.
        dismissKeyboard(requireView())
        hideKeyboard(requireActivity())
        _binding = null
    }
}
