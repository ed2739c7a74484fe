/*
 * Shows a list of reasons the user can pick from, then submits the chosen one as a request,
 * together with an optional typed message. When the view is created it asks HomeUpdateViewModel
 * for the reasons and, once they arrive, builds a RequestAdapter over them. The adapter calls back
 * through selectRecipients with the picked position, and that call wires the submit button. A tap
 * on the button looks up the item at that position in requestList and sends its id with the
 * message, then moves to RequestFragment on success. A progress dialog covers each request, and
 * error text is shown in a snackbar.
 */
package com.solrirex.flikshop.ui.angel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.flikbook.FlikshopReasonsItem
import com.solrirex.flikshop.data.model.subscriptionOption.AngelRequest
import com.solrirex.flikshop.databinding.FragmentReceiveFlikshopCreditsBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.SelectRecipients
import com.solrirex.flikshop.utils.navigateToFragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceiveFlikshopCreditsFragment : Hilt_ReceiveFlikshopCreditsFragment(),
    SelectRecipients {

    private val viewModel: HomeUpdateViewModel by viewModels()
    private var _binding: FragmentReceiveFlikshopCreditsBinding? = null
    /**
     * Lets selectRecipients turn a row position into an item; it is set from the same list the
     * adapter is built on, so positions line up.
     */
    var requestList: List<FlikshopReasonsItem> = emptyList()

    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws instead of
     * returning null.
     */
    private val binding get() = _binding
        ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReceiveFlikshopCreditsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fetchRequestReasons()
    }

    private fun fetchRequestReasons() {
        ProgressDialog.show(requireContext())
        viewModel.getRequestReason()
        // Only states with isLoading false are acted on; if such a state has neither reasons nor a
        // non-blank error, the progress dialog stays up. This runs once per view, from
        // onViewCreated, so one observer is added.
        viewModel.reasonRequest.observe(viewLifecycleOwner, EventObserver {
            if (!it.isLoading) {
                if (it.reasons != null) {
                    ProgressDialog.hide()
                    requestList = it.reasons!!
                    setUpRecyclerView(it.reasons!!)

                } else if (!it.error.isNullOrBlank()) {
                    ProgressDialog.hide()
                    displayMessage(it.error!!)
                }
            }
        })

    }

    private fun setUpRecyclerView(reasons: List<FlikshopReasonsItem>) {
        val requestAdapter = RequestAdapter(requireContext(), reasons, this)
        binding.recyclerViewFlikshopCredits.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerViewFlikshopCredits.adapter = requestAdapter

    }

    /**
     * The adapter calls this on every row bind with its current selection, where -1 means none.
     * Each call replaces the submit button's listener, so a tap uses the position from the latest
     * bind. Until a row is bound, the button has no listener set here.
     */
    override fun selectRecipients(pos: Int) {

        val binding = binding
        binding.btnSubmitARequest.setOnClickListener {
            if (pos == -1) {
                // -1 is Snackbar's short duration constant.
                Snackbar.make(
                    binding.btnSubmitARequest, getText(R.string.invite_contact_validation_message),
                    -1
                ).show()
            } else {
                val gson = Gson()
                // Round-trips the item through JSON into a fresh FlikshopReasonsItem and uses only
                // its id.
                val json = gson.toJson(requestList.get(pos))
                val myType = object : TypeToken<FlikshopReasonsItem>() {}.type
                val reasonId = Gson().fromJson<FlikshopReasonsItem>(json, myType)
                submitRequest(reasonId.id)
            }

        }

    }

    /**
     * reasons holds the chosen item's id, not a list.
     */
    private fun submitRequest(reasons: Int) {
        ProgressDialog.show(requireContext())
        val text = binding.writeYourOwnMessageEditText.text.toString()
        viewModel.submitAngelRequest(angelRequest = AngelRequest(text, reasons))
        // Clearing first means repeated submits leave only one observer on angelRequest.
        viewModel.angelRequest.removeObservers(viewLifecycleOwner)
        viewModel.angelRequest.observe(viewLifecycleOwner, EventObserver {
            if (!it.isLoading) {
                if (it.angelRequest != null) {
                    ProgressDialog.hide()
                    // The message field is emptied only on success, so after an error the typed
                    // text stays for a retry.
                    binding.writeYourOwnMessageEditText.text?.clear()
                    navigateToFragment(RequestFragment(),requireActivity())

                } else if (!it.error.isNullOrBlank()) {
                    ProgressDialog.hide()
                    displayMessage(it.error!!)
                }
            }
        })
    }

    /**
     * Shows any text, error text included, as a short snackbar anchored to the submit button.
     */
    private fun displayMessage(successMsg: String) {
        Snackbar.make(binding.btnSubmitARequest, successMsg, -1).apply {
            setAnchorView(binding.btnSubmitARequest)
            show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no views are held after they are destroyed; reading binding after
        // this throws.
        _binding = null
    }
}
