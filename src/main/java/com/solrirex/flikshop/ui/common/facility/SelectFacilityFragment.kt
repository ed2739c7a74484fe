/*
 * Lets the user pick a facility within one state and returns it to the screen that opened this
 * one. The state id comes from the fragment arguments, the view model is asked to load that
 * state's facilities, and its facilitiesState flow drives the progress bar and the list. Once
 * facilities arrive, a FacilitiesAdapter is built, the search box is wired to its filter, and a
 * tap posts the facility as a fragment result under "key_facility" before going back. The view
 * binding only exists between onCreateView and onDestroyView.
 */
package com.solrirex.flikshop.ui.common.facility

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrirex.flikshop.databinding.FragmentSelectFacilityBinding
import com.solrirex.flikshop.ui.address.AddressBookViewModel
import com.solrirex.flikshop.utils.dismissKeyboard
import com.solrirex.flikshop.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull

const val KEY_FACILITY = "key_facility"
const val FACILITY = "facility"
const val FACILITY_STATE_ID = "facilityStateId"

@AndroidEntryPoint
class SelectFacilityFragment : Hilt_SelectFacilityFragment() {

    /**
     * Throws when read before onCreateView or after onDestroyView, so view code must run only
     * while the view exists.
     */
    private val binding: FragmentSelectFacilityBinding
        get() = _binding ?: throw IllegalStateException(
            "Cannot access binding because it is null. Is the view visible?"
        )

    private var _binding: FragmentSelectFacilityBinding? = null

    private val viewModel: AddressBookViewModel by viewModels()

    lateinit var adapter: FacilitiesAdapter
    private var stateId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSelectFacilityBinding.inflate(inflater, container, false)
        // Falls back to 0 when there are no arguments or the key is absent, and that value is what
        // gets passed to the view model.
        stateId = arguments?.getInt("facilityStateId") ?: 0
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        with(binding) {
            facilityRecyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // The load request is made before collecting, and filterNotNull skips null states
                // so each branch below sees a real state.
                viewModel.facility(stateId)
                viewModel.facilitiesState.filterNotNull().collect {

                    // Branch order matters: a loading state wins even if it carries data, and the
                    // error branch hides the progress bar because isLoading is false whenever it
                    // is reached.
                    when {
                        it.isLoading -> {
                            bindLoading(true)
                        }
                        it.facility != null -> {
                            bindLoading(false)
                            adapter = FacilitiesAdapter(it.facility)
                            facilityRecyclerView.adapter = adapter
                            searchFacilities()
                            // Hand the chosen facility back to the caller and close this screen
                            adapter.onItemClickListener = {
                                val result = bundleOf("facility" to it)
                                setFragmentResult("key_facility", result)
                                requireActivity().onBackPressed()
                            }
                        }
                        !it.error.isNullOrBlank() -> {
                            bindLoading(it.isLoading)
                        }
                    }
                }
            }
        }
    }

    private fun searchFacilities() {
        binding.searchFacility.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The query is trimmed before filtering, so surrounding spaces do not change the
                // match and a box holding only spaces shows every facility.
                adapter.filter.filter(editable?.trim().toString())
            }

        })
    }

    private fun bindLoading(state: Boolean) {
        binding.apply {
            facilityProgressBar.isVisible = state
        }
    }



    override fun onDestroyView() {
        // The keyboard is dismissed while requireView still works, before the binding is released.
        dismissKeyboard(requireView())
        hideKeyboard(requireActivity())
        _binding = null
        super.onDestroyView()
    }
}
