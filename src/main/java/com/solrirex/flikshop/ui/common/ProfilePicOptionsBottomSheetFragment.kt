/*
 * Two launch paths feed one crop step. A camera capture writes into a FileProvider URI kept in
 * cameraPhotoUri, and a gallery pick returns its URI in the result intent. onActivityResult passes
 * either URI to launchImageCrop. cameraPhotoUri is saved and restored with the instance state,
 * because the camera result can reach a recreated fragment and the code reads the photo only from
 * that field. The crop launcher is registered as a property initializer, before the fragment is
 * created, as registerForActivityResult requires.
 */
package com.solrirex.flikshop.ui.common

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentProfilePictureOptionsBottomSheetBinding
import com.solrirex.flikshop.ui.signIn.SignInViewModel
import com.solrirex.flikshop.utils.createImageFile
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Distinct request codes keep camera and gallery results apart when they return.
 */
private const val REQUEST_CAPTURE_IMAGE = 10

private const val PICK_IMAGE_REQUEST = 20

/**
 * Bundle key under which onSaveInstanceState stores cameraPhotoUri and onCreate reads it back.
 */
private const val KEY_CAMERA_PHOTO_URI = "CAMERA_PHOTO_URI"

/**
 * Takes a profile picture with the camera or picks one from the gallery, lets the user crop it and
 * hands the cropped photo to the screens waiting for it: the photoState of the activity's
 * AccountSettingViewModel and SignInViewModel, and the "PHOTO_URI" fragment result.
 */
@AndroidEntryPoint
class ProfilePicOptionsBottomSheetFragment : Hilt_ProfilePicOptionsBottomSheetFragment() {
    private var _binding: FragmentProfilePictureOptionsBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }
    /**
     * Both ViewModels are scoped to the activity, so the screens that opened this sheet read the
     * cropped photo from the same instances after the sheet is dismissed.
     */
    private val accountSettingViewModel: AccountSettingViewModel by activityViewModels()
    private val signInViewModel: SignInViewModel by activityViewModels()

    /**
     * The file the camera writes into; the capture result is read back from here.
     */
    private var cameraPhotoUri: Uri? = null

    /**
     * A cancelled or failed crop leaves the sheet open.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        val photoUri = result.uriContent
        // The same URI goes to both ViewModels and to the fragment result, so whichever screen
        // opened the sheet receives it, and dismiss runs only after all three are delivered.
        if (result.isSuccessful && photoUri != null) {
            accountSettingViewModel.profilePicture(photoUri)
            signInViewModel.profilePicture(photoUri)
            setFragmentResult("PHOTO_URI", bundleOf("PHOTO_URI" to photoUri))
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this restore, a capture that returns into a recreated instance would find
        // cameraPhotoUri null and be ignored.
        @Suppress("DEPRECATION")
        cameraPhotoUri = savedInstanceState?.getParcelable(KEY_CAMERA_PHOTO_URI)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored even when null, in which case onCreate restores null and a later camera result is
        // dropped.
        outState.putParcelable(KEY_CAMERA_PHOTO_URI, cameraPhotoUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout parameters are not resolved against the
        // container.
        _binding = FragmentProfilePictureOptionsBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.openCamera.setOnClickListener { openCamera() }
        binding.openGallery.setOnClickListener { openGallery() }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private fun openCamera() {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Ensure that there's a camera activity to handle the intent
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                // The file is created only after a camera app is found; with none, the tap does
                // nothing.
                val photoFile = createImageFile(requireActivity().applicationContext)
                // The authority is the package name plus ".provider" and must match the
                // FileProvider declared for the app, or getUriForFile throws and the catch below
                // only prints it.
                cameraPhotoUri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.provider",
                    photoFile
                )
                // EXTRA_OUTPUT makes the camera write the full image to this URI, which is why
                // onActivityResult reads cameraPhotoUri and not the result intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri)
                startActivityForResult(intent, REQUEST_CAPTURE_IMAGE)
            }
        } catch (e: Exception) {
            // Any failure here, such as creating the file, is printed and the sheet stays open
            // with no camera launched.
            e.printStackTrace()
        }
    }

    private fun openGallery() {
        // The chosen image comes back as data.data in onActivityResult.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the sheet open.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Example: RESULT_OK with request code 10 crops cameraPhotoUri, code 20 crops
                // data.data, and any other code or a null URI is ignored.
                REQUEST_CAPTURE_IMAGE -> cameraPhotoUri?.let { launchImageCrop(it) }
                PICK_IMAGE_REQUEST -> data?.data?.let { launchImageCrop(it) }
            }
        }
    }

    private fun launchImageCrop(uri: Uri) {
        // Rectangular crop with guidelines on; no aspect ratio is set here, so the crop library's
        // defaults apply.
        val options = CropImageOptions(
            guidelines = CropImageView.Guidelines.ON,
            cropShape = CropImageView.CropShape.RECTANGLE
        )
        cropImage.launch(CropImageContractOptions(uri, options))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view tree, since the fragment instance can outlive
        // its view.
        _binding = null
    }
}
