/*
 * Shows the page-count options loaded through the view model in a two-column grid and passes the
 * chosen option on to the cover-photo screen. On view creation, getPageCounts shows a progress
 * dialog, starts the load and observes productState. A state that is no longer loading and has
 * products fills pageCounts and the adapter. The adapter reports taps through selectRecipients,
 * which records selectedIndex. The add-cover button then either warns or calls launchNextScreen.
 * The binding and the shared preferences exist only between onCreateView and onDestroyView.
 */
package com.solrirex.flikshop.ui.flikbook

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.flikbook.FlikbookCountItem
import com.solrirex.flikshop.databinding.FragmentPageCountBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.SelectRecipients
import com.solrirex.flikshop.utils.navigateToFragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type

@AndroidEntryPoint
class PageCountFragment : Hilt_PageCountFragment(), SelectRecipients {


    private var _binding: FragmentPageCountBinding? = null
    /**
     * The getter throws instead of returning null, so any use before onCreateView or after
     * onDestroyView fails at once.
     */
    private val binding
        get() = _binding ?: error("Cannot access binding because it is null. Is the view visible?")

    private var _sharedPref: SharedPreferences? = null
    private val sharedPref
        get() = _sharedPref ?: error("Cannot access sharedPref because it is null")

    private var adapter: FlikbookAdapter? = null
    var pageCounts: List<FlikbookCountItem> = listOf()

    private val viewModel by viewModels<HomeUpdateViewModel>()

    /**
     * A value of -1 means nothing has been picked yet, so the button shows the validation snackbar
     * until the adapter reports a position.
     */
    private var selectedIndex: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPageCountBinding.inflate(inflater)
        _sharedPref = requireActivity()
            .getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getPageCounts()

        binding.apply {
            btnAddCoverPhoto.setOnClickListener {
                if (selectedIndex == -1) {
                    Snackbar.make(btnAddCoverPhoto, getText(R.string.flikboook_page_count_validation), Snackbar.LENGTH_SHORT).show()
                }else {
                    launchNextScreen(selectedIndex)
                }
            }

            backButtonLayout.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun launchNextScreen(pos: Int) {
        // pos must be a valid index into pageCounts. Serializing the item and parsing it back
        // yields a separate FlikbookCountItem built from the JSON.
        val productString = Gson().toJson(pageCounts.get(pos))
        val productType: Type = object: TypeToken<FlikbookCountItem?>(){}.type
        val product = Gson().fromJson<FlikbookCountItem>(productString, productType)

        val bundle : Bundle = Bundle()
        bundle.putInt("pageCount", product!!.pageCount);
        bundle.putInt("pageCountId", product.id);
        bundle.putInt("pageSelectedIndex", pos)
        // apply() writes the credit amount under "amountFlikshop" in the background, so the
        // navigation below does not wait for the disk write.
        sharedPref.edit().putInt("amountFlikshop", product.creditAmount).apply()

        navigateToFragment(CoverPhotoFragment().apply { arguments = bundle }, requireActivity())
    }

    private fun getPageCounts() {

        ProgressDialog.show(requireContext())

        // The load and the observer registration run only once the fragment reaches the resumed
        // state.
        lifecycleScope.launchWhenResumed {
            viewModel.getPagesCount()
            viewModel.productState.observe(viewLifecycleOwner, EventObserver { t->
                if (!t.isLoading) {
                    if (t.products != null) {
                        ProgressDialog.hide()
                        pageCounts = t.products
                        setupRecyclerView(t.products)

                    }else {
                        if (!t.error.isNullOrBlank()) {
                            ProgressDialog.hide()
                        }
                    }
                }
            })
        }
    }

    fun setupRecyclerView(pageCounts: List<FlikbookCountItem>) {
        adapter = FlikbookAdapter(requireContext(), pageCounts, this)
        binding.apply {
            // The grid uses two vertical columns, so a list of 5 options fills 3 rows.
            recyclerViewPageCount.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            recyclerViewPageCount.adapter = adapter
        }
    }

    override fun selectRecipients(pos: Int) {
        // This is called by the adapter with the tapped position. It only records the index;
        // navigation waits for the button.
        selectedIndex = pos
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Both references are cleared so the view and the preferences are not held after the view
        // is destroyed.
        _sharedPref = null
    }
}
