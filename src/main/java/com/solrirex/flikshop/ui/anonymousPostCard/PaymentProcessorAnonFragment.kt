/*
 * Shows a guest's postcard preview, takes card details, buys credits for the postcards and, once
 * the purchase succeeds and is acknowledged, sends the postcard and opens the order confirmation
 * screen. onViewCreated reads the postcard from the arguments, renders it, wires the expiry
 * pickers and starts observing purchase results. The pay button runs validate, then
 * showConfirmation, then processPayment, which hands the request to CreditsViewModel.
 * collectPurchase reacts to the outcome, and a success alert's OK calls sendPostCard, which
 * watches HomeViewModel's send state and navigates on success. The steps share the "flikshop.pref"
 * preferences, the request field and the progress dialog that processPayment assigns and
 * collectPurchase dismisses.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.credits.PurchaseCreditCardRequest
import com.solrirex.flikshop.data.model.guestUser.CreditCard
import com.solrirex.flikshop.data.model.guestUser.Method
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentPaymetPreviewAnonBinding
import com.solrirex.flikshop.ui.credits.CreditsViewModel
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.monthPickerDialog
import com.solrirex.flikshop.utils.navigateToGuestFragment
import com.solrirex.flikshop.utils.yearPickerDialog
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

import timber.log.Timber

@AndroidEntryPoint
class PaymentProcessorAnonFragment : Hilt_PaymentProcessorAnonFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws
     * IllegalStateException outside that window, so view code must run only while the view exists.
     */
    private var _binding: FragmentPaymetPreviewAnonBinding? = null
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }
    /**
     * Private preferences file read for the postcard count ("totalPostCards"), the price text
     * ("totalAmountOfPostCards") and the user id ("pref_id"); it follows the same view-bound
     * lifetime as the binding.
     */
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref
        get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }

    /**
     * Postcard taken from the "postCard" argument, drawn by display, sent by sendPostCard and
     * passed on to the confirmation screen.
     */
    var request: PostcardRequest? = null

    private val homeViewModel: HomeViewModel by viewModels()
    private val flikshopCreditsViewModel: CreditsViewModel by viewModels()
    /** Shown while a purchase is in flight; its answer dismisses it. */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Kept so each call to sendPostCard cancels the previous collector before starting a new one,
     * leaving one observer of the send state at a time.
     */
    private var sendPostCardJob: Job? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPaymetPreviewAnonBinding.inflate(inflater)
        _sharedPref = requireActivity()
            .getSharedPreferences("flikshop.pref", AppCompatActivity.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val extras = requireArguments()

        // The cast is to a non-null type, so the fragment requires a PostcardRequest under
        // "postCard"; if the key is absent or holds another type, this line throws.
        request = extras.getSerializable("postCard") as PostcardRequest

        request?.let { postdata ->
            display(postdata)
        }


        binding.btnPayNow.setOnClickListener {
            if(validate()){
                showConfirmation()
            }
        }

        binding.relativeBackLayoutNote.setOnClickListener {
            requireActivity().onBackPressed()
        }


        // The default means a missing key yields an empty string, so the button then shows the
        // price format with no amount in it.
        val totalAmount = sharedPref.getString("totalAmountOfPostCards", "")
        if (totalAmount != null) {
            binding.btnTxtAmount.text = getString(R.string.price, totalAmount)
        }


        // Built once and reused on every tap, so each show redisplays the same dialog.
        val monthDialog = monthPickerDialog(requireContext(), binding.monthText)
        //Open Selection
        binding.monthText.setOnClickListener {
        monthDialog.show()
            // Hide the day and year spinners so only the month can be picked
            val daySpinner = monthDialog.findViewById<View>(Resources.getSystem().getIdentifier("android:id/day", null, null))
            if (daySpinner != null) {
                daySpinner.visibility = View.GONE
            }
            val yearSpinner = monthDialog.findViewById<View>(Resources.getSystem().getIdentifier("android:id/year", null, null))
            if (yearSpinner != null) {
                yearSpinner.visibility = View.GONE
            }
        }

        val yearDialog = yearPickerDialog(requireContext(), binding.yearText)
        //Open Selection
        binding.yearText.setOnClickListener {
            yearDialog.show()
            // Hide the day and month spinners so only the year can be picked
            val daySpinner = yearDialog.findViewById<View>(Resources.getSystem().getIdentifier("android:id/day", null, null))
            if (daySpinner != null) {
                daySpinner.visibility = View.GONE
            }

            val monthSpinner = yearDialog.findViewById<View>(Resources.getSystem().getIdentifier("android:id/month", null, null))
            if (monthSpinner != null) {
                monthSpinner.visibility = View.GONE
            }
        }

        collectPurchase()
    }

    /**
     * Sets or clears the error on every field each time, so messages from an earlier attempt
     * disappear once fixed. The card number is checked only for blankness; the ZIP needs at least
     * 5 and the CVV at least 3 characters after trimming, so "1234" fails the ZIP check while "
     * 123 " passes the CVV check.
     */
    private fun validate():Boolean{

        val fullName:String = binding.fullNameText.text?.trim().toString()
        val creditCardNumber:String = binding.creditCardText.text?.trim().toString()
        val zipCodeNumber =  binding.zipCodeText.text.toString().trim()
        val cvvNumber = binding.cvvText.text.toString().trim()
        val expMonth = binding.monthText.text.toString().trim()
        val expYear = binding.yearText.text.toString().trim()

        val isNameEmpty = fullName.isBlank()
        val isCardEmpty = creditCardNumber.isBlank()
        val isZipEmpty =  zipCodeNumber.isBlank()
        val isZipShort = zipCodeNumber.length < 5
        val isCvvEmpty = cvvNumber.isBlank()
        val isCvvShort = cvvNumber.length < 3
        val isMonthEmpty = expMonth.isBlank()
        val isYearEmpty = expYear.isBlank()

        binding.fullNameLayout.error = if (isNameEmpty) getString(R.string.full_name_required) else ""
        binding.creditCardLayout.error = if (isCardEmpty) getString(R.string.credit_card_required) else ""
        // The empty test comes before the length test, so a blank ZIP shows the required message
        // rather than the length message.
        binding.zipCodeLayout.error =  if (isZipEmpty) getString(R.string.zip_code_required) else if(isZipShort) getString(R.string.zip_code_length) else ""
        binding.cvvLayout.error = if(isCvvEmpty) getString(R.string.cvv_required) else if(isCvvShort) getString(R.string.cvv_invalid_length) else ""
        binding.monthLayout.error = if(isMonthEmpty) getString(R.string.month_required) else ""
        binding.yearLayout.error = if(isYearEmpty) getString(R.string.year_required) else ""


        return !(
                isNameEmpty || isCardEmpty  || isZipEmpty || isZipShort || isCvvEmpty || isCvvShort || isYearEmpty || isMonthEmpty
                )

    }

    private fun showConfirmation() {
        // getQuantityString picks the plural form from the count and formats the count and the
        // total into it; for 3 postcards and "4.50" it uses the form for 3 with both values filled
        // in.
        val numberOfPostCards = sharedPref.getInt("totalPostCards", 0)
        val totalAmount = sharedPref.getString("totalAmountOfPostCards", "")

        MaterialAlertDialogBuilder(requireContext(), R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setTitle(getString(R.string.are_you_sure))
            .setMessage(resources.getQuantityString(R.plurals.selectCredits, numberOfPostCards, numberOfPostCards, totalAmount))
            .setPositiveButton(getString(R.string.purchase)) { alert, _ ->
                processPayment(numberOfPostCards)
                alert.dismiss()
            }
            .setNegativeButton(R.string.cancel) { alert, _ ->
                alert.dismiss()
            }
            .show()

    }

    private fun processPayment(numberOfPostCards:Int) {

        // A missing id falls back to 0, which is then sent both as the method's user and the
        // request's user.
        val userId = sharedPref.getInt("pref_id", 0)

        // Assigned to the field so collectPurchase can dismiss it; it cannot be cancelled by back
        // press or outside touch, so only a result closes it.
        progressDialog = ProgressDialog(requireContext())
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()

        with(binding){
            // These are read as typed, without the trim that validate applied.
            val cvv = cvvText.text.toString()
            val expMonth = monthText.text.toString()
            val expYear = yearText.text.toString()
            val nameOnCard = fullNameText.text.toString()
            val cardNumber = creditCardText.text.toString()
            val postCode = zipCodeText.text.toString()

            // The card type is fixed to "Visa" whatever number was entered.
            val creditCard = CreditCard(cvv,
                expMonth,
                expYear,
                nameOnCard,
                cardNumber,
                postCode,
                "Visa")

            val method =  Method(
                userId,
                creditCard,
                "CreditCard")

           val creditCreditRequest =   PurchaseCreditCardRequest(
                numberOfPostCards,
                userId,
                false,
                true,
                method
            )
            flikshopCreditsViewModel.purchaseCredits(creditCreditRequest)
        }
    }

    private fun collectPurchase() {
        // Collected once per view; collection runs only while the view is at least RESUMED and
        // is suspended otherwise.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Loading results are ignored. A non-empty success closes the dialog, shows its text,
            // then opens the success alert only for "Succeeded" and the failure alert for anything
            // else. Otherwise a non-blank error closes the dialog and is shown. A finished result
            // with neither leaves the dialog open.
            flikshopCreditsViewModel.purchaseCreditsShared.collect { result ->
                if (!result.isLoading) {
                    if (!result.success.isNullOrEmpty()) {
                        progressDialog.dismiss()
                        displayMessage(result.success)

                        if (result.success == "Succeeded")
                        {
                            showAlert(getString(R.string.success), getString(R.string.purchase_credits_success_message))
                        }else if(result.success == "Failed") {
                            showPurchaseFailedAlert();
                        }
                        else{
                            showPurchaseFailedAlert();
                        }
                    } else {
                        if (!result.error.isNullOrBlank()) {
                            progressDialog.dismiss()
                            displayMessage(result.error)
                        }
                    }
                }
            }
        }


    }

    /**
     * Failure alert; its OK only closes it, as its title is not the success text.
     */
    fun showPurchaseFailedAlert(){
        showAlert(getString(R.string.failed), getString(R.string.purchase_credits_failed_message))
    }

    /**
     * The OK action is chosen by comparing the title with the success string, so only an alert
     * titled with that text goes on to send the postcard.
     */
    fun showAlert(title:String, message:String){
        MaterialAlertDialogBuilder(requireContext(), R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { alert, _ ->
                if(title == getString(R.string.success))
                {
                    alert.dismiss()
                    sendPostCard()
                }
                else{
                    alert.dismiss()
                }
            }
            .show()
    }

    private fun sendPostCard(){
        // A local dialog, separate from the purchase dialog field, closed only by the collector
        // below on success or error.
        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
        // If request is null nothing is sent, yet the collector below still starts.
        request?.let {req ->
            homeViewModel.sendFlikshop(req)
        }

        sendPostCardJob?.cancel()
        // Collection is tied to the fragment's lifecycle rather than the view's and runs only
        // while the fragment is at least RESUMED.
        sendPostCardJob = lifecycleScope.launchWhenResumed {
            homeViewModel.sendPostcardState.collect { result ->
                if (result.isLoading) {
                    Timber.tag("SendPostcard==>").d(result.isLoading.toString())
                } else if (!result.success.isNullOrEmpty()) {
                    progressDialog.dismiss()
                    Timber.tag("SendPostcard==>").d(result.success.toString())
                    // Forwards the same request under the same key this fragment reads its own
                    // argument from.
                    val bundle = Bundle()
                    bundle.putSerializable("postCard", request)
                    val fragment = ConfirmOrderAnonFragment()
                    fragment.arguments = bundle
                    navigateToGuestFragment(fragment, requireActivity())

                } else {
                    if (!result.error.isNullOrEmpty()) {
                        progressDialog.dismiss()
                        Timber.tag("SendPostcard==>").d(result.error)

                        displayMessage(result.error)
                    }

                }
            }
        }
    }
    /**
     * Anchoring to the pay button places the snackbar above that button.
     */
    fun displayMessage(message:String){
        val snackBar: Snackbar = Snackbar.make(binding.btnPayNow,
            message, Snackbar.LENGTH_SHORT)
        snackBar.anchorView = binding.btnPayNow
        snackBar.show()
    }

    private fun display(postdata: PostcardRequest) {
        // An image string containing ".png" or ".jpeg" is treated as a file name appended to the
        // base URL, e.g. "card1.png"; any other value, including one ending in ".jpg", is decoded
        // as Base64 image data.
        if (postdata.image?.contains(".png") == true || postdata.image?.contains(".jpeg") == true){
            Glide.with(requireContext())
                .load("https://images.example/image/postcard/main/"+postdata.image)
                .fallback(R.drawable.placeholder)
                .into(binding.postcardSwitcher.findViewById<ImageView>(R.id.post_card_image))

            binding.postcardSwitcher.findViewById<TextView>(R.id.post_text).setText(postdata.message)

            Glide.with(requireContext())
                .load(R.drawable.app_icon)
                .fallback(R.drawable.placeholder)
                .into(binding.postcardSwitcher.findViewById<ImageView>(R.id.avatar_image))
        }else{
            val decodedString: ByteArray = Base64.decode(postdata.image, Base64.DEFAULT)

            //decode base 64 string to bitmap
            val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size);
            Glide.with(requireContext())
                .load(bitmap)
                .fallback(R.drawable.placeholder)
                .into(binding.postcardSwitcher.findViewById<ImageView>(R.id.post_card_image))

            binding.postcardSwitcher.findViewById<TextView>(R.id.post_text).setText(postdata.message)

            Glide.with(requireContext())
                .load(R.drawable.app_icon)
                .fallback(R.drawable.placeholder)
                .into(binding.postcardSwitcher.findViewById<ImageView>(R.id.avatar_image))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing both after the view is gone stops the fragment from holding the destroyed
        // view; any later use of binding or sharedPref throws.
        _binding = null
        _sharedPref = null
    }
}
