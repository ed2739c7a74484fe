/*
 * Shows a list of credit products loaded through CreditsViewModel and lets the user redeem a
 * gift-card code. onViewCreated starts the product fetch, wires the back button, sets up the
 * redeem button and starts collecting redeem results. Tapping a product calls back into
 * selectRecipients, which opens CreditPaymentDetailsFragment for that Product. A redeem click
 * disables the button and shows progress; only displayButton turns it back on, either at once when
 * the local code check fails or later when the view model reports success or an error.
 */
package com.solrirex.flikshop.ui.credits

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.credits.Product
import com.solrirex.flikshop.data.model.recipients.GiftCardRequest
import com.solrirex.flikshop.data.AnalyticsHelper
import com.solrirex.flikshop.databinding.FragmentPurchaseCreditsBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.SelectRecipients
import com.solrirex.flikshop.utils.navigateToFragment
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PurchaseCreditsFragment : Hilt_PurchaseCreditsFragment(), SelectRecipients {

    private val viewModel: CreditsViewModel by viewModels()
    private var productList: List<Product> = listOf()
    private var adapter: CreditsAdapter? = null

    private var _binding: FragmentPurchaseCreditsBinding? = null

    /**
     * Throws IllegalStateException with this message whenever _binding is null, that is before
     * onCreateView or after onDestroy.
     */
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPurchaseCreditsBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because the observer below is tied to viewLifecycleOwner.
        fetchProducts()
        binding.leftBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        setupRedeemCredits()
        collectRedeem()
    }

    private fun fetchProducts() {
        // The dialog is hidden only when products or a non-blank error arrive, so an event
        // carrying neither leaves it on screen.
        ProgressDialog.show(requireContext())
        viewModel.products()
        viewModel.productState.observe(
            viewLifecycleOwner,
            EventObserver {
                // Branches are checked in order, so an event that is still loading is never
                // treated as a result even if it already holds products.
                if (it.isLoading) {
                    println("===>--true")
                } else if (it.products != null) {
                    ProgressDialog.hide()
                    productList = it.products
                    setupRecyclerView()
                } else if (!it.error.isNullOrBlank()) {
                    ProgressDialog.hide()
                    println("===>--" + it.error)
                }
            })
    }

    private fun setupRecyclerView() {
        // A new adapter is built each time products arrive, and this fragment is passed as the
        // SelectRecipients callback for row taps.
        adapter = CreditsAdapter(requireContext(), productList, this)
        binding.creditsRecyclerview.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.creditsRecyclerview.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun selectRecipients(pos: Int) {
        val bundle = Bundle().apply {
            // pos indexes productList, so it must be a valid row of the list the current adapter
            // was built from; the target reads the Product under the key "Product".
            putParcelable("Product", productList[pos])
        }
        val fragmentTwo = CreditPaymentDetailsFragment()
        fragmentTwo.arguments = bundle
        navigateToFragment(fragmentTwo, requireActivity())
    }

    private fun setupRedeemCredits() {
        binding.redeemButton.run {
            this@PurchaseCreditsFragment.bindProgressButton(this)
            attachTextChangeAnimator()
            setOnClickListener {
                showProgress {
                    buttonTextRes = R.string.redeeming
                    progressColor = Color.WHITE
                }
                // Every invalid-input branch below calls displayButton to undo both the progress
                // state and this disabling.
                it.isEnabled = false
                val code = binding.coupon.text?.trim().toString()
                if (code.isBlank()) {
                    displayButton(binding.redeemButton, R.string.redeem)
                    binding.couponLayout.error = this@PurchaseCreditsFragment
                            .getString(R.string.gift_card_required)
                } else if (code.length < 8) {
                    displayButton(binding.redeemButton, R.string.redeem)
                    binding.couponLayout.error = this@PurchaseCreditsFragment
                            .getString(R.string.gift_card_invalid)
                } else {
                    // Clears any error left from an earlier attempt; the button stays disabled
                    // until collectRedeem receives a result.
                    binding.couponLayout.error = ""
                    redeemCredits(code)
                }
            }
        }
    }

    private fun redeemCredits(code: String) {
        viewModel.redeemCredits(GiftCardRequest(code))
    }

    private fun collectRedeem() {
        // Collected once per view, while it is resumed; loading updates are ignored and the
        // button stays disabled until success or a non-blank error arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.creditsShared.collect {
                if (!it.isLoading) {
                    // success is compared with true so that a null value counts as not successful.
                    if (it.success == true) {
                        displayMessage(getText(R.string.redeem_code_success_message).toString())
                        // The field is cleared only on success, so a rejected code stays in place
                        // for editing.
                        binding.coupon.setText("")
                        displayButton(binding.redeemButton, R.string.redeem)
                    } else if (!it.error.isNullOrBlank()) {
                        displayMessage(it.error.toString())
                        displayButton(binding.redeemButton, R.string.redeem)
                    }
                }
            }
        }
    }

    internal fun displayMessage(msg: String?) {
        // The dialog has an empty title and a single OK button that just dismisses it.
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
            .setTitle("")
            .setMessage(msg)
            .setNegativeButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    internal fun displayButton(button: MaterialButton, text: Int) {
        // hideProgress puts back the given string resource as the button text in place of the
        // progress indicator.
        button.hideProgress(text)
        button.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any access through binding throws.
        _binding = null
    }
}
