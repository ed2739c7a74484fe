/*
 * Takes card details for a chosen subscription option and pays for it in two chained requests. The
 * option arrives as the "subscription" argument, and its price is shown with two decimals. Pay now
 * validates all six fields, then asks CreditsViewModel to create a payment method.
 * collectPaymentMethod stores the returned method and calls subscriptionsApiCall, which asks
 * HomeUpdateViewModel to subscribe with that method's id, the option id and the "Angels" type.
 * observeSubscription then opens PaymentConfirmationFragment with the same option, through the
 * guest or the regular navigation helper depending on a stored flag.
 */
package com.solrirex.flikshop.ui.angel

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.AnalyticsHelper
import com.solrirex.flikshop.data.model.guestUser.CreditCard
import com.solrirex.flikshop.data.model.guestUser.Method
import com.solrirex.flikshop.data.model.guestUser.MethodX
import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionOptionItem
import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionRequest
import com.solrirex.flikshop.databinding.FragmentSubscriptionPaymentBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.credits.CreditsViewModel
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.navigateToGuestFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

private const val ANGELS_TYPE = "Angels"

@AndroidEntryPoint
class SubscriptionPaymentFragment : Hilt_SubscriptionPaymentFragment() {

    private var _binding: FragmentSubscriptionPaymentBinding? = null
    /**
     * Throws IllegalStateException with this message when read before onCreateView or after
     * onDestroyView.
     */
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }
    private var _sharedPref: SharedPreferences? = null
    /**
     * Same rule as binding: it is set in onCreateView and cleared in onDestroyView.
     */
    private val sharedPref
        get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }
    private val flikshopCreditsViewModel: CreditsViewModel by viewModels()

    private var selectedAmount: SubscriptionOptionItem? = null
    /**
     * Assigned from the first request's result; subscriptionsApiCall reads this field, so it must
     * be set before that call.
     */
    var method: MethodX? = null
    private var message: String? = null
    private val homeUpdateViewModel: HomeUpdateViewModel by viewModels()


    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubscriptionPaymentBinding.inflate(inflater)
        // Supplies pref_id, the user id sent with the card, and isAngelUser, which picks the
        // navigation after payment.
        _sharedPref =
            requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument makes this cast throw, since the target type is non-null.
        selectedAmount = requireArguments().getSerializable("subscription") as SubscriptionOptionItem
        message = requireArguments().getString("message")


        val amount = binding

        //Get Month
        val monthDialog = setupMonthPickerDialog()
        amount.monthText.setOnClickListener {
            monthDialog.show()

            // show() comes first because the dialog's views are built when it is shown. The day
            // and year spinners are then looked up by their system ids and hidden, leaving only
            // the month. If a lookup finds nothing, ?. leaves that part visible.
            val dayId =
                monthDialog.findViewById<View>(Resources.getSystem().getIdentifier("android:id/day", null, null))
            dayId?.visibility = View.GONE

            val yearId =
                monthDialog.findViewById<View>(Resources.getSystem().getIdentifier("android:id/year", null, null))
            yearId?.visibility = View.GONE
        }

        //Get Year
        val yearDialog = setupYearPickerDialog()
        amount.yearText.setOnClickListener {
            yearDialog.show()

            // Same lookup as the month dialog, but it hides day and month so only the year
            // remains.
            val dayId =
                yearDialog.findViewById<View>(Resources.getSystem().getIdentifier("android:id/day", null, null))
            dayId?.visibility = View.GONE

            val monthId =
                yearDialog.findViewById<View>(Resources.getSystem().getIdentifier("android:id/month", null, null))
            monthId?.visibility = View.GONE
        }

        amount.apply {
            selectedAmount?.let {
                // Both labels show the price with two decimals, so 4.5 becomes 4.50. String.format
                // uses the default locale, so the decimal mark follows it.
                finalPhotoText.text =
                    getString(R.string.amount, String.format("%.2f", it.price))
                btnTxtAmount.text = getString(R.string.amount, String.format("%.2f", it.price))
            }

        }
        // These three calls only attach a click listener, a collector and an observer; nothing is
        // sent until Pay now is tapped.
        setupPaymentApiCall()
        collectPaymentMethod()
        observeSubscription()
    }

    private fun setupPaymentApiCall() {
        binding.apply {
            btnPayNow.setOnClickListener {
                val fullName = fullNameText.text?.trim().toString()
                val creditCard = creditCardText.text?.trim().toString()
                val zipCode = zipCodeText.text.toString().trim()
                val cvv = cvvText.text.toString().trim()
                val month = monthText.text.toString().trim()
                val year = yearText.text.toString().trim()
                // Falls back to 0 when no id was stored.
                val userId = sharedPref.getInt("pref_id", 0)
                // Every validator runs before the && chain, so one tap shows or clears the error
                // on each field, not just the first failing one.
                val nameValid = validateNameField(fullName)
                val cardValid = validateCardField(creditCard)
                val zipValid = validateZipCodeField(zipCode)
                val cvvValid = validateCvvField(cvv)
                val monthValid = validateMonth(month)
                val yearValid = validateYear(year)
                if (nameValid && cardValid && zipValid && cvvValid && monthValid && yearValid) {
                    createPaymentMethod(fullName, userId, creditCard, zipCode, cvv, month, year)
                }
            }
        }
    }

    private fun createPaymentMethod(
        fullName: String,
        userId: Int,
        creditCard: String,
        zipCode: String,
        cvv: String,
        month: String,
        year: String
    ) {
        // Shown here and hidden by collectPaymentMethod when a method or an error comes back.
        ProgressDialog.show(requireContext())
        // Provider and type are fixed strings; month and year are the text in those fields, as
        // written by the pickers.
        flikshopCreditsViewModel.createPaymentMethod(
            Method(
                userId = userId, creditCard = CreditCard(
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
    }

    private fun collectPaymentMethod() {
        // Collected once per view, while it is resumed.
        // Loading states leave the progress dialog showing. A returned method hides it and goes
        // straight on to the subscription request. An error hides it and shows the message.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            flikshopCreditsViewModel.createPaymentMethodShared.collect { state ->
                if (state.isLoading) {

                } else if (state.method != null) {
                    ProgressDialog.hide()
                    method = state.method
                    // method is assigned first because subscriptionsApiCall reads the field, not
                    // the collected state.
                    subscriptionsApiCall()
                } else if (!state.error.isNullOrBlank()) {
                    ProgressDialog.hide()
                    displayMessage(state.error)
                }
            }
        }
    }

    private fun subscriptionsApiCall() {
        // The option must also be non-null; the request carries the method id, the option id and
        // the type text, and returns nothing used here.
        selectedAmount?.let { subscription ->
            val id = subscription.id
            // Without a stored method no request is sent.
            method?.let { paymentInfo ->

                return@let homeUpdateViewModel.subscriptionRequest(
                    SubscriptionRequest(
                        paymentInfo.id, id, "Angels"
                    )
                )
            }
        }
    }

    private fun observeSubscription() {
        // Observed once per view and bound to viewLifecycleOwner, so results stop arriving
        // once the view is destroyed.
        homeUpdateViewModel.subscriptionRequest.observe(
            viewLifecycleOwner,
            EventObserver {
                // Loading states do nothing; the progress dialog was already hidden after the
                // first request, so none shows during this one.
                if (it.isLoading) {

                } else if (it.success) {
                    ProgressDialog.hide()
                    val fragment = PaymentConfirmationFragment()
                    val bundle = Bundle()
                    // Passes the option on under the same key this fragment read it from.
                    bundle.putSerializable("subscription", selectedAmount)
                    fragment.arguments = bundle
                    // Defaults to false when the flag was never stored, which takes the regular
                    // navigation helper.
                    if (sharedPref.getBoolean("isAngelUser", false))
                        navigateToGuestFragment(
                            fragment,
                            requireActivity()
                        )
                    else navigateToFragment(
                        fragment,
                        requireActivity()
                    )
                } else if (!it.error.isNullOrBlank()) {
                    ProgressDialog.hide()
                    displayMessage(it.error)
                }
            }
        )
    }

    private fun setupMonthPickerDialog(): DatePickerDialog {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Opens on today's date. DatePicker months start at 0, so the lambda writes mMonth + 1:
        // picking March gives 2 and writes 3.
        val dialog = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Dialog,
            { view, mYear, mMonth, mDay ->
                binding.monthText.setText((mMonth + 1).toString())
            }, year, month, day
        )
        // A transparent window background leaves only the picker's own content visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun setupYearPickerDialog(): DatePickerDialog {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Also opens on today's date; the lambda writes only the picked year and ignores day and
        // month.
        val dialog = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Dialog,
            { view, mYear, mMonth, mDay ->
                binding.yearText.setText(mYear.toString())
            }, year, month, day
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun validateNameField(nameField: String): Boolean {
        return if (nameField.isBlank()) {
            binding.fullNameLayout.error =
                getString(R.string.full_name_required)
            false
        } else {
            // An empty string clears an error left by an earlier tap.
            binding.fullNameLayout.error = ""
            true
        }
    }

    private fun validateCardField(cardField: String): Boolean {
        return if (cardField.isBlank()) {
            binding.creditCardLayout.error =
                getString(R.string.credit_card_required)
            false
        } else {
            binding.creditCardLayout.error = ""
            true
        }
    }

    private fun validateZipCodeField(zipCodeField: String): Boolean {
        return if (zipCodeField.isBlank()) {
            binding.zipCodeLayout.error =
                getString(R.string.zip_code_required)
            false
        } else if (zipCodeField.length < 5) {
            binding.zipCodeLayout.error =
                getString(R.string.zip_code_required)
            false
        } else {
            binding.zipCodeLayout.error = ""
            true
        }
    }

    private fun validateCvvField(cvvField: String): Boolean {
        return if (cvvField.isBlank()) {
            binding.cvvLayout.error = getString(R.string.cvv_required)
            false
        } else if (cvvField.length < 3) {
            binding.cvvLayout.error = getString(R.string.cvv_required)
            false
        } else {
            binding.cvvLayout.error = ""
            true
        }
    }

    private fun validateMonth(monthField: String): Boolean {
        return if (monthField.isBlank()) {
            binding.monthLayout.error = getString(R.string.month_required)
            false
        } else {
            binding.monthLayout.error = ""
            true
        }
    }

    private fun validateYear(yearField: String): Boolean {
        return if (yearField.isBlank()) {
            binding.yearLayout.error = getString(R.string.year_required)
            false
        } else {
            binding.yearLayout.error = ""
            true
        }
    }


    /**
     * A short snackbar anchored to the pay button, so it appears above it.
     */
    private fun displayMessage(message: String) {
        val snackbar = Snackbar.make(
            binding.btnPayNow, message,
            Snackbar.LENGTH_SHORT
        )
        snackbar.anchorView = binding.btnPayNow
        snackbar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Both are cleared so the getters throw if used after the view is gone.
        _sharedPref = null
    }

}
