/*
 * Collects card details to buy a credit product passed in the arguments under "Product", checks
 * them, and sends a purchase request through CreditsViewModel. onCreateView inflates the binding
 * and opens the preferences. onViewCreated then shows the price, attaches month and year pickers,
 * wires the pay button and starts collecting results. A pay click runs the field checks, then
 * purchaseCredits shows a progress dialog and greys out the button. collectPurchase undoes both
 * when an answer arrives and shows a snackbar, or opens ConfettiFragment on success.
 */
package com.solrirex.flikshop.ui.credits

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.AnalyticsHelper
import com.solrirex.flikshop.data.model.credits.Product
import com.solrirex.flikshop.data.model.credits.PurchaseCreditCardRequest
import com.solrirex.flikshop.data.model.guestUser.CreditCard
import com.solrirex.flikshop.data.model.guestUser.Method
import com.solrirex.flikshop.databinding.FragmentCreditPaymentDetailsBinding
import com.solrirex.flikshop.ui.anonymousPostCard.ConfettiFragment
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.navigateToFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class CreditPaymentDetailsFragment : Hilt_CreditPaymentDetailsFragment() {

    /**
     * Backing field set in onCreateView and cleared in onDestroy; the binding getter throws
     * IllegalStateException outside that window.
     */
    private var _binding: FragmentCreditPaymentDetailsBinding? = null
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    private val viewModel: CreditsViewModel by viewModels()
    /**
     * Same nullable pattern for the preferences, which are read only on a pay click to get
     * "pref_id".
     */
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref
        get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Null when the argument is missing, which makes the shown price 0.00, the requested credits 0
     * and the logged price and id 0.
     */
    private var product: Product? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreditPaymentDetailsBinding.inflate(inflater)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    @SuppressLint("SetTextI18n", "InlinedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle, while a missing
        // "Product" key only leaves product null.
        product = requireArguments().getParcelable("Product")

        // Formats with the default locale, so a price of 12.5 shows as "$12.50" and a null product
        // shows "$0.00".
        binding.btnTxtAmount.text =
            "$" + String.format("%.2f", product?.price ?: 0.0)

        // Built once per view and reused on every click, so the picker keeps the last chosen date
        // between openings.
        val monthPickerDialog = monthPickerDialog()
        // show runs before the lookups so the dialog's content exists; the platform day and year
        // spinners are then hidden by resource name. The null checks leave the full picker in
        // place when an id is not found.
        binding.monthTxt.setOnClickListener {
            monthPickerDialog.show()
            val dayId = Resources.getSystem()
                .getIdentifier("android:id/day", null, null)
            val day =
                monthPickerDialog.findViewById<View>(dayId)
            if (day != null) {
                day.visibility = View.GONE
            }
            val yearId = Resources.getSystem()
                .getIdentifier("android:id/year", null, null)
            val year =
                monthPickerDialog.findViewById<View>(yearId)
            if (year != null) {
                year.visibility = View.GONE
            }
        }

        // Mirrors the month picker but hides the day and month spinners, leaving only the year.
        val yearPickerDialog = yearPickerDialog()
        binding.yearTxt.setOnClickListener {
            yearPickerDialog.show()
            val dayId = Resources.getSystem()
                .getIdentifier("android:id/day", null, null)
            val day =
                yearPickerDialog.findViewById<View>(dayId)
            if (day != null) {
                day.visibility = View.GONE
            }
            val monthId = Resources.getSystem()
                .getIdentifier("android:id/month", null, null)
            val month =
                yearPickerDialog.findViewById<View>(monthId)
            if (month != null) {
                month.visibility = View.GONE
            }
        }

        setupPaymentButton()
        collectPurchase()
    }

    private fun setupPaymentButton() {

        binding.btnPayNow.setOnClickListener {

            val fullName = binding.fullNameEditText.text?.trim().toString()
            val creditCard = binding.creditTxt.text?.trim().toString()
            val zipCode = binding.zipCodeText.text.toString().trim()
            val cvv = binding.cvvTxt.text.toString().trim()
            val month = binding.monthTxt.text.toString().trim()
            val year = binding.yearTxt.text.toString().trim()
            // A user with no stored "pref_id" is sent as 0.
            val userId = sharedPref.getInt("pref_id", 0)

            // Every field is checked before deciding, so all errors show at once; a passing field
            // is cleared with an empty error.
            var hasErrors = false

            if (fullName.isBlank()) {
                binding.fullNameLayout.error = getString(R.string.full_name_required)
                hasErrors = true
            } else {
                binding.fullNameLayout.error = ""
            }

            if (creditCard.isBlank()) {
                binding.cardLayout.error = getString(R.string.credit_card_required)
                hasErrors = true
            } else {
                binding.cardLayout.error = ""
            }

            // Only length is checked, with the required message reused for short input: "1234" is
            // rejected, "12345" passes, and there is no upper bound or digit check.
            if (zipCode.isBlank()) {
                binding.zipCodeLayout.error = getString(R.string.zip_code_required)
                hasErrors = true
            } else if (zipCode.length < 5) {
                binding.zipCodeLayout.error = getString(R.string.zip_code_required)
                hasErrors = true
            } else {
                binding.zipCodeLayout.error = ""
            }

            // Needs at least three characters, so "12" fails and "123" or "1234" pass.
            if (cvv.isBlank()) {
                binding.cvvLayout.error = getString(R.string.cvv_required)
                hasErrors = true
            } else if (cvv.length < 3) {
                binding.cvvLayout.error = getString(R.string.cvv_required)
                hasErrors = true
            } else {
                binding.cvvLayout.error = ""
            }

            // Month and year are checked only for being non-blank; the pickers fill them with
            // numbers.
            if (month.isBlank()) {
                binding.monthLayout.error = getString(R.string.month_required)
                hasErrors = true
            } else {
                binding.monthLayout.error = ""
            }

            if (year.isBlank()) {
                binding.yearLayout.error = getString(R.string.year_required)
                hasErrors = true
            } else {
                binding.yearLayout.error = ""
            }

            // The purchase starts only if no check set hasErrors.
            if (!hasErrors) {
                purchaseCredits(fullName, userId, creditCard, zipCode, cvv, month, year)
            }
        }
    }

    private fun purchaseCredits(
        fullName: String,
        userId: Int,
        creditCard: String,
        zipCode: String,
        cvv: String,
        month: String,
        year: String
    ) {
        // The dialog and the disabled grey button block repeat submits until collectPurchase
        // receives a success or error answer and restores them.
        ProgressDialog.show(requireContext())

        val purchaseBtn = binding.btnPayNow
        purchaseBtn.isEnabled = false
        purchaseBtn.setBackgroundColor(Color.GRAY)

        // The card's provider is always "Visa" and the type always "CreditCard", whatever number
        // was entered; the credit count falls back to 0 without a product.
        viewModel.purchaseCredits(
            PurchaseCreditCardRequest(
                product?.credits ?: 0,
                userId,
                applePaymentSelected = false,
                cardSelected = true,
                method = Method(
                    userId = userId,
                    creditCard = CreditCard(
                        cvv = cvv,
                        expirationMonth = month,
                        expirationYear = year,
                        fullName = fullName,
                        number = creditCard,
                        postalCode = zipCode,
                        provider = "Visa"
                    ),
                    type = "CreditCard"
                )
            )
        )
    }

    /**
     * Collects the purchase answers once per view, while it is resumed. Loading emissions are
     * ignored. Success and error both close the progress dialog and re-enable the button.
     */
    private fun collectPurchase() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.purchaseCreditsShared.collect {

                if (it.isLoading) {
                    // Loading state

                } else if (!it.success.isNullOrEmpty()) {
                    // Restores the orange colour that replaced the grey set in purchaseCredits, on
                    // every non-empty success value.
                    ProgressDialog.hide()
                    binding.btnPayNow.isEnabled = true
                    binding.btnPayNow.setBackgroundColor(binding.btnPayNow.resources.getColor(R.color.app_orange_color))

                    // Success state
                    if (it.success == "Succeeded") {
                        // Only a succeeded purchase is logged. A missing price or id is logged as 0.
                        analyticsHelper.purchaseCredits(
                            "purchase",
                            product?.price ?: 0.0,
                            product?.id ?: 0
                        )
                        // Shows the raw server text "Succeeded" before moving on.
                        displayMessage(it.success)
                        val bundle = Bundle()
                        bundle.putString("name", getString(R.string.payment_success))
                        bundle.putInt("image", R.drawable.postcard_sent)
                        val fragment = ConfettiFragment()
                        fragment.arguments = bundle
                        // Opens ConfettiFragment with a success title and image through its
                        // arguments.
                        navigateToFragment(fragment, requireActivity())
                    } else if (it.success == "Failed") {
                        displayMessage(it.success)
                    } else {
                        val msg = getString(R.string.payment_failed)
                        displayMessage(msg)
                    }
                } else if (!it.error.isNullOrBlank()) {
                    // Reached only when success is null or empty, so a response that carries both
                    // success and error is treated as success.
                    ProgressDialog.hide()
                    binding.btnPayNow.isEnabled = true
                    binding.btnPayNow.setBackgroundColor(binding.btnPayNow.resources.getColor(R.color.app_orange_color))

                    // Error state
                    displayMessage(it.error)
                }
            }
        }
    }

    /**
     * A null message becomes empty text; anchoring to the pay button keeps the snackbar above it.
     */
    private fun displayMessage(message: String?) {
        val snackbar = Snackbar.make(binding.btnPayNow, message.orEmpty(), Snackbar.LENGTH_SHORT)
        snackbar.anchorView = binding.btnPayNow
        snackbar.show()
    }

    /**
     * Starts at today's date in the Holo spinner style. Calendar months are zero-based, so picking
     * March (2) writes "3", with no leading zero.
     */
    private fun monthPickerDialog(): DatePickerDialog {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)
        val dialog = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Dialog, { _, _, monthOfYear, _ ->
                binding.monthTxt.setText((monthOfYear + 1).toString())
            }, year, month, day
        )
        // Clears the window background so only the picker's own frame is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Writes the chosen four-digit year as text; month and day are ignored.
     */
    private fun yearPickerDialog(): DatePickerDialog {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)
        val dialog = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Dialog, { _, yearOfYear, _, _ ->
                binding.yearTxt.setText(yearOfYear.toString())
            }, year, month, day
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Shows the action bar while this screen is resumed.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    /**
     * Hides the action bar again on stop, so it stays hidden after leaving unless the next screen
     * shows it.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    /**
     * Drops both references only when the fragment is destroyed, not when its view is, so after
     * this any binding or preference access throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        _sharedPref = null
    }
}
