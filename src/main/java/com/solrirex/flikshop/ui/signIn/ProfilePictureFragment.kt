/*
 * Lets a user who is signing in pick a profile picture, upload it, and then move on to the main
 * activity. Tapping the image opens a picture-options bottom sheet. When that sheet posts a
 * "PHOTO_URI" fragment result, this fragment starts collecting photoState from the activity-scoped
 * SignInViewModel and shows each URI with Glide. The send button reads the current URI's bytes,
 * Base64-encodes them and builds a request from the user fields saved in the "flikshop.pref"
 * preferences for viewModel.sendPicture. The outcome comes back as events on sendPicShared, which
 * either navigate away or show a Snackbar and restore the button.
 */
package com.solrirex.flikshop.ui.signIn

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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.profileUpdate.ProfilePictureUpdateRequest
import com.solrirex.flikshop.databinding.FragmentProfilePictureBinding
import com.solrirex.flikshop.result.EventObserver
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
import kotlinx.coroutines.launch

/**
 * Hilt injects into this fragment through the generated Hilt_ProfilePictureFragment base class it
 * extends.
 */
@AndroidEntryPoint
class ProfilePictureFragment : Hilt_ProfilePictureFragment() {

    private var _binding: FragmentProfilePictureBinding? = null
    /**
     * Throws IllegalStateException instead of returning null, so any use before onCreateView or
     * after onDestroyView fails at once.
     */
    private val binding get() = _binding ?: error("Cannot access binding because it is null. Is the view visible?")

    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref ?: error("Cannot access sharedPref because it is null")

    /**
     * Scoped to the hosting activity, so the bottom sheet and this fragment share the same
     * photoState and send results.
     */
    internal val viewModel: SignInViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfilePictureBinding.inflate(inflater)
        // Fetched here and cleared in onDestroyView, so sharedPref lives exactly as long as the
        // binding.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displayLetsAddText()
        setupProfilePic()
        binding.skip.setOnClickListener {
            // go to Main Activity
            try {
                // Navigating to the activity destination starts it, and finishing the current
                // activity afterwards means back does not return to sign-in; navigation failures
                // are only logged.
                findNavController().navigate(R.id.action_profilePictureFragment_to_mainActivity)
                requireActivity().finish()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // The button has to be registered with the progress library before showProgress and
        // hideProgress are used on it; attachTextChangeAnimator animates the label change between
        // those states.
        bindProgressButton(binding.sendProfilePicButton)
        binding.sendProfilePicButton.attachTextChangeAnimator()
        binding.sendProfilePicButton.setOnClickListener {
            binding.sendProfilePicButton.showProgress {
                buttonTextRes = R.string.profile_pic_send
                progressColor = Color.WHITE
            }
            // Disabled while sending so repeat taps cannot start a second upload; displayButton is
            // the only place that enables it again, after a validation or send error.
            it.isEnabled = false
            lifecycleScope.launch {
                // The photo chosen at the tap is sent once. A null photo shows the validation
                // message and re-enables the button instead of sending.
                viewModel.photoState.value.let { photoPathUri ->
                    if (photoPathUri != null) {
                        // Reads the whole content stream into memory, then encodes it with
                        // Base64.DEFAULT, which also wraps lines every 76 characters; a 3-byte
                        // file becomes a 4-character string plus a line break.
                        val imageStr = requireActivity().readBytes(photoPathUri)
                            .let { Base64.encodeToString(it, Base64.DEFAULT) }
                        sendPicture(imageStr)
                    } else {
                        displayErrorMessage(getText(R.string.profile_picture_validation_message).toString())
                        displayButton(R.string.profile_pic_next)
                    }
                }
            }

        }
        observeSendPicture()

        // The result bundle is ignored: the result only signals that a photo was chosen, and the
        // URI itself is read from photoState.
        setFragmentResultListener("PHOTO_URI") { _, _ ->
            lifecycleScope.launch {
                // photoState is collected rather than read once, so later changes to it also
                // update the image view.
                viewModel.photoState.collect { photoPathUri ->
                    displaySelectedImage(photoPathUri)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor()
    }

    private fun setStatusBarColor() {
        val window = requireActivity().window
        // Set in onResume rather than once, so these activity window colors are applied again each
        // time this screen comes back to the foreground.
        window?.navigationBarColor = ContextCompat.getColor(requireActivity(),R.color.system_ui_scrim_light)
        window?.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.white)
    }

    private fun displayLetsAddText() {
        // Colors the text from index 20 to its end orange, so a 30-character string gets its last
        // 10 characters colored; the text must be at least 20 characters long or setSpan throws.
        val spannableString = SpannableString(binding.profilePicText.text)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.app_orange_color)),
            20, spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.profilePicText.text = spannableString
    }

    private fun setupProfilePic() {

        binding.profileImageView.setOnClickListener {
            // open the picture options bottom sheet
            try {
                findNavController().navigate(R.id.action_profilePictureFragment_to_profilePicOptionsBottomSheetFragment)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    internal fun sendPicture(imageStr: String?) {
        // A null image string is still sent, as an empty photoUri, instead of the request being
        // skipped.
        val uri = imageStr ?: ""
        // Missing preferences fall back to -99 for the id and to empty strings for the text
        // fields; username and email are both read from the pref_user_email key, so they carry the
        // same value.
        val id = sharedPref.getInt("pref_id", -99)
        val firstName = sharedPref.getString("pref_user_first_name", "")
        val lastName = sharedPref.getString("pref_user_last_name", "")
        val username = sharedPref.getString("pref_user_email", "")
        val email = sharedPref.getString("pref_user_email", "")
        val phoneNumber = sharedPref.getString("pref_user_phone_number", "")

        val sendPicRequest = ProfilePictureUpdateRequest(
            id = id,
            email = email,
            username = username,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            photoUri = uri
        )
        viewModel.sendPicture(sendPicRequest)
    }

    private fun observeSendPicture() {
        // Observed once per view and bound to viewLifecycleOwner, so updates stop once this
        // view is destroyed.
        viewModel.sendPicShared.observe(viewLifecycleOwner, EventObserver { sendingResult ->
            when {
                // Loading only logs to standard output, because the button's progress indicator
                // already shows the wait.
                sendingResult.isLoading -> {
                    System.out.println("AA_S --- sendPicShared + isLoading")
                }

                // Branches are checked in order, so a loading event is never taken as success;
                // only a non-empty success string navigates away.
                sendingResult.success?.isNotEmpty() == true -> {
                    try {
                        findNavController().navigate(R.id.action_profilePictureFragment_to_mainActivity)
                        requireActivity().finish()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // Only a non-blank error message enables the button again; an event with no
                // success and no error changes nothing.
                !sendingResult.error.isNullOrBlank() -> {
                    displayErrorMessage(sendingResult.error)
                    displayButton(R.string.profile_pic_next)
                }
            }
        })
    }

    internal fun displaySelectedImage(photoPathUri: Uri?) {
        binding.apply {
            // photoPathUri.toString() yields the text "null" for a null Uri, so the model Glide
            // gets is never null and the fallback drawable does not apply; a failed load shows the
            // error drawable instead.
            Glide
                .with(this@ProfilePictureFragment)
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
                        // Sets the default drawable directly, and returning false still lets Glide
                        // apply its error drawable to the target.
                        profileImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(), R.drawable.ic_profile_picture
                            )
                        )
                        return false
                    }

                    // Returning false lets Glide put the loaded image into profileImageView
                    // itself.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ) = false
                })
                .into(profileImageView)
        }
    }

    internal fun displayErrorMessage(errorMsg: String) {
        // Anchored to the send button so the Snackbar appears just above it rather than covering
        // it.
        val snackbar = Snackbar.make(binding.sendProfilePicButton, errorMsg, Snackbar.LENGTH_SHORT)
        snackbar?.anchorView = binding.sendProfilePicButton
        snackbar?.show()
    }

    internal fun displayButton(buttonText: Int) {
        // hideProgress removes the spinner and restores the given string resource as the label,
        // profile_pic_next in every current call.
        binding.sendProfilePicButton.hideProgress(buttonText)
        binding.sendProfilePicButton.isEnabled = true
    }

    /**
     * Returns null when the resolver gives no stream; otherwise the stream is buffered, read to
     * the end and closed by use.
     */
    internal fun Context.readBytes(uri: Uri): ByteArray? = contentResolver.openInputStream(uri)?.buffered()?.use { it.readBytes() }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared so the fragment keeps no view or preferences reference while it has no
        // view, and any later access through binding or sharedPref throws.
        _binding = null
        _sharedPref = null
    }
}
