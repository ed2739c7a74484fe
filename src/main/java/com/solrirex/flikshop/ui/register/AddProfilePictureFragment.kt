/*
 * Lets the user choose a profile photo, preview it and upload it, then moves on to the next
 * screen. The photo URI and the upload results come from an AccountSettingViewModel scoped to the
 * host activity. onResume redraws the selected photo whenever photoState changes. Tapping Continue
 * turns that photo into a Base64 JPEG off the main thread, and sendPicture sends it with the
 * profile fields cached in shared preferences. collectUpdateProfile then either navigates away or
 * shows the error and re-enables the button. The binding and preferences exist only between
 * onCreateView and onDestroyView.
 */
package com.solrirex.flikshop.ui.register

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentAddProfilePictureBinding
import com.solrirex.flikshop.ui.address.AddressBookFragment
import com.solrirex.flikshop.ui.common.AccountSettingViewModel
import com.solrirex.flikshop.ui.common.ProfilePicOptionsBottomSheetFragment
import com.solrirex.flikshop.utils.navigateToFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class AddProfilePictureFragment : Hilt_AddProfilePictureFragment() {

    /**
     * Scoped to the host activity, so its photo state and update events outlive this fragment's
     * view and can be shared with other fragments of the same activity.
     */
    private val viewModel: AccountSettingViewModel by activityViewModels()

    private var _binding: FragmentAddProfilePictureBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window, such as a
     * late callback, throws instead of touching a stale view.
     */
    private val binding
        get() = _binding
            ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    private var _sharedPref: SharedPreferences? = null
    /**
     * Follows the same lifetime as binding and throws once onDestroyView has cleared it.
     */
    private val sharedPref
        get() = _sharedPref
            ?: throw IllegalStateException("Cannot access sharedPref because it is null")

    /**
     * Decides whether the picker opens as a child bottom sheet or through the nav graph, and which
     * screen follows a successful upload.
     */
    private var fromHome = false
    /**
     * Forwarded to AddressBookFragment as "buttonName"; it stays null when the argument is absent.
     */
    private var postType: String? = null
    /**
     * Kept so the next onResume can cancel the previous photo collector before starting a new one.
     */
    private var photoJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddProfilePictureBinding.inflate(inflater)
        // The profile values that sendPicture sends are read from this private preferences file.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The value is overwritten only when the key is present, so a missing argument leaves
            // fromHome false.
            if (it.containsKey("from_home")) {
                fromHome = it.getBoolean("from_home")
            }
        }
        arguments?.let {
            postType = it.getString("post_type")
        }
        profilePic()
        uploadPic()
        collectUpdateProfile()

        binding.backArrow.btnBack.setOnClickListener {
            // findNavController throws when this fragment is not hosted by a NavController, and
            // the fallback then pops the activity's fragment back stack instead.
            try {
                findNavController().navigateUp()
            } catch (e: Exception){
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    private fun uploadPic() {
        binding.apply {
            btnContinue.setOnClickListener {
                btnContinue.showProgress {
                    progressColor = Color.WHITE
                    buttonTextRes = R.string.profile_pic_send
                }
                // Disabling the button stops a second tap from starting another upload; only
                // displayButton re-enables it.
                it.isEnabled = false
                lifecycleScope.launch {
                    // The photo chosen at the tap is sent once.
                    viewModel.photoState.value.let { photo ->
                        if (photo != null) {
                            // The selected photo is sent as a Base64-encoded JPEG
                            val contentResolver = requireContext().contentResolver
                            // A failed decode, such as an unreadable URI, is logged and becomes
                            // null, which leads to the validation message and a re-enabled button.
                            val imageBase64 = try {
                                withContext(Dispatchers.IO) {
                                    val bitmap = MediaStore.Images.Media.getBitmap(
                                        contentResolver,
                                        photo
                                    )
                                    val byteArrayOutputStream = ByteArrayOutputStream()
                                    // Quality 50 of 100 shrinks the payload. Base64.DEFAULT also
                                    // inserts line breaks into the encoded text.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
                                    val byteArray = byteArrayOutputStream.toByteArray()
                                    Base64.encodeToString(byteArray, Base64.DEFAULT)
                                }
                            } catch (e: Exception) {
                                Timber.e(e)
                                null
                            }

                            if (imageBase64 != null) {
                                // The button stays disabled here; only an error event in
                                // collectUpdateProfile re-enables it.
                                sendPicture(imageBase64)
                            } else {
                                displayErrorMessage(getText(R.string.profile_picture_validation_message).toString())
                                displayButton()
                            }

                        } else {
                            displayErrorMessage(getText(R.string.profile_picture_validation_message).toString())
                            displayButton()
                        }
                    }
                }
            }
        }
    }

    /**
     * Resends the cached profile so only the photo changes. A missing id becomes -99, missing
     * strings become "" because getString returns the given default, and newPassword is always
     * empty.
     */
    fun sendPicture(imageBase64: String) {
        sharedPref.apply {
            viewModel.updateProfile(
                id = getInt("pref_id", -99),
                username = getString("pref_user_name", "").toString(),
                email = getString("pref_user_email", "").toString(),
                photoPathUri = imageBase64,
                firstName = getString("pref_user_first_name", "").toString(),
                lastName = getString("pref_user_last_name","").toString(),
                mobile = getString("pref_user_phone_number", "").toString(),
                countryCode = getString("pref_user_country_code", "").toString(),
                newPassword = ""
            )
        }
    }

    private fun collectUpdateProfile() {
        // Collected once per view. Collection is suspended while the view is not resumed, so a
        // result that arrives then is handled on return.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Loading events are ignored. A failure whose error is null or blank shows nothing and
            // leaves the button disabled with its progress still showing.
            viewModel.updateProfileShared.collect{ event ->
                if (!event.isLoading) {
                    if (event.success){
                        if (fromHome) {
                            // The next screen gets the post type as "buttonName" and from_home set
                            // to false.
                            val bundle = Bundle().apply {
                                putString("buttonName", postType)
                                putBoolean("from_home", false)
                            }
                            AddressBookFragment().apply { arguments = bundle }
                                .navigateToFragment(requireActivity())
                        } else {
                            // Finishing the activity after the navigation keeps Back from
                            // returning to this screen.
                            findNavController().navigate(R.id.action_addProfilePictureFragment_to_mainActivity)
                            requireActivity().finish()
                        }
                    }else {
                        if (!event.error.isNullOrBlank()) {
                            Timber.e(event.error.toString())
                            displayErrorMessage(event.error.toString())
                            displayButton()
                        }
                    }
                }
            }
        }
    }

    private fun profilePic() {
        binding.profileImageView.setOnClickListener {
            // From home the sheet is shown on this fragment's child manager; otherwise it opens
            // through the nav graph action.
            if (fromHome) {
                ProfilePicOptionsBottomSheetFragment().apply {
                    show(this@AddProfilePictureFragment.childFragmentManager, tag)
                }
            } else {
                findNavController()
                    .navigate(R.id.action_addProfilePictureFragment_to_profilePicOptionsBottomSheetFragment)
            }
        }
    }

    override fun onResume() {
        (activity as AppCompatActivity?)?.supportActionBar?.hide()

        // This collector is tied to the fragment's lifetime, so each resume replaces the one
        // before with one that redraws the latest photo.
        photoJob?.cancel()
        photoJob = lifecycleScope.launchWhenResumed {
            viewModel.photoState.collect { photo ->
                if (photo != null) {
                    displaySelectedImage(photo.toString())
                }
            }
        }
        super.onResume()
    }

    fun displaySelectedImage(avatarUrl: String?) {
        // A null avatarUrl shows the fallback drawable, and a failed load shows the error
        // drawable.
        Glide.with(this)
            .load(avatarUrl)
            .centerCrop()
            .fallback(R.drawable.ic_profile_picture)
            .error(R.drawable.ic_profile_picture)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Sets the placeholder directly on the view when a load fails. Returning false
                    // still lets Glide apply its error drawable.
                    binding.profileImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_profile_picture
                        )
                    )
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the loaded drawable into the view itself.
                    return false
                }
            })
            .into(binding.profileImageView)
    }

    fun displayErrorMessage(errorMsg: String) {
        // Anchoring to the Continue button places the Snackbar above it rather than covering it.
        Snackbar.make(binding.btnContinue, errorMsg, Snackbar.LENGTH_SHORT).apply {
            anchorView = binding.btnContinue
            show()
        }
    }

    fun displayButton() {
        binding.apply {
            // Removes the spinner and restores the Continue label that showProgress replaced.
            btnContinue.hideProgress(R.string.continue_text)
            btnContinue.isEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the references stops the fragment holding the destroyed view, and later
        // accesses through binding or sharedPref throw.
        _binding = null
        _sharedPref = null
    }
}
