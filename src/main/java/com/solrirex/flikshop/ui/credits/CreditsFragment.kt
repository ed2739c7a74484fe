/*
 * Lets a user redeem a gift-card code for credits or buy credits with a card, and shows their
 * current balance in a custom action-bar toolbar. Each button click checks its form fields in
 * place and shows errors on the layouts. It then hands a request to CreditsViewModel and starts a
 * coroutine that collects the matching state stream, resetting the button once a finished result
 * arrives. The binding and shared preferences exist only between onCreateView and onDestroyView.
 * The toolbar is installed in onResume and removed in onStop, so each return to the screen
 * rebuilds it and restarts the balance collector.
 */
package com.solrirex.flikshop.ui.credits

import android.app.DatePickerDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.AnalyticsHelper
import com.solrirex.flikshop.data.model.credits.Product
import com.solrirex.flikshop.data.model.credits.PurchaseCreditCardRequest
import com.solrirex.flikshop.data.model.guestUser.CreditCard
import com.solrirex.flikshop.data.model.guestUser.Method
import com.solrirex.flikshop.data.model.recipients.GiftCardRequest
import com.solrirex.flikshop.databinding.FragmentCreditsBinding
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt injects analyticsHelper here. Each of the three Job fields is cancelled before its
 * collector is relaunched, so repeated clicks or resumes do not stack collectors on the same
 * stream.
 */
@AndroidEntryPoint
class CreditsFragment : Hilt_CreditsFragment() {
    private var _binding: FragmentCreditsBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroyView, so any code that touches views
     * must run inside that window.
     */
    private val binding get() =
        _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    private var _sharedPref: SharedPreferences? = null
    /**
     * Guarded the same way as binding, because onDestroyView clears _sharedPref along with
     * _binding.
     */
    private val sharedPref get() =
        _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null")

    private var product: Product? = null
    private var userJob: Job? = null
    private var redeemJob: Job? = null
    private var purchaseJob: Job? = null

    @Inject lateinit var analyticsHelper: AnalyticsHelper

    private val viewModel: CreditsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreditsBinding.inflate(inflater)
        // The private preferences file opened here is read later for the "pref_id" value that
        // becomes the purchase's user id.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            purchaseCreditsButton.isEnabled = false
            // Each dialog is built once per view and reused on every tap, so its spinners keep the
            // last value picked.
            val monthPickerDialog = monthPickerDialog()
            monthText.setOnClickListener {
                // show() must run first, because the dialog's spinner views only exist once it has
                // been shown. getIdentifier looks up the platform's picker ids by name, and when
                // no view is found, the ?. calls skip the hiding.
                monthPickerDialog.show()
                // Only the month spinner stays visible
                val dayPicker = monthPickerDialog.findViewById<View>(
                    Resources.getSystem().getIdentifier("android:id/day", null, null))
                dayPicker?.visibility = View.GONE
                val yearPicker = monthPickerDialog.findViewById<View>(
                    Resources.getSystem().getIdentifier("android:id/year", null, null))
                yearPicker?.visibility = View.GONE
            }

            val yearPickerDialog = yearPickerDialog()
            yearText.setOnClickListener {
                // Same order as the month dialog: show first, then hide the day and month spinners
                // so only the year can be picked.
                yearPickerDialog.show()
                // Only the year spinner stays visible
                val dayPicker = yearPickerDialog.findViewById<View>(
                    Resources.getSystem().getIdentifier("android:id/day", null, null))
                dayPicker?.visibility = View.GONE
                val monthPicker = yearPickerDialog.findViewById<View>(
                    Resources.getSystem().getIdentifier("android:id/month", null, null))
                monthPicker?.visibility = View.GONE
            }
        }

        setupRedeemCredits()
        setupPurchaseCredits()
    }

    override fun onResume() {
        // The toolbar is rebuilt on every resume because onStop clears the custom view.
        displayCreditsToolbar()

        super.onResume()
    }

    override fun onStop() {
        (activity as AppCompatActivity).supportActionBar?.apply {
            // Removes this screen's toolbar, with its credit text, from the shared action bar
            // after the fragment stops. onResume puts it back.
            customView = null
        }

        super.onStop()
    }

    private fun displayCreditsToolbar() {
        (activity as AppCompatActivity).supportActionBar?.displayOptions =
            ActionBar.DISPLAY_SHOW_CUSTOM
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowCustomEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setCustomView(R.layout.include_order_toolbar)
        // This cast throws if there is no support action bar or if the inflated
        // include_order_toolbar root is not a MaterialToolbar.
        val toolbar = (activity as AppCompatActivity).supportActionBar?.customView as MaterialToolbar
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        userJob?.cancel()
        // Updates the balance on every user emission and skips null users. Null credits count as
        // 0, and the quantity picks the plural form, so a balance of 1 uses the singular string.
        userJob = lifecycleScope.launch {
            viewModel.userState.collect {user ->
                user?.let {
                    val creditAmount = user.credits ?: 0
                    val creditPlurals = resources.getQuantityString(R.plurals.availableCredit,
                        creditAmount, creditAmount)
                    toolbar.findViewById<TextView>(R.id.credits).text =
                        availableCredit(creditPlurals)
                }
            }
        }
    }

    private fun setupRedeemCredits() {
        val redeemButton = binding.redeemButton
        bindProgressButton(redeemButton)
        redeemButton.attachTextChangeAnimator()
        redeemButton.setOnClickListener { button ->
            redeemButton.showProgress {
                buttonTextRes = R.string.redeeming
                progressColor = Color.WHITE
            }
            // Disabled at once so a second tap cannot send another request. Every validation
            // failure and every finished result re-enables it through displayButton.
            button.isEnabled = false

            val couponCode = binding.coupon.text?.trim().toString()
            when {
                couponCode.isBlank() -> {
                    displayButton(redeemButton, R.string.redeem)
                    binding.couponLayout.error = getString(R.string.gift_card_required)
                }
                // For example, a 7-character code such as "ABC1234" is rejected here without any
                // request being sent.
                couponCode.length < 8 -> {
                    displayButton(redeemButton, R.string.redeem)
                    binding.couponLayout.error = getString(R.string.gift_card_invalid)
                }
                else -> {
                    binding.couponLayout.error = ""
                    redeemCredits(couponCode)
                }
            }
        }
    }

    private fun redeemCredits(couponCode: String) {
        // The request is sent first. The collector launched after it only runs while the fragment
        // is resumed, because launchWhenResumed suspends it otherwise.
        viewModel.redeemCredits(GiftCardRequest(couponCode))

        redeemJob?.cancel()
        redeemJob = lifecycleScope.launchWhenResumed {
            viewModel.creditsShared.collect { state ->
                when {
                    // Loading states are ignored. A finished state with neither success nor a
                    // non-blank error leaves the button showing progress.
                    !state.isLoading -> {
                        if (state.success == true) {
                            displayMessage(getText(R.string.redeem_code_success_message).toString())
                            displayButton(binding.redeemButton, R.string.redeem)
                        } else if (!state.error.isNullOrBlank()) {
                            displayMessage(state.error.toString())
                            displayButton(binding.redeemButton, R.string.redeem)
                        }
                    }
                }
            }
        }
    }

    private fun setupPurchaseCredits() {
        binding.apply {
            this@CreditsFragment.bindProgressButton(purchaseCreditsButton)
            purchaseCreditsButton.attachTextChangeAnimator()
            purchaseCreditsButton.setOnClickListener { button ->
                purchaseCreditsButton.showProgress {
                    buttonTextRes = R.string.purchasing
                    progressColor = Color.WHITE
                }
                button.isEnabled = false

                val fullName = fullNameText.text?.trim().toString()
                val creditCard = creditCardText.text?.trim().toString()
                val zipCode = zipCodeText.text.toString().trim()
                val cvv = cvvText.text.toString().trim()
                val month = monthText.text.toString().trim()
                val year = yearText.text.toString().trim()

                // Each failing field adds its own bit: name 1, card 2, zip 4, CVV 8, month 16,
                // year 32. A blank name plus a 2-digit CVV gives 1 + 8 = 9. Any non-zero total
                // blocks the purchase.
                var isInvalid = 0
                if (fullName.isBlank()) {
                    isInvalid++
                    fullNameLayout.error = getString(R.string.full_name_required)
                } else {
                    fullNameLayout.error = ""
                }

                if (creditCard.isBlank()) {
                    isInvalid += 2
                    creditCardLayout.error = getString(R.string.credit_card_required)
                } else {
                    creditCardLayout.error = ""
                }

                when {
                    zipCode.isBlank() -> {
                        isInvalid += 4
                        zipCodeLayout.error = getString(R.string.zip_code_required)
                    }
                    // A zip of "1234" fails here and gets the same message and bit as a blank zip.
                    zipCode.length < 5 -> {
                        isInvalid += 4
                        zipCodeLayout.error = getString(R.string.zip_code_required)
                    }
                    else -> {
                        zipCodeLayout.error = ""
                    }
                }

                when {
                    cvv.isBlank() -> {
                        isInvalid += 8
                        cvvLayout.error = getString(R.string.cvv_required)
                    }
                    // A CVV like "12" fails with the same bit and message as a blank one.
                    cvv.length < 3 -> {
                        isInvalid += 8
                        cvvLayout.error = getString(R.string.cvv_required)
                    }
                    else -> {
                        cvvLayout.error = ""
                    }
                }

                if (month.isBlank()) {
                    isInvalid += 16
                    monthLayout.error = getString(R.string.month_required)
                } else {
                    monthLayout.error = ""
                }

                if (year.isBlank()) {
                    isInvalid += 32
                    yearLayout.error = getString(R.string.year_required)
                } else {
                    yearLayout.error = ""
                }

                if (isInvalid == 0) {
                    // Reached only when every field passed. A missing "pref_id" preference sends
                    // user id 0.
                    purchaseCredits(fullName, sharedPref.getInt("pref_id", 0), creditCard,
                        zipCode, cvv, month, year)
                } else {
                    // Restores the button label with the product's credit count and its price
                    // formatted to two decimals. The count also selects the plural form.
                    val creditAmount = (product?.credits ?: 0)
                    val credits = resources.getQuantityString(R.plurals.numberOfCredits,
                        creditAmount, creditAmount, String.format("%.2f", product?.price))
                    purchaseCreditsButton.hideProgress(credits)
                    purchaseCreditsButton.isEnabled = true
                }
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
        // The arguments are positional: credit count (0 with no product), user id, two boolean
        // flags, then a payment Method that repeats the user id and wraps the card fields.
        val request = PurchaseCreditCardRequest(
            product?.credits ?: 0, userId, false, true, Method(userId,
                CreditCard(
                cvv, month, year, fullName, creditCard, zipCode, "Visa"
            ), "CreditCard"))
        viewModel.purchaseCredits(request)

        purchaseJob?.cancel()
        purchaseJob = lifecycleScope.launchWhenResumed {
            binding.apply {
                viewModel.purchaseCreditsShared.collect { state ->
                    val creditAmount = product?.credits ?: 0
                    val price = product?.price ?: 0.0
                    val productId = product?.id ?: 0

                    when {
                        !state.isLoading -> {
                            if (!state.success.isNullOrEmpty()) {
                                // The analytics event is logged only for a non-empty success
                                // message, never for errors.
                                analyticsHelper.purchaseCredits("purchase", price, productId)
                                displayMessage(state.success)
                                purchaseCreditsButton.hideProgress(resources.getQuantityString(
                                    R.plurals.numberOfCredits,
                                    creditAmount, creditAmount, String.format("%.2f", price)))
                                purchaseCreditsButton.isEnabled = true
                            } else if (!state.error.isNullOrBlank()) {
                                displayMessage(state.error)
                                purchaseCreditsButton.hideProgress(resources.getQuantityString(
                                    R.plurals.numberOfCredits,
                                    creditAmount, creditAmount, String.format("%.2f", price)))
                                purchaseCreditsButton.isEnabled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Colours everything from character index 17 to the end, so the formatted plural must be at
     * least 17 characters long or setSpan throws.
     */
    private fun availableCredit(credit: String): SpannableString {
        val spannable = SpannableString(credit)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.credits_color)),
            17, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    private fun monthPickerDialog(): DatePickerDialog {
        val calendar = Calendar.getInstance()
        val month = calendar.get(Calendar.YEAR)
        val dayOfMonth = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.DAY_OF_MONTH)

        // The three locals are passed in order as the year, month and day arguments
        // DatePickerDialog takes, so the dialog opens at the current date. The callback's month is
        // zero-based, hence the +1: picking the third month writes "3".
        val dialog = DatePickerDialog(requireContext(), android.R.style.Theme_Holo_Dialog, { _, _, monthSelected, _ ->
            binding.monthText.setText((monthSelected + 1).toString())
        }, month, dayOfMonth, year)
        // The transparent window background leaves only the Holo dialog's own content visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    private fun yearPickerDialog(): DatePickerDialog {
        val calendar = Calendar.getInstance()
        val month = calendar.get(Calendar.YEAR)
        val dayOfMonth = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.DAY_OF_MONTH)

        // Only the selected year is written back. The month and day from this dialog are
        // discarded.
        val dialog = DatePickerDialog(requireContext(), android.R.style.Theme_Holo_Dialog, {
            _, yearSelected, _, _ ->
            binding.yearText.setText(yearSelected.toString())
        }, month, dayOfMonth, year)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    private fun displayMessage(message: String) {
        // Anchored to the purchase button so the snackbar appears above it; redeem results use the
        // same anchor.
        val snackbar = Snackbar.make(binding.purchaseCreditsButton,
            message, Snackbar.LENGTH_SHORT)
        snackbar.anchorView = binding.purchaseCreditsButton
        snackbar.show()
    }

    private fun displayButton(materialButton: MaterialButton, message: Int) {
        // The Int overload restores the button's text from a string resource. Re-enabling
        // afterwards lets the user retry.
        materialButton.hideProgress(message)
        materialButton.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Both references are dropped so the destroyed view hierarchy and the preferences are not
        // held while the fragment outlives its view. Later use throws through the guarded getters.
        _binding = null
        _sharedPref = null
    }
}
