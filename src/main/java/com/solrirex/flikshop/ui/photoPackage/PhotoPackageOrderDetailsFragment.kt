/*
 * Shows the review screen for a photo package order and either sends it or saves it as a draft.
 * The request and its origin arrive as fragment arguments, and its images become URIs in a
 * horizontal preview list, where the visible image can be cropped in place. The sender address and
 * recipients are collected from the activity-scoped HomeViewModel, and the credit cost comes from
 * HomeUpdateViewModel. Sending uploads the images as base64 in batches of two and collects the
 * returned names in fileNames, then submits a PhotoRequest with those names. Because of this,
 * imageUploadPos and fileNames must be reset before each run, as both click handlers do.
 */
package com.solrirex.flikshop.ui.photoPackage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.flikbook.SendFileRequest
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.photoPackage.PhotoRequest
import com.solrirex.flikshop.databinding.FragmentPhotoPackageOrderDetailsBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.address.AddressBookFragment
import com.solrirex.flikshop.ui.address.EditContactFragment
import com.solrirex.flikshop.ui.address.EditSenderContactFragment
import com.solrirex.flikshop.ui.anonymousPostCard.ConfettiFragment
import com.solrirex.flikshop.ui.flikbook.FlikbookPhotoPreviewAdapter
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.utils.CircularProgressDialog
import com.solrirex.flikshop.utils.gone
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.visible
import com.solrirex.flikshop.utils.DELIVERY_NUMBER_OF_DAYS
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class PhotoPackageOrderDetailsFragment : Hilt_PhotoPackageOrderDetailsFragment() {

    private var _binding: FragmentPhotoPackageOrderDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window, for
     * example from a late callback, throws IllegalStateException with the message below.
     */
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    private val homeUpdateViewModel: HomeUpdateViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    private var _sharedPref: SharedPreferences? = null
    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    private val sharedPref
        get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }
    /**
     * Server-side names of uploaded images, filled batch by batch by uploadImages and read by
     * sendPhotoPackage and sendDraftPhotoPackage; it is cleared at the start of each send or save.
     */
    internal var fileNames = ArrayList<String>()
    /**
     * Index of the next image to encode; it advances across recursive uploadImages calls, so each
     * batch resumes where the previous one stopped.
     */
    var imageUploadPos = 0
    var request: PhotoRequest? = null
    /**
     * Preview sources in the same order as request.images; a successful crop replaces an entry by
     * index, and uploadImages reads from this list, so uploads use the cropped version.
     */
    private val uris = ArrayList<Uri>()
    private var fromDrafted: String? = null
    /**
     * Slot the crop result is written to; it is set just before the cropper opens.
     */
    private var visibleImageIndex = 0
    /**
     * Contacts whose ids appear in request.contactIds, refreshed by the contact-list collector and
     * used to choose which edit screen opens.
     */
    var recipientList = emptyList<Recipient>()
    var address: Address? = null
    private var recipient: Recipient? = null
    /**
     * Cost per recipient per image as delivered by the view model; null until a result arrives.
     */
    private var costValue: Double? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPhotoPackageOrderDetailsBinding.inflate(inflater)
        _sharedPref =
            requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null cast throws if the "photoRequest" argument is missing.
        request =
            requireArguments().getSerializable("photoRequest") as PhotoRequest
        fromDrafted = requireArguments().getString("fromWhere")
        request?.let { photoRequest->
            displayOrderInfo(photoRequest)
            // With FROM_PHOTO each image entry is treated as a stored file name and prefixed with
            // a fixed image-server path; otherwise each entry is parsed as a URI string. A null
            // image list adds nothing.
            for ((_, url) in photoRequest.images?.withIndex() ?: emptyList()) {
                if (fromDrafted == "FROM_PHOTO") {
                    uris.add(Uri.parse("https://image-api.photos.example/image/postcard/main/$url"))
                } else {
                    uris.add(Uri.parse(url))
                }
            }
        }
        // Runs after request is assigned, because the cost observer reads its contact and image
        // counts.
        getPhotoCost()

        binding.apply {
            if (fromDrafted == "FROM_PHOTO") {
                gone(saveDraftBtn)
            }


            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerViewPhotoPreview.layoutManager = layoutManager

            val adapter = FlikbookPhotoPreviewAdapter(requireContext(), uris)
            recyclerViewPhotoPreview.adapter = adapter

            // Keep the adapter's selected position in sync with the visible photo
            recyclerViewPhotoPreview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    // Only a fully visible item counts; mid-swipe, when no item is fully visible,
                    // the selection stays as it was.
                    val position = manager.findFirstCompletelyVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) {
                        adapter.selectedPosition = position
                    }
                }
            })


            // Cropping is offered only when the images do not come from an existing photo order.
            if (fromDrafted == "FROM_PHOTO") {
                gone(editButtonLayout)
            } else {
                visible(editButtonLayout)
            }

            cropImageButton.setOnClickListener {
                // The index is stored before the cropper opens so that the crop result can
                // replace the same slot.
                visibleImageIndex = adapter.selectedPosition
                launchImageCrop(uris[visibleImageIndex])
            }
            btnSendPhotos.setOnClickListener {
                CircularProgressDialog.show(requireContext())
                // Both are reset so that a repeated tap starts again from the first image and
                // drops names from an earlier attempt.
                imageUploadPos = 0
                fileNames.clear()
                // Upload the images first unless they come from an existing photo order
                if (fromDrafted != "FROM_PHOTO") {
                    // Set the progress maximum to the number of images
                    val totalImages = request?.images?.size ?: 0
                    CircularProgressDialog.setMax(totalImages)
                    uploadImages { sendPhotos() }
                } else {
                    // The images are already uploaded, so send their file names directly
                    request?.images?.let { fileNames.addAll(it) }
                    sendPhotos()
                }
            }
            // Saving a draft always uploads first; when it finishes, the dialog is hidden without
            // navigating, whatever the result.
            saveDraftBtn.setOnClickListener {
                CircularProgressDialog.show(requireContext())
                imageUploadPos = 0
                fileNames.clear()
                val totalImages = request?.images?.size ?: 0
                CircularProgressDialog.setMax(totalImages)
                uploadImages {
                    sendDraftPhotoPackage {
                        CircularProgressDialog.hide()
                    }
                }
            }
            photosBackLayout.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // Passes the address as last collected, which is still null if the address flow has
            // not emitted yet.
            editSenderTextView.setOnClickListener {
                val bundle = Bundle()
                bundle.putParcelable("address", address)
                val fragment = EditSenderContactFragment()
                fragment.arguments = bundle
                navigateToFragment(fragment, requireActivity())
            }
            editRecipientsTextView.setOnClickListener {
                // With no recipients loaded, the tap does nothing.
                if (recipientList.isNotEmpty()) {
                    if (recipientList.size == 1) {
                        // Only one recipient, so navigate to EditContactFragment
                        val recipient = recipientList[0]
                        val bundle = Bundle()
                        bundle.putParcelable("recipients", recipient)
                        val fragment = EditContactFragment()
                        fragment.arguments = bundle

                        navigateToFragment(fragment, requireActivity())


                    } else {
                        // Multiple recipients, navigate to AddressBookFragment
                        val fragment = AddressBookFragment()
                        navigateToFragment(fragment, requireActivity())
                    }
                }
            }

        }
    }

    /**
     * Called once fileNames is complete; the confetti screen opens only when the package request
     * succeeds.
     */
    private fun sendPhotos() {
        sendPhotoPackage {
            CircularProgressDialog.hide()
            val bundle = Bundle().apply {
                putString("name", getString(R.string.photos_sent))
                putInt("image", R.drawable.photo_send)
                putString("fromWhere", "PhotoPackage")
            }
            val confettiFragment = ConfettiFragment()
            confettiFragment.arguments = bundle

            navigateToFragment(confettiFragment, requireActivity())
        }
    }

    /**
     * The shown cost is contacts × unit cost × images: with 3 contact ids, a unit cost of 1.5 and
     * 4 images, 3 × 1.5 = 4.5, then 4.5 × 4 = 18.0, displayed as "18.0". A missing cost counts as
     * 0.0.
     */
    private fun getPhotoCost() {
        homeUpdateViewModel.getPhotoCost()
        homeUpdateViewModel.photoCost.observe(viewLifecycleOwner, EventObserver {
            when {
                it.isLoading -> {
                    println("photoCost --- loading")
                }
                else -> {
                    costValue = it.data
                    val recipients = request?.contactIds?.size ?: 0
                    val baseAmount: Double = costValue ?: 0.0
                    val cost = recipients * baseAmount
                    binding.creditUsedForPhotos.text = (cost * (request?.images?.size ?: 0)).toString()
                }
            }
        })
    }

    /**
     * Opens the cropper with guidelines and a fixed 6:4 rectangle; the result arrives in
     * cropImage.
     */
    private fun launchImageCrop(uri: Uri) {
        cropImage.launch(CropImageContractOptions(uri, CropImageOptions(
            guidelines = CropImageView.Guidelines.ON,
            cropShape = CropImageView.CropShape.RECTANGLE,
            aspectRatioX = 6, aspectRatioY = 4, fixAspectRatio = true)))
    }

    /**
     * Registered as a property initializer so that it exists before the fragment starts, as the
     * Activity Result API requires. A failed or cancelled crop leaves the list unchanged.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            result.uriContent?.let {
                uris[visibleImageIndex] = it
                binding.recyclerViewPhotoPreview.adapter?.notifyItemChanged(visibleImageIndex)
                binding.recyclerViewPhotoPreview.layoutManager?.scrollToPosition(visibleImageIndex)
            }
        }
    }

    private fun displayOrderInfo(request: PhotoRequest) {
        binding.apply {
            // Current date
            val currentDate = Date()

            // The order date is today, formatted with the device locale, for example "March 05,
            // 2024" in English.
            val currentOrderDate = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(currentDate)
            orderDatePhotos.text = currentOrderDate

            // Calculate the estimated date excluding weekends
            val estimatedDate: Date = addBusinessDays(currentDate, DELIVERY_NUMBER_OF_DAYS)
            val formattedEstDate = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(estimatedDate)
            binding.orderEstDatePhoto.text = formattedEstDate

            // Collect address flow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Each emission also replaces the stored address that the edit-sender button
                    // passes on.
                    homeViewModel.getAddress().collect { address ->
                        this@PhotoPackageOrderDetailsFragment.address = address

                        senderUserName.text = address.addressName
                        streetTextView.text = address.streetAddress
                        // Address holds no second line.
                        val address2 = ""
                        // With no second line, streetTextView is hidden. Otherwise it shows
                        // address2 instead of the street.
                        if (address2.isEmpty()) {
                            streetTextView.visibility = View.GONE
                            cityStateZipCodeTextView.text =
                                "${address.city}, ${address.state}, ${address.zipCode}"
                        } else {
                            streetTextView.visibility = View.VISIBLE
                            streetTextView.text = address2
                            cityStateZipCodeTextView.text =
                                "${address.city}, ${address.state}, ${address.zipCode}"
                        }
                        addressTextView.text = address.streetAddress

                        if (address2.isNotEmpty()) {
                            addressTextView.text = "${address.streetAddress}\n${address2}"
                        } else {
                            addressTextView.visibility = View.GONE
                        }
                    }
                }
            }

            // Collect contact list flow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Keeps only the contacts named in the request; the first match supplies the
                    // postal code and the city line.
                    homeViewModel.getContactList().collect { contactList ->
                        val listID = request.contactIds.orEmpty()
                        val recipientList = contactList.filter { recipient ->
                            recipient.id in listID
                        }
                        this@PhotoPackageOrderDetailsFragment.recipientList = recipientList

                        recipient = recipientList.firstOrNull()

                        zipcodeTextView.text = recipient?.location?.postalCode

                        // Zero matches also take the else branch and show a count of 0.
                        if (recipientList.size == 1) {
                            // If there's only one recipient, display their recipient name
                            recipientName.text = recipient?.firstName + " " + recipient?.lastName
                            cityStateTextView.text = "${recipient?.location?.city}, ${recipient?.location?.state?.name}"
                        } else {
                            // If there's more than one, display the recipient count
                            val totalRecipients =
                                recipientList.size
                            recipientName.text = "$totalRecipients total recipients"
                            cityStateTextView.text = "${recipient?.location?.city}, ${recipient?.location?.state?.name}"
                        }
                    }
                }
            }
        }
    }



    // The start day counts as a business day when it is not a weekend day
    private fun addBusinessDays(start: Date, daysToAdd: Int): Date {
        // Walks forward one calendar day at a time, decrementing the counter only on weekdays and
        // stopping on the day that brings it to zero. Starting on a Friday with 2: Friday counts
        // (1 left), Saturday and Sunday are skipped, and Monday counts (0 left) and is returned. A
        // count of zero or less returns start unchanged.
        val cal = Calendar.getInstance()
        cal.time = start
        var result = start
        var remainingDays = daysToAdd

        while (remainingDays > 0) {
            when (cal.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SATURDAY, Calendar.SUNDAY -> {
                    // Skip weekends
                }
                else -> remainingDays-- // Count only business days
            }
            // Advancing only while days remain keeps result on the day that used up the last
            // count.
            if (remainingDays > 0) {
                cal.add(Calendar.DAY_OF_YEAR, 1)
                result = cal.time
            }
        }
        return result
    }

    /**
     * Encodes and sends one batch of at most two images starting at imageUploadPos, then calls
     * itself from the result observer until every image is sent. Five images give batches 0–1, 2–3
     * and 4, which is three requests. onComplete runs after the last batch's names have been added
     * to fileNames.
     */
    internal fun uploadImages(onComplete: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            val fileList = ArrayList<String>()
            val images = request?.images

            try {
                // Encode up to two images per request as base64 strings
                while (imageUploadPos < (images?.size ?: 0) && fileList.size < 2) {
                    // Reading and encoding run off the main thread; an image whose stream cannot
                    // be opened is sent as an empty string.
                    val base64 = withContext(Dispatchers.Default) {
                        val bytes = requireContext().contentResolver
                            .openInputStream(uris[imageUploadPos])
                            ?.use { it.readBytes() } ?: ByteArray(0)
                        Base64.encodeToString(bytes, Base64.NO_WRAP)
                    }
                    fileList.add(base64)
                    imageUploadPos++
                }

                // Send the fileList to the API
                if (fileList.isNotEmpty()) {
                    homeUpdateViewModel.sendFileToApi(SendFileRequest(fileList))
                }

                // Observe the result and continue with the next batch or finish
                homeUpdateViewModel.sendFileRequest.removeObservers(viewLifecycleOwner)
                homeUpdateViewModel.sendFileRequest.observe(viewLifecycleOwner, EventObserver { state ->
                    if (!state.isLoading) {
                        // A finished state without names ends the chain: the dialog is hidden and
                        // onComplete is not called.
                        val uploaded = state.success ?: run {
                            CircularProgressDialog.hide()
                            return@EventObserver
                        }
                        fileNames.addAll(uploaded)
                        if (imageUploadPos < (images?.size ?: 0)) {
                            uploadImages(onComplete)
                        } else {
                            onComplete()
                        }
                    }
                })
            } catch (e: Exception) {
                CircularProgressDialog.hide()
                // Log any exceptions that may occur during the process
                Timber.tag("Upload Photo").e("Exception: $e")
            }
        }

    }

    private fun sendPhotoPackage(onComplete: () -> Unit) {
        // Sends the contact ids with the uploaded names in fileNames; the third field is sent
        // empty. On failure only the dialog is hidden, and the user stays on this screen.
        homeUpdateViewModel.sendPhotoPackage(PhotoRequest(request?.contactIds, fileNames, ""))
        homeUpdateViewModel.sendPhotoPackage.removeObservers(viewLifecycleOwner)
        homeUpdateViewModel.sendPhotoPackage.observe(
            viewLifecycleOwner,
            EventObserver { state ->
                if (!state.isLoading) {
                    if (state.success != null) onComplete() else CircularProgressDialog.hide()
                }
            }
        )
    }

    private fun sendDraftPhotoPackage(onComplete: () -> Unit) {
        homeUpdateViewModel.sendDraftPhotoPackage(
            PhotoRequest(
                request?.contactIds,
                fileNames, ""
            )
        )
        // The observer calls onComplete on any finished state, success or failure.
        homeUpdateViewModel.sendDraftState.removeObservers(viewLifecycleOwner)
        homeUpdateViewModel.sendDraftState.observe(
            viewLifecycleOwner,
            EventObserver { state ->
                if (!state.isLoading) {
                    onComplete()
                }
            }
        )
    }

    override fun onResume() {
        // Shows the support action bar again whenever this screen resumes.
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views when the view is destroyed; any later binding access throws.
        _binding = null
    }

}
