/*
 * Shows the home screen's four sending options and routes a tap through the email/phone
 * verification, return-address and profile-picture checks before opening the address book. When
 * the view is created, it requests the user's features, and the observer writes four booleans into
 * the "flikshop.pref" shared preferences. A runnable posted three seconds later reads those
 * booleans back and, for each option, either shows its "coming" overlay or attaches a click
 * handler that calls navigate. The return-address flow and the user-state flow also write into
 * that preferences file and into imageUri, and navigate reads both. The binding is usable only
 * between onCreateView and onDestroyView.
 */
package com.solrirex.flikshop.ui.home

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentHomeBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.address.AddressBookFragment
import com.solrirex.flikshop.ui.common.AccountSettingViewModel
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.ui.flikbook.UserFeatureState
import com.solrirex.flikshop.ui.register.AddProfilePictureFragment
import com.solrirex.flikshop.ui.register.ConfirmNumberFragment
import com.solrirex.flikshop.ui.register.ReturnAddressFragment
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.navigateToFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

private const val VERIFY_ACTION = "Verify"

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * This is set only if the activity was not finishing, so the delayed runnable null-checks it
     * before dismissing.
     */
    private var progressDialog : ProgressDialog? = null
    /**
     * This holds the avatar URL from the user state. While it is null, navigate sends letters and
     * postcards to the profile-picture screen instead of the address book.
     */
    var imageUri : String?=null
    /**
     * The job is kept so that each onResume can cancel the previous collector before starting a
     * new one.
     */
    private var userJob: Job? = null

    private var _binding: FragmentHomeBinding? = null

    /**
     * The error() call throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding ?: error("Cannot access binding because it is null. Is the view visible?")

    private val viewModel: HomeUpdateViewModel by viewModels()
    private val accountSettingViewModel: AccountSettingViewModel by viewModels()

    lateinit var sharedPref: SharedPreferences

    var id:Int?=null

    var email:String?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        _binding = FragmentHomeBinding.inflate(inflater)

        // The lateinit field is assigned here, so any preference read before onCreateView would
        // throw.
        sharedPref = requireActivity().getSharedPreferences("flikshop.pref",Context.MODE_PRIVATE)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This starts collecting the address state, which keeps "pref_filled_return_address"
        // current for navigate.
        getReturnAddress()

        viewModel.getUserFeature()

        // Observing with viewLifecycleOwner ties the observer to this view, so it stops when
        // onDestroyView runs.
        viewModel.userFeature.observe(viewLifecycleOwner, EventObserver<UserFeatureState> {
            if (it.isLoading) {
                Timber.tag("Load UserFeature").d(it.isLoading.toString())
            } else {
                // An error or a missing feature is only logged. The stored flags keep their
                // earlier values, or stay unset and read as false later.
                if ((it.error?.isNotEmpty() == true) || (it.feature == null)) {
                    Timber.tag("Error UserFeature").d(it.error.toString())
                } else {
                    // Each put is followed by apply on the same editor, so every flag is queued
                    // for an asynchronous write as soon as it is set.
                    val ed = sharedPref.edit()

                    ed.putBoolean("postCardEnabled",it.feature!!.postCardEnabled).apply()
                    ed.putBoolean("letterEnabled",it.feature!!.letterEnabled).apply()
                    ed.putBoolean("photoPackageEnabled",it.feature!!.photoPackageEnabled).apply()
                    ed.putBoolean("flikbookEnabled",it.feature!!.flikbookEnabled).apply()

                }
            }
        })


        if (!requireActivity().isFinishing) {
            progressDialog = ProgressDialog.show(requireActivity())
        }

        // The binding is captured now so that the delayed runnable works on this instance instead
        // of calling the getter, which throws once the view is gone.
        val homeBinding = binding

        // This layout is the anchor view for the verification Snackbar in navigate.
        homeBinding.showStatusLayout.visibility = View.VISIBLE

        // Apply the stored feature flags once the feature request has had time to finish
        Handler(Looper.getMainLooper()).postDelayed(Runnable {

            // The dialog may never have been created if the activity was finishing, hence the null
            // check.
            if (progressDialog!=null && progressDialog!!.isShowing)
            {
                progressDialog?.dismiss()
            }

            // If the flag was never written, it defaults to false, so the overlay stays visible
            // and no click listener is attached. The same applies to the three flags below.
            val isPostCardEnabled = sharedPref.getBoolean("postCardEnabled",false)

            if(isPostCardEnabled){

                homeBinding.comingPostcard.visibility = View.GONE

                homeBinding.sendPostcard.setOnClickListener {

                    navigate("Build Postcard")

                }

            }
            else{
                homeBinding.comingPostcard.visibility = View.VISIBLE
            }


            val isLetterEnabled = sharedPref.getBoolean("letterEnabled",false)

            if(isLetterEnabled){

                homeBinding.comingLetter.visibility = View.GONE

                homeBinding.sendLetter.setOnClickListener {

                    navigate("Write Your Letter")

                }
            }
            else{
                homeBinding.comingLetter.visibility = View.VISIBLE
            }


            val isPhotoEnabled = sharedPref.getBoolean("photoPackageEnabled",false)

            if(isPhotoEnabled){
                homeBinding.comingPhoto.visibility = View.GONE

                homeBinding.sendPhoto.setOnClickListener {
                    navigate("Select Photos")
                }

            }
            else{
                homeBinding.comingPhoto.visibility = View.VISIBLE
            }


            val isFlikBookEnabled = sharedPref.getBoolean("flikbookEnabled",false)

            if(isFlikBookEnabled){
                homeBinding.comingFlikbook.visibility = View.GONE
                homeBinding.sendFlikbook.setOnClickListener {
                    navigate("Send Your Flikbook")
                }

            }
            else{
                homeBinding.comingFlikbook.visibility = View.VISIBLE
            }


        }, 3000)

    }

    /**
     * Collection runs in the fragment's lifecycleScope, not the view's, so it continues for as
     * long as the fragment itself is alive.
     */
    private fun getReturnAddress() {
        lifecycleScope.launch {
            accountSettingViewModel.addressState.collect {returnAddress ->
                if (returnAddress != null && (returnAddress.addressId ?: 0) > 0) {
                    // A null address, or an addressId that is null, 0 or negative, writes false.
                    // For example, an addressId of 12 writes true, and an addressId of null is
                    // treated as 0 and writes false.
                    sharedPref.edit().putBoolean("pref_filled_return_address",true).apply()
                } else {
                    sharedPref.edit().putBoolean("pref_filled_return_address",false).apply()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        userJob?.cancel()
        // launchWhenResumed suspends the collection while the fragment is below RESUMED.
        // Cancelling first ensures repeated resumes leave only one collector.
        userJob = lifecycleScope.launchWhenResumed {
            accountSettingViewModel.userState.collect {userState ->
                userState?.apply {
                    // A null avatarUrl resets imageUri to null, which routes letters and postcards
                    // to the picture step again.
                    this@HomeFragment.imageUri = avatarUrl
                }
            }
        }

    }

    /**
     * The checks run in a fixed order: verification, then return address, then the profile picture
     * (only for letters and postcards). The first failing check decides where the user goes. For
     * example, with email verified, the address filled and imageUri null, "Build Postcard" opens
     * AddProfilePictureFragment with post_type "Build Postcard".
     */
    fun navigate(value:String){


        // The Snackbar appears only when both the email and phone flags are false or missing. If
        // either one is true, this check passes.
        if(!sharedPref.getBoolean("pref_verify_email",false) && !sharedPref.getBoolean("pref_verify_phone_number",false)) {

            // This flag is written as true whenever the Snackbar is shown, before the user taps
            // its Verify action.
            sharedPref.edit().putBoolean("loginVerified",true).apply()

            Snackbar.make(binding.showStatusLayout,
                getText(R.string.verify_email_message),
                Snackbar.LENGTH_LONG)
                .setAction("Verify", {

                    navigateToFragment(ConfirmNumberFragment(), requireActivity())

                })
                .show()


        }

        else if (!sharedPref.getBoolean("pref_filled_return_address",false)) {

            // from_home and post_type are passed along so that the address screen knows which
            // option started this flow.
            val fragment = ReturnAddressFragment()

            val args = Bundle()

            args.putBoolean("from_home",true)
            args.putString("post_type",value)

            fragment.arguments = args

            navigateToFragment(fragment, requireActivity())


        }

        else {

            // The same fragment and arguments are used for every option below. Any value not
            // listed in the when block builds this fragment but navigates nowhere.
            val fragment = AddressBookFragment()

            val args = Bundle()
            args.putString("buttonName",value)
            fragment.arguments = args

            when(value)
            {

                "Write Your Letter"-> {

                    // Letters and postcards both require an avatar first, and they pass the same
                    // from_home and post_type extras to the picture screen.
                    if (imageUri != null) {
                        navigateToFragment(fragment, requireActivity())
                    } else {

                        val pictureFragment = AddProfilePictureFragment()

                        val picture_args = Bundle()

                        picture_args.putBoolean("from_home",true)
                        picture_args.putString("post_type",value)

                        pictureFragment.arguments = picture_args

                        navigateToFragment(pictureFragment, requireActivity())
                    }

                }

                "Build Postcard"-> {

                    if (imageUri != null) {
                        navigateToFragment(fragment, requireActivity())
                    } else {

                        val pictureFragment = AddProfilePictureFragment()

                        val picture_args = Bundle()

                        picture_args.putBoolean("from_home",true)
                        picture_args.putString("post_type",value)

                        pictureFragment.arguments = picture_args

                        navigateToFragment(pictureFragment, requireActivity())
                    }
                }

                "Select Photos"-> {

                    // Photos and flikbooks skip the avatar check and open the address book
                    // directly.
                    navigateToFragment(fragment, requireActivity())

                }

                "Send Your Flikbook"-> {

                    navigateToFragment(fragment, requireActivity())

                }

            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the view hierarchy, and after this the binding getter
        // throws.
        _binding = null
    }
}
