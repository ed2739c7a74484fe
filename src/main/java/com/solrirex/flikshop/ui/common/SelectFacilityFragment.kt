/*
 * Shows the facilities of one state, loaded through AddressBookViewModel, with a search box that
 * filters the list. The state id comes from the fragment arguments. onViewCreated asks the view
 * model for that state's facilities, then collects facilitiesState. When a list arrives, the
 * fragment builds an adapter and attaches the search watcher. Choosing a row posts the facility as
 * a fragment result and navigates back.
 */
package com.solrirex.flikshop.ui.common

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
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

@AndroidEntryPoint
class SelectFacilityFragment : Hilt_SelectFacilityFragment() {
    private val viewModel: AddressBookViewModel by viewModels()
    private var _binding: FragmentSelectFacilityBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding ?: error("Cannot access binding because it is null. Is the view visible?")
    private var stateId = 0
    lateinit var adapter: FacilitiesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectFacilityBinding.inflate(inflater, container, false)
        // A missing argument bundle or a missing key both give 0, which is passed to
        // viewModel.facility unchanged.
        stateId = arguments?.getInt(FACILITY_STATE_ID,0) ?: 0
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.facilityRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The request is started before collection begins, and filterNotNull skips null
            // states.
            viewModel.facility(stateId)
            viewModel.facilitiesState.filterNotNull().collect {
                // Branch order matters: a loading state wins even if it carries a list, and an
                // error is only checked when there is no list.
                when {
                   it.isLoading -> bindLoading(true)
                    it.facility != null -> {
                        bindLoading(false)
                        adapter = FacilitiesAdapter(it.facility)
                        binding.facilityRecyclerView.adapter = adapter
                        searchFacilities()
                        // Picking a row stores the facility under FACILITY, publishes it under
                        // KEY_FACILITY, then pops this screen so the caller can read the result.
                        adapter.onItemClickListener = { facility ->
                            val result = Bundle()
                            result.putParcelable(FACILITY, facility)
                            setFragmentResult(KEY_FACILITY,result)
                            requireActivity().onBackPressed()
                        }
                    }
                    // This branch is reached only when isLoading is false, so this call hides the
                    // progress bar.
                    !it.error.isNullOrBlank() -> bindLoading(it.isLoading)
                }
            }
        }
    }

    fun searchFacilities() {
        binding.searchFacility.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The watcher reads the adapter field on every edit, so it filters whichever
                // adapter was attached last.
                adapter.filter.filter(s?.trim().toString())
            }

        })
    }

    fun bindLoading(isLoading: Boolean) {
        binding.facilityProgressBar.isVisible = isLoading
    }

    override fun onDestroyView() {
        // The keyboard is dismissed while the view still exists, before the binding is cleared.
        dismissKeyboard(requireView())
        requireActivity().hideKeyboard()
        _binding = null
        super.onDestroyView()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        }
    }
