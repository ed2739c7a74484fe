/*
 * Lets a guest choose how many postcards to buy, shows the price for that count, and on purchase
 * fetches contacts before moving to the confirmation screen. onViewCreated takes the postcard
 * request from the navigation arguments with its background forced to "White", then calls
 * getCredits for the starting count and after each plus or minus tap. purchasePostCards saves the
 * count and price in shared preferences, sends the count and any saved tag ids to getContact, and
 * turns the returned recipients into contact ids on the request passed forward. onDestroyView
 * clears the view-bound fields, so their accessors throw if used after it.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.anonContact.AnonymousRequest
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentHowManyBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.guest.GuestViewModel
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.openURL
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import timber.log.Timber
import java.lang.reflect.Type
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HowManyFragment : Hilt_HowManyFragment() {

    private var _binding: FragmentHowManyBinding? = null

    private var _postCardRequest: PostcardRequest? = null
    /**
     * Throws instead of returning null; it stays null when the fragment has no arguments.
     */
    private val postCardRequest get() = _postCardRequest ?: throw IllegalStateException("Cannot access postCardRequest because it is null.")
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref: SharedPreferences get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null.")

    /**
     * Starts at 1, and the minus button never lowers it below 1.
     */
    var count: Int = 1
    /**
     * Holds the latest price string from a credits success. It stays null until one arrives, and
     * amount.toString() then stores the text "null".
     */
    var amount : String? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Reused for each contact result and cleared before it is filled.
     */
    val list = arrayListOf<Int>()
    /**
     * Keeps the current creditsShared collector so the next getCredits call can cancel it before
     * starting another.
     */
    private var creditsJob: Job? = null

    private val guestViewModel by viewModels<GuestViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHowManyBinding.inflate(inflater, container, false)
        // The same preferences file holds the "tagIds" entry that purchasePostCards reads.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The copy keeps every field of the argument request but sets backgroundColor to "White".
        _postCardRequest = arguments?.let { HowManyFragmentArgs.fromBundle(it).orderPostCard }?.copy(backgroundColor = "White")

        // Loads the price for the starting count of 1 before any tap.
        getCredits(count)

        setupBottomSheet()
        binding.txtTotalPostcard.setText(count.toString())

        binding.relativeBackLayout.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.txtMinus.setOnClickListener {
            // At 1 the tap does nothing, so no request is sent.
            if(count != 1){
                count -= 1
                getCredits(count)
                binding.txtTotalPostcard.setText(count.toString())
            }
        }

        binding.txtPlus.setOnClickListener {
            count += 1
            getCredits(count)
            binding.txtTotalPostcard.setText(count.toString())
        }

        binding.ivMenu.setOnClickListener {
            bottomSheetDialog.show()
        }

        binding.btnPurchsePostcards.setOnClickListener {
            purchasePostCards()
        }

    }

    /**
     * Built once per view. Each option dismisses the sheet after navigating or opening its link.
     */
    private fun setupBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(requireActivity())
        val view = layoutInflater.inflate(R.layout.bottomsheet_purchase_postcards, null)
        bottomSheetDialog.setContentView(view)

        view.findViewById<RelativeLayout>(R.id.relative_become_angel).setOnClickListener {
            findNavController().navigate(R.id.action_howManyFragment_to_angelFragment2)
            bottomSheetDialog.dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.relative_how_flikshop_works).setOnClickListener {
            requireActivity().openURL(getString(R.string.how_flikshop_works_url))
            bottomSheetDialog.dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.relative_register_account).setOnClickListener {
            findNavController().navigate(R.id.action_howManyFragment_to_registerFragment)
            bottomSheetDialog.dismiss()
        }
    }


    private fun purchasePostCards() {
        // Two separate edits are applied one after the other, one per key.
        sharedPref.edit().putInt("totalPostCards", count).apply()
        sharedPref.edit().putString("totalAmountOfPostCards", amount.toString()).apply()

        val tagIds = sharedPref
            .getString("tagIds", null)

        val listType: Type =
            object : TypeToken<List<Int>>() {}.type
        // Gson returns null for a null string, so tagIds is null when no "tagIds" were saved.
        val integerList: List<Int>? = Gson().fromJson(tagIds, listType)

        val progress = ProgressDialog(requireContext())
        progress.setCancelable(false)
        progress.setCanceledOnTouchOutside(false)
        progress.show()
        guestViewModel.getContact(AnonymousRequest(count = count.toString(), tagIds = integerList))
        // Clearing earlier observers before observing again stops repeated taps from stacking
        // callbacks for the same result.
        guestViewModel.contactShared.removeObservers(viewLifecycleOwner)
        guestViewModel.contactShared.observe(viewLifecycleOwner, EventObserver {
            when {
                it.isLoading -> {
                    Timber.tag("isLoading getContact").d(it.isLoading.toString())
                }
                // Checked after loading, so a finished result with an error or with no user counts
                // as a failure. A null user with no error shows an empty message.
                !it.error.isNullOrEmpty() || it.user == null -> {
                    progress.dismiss()
                    displayErrorMessage(it.error ?: "")

                    Timber.tag("Error getContact").d(it.error.toString())
                }
                it.user != null -> {
                    progress.dismiss()
                    Timber.tag("Success getContact").d(it.user.toString())
                    list.clear()
                    try {
                        // Round-tripping through JSON turns the user value into a List<Recipient>.
                        // Missing ids become 0, so recipients with ids 5 and null give [5, 0].
                        val jsonData = Gson().toJson(it.user)
                        val listType: Type =
                            object : TypeToken<List<Recipient>>() {}.type
                        val recipients: List<Recipient> =
                            Gson().fromJson(jsonData, listType)
                        recipients.forEach {
                            list.add(it.id  ?:0)
                        }
                    } catch (e: java.lang.Exception) {
                        println(e)
                    }
                    // Passes the request on with contactIds set to the collected ids.
                    findNavController().navigate(HowManyFragmentDirections.actionHowManyFragmentToConfirmGuestFragment(
                        postCardRequest.copy(contactIds = list)
                    ))
                }
            }

        })
    }

    /**
     * Shows a blocking progress dialog, asks the view model for the price of count, and starts a
     * fresh collector. launchWhenResumed holds collection while the fragment is not resumed. Only
     * a success or an error dismisses this call's dialog.
     */
    private fun getCredits(count: Int) {
        val progress = ProgressDialog(requireContext())
        progress.setCancelable(false)
        progress.setCanceledOnTouchOutside(false)
        progress.show()
        guestViewModel.getCredits(count.toString())
        creditsJob?.cancel()
        creditsJob = lifecycleScope.launchWhenResumed {
            guestViewModel.creditsShared.collect {
                when {
                    it.isLoading -> {
                        Timber.tag("isLoading getCredit").d(it.isLoading.toString())
                    }
                    !it.success.isNullOrEmpty() -> {
                        progress.dismiss()
                        Timber.tag("Success getCredit").d(it.success)
                        // The price string fills the R.string.cost format, and the same string is
                        // kept in amount for purchasePostCards.
                        binding.txtTotalCount.text = String.format(resources.getString(R.string.cost), it.success)
                        amount = it.success
                    }

                    // Errors only close the dialog and log, so the last shown price stays on
                    // screen.
                    it.error != null -> {
                        progress.dismiss()
                        Timber.tag("Error getCredit").d(it.error.toString())
                    }
                }
            }
        }

    }

    private fun displayErrorMessage(errorMsg: String) {
        // Anchored to the purchase button so the message appears above it.
        val snackbar = Snackbar.make(binding.btnPurchsePostcards, errorMsg, Snackbar.LENGTH_SHORT)
        snackbar.anchorView = binding.btnPurchsePostcards
        snackbar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point the binding, request and preferences accessors throw until the next
        // view is created.
        _binding = null
        _postCardRequest = null
        _sharedPref = null
    }

}
