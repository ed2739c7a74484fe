/*
 * Lets the user preview and upload a profile picture. The view model's photoState supplies the
 * selected image URI. onResume collects it to show the image with Glide. The send button collects
 * it again to read the bytes, Base64-encode them and hand them to sendPicture. sendPicture builds
 * a ProfilePictureUpdateRequest from user fields cached in shared preferences, sends it through
 * the view model, then collects sendPicShared to navigate back on success or show a snackbar on
 * error. Binding and preferences exist only between onCreateView and onDestroyView, and each
 * collector's Job is cancelled before it is launched again.
 */
package com.solrirex.flikshop.ui.postCard

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.profileUpdate.ProfilePictureUpdateRequest
import com.solrirex.flikshop.databinding.FragmentChangeProfilePictureBinding
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeProfilePictureFragment : Hilt_ChangeProfilePictureFragment() {

    private var _binding: FragmentChangeProfilePictureBinding? = null
    private var _sharedPref: SharedPreferences? = null

    /**
     * Throws instead of returning null, so any access outside the view lifecycle, such as after
     * onDestroyView, fails loudly.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    private val sharedPref get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null")

    /**
     * Fragment-scoped view model that provides both the photo URI flow and the upload result flow.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Each job holds one collector so it can be cancelled before a replacement is launched.
     */
    private var photoUploadJob: Job? = null
    private var sendPicResultJob: Job? = null
    private var photoJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangeProfilePictureBinding.inflate((inflater))
        // Opened in private mode; sendPicture reads its user fields from this file.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        displayLetsAdd()

        // Tapping the preview navigates to a bottom sheet destination.
        binding.profileImageView.setOnClickListener {
            findNavController().navigate(R.id.action_changePictureFragment_to_profilePicOptionsBottomSheetFragment4)
        }
        setupNextButton()

    }

    override fun onResume() {
        setStatusBarColor()
        // Cancelling first keeps a single preview collector across repeated resumes;
        // launchWhenResumed suspends collection while the fragment is not resumed.
        photoJob?.cancel()
        photoJob = lifecycleScope.launchWhenResumed {
            homeViewModel.photoState.collect { uri ->
                displaySelectedImage(uri)
            }
        }
        super.onResume()
    }

    private fun setStatusBarColor() {
        requireActivity().window?.let { window ->
            window.navigationBarColor = ContextCompat.getColor(requireActivity(), R.color.system_ui_scrim_light)
            window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.white)
        }
    }

    /**
     * Colors profilePicText from character index 20 to its end in the app orange color and leaves
     * the leading part in its default color.
     */
    private fun displayLetsAdd() {
        // Get the SpannableString from the binding's text
        val spannableString = SpannableString(binding.profilePicText.text)

        // Get the color from resources
        val color = ContextCompat.getColor(requireContext(), R.color.app_orange_color)

        // Apply the color span
        spannableString.setSpan(
            ForegroundColorSpan(color),
            20, // Start index
            spannableString.length, // End index
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Set the spannable string back to the TextView
        binding.profilePicText.text = spannableString
    }

    private fun setupNextButton() {
        bindProgressButton(binding.changeProfilePicButton)
        binding.changeProfilePicButton.attachTextChangeAnimator()

        binding.changeProfilePicButton.setOnClickListener {
            // Shows a white spinner with the profile_pic_send label and disables the button so the
            // upload cannot start twice while it is running.
            binding.changeProfilePicButton.showProgress {
                buttonTextRes = R.string.profile_pic_send
                progressColor = Color.WHITE
            }
            it.isEnabled = false

            photoUploadJob?.cancel()
            photoUploadJob = lifecycleScope.launch {
                // A non-null URI is read in full, Base64-encoded with DEFAULT flags, which insert
                // line breaks, and then sent. A null URI means no photo is selected, so the button
                // is restored.
                homeViewModel.photoState.collect { uri ->
                    if(uri != null ) {
                        val stream = readBytes(requireActivity(), uri)
                        val pBase64 = Base64.encodeToString(stream, Base64.DEFAULT)
                        sendPicture(pBase64)
                    } else {
                        displayButton()
                    }
                }
            }
        }
    }

    private fun sendPicture(uri: String?) {
        // A null payload becomes an empty string, so the request always has a non-null photoUri.
        val urlQN = uri?: ""

        // Missing keys fall back to -99 for the id and to empty strings for the text fields.
        val mUserId = sharedPref.getInt("pref_id", -99)
        val userFirstName = sharedPref.getString("pref_user_first_name", "")
        val userLastName = sharedPref.getString("pref_user_last_name", "")
        val userUsername = sharedPref.getString("pref_user_name", "")
        val email = sharedPref.getString("pref_user_email", "")
        val phoneNumber = sharedPref.getString("pref_user_phone_number", "")


        homeViewModel.sendPicture(ProfilePictureUpdateRequest(
            id = mUserId,
            username = userUsername,
            email = email,
            firstName = userFirstName,
            lastName = userLastName,
            phoneNumber = phoneNumber,
            photoUri = urlQN
        ))
        // Results are collected only after the send call, and the previous result collector is
        // cancelled so one error shows one snackbar.
        sendPicResultJob?.cancel()
        sendPicResultJob = lifecycleScope.launch {
            homeViewModel.sendPicShared.collect { result ->
                if (!result.isLoading) {
                    if( !result.success.isNullOrBlank() ) {

                       findNavController().navigateUp()

                    } else if( result.error != null ) {
                        displayErrorMessage(result.error)

                        displayButton()
                    }
                }
            }
        }
    }

    private fun displaySelectedImage(photoPathUri: Uri?) {
            // Loads the URI as a string with center crop; both the fallback and the error image
            // are the default profile drawable.
            Glide.with(this)
                    .load(photoPathUri.toString())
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
                            // Sets the default drawable directly. Returning false lets Glide go on
                            // and apply its own error drawable as well.
                            binding.profileImageView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_profile_picture))

                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide put the loaded drawable into the target
                            // view itself.
                            return false
                        }
                    }).into(binding.profileImageView)

    }

    private fun displayErrorMessage(error: String) {
        // Anchoring to the button places the snackbar above it.
        Snackbar.make(binding.changeProfilePicButton, error, Snackbar.LENGTH_SHORT).apply {
            anchorView = binding.changeProfilePicButton
        }.show()
    }

    private fun displayButton() {
        // Stops the spinner and replaces it with the done label.
        binding.changeProfilePicButton.hideProgress(R.string.done)
        binding.changeProfilePicButton.isEnabled = true
    }

    /**
     * Returns null when the resolver gives no stream; use closes the buffered stream after all
     * bytes are read.
     */
    private fun readBytes(context: Context, uri: Uri): ByteArray? =
        context.contentResolver.openInputStream(uri)?.buffered()?.use { it.readBytes() }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references tied to the destroyed view, so the getters throw until onCreateView
        // runs again.
        _binding = null
        _sharedPref = null
    }


}
