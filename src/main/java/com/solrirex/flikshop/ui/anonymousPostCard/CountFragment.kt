/*
 * Lets the user pick how many postcards to buy, then chains three requests: it asks the guest view
 * model for that many contacts matching stored tag ids, copies their recipient ids into the
 * postcard request from the navigation arguments, checks through the home view model that the user
 * has a confirmed phone or email, and only then sends the postcard. Binding, request and shared
 * preferences are set in onCreateView and cleared in onDestroyView, so they may only be used
 * between those calls. Progress dialogs block the screen while requests run, and a successful send
 * navigates to the confetti screen.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.anonContact.AnonymousRequest
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentCountBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.guest.GuestViewModel
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.utils.ProgressDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import timber.log.Timber

@AndroidEntryPoint
class CountFragment : Hilt_CountFragment() {

    /**
     * Backing field for the view binding; the getter below throws with a message when used outside
     * the view lifecycle.
     */
    private var _binding: FragmentCountBinding? = null
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }
    /**
     * Number of postcards chosen; starts at 1, is saved as totalPostCards and is sent as the
     * contact count when purchasing.
     */
    var count: Int = 1
    /**
     * Set from the navigation argument, then replaced by a copy holding contact ids once contacts
     * arrive.
     */
    private var _postCardRequest: PostcardRequest? = null
    private val postCardRequest: PostcardRequest
        get() = checkNotNull(_postCardRequest) { "Cannot access postCardRequest because it is null." }
    /**
     * Reused buffer of recipient ids, cleared before each fill so repeated purchases do not
     * accumulate ids.
     */
    private val list = ArrayList<Int>()
    /**
     * Kept so that a new send cancels the previous collector instead of stacking several.
     */
    private var sendPostcardJob: Job? = null
    private val homeViewModel:HomeViewModel by viewModels()
    private val guestViewModel:GuestViewModel by viewModels()
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null." }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        _binding = FragmentCountBinding.inflate(inflater)
        // Forces backgroundColor to White on a copy of the argument; with no arguments the request
        // stays null and the postCardRequest getter throws.
        _postCardRequest = arguments?.let { CountFragmentArgs.fromBundle(it).orderPostCard }?.copy(backgroundColor = "White")

        requireActivity().let {
            _sharedPref = it.getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        }



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTotalPostcard.text = count.toString()

        binding.relativeBackLayout.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.txtMinus.setOnClickListener {
            // The guard keeps count at 1 or more, so tapping minus at 1 leaves it at 1.
            if (count > 1) count--
            binding.txtTotalPostcard.text = count.toString()
        }

        binding.txtPlus.setOnClickListener {
            count++
            binding.txtTotalPostcard.text = count.toString()
        }

        binding.btnPurchsePostcards.setOnClickListener {
            purchasePostCard()
        }
    }


    private fun purchasePostCard() {
        // The chosen count is stored before any request starts; apply writes it asynchronously.
        sharedPref.edit().putInt("totalPostCards", count).apply()
        val tagIdsK = sharedPref.getString("tagIds", null)

        val type = object : TypeToken<List<Int?>?>() {}.type
        // tagIds is read as a JSON array of ints; Gson returns null for a null string, so a
        // missing key sends null tag ids.
        val tagIds = Gson().fromJson<List<Int>>(tagIdsK, type)

        val dialog = ProgressDialog(requireContext())
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        guestViewModel.getContact(
            AnonymousRequest(count.toString(), tagIds)
        )
        // Removing earlier observers first stops each tap from adding another observer, which
        // would run the chain several times per event.
        guestViewModel.contactShared.removeObservers(viewLifecycleOwner)
        guestViewModel.contactShared.observe(viewLifecycleOwner, EventObserver { it ->
            if (it.isLoading) {
                Timber.tag("isLoading getContact").d(it.isLoading.toString())
            } else if (!it.error.isNullOrEmpty() || it.user == null) {
                // An error or a missing user list ends the flow here: the dialog closes and the
                // error is only logged, with no message shown.
                dialog.dismiss()
                Timber.tag("Error getContact").d(it.error.toString())
            } else if (it.user != null) {
                dialog.dismiss()
                Timber.tag("Success getContact").d(it.user.toString())
                val user: List<Recipient>? = it.user

                // Collect the recipient ids of the returned contacts into the postcard request
                try {
                    // Round-trips the list through JSON to get it as Recipient objects of the
                    // TypeToken's type.
                    val element = Gson().toJson(user)

                    val type = object : TypeToken<List<Recipient?>?>() {}.type
                    val people = Gson().fromJson<List<Recipient>>(element, type)

                    list.clear()
                    for (item in people) {
                        // A null id becomes 0, so ids [5, null] become [5, 0].
                        list.add(item.id ?: 0)
                    }
                    _postCardRequest =
                        postCardRequest.copy(contactIds = list)
                } catch (e: Exception) {
                    // Parse failures are only printed; the flow continues to the user check with
                    // the previous request.
                    println(e)
                }

                // The user check starts only after contacts succeed, and its observer is also
                // reset before being added.
                homeViewModel.getUser()
                homeViewModel.getUser.removeObservers(viewLifecycleOwner)
                homeViewModel.getUser.observe(viewLifecycleOwner, EventObserver { userDetails ->
                    if (userDetails.isLoading) {
                        println("===>" + userDetails.isLoading)
                    } else if (!userDetails.error.isNullOrEmpty() || userDetails.success == null) {
                        userDetails.error?.let { it1 -> displayMessage(it1) }
                    } else {
                        // Sending needs at least one of phone or email confirmed; with neither
                        // confirmed, the verify-email message is shown instead.
                        if (!userDetails.success.phoneNumberConfirmed && !userDetails.success.emailConfirmed) {
                            val message = getString(R.string.verify_email_message)
                            displayMessage(message)
                        } else {
                            sendPostCard(postCardRequest)
                        }
                    }
                })
            }
        })

    }

    private fun displayMessage(message: String) {
        // Anchored to the purchase button so the snackbar appears above it.
        val snackbar = Snackbar.make(binding.btnPurchsePostcards, message, Snackbar.LENGTH_SHORT)
        snackbar.anchorView = binding.btnPurchsePostcards
        snackbar.show()
    }

    private fun sendPostCard(request: PostcardRequest?) {
        if (request != null) {
            val progressDialog = ProgressDialog(requireContext())
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.show()

            // The send starts before the collector is launched; the collector reacts to each
            // state, dismissing the dialog on success or error.
            homeViewModel.sendFlikshop(request)

            sendPostcardJob?.cancel()
            // launchWhenResumed pauses collection while the fragment is not resumed, so navigation
            // and snackbars happen only in the resumed state.
            sendPostcardJob = lifecycleScope.launchWhenResumed {
                homeViewModel.sendPostcardState.collect { state ->
                    if (state.isLoading)
                        Timber.tag("SendPostcard==>").d(state.isLoading.toString())
                    else if (!state.success.isNullOrEmpty()) {
                        progressDialog.dismiss()
                        Timber.tag("SendPostcard==>").d(state.success.toString())
                        findNavController().navigate(
                            CountFragmentDirections.actionCountFragmentToConfettiFragment()
                        )
                    } else if (!state.error.isNullOrEmpty()) {
                        progressDialog.dismiss()
                        Timber.tag("SendPostcard==>").d(state.error)
                        displayMessage(state.error)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these releases the view and preferences once the view is gone; any later use
        // throws through the checked getters.
        _binding = null
        _postCardRequest = null
        _sharedPref = null

    }
}
