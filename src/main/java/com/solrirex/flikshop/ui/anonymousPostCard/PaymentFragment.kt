/*
 * Collects card details for a guest checkout, buys postcard credits with them and, after a
 * confirmed successful purchase, sends the postcard request passed in through the navigation
 * arguments. Pay Now validates the fields, asks for confirmation using a count and amount read
 * from shared preferences, then starts the purchase in the credits view model and collects its
 * shared state. The OK button of the Success alert calls sendPostCard, which submits the request
 * and navigates to the confirmation screen. onDestroyView nulls the binding, request and
 * preferences, so their accessors work only while the view exists.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.app.DatePickerDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.credits.PurchaseCreditCardRequest
import com.solrirex.flikshop.data.model.guestUser.CreditCard
import com.solrirex.flikshop.data.model.guestUser.Method
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentPaymentBinding
import com.solrirex.flikshop.ui.credits.CreditsViewModel
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.openURL
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.util.Calendar

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {

    private var _binding: FragmentPaymentBinding? = null
    /**
     * Non-null access to _binding. It throws if read before onCreateView or after onDestroyView
     * clears the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Both view models are scoped to this fragment, not to its activity.
     */
    private val homeViewModel by viewModels<HomeViewModel>()
    private val creditsViewModel by viewModels<CreditsViewModel>()

    private var _postCardRequest: PostcardRequest? = null
    /**
     * Throws when the fragment was opened without arguments, because onCreateView then leaves
     * _postCardRequest null.
     */
    private val postCardRequest get() = _postCardRequest!!

    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref!!

    /**
     * Assigned in setupBottomSheet during onViewCreated. The menu click reads it, and that click
     * can only happen after the assignment.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * These are kept so that a repeated send or purchase cancels the previous collector before
     * starting a new one. Otherwise two collectors would react to the same state.
     */
    private var sendPostCardJob: Job? = null
    private var purchaseJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentBinding.inflate(inflater)
        // The bundle must carry the orderPostCard argument that HowManyFragmentArgs expects.
        _postCardRequest = arguments?.let { HowManyFragmentArgs.fromBundle(it).orderPostCard }
        _sharedPref =
            requireActivity().getSharedPreferences(
                "flikshop.pref",
                Context.MODE_PRIVATE
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val monthPicker = setupMonthPickerDialog()
        val yearPicker = setupYearPickerDialog()

        // The amount starts at 0.00, and nothing in this fragment changes it afterwards.
        binding.btnTxtAmount.text = getString(R.string.amount, "0.00")

        binding.ivMenu.setOnClickListener {
            bottomSheetDialog.show()
        }

        binding.btnPayNow.setOnClickListener {
            // isValid marks only the first failing field. The confirmation dialog opens only when
            // every check passes.
            if (isValid()) {
                showAlertDialog()
            }
        }
        // Only the month spinner stays visible
        binding.monthText.setOnClickListener {
            monthPicker.show()
            // Hiding happens after show() because the dialog's spinner views exist only once it is
            // shown. The platform ids are looked up by name, and if a lookup finds nothing, the
            // safe call leaves that spinner visible.
            monthPicker.findViewById<View>(
                Resources.getSystem().getIdentifier("android:id/day", null, null)
            )?.visibility = View.GONE
            monthPicker.findViewById<View>(
                Resources.getSystem().getIdentifier("android:id/year", null, null)
            )?.visibility = View.GONE
        }
        // Only the year spinner stays visible
        binding.yearText.setOnClickListener {
            yearPicker.show()
            yearPicker.findViewById<View>(
                Resources.getSystem().getIdentifier("android:id/day", null, null)
            )?.visibility = View.GONE
            yearPicker.findViewById<View>(
                Resources.getSystem().getIdentifier("android:id/month", null, null)
            )?.visibility = View.GONE
        }
        setupBottomSheet()

        // The default profile picture is sent as the postcard's Base64 image
        val bitmap = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.ic_profile_picture
        )?.toBitmap()
        val os = ByteArrayOutputStream()
        // lifecycleScope runs on Main.immediate, and this block has no suspension point, so from
        // the main thread it completes before onViewCreated returns. PNG is lossless, so the
        // quality value 90 has no effect.
        lifecycleScope.launch {
            bitmap?.compress(Bitmap.CompressFormat.PNG, 90, os)
            val base64 = Base64.encodeToString(os.toByteArray(), Base64.DEFAULT)
            // copy replaces only the image field and keeps the rest of the navigated request.
            _postCardRequest = postCardRequest.copy(image = base64)
        }
    }

    private fun setupBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(requireActivity())
        // The layout is inflated with a null parent. The bottom sheet dialog supplies the
        // container when setContentView is called.
        val view = layoutInflater.inflate(R.layout.bottomsheet_purchase_postcards, null)
        bottomSheetDialog.setContentView(view)

        view.findViewById<RelativeLayout>(R.id.relative_become_angel).setOnClickListener {
            // The bottom sheet is dismissed after navigate is called, so the sheet does not stay
            // open over the next screen.
            findNavController().navigate(R.id.action_paymentFragment_to_angelFragment2)
            bottomSheetDialog.dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.relative_how_flikshop_works).setOnClickListener {
            openURL(requireActivity(), getString(R.string.how_flikshop_works_url))
            bottomSheetDialog.dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.relative_register_account).setOnClickListener {
            findNavController().navigate(R.id.action_paymentFragment_to_registerFragment)
            bottomSheetDialog.dismiss()
        }
    }

    private fun showAlertDialog() {
        // For example, totalPostCards = 3 and totalAmountOfPostCards = "4.50" produce "Purchase 3
        // credit for $4.50?". The first $ in $$ is a literal and the second starts the
        // interpolation. The same count is then passed to the purchase.
        val sPrefPostCards = sharedPref.getInt("totalPostCards", 0)
        val sPrefAmount = sharedPref.getString("totalAmountOfPostCards", "")

        val dialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
        dialog.setTitle(getString(R.string.are_you_sure))
        dialog.setMessage(
            "Purchase " + sPrefPostCards + " credit " + "for $$sPrefAmount?"
        )
        dialog.setPositiveButton("Purchase") { alert, _ ->
            paymentNewApiCall(sPrefPostCards)
            alert.dismiss()
        }
        dialog.setNegativeButton("Cancel") { alert, _ ->
            alert.dismiss()
        }
        dialog.show()
    }

    private fun paymentNewApiCall(no_of_postcard: Int) {

        // The preference id defaults to 0 when the key is missing.
        val prefID = sharedPref.getInt("pref_id", 0)

        // A new non-cancelable progress dialog is created for each call. Only a non-empty success
        // or a non-blank error dismisses it, so it stays up through loading and any other state.
        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()

        // Month and year are sent exactly as the pickers wrote them, with the month one-based,
        // e.g. "3" for March.
        val creditCard = CreditCard(
            cvv = binding.cvvText.text.toString(),
            expirationMonth = binding.monthText.text.toString(),
            expirationYear = binding.yearText.text.toString(),
            fullName = binding.fullNameText.text.toString(),
            number = binding.creditCardText.text.toString(),
            postalCode = binding.zipCodeText.text.toString(),
            provider = "Visa"
        )
        val payMethod = Method(0, creditCard, "CreditCard")
        val request = PurchaseCreditCardRequest(
            amount = no_of_postcard,
            preferenceId = prefID,
            applePaymentSelected = false,
            cardSelected = true,
            method = payMethod
        )

        // The purchase is started before its collector is launched. A result emitted before
        // collection begins is seen only if purchaseCreditsShared delivers it to a late collector.
        creditsViewModel.purchaseCredits(request)
        purchaseJob?.cancel()
        // launchWhenResumed suspends the collector while the fragment is below RESUMED, e.g. while
        // another activity covers it, and continues it on return.
        purchaseJob = lifecycleScope.launchWhenResumed {
            creditsViewModel.purchaseCreditsShared.collect { state ->
                if (state.isLoading) {

                } else if (state.success?.isNotEmpty() == true) {
                    progressDialog.dismiss()
                    // The raw success text is shown in a snackbar first. Then the matching alert
                    // or message is shown.
                    displayMessage(state.success)
                    // Only "Succeeded" can lead on to sending the postcard, through the alert
                    // titled R.string.success. "Failed" and any other text end the flow here.
                    when (state.success) {
                        "Succeeded" -> showAlert(
                            R.string.success,
                            R.string.purchase_credits_success_message
                        )
                        "Failed" -> showAlert(
                            R.string.failed,
                            R.string.purchase_credits_failed_message
                        )
                        else -> displayMessage(R.string.payment_failed)
                    }
                } else if (state.error?.isNotBlank() == true) {
                    progressDialog.dismiss()
                    displayMessage(state.error)
                }
            }
        }
    }

    internal fun showAlert(titleId: Int, messageId: Int) {
        val alertBuilder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
        alertBuilder.setTitle(titleId)
        alertBuilder.setMessage(messageId)
        alertBuilder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            // A successful purchase goes on to send the postcard
            if (getString(titleId) == "Success") {
                dialog.dismiss()
                sendPostCard()
            } else {
                dialog.dismiss()
            }
        }
        alertBuilder.show()
    }

    private fun displayMessage(messageId: Int) {
        // Anchoring to the pay button places the snackbar above that button rather than at the
        // screen's bottom edge.
        val messageSnackbar = Snackbar.make(
            binding.btnPayNow, getString(messageId), Snackbar.LENGTH_SHORT
        )
        messageSnackbar.anchorView = binding.btnPayNow
        messageSnackbar.show()
    }

    /**
     * This overload takes text that is already resolved, such as the success or error string from
     * a view model state.
     */
    private fun displayMessage(message: String) {
        val messageSnackbar =
            Snackbar.make(binding.btnPayNow, message, Snackbar.LENGTH_SHORT)
        messageSnackbar.anchorView = binding.btnPayNow
        messageSnackbar.show()
    }

    private fun sendPostCard() {
        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()

        // The request carries the Base64 image set in onViewCreated. This method is reached only
        // from the OK button of an alert whose title reads Success.
        homeViewModel.sendFlikshop(postCardRequest)
        sendPostCardJob?.cancel()
        sendPostCardJob = lifecycleScope.launchWhenResumed {
            homeViewModel.sendPostcardState.collect { state ->
                if (state.isLoading) {
                    Timber.tag("SendPostcard==>").d(state.isLoading.toString())
                } else if (state.success?.isNotEmpty() == true) {
                    progressDialog.dismiss()
                    Timber.tag("SendPostcard==>").d(state.success.toString())
                    // Navigation happens inside the collector. The job belongs to lifecycleScope,
                    // so it is cancelled when the fragment is destroyed.
                    findNavController().navigate(R.id.action_paymentFragment_to_confirmationFragment)
                } else if (state.error?.isNotEmpty() == true) {
                    progressDialog.dismiss()
                    Timber.tag("SendPostcard==>").d(state.error)
                    displayMessage(state.error)
                }
            }
        }
    }

    private fun isValid(): Boolean {
        // Checks run in order: name, card, zip, month, year, CVV, and they stop at the first
        // failure. Only the all-valid branch clears errors, so an earlier error stays on its field
        // until everything passes.
        return when {
            binding.fullNameText.text.toString().isEmpty() -> {
                binding.fullNameLayout.error = getString(R.string.full_name_required)
                false
            }
            binding.creditCardText.text.toString().isEmpty() -> {
                binding.creditCardLayout.error = getString(R.string.credit_card_required)
                false
            }
            (binding.creditCardText.text?.length ?: 0) < 16 -> {
                binding.creditCardLayout.error = getString(R.string.credit_card_required)
                false
            }
            binding.zipCodeText.text.toString().isEmpty() -> {
                binding.zipCodeLayout.error = getString(R.string.zip_code_required)
                false
            }
            (binding.zipCodeText.text?.length ?: 0) < 5 -> {
                binding.zipCodeLayout.error = getString(R.string.zip_code_required)
                false
            }
            binding.monthText.text.toString().isEmpty() -> {
                binding.monthLayout.error = getString(R.string.month_required)
                false
            }
            binding.yearText.text.toString().isEmpty() -> {
                binding.yearLayout.error = getString(R.string.year_required)
                false
            }
            binding.cvvText.text.toString().isEmpty() -> {
                binding.cvvLayout.error = getString(R.string.cvv_required)
                false
            }
            (binding.cvvText.text?.length ?: 0) < 3 -> {
                binding.cvvLayout.error = getString(R.string.cvv_required)
                false
            }
            else -> {
                binding.fullNameLayout.error = null
                binding.creditCardLayout.error = null
                binding.zipCodeLayout.error = null
                binding.monthLayout.error = null
                binding.yearLayout.error = null
                binding.cvvLayout.error = null
                true
            }
        }
    }

    private fun setupMonthPickerDialog(): DatePickerDialog {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The picker opens on today's date. The listener keeps only the month and adds one because
        // DatePicker months are zero-based (0 = January), so choosing June writes "6".
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog,
            { _, _, selectedMonth, _ ->
                binding.monthText.setText((selectedMonth + 1).toString())
            }, year, month, day
        )
        // Making the window background transparent means only the Holo dialog's own content is
        // drawn.
        datePickerDialog.window?.run {
            val background = ColorDrawable(Color.TRANSPARENT)
            setBackgroundDrawable(background)
        }
        return datePickerDialog
    }

    private fun setupYearPickerDialog(): DatePickerDialog {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The listener keeps only the selected year and writes it as a decimal string. Day and
        // month are ignored.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog,
            { _, selectedYear, _, _ -> binding.yearText.setText(selectedYear.toString()) },
            year, month, day
        )
        datePickerDialog.window?.run {
            val background = ColorDrawable(Color.TRANSPARENT)
            setBackgroundDrawable(background)
        }
        return datePickerDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point, binding, postCardRequest and sharedPref throw if read. Any dialog
        // callback or collector that outlives the view would fail when it uses them.
        _binding = null
        _postCardRequest = null
        _sharedPref = null
    }
}
