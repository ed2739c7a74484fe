/*
 * Lets the user take a photo or pick one from the gallery, sends it to a crop screen, and hands
 * the cropped image to the activity-scoped HomeViewModel before closing the sheet. In the camera
 * path, openCamera stores the target file's path and content URI in the view model, and
 * onActivityResult reads that URI back to start the crop. In the gallery path, the photo picker
 * callback passes the chosen URI straight to launchImageCrop. Both paths end in the
 * cropImageLauncher callback, which is the only place the sheet dismisses itself.
 */
package com.solrirex.flikshop.ui.postCard

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentPostCardBottomSheetBinding
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.utils.createImageFile
import com.solrirex.flikshop.utils.getImagePathFromInputStreamUri
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * The two constructor values set the crop aspect ratio. Leaving either at zero leaves the crop
 * frame free. They are kept in the arguments, so a sheet rebuilt after recreation keeps them.
 */
@AndroidEntryPoint
class PostCardBottomSheetFragment(
    cropRatioX: Int = 0,
    cropRationY: Int = 0
): Hilt_PostCardBottomSheetFragment()  {
    init {
        arguments = bundleOf("cropRatioX" to cropRatioX, "cropRationY" to cropRationY)
    }
    /**
     * If the arguments are null this falls back to 0, which launchImageCrop treats as a free crop
     * frame.
     */
    val cropRatioX get() = arguments?.getInt("cropRatioX") ?: 0
    val cropRationY get() = arguments?.getInt("cropRationY") ?: 0
    private var _binding : FragmentPostCardBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException with this message.
     */
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }
    /**
     * Scoped to the host activity, so the photo path, URI and picture stay readable by other
     * screens after this sheet is dismissed.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostCardBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.openGallery.setOnClickListener {
            openGallery()
        }

        binding.openCamera.setOnClickListener {
            openCamera()
        }

        // Registers a photo picker activity launcher in single-select mode.
        pickMultipleMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri  ->
            // Callback is invoked after the user selects a media item or closes the photo picker.
            if (uri != null) {
                // Here we call the launchImageCrop function with the selected image's URI
                launchImageCrop(uri)
            } else {
                Log.e("PhotoPicker", "No media selected")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the colors are set again each time the sheet returns to the
        // foreground.
        setStatusBarColor()
    }

    override fun getTheme(): Int =  R.style.BottomSheetDialogTheme


    /**
     * Passing the theme from getTheme gives the dialog the BottomSheetDialogTheme style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    private fun setStatusBarColor(){
        val window = requireActivity().window
        window?.let {
            // These colors are set on the host activity's window, not on the dialog's own window.
            it.navigationBarColor = ContextCompat.getColor(requireActivity(), R.color.system_ui_scrim_light)
            it.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.white)
        }
    }

    private fun openCamera() {
        try {
            // If no app can handle the capture intent, the method returns without any feedback to
            // the user.
            var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Ensure that there's a camera activity to handle the intent
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                // Create the File where the photo should go
                val photoFile: File = createImageFile(requireActivity().applicationContext)

                // Both values are stored before launching because the capture result does not
                // return the URI; onActivityResult reads photoPathUri back from the view model.
                viewModel.photoPath =  photoFile.absolutePath

                // The authority must match a FileProvider declared as packageName plus
                // ".provider"; if it does not, the call throws and the catch below only prints the
                // error.
                viewModel.photoPathUri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.provider",
                    photoFile
                )

                intent.putExtra(MediaStore.EXTRA_OUTPUT, viewModel.photoPathUri)
                // The result arrives in onActivityResult under REQUEST_CAPTURE_IMAGE.
                startActivityForResult(intent, REQUEST_CAPTURE_IMAGE)
            }
        } catch (e: Exception) {
            // Any failure here is only printed; the sheet stays open and no picture is set.
            e.printStackTrace()
        }
    }

    private fun openGallery() {
        pickMultipleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CAPTURE_IMAGE -> {
                    // The camera wrote to the EXTRA_OUTPUT URI, so the URI saved earlier is
                    // cropped; if it is null, nothing happens.
                    viewModel.photoPathUri?.let {
                        launchImageCrop(it)
                    }

                }
                PICK_IMAGE_REQUEST -> {
                    if (data != null && data.data != null) {
                        val filePath: Uri = data.data!!
                        launchImageCrop(filePath)
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API needs.
     */
    private val cropImageLauncher = registerForActivityResult(CropImageContract()) { result ->
        // If the crop fails or is cancelled, nothing changes and the sheet stays open.
        if (result.isSuccessful) {
            result.uriContent?.let {
                val myCropImageUrl = it
                // Replaces the camera file path with a path read from the cropped content.
                // requireParentFragment throws if the sheet was not shown from a parent fragment.
                viewModel.photoPath = getImagePathFromInputStreamUri(myCropImageUrl, requireParentFragment().requireContext())
                viewModel.profilePicture(it)
                // The sheet is dismissed only after a successful crop that returned a URI.
                dismiss()
            }
        }
    }


    /**
     * For example, 4 and 3 fix the frame at 4:3, while 4 and 0 leave it free because both values
     * must be positive.
     */
    private fun launchImageCrop(uri: Uri) {
        val cropImage = CropImageOptions(
            guidelines = CropImageView.Guidelines.ON,
            cropShape = CropImageView.CropShape.RECTANGLE)
        if(cropRatioX > 0 && cropRationY > 0){
            cropImage.aspectRatioX = cropRatioX; cropImage.aspectRatioY = cropRationY; cropImage.fixAspectRatio = true
        }
        // The result goes to cropImageLauncher's callback.
        cropImageLauncher.launch(CropImageContractOptions(uri, cropImage))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not kept alive while the fragment
        // lives on.
        _binding = null
    }

    companion object {
        /**
         * These codes must differ from each other, because both results arrive in one
         * onActivityResult.
         */
        private const val REQUEST_CAPTURE_IMAGE = 10
        private const val PICK_IMAGE_REQUEST = 20
    }



}
