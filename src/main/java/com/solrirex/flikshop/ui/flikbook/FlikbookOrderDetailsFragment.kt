/*
 * Shows the review screen for a flikbook order and sends it either as an order or as a draft.
 * onViewCreated reads the request and its source flag from the arguments. It then fills in the
 * dates, credit count, message and photo preview, and looks up the sender and recipients again
 * each time the view resumes. For a request from an existing flikbook, the stored image names are
 * sent as they are. Otherwise uploadImages first uploads the cover and then the pages in batches
 * of two, while imageUploadPos and fileNames hold the progress between batches. Binding and
 * preferences are valid only between onCreateView and onDestroyView.
 */
package com.solrirex.flikshop.ui.flikbook

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.flikbook.FlikbookRequest
import com.solrirex.flikshop.data.model.flikbook.SendFileRequest
import com.solrirex.flikshop.data.model.flikbook.SendPhotoRequest
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.databinding.FragmentFlikbookOrderDetailsBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.address.AddressBookFragment
import com.solrirex.flikshop.ui.address.EditContactFragment
import com.solrirex.flikshop.ui.address.EditSenderContactFragment
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.utils.CircularProgressDialog
import com.solrirex.flikshop.utils.clearAllStacks
import com.solrirex.flikshop.utils.gone
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.DELIVERY_NUMBER_OF_DAYS

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FlikbookOrderDetailsFragment : Hilt_FlikbookOrderDetailsFragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView, so
     * binding throws outside that window.
     */
    private var _binding: FragmentFlikbookOrderDetailsBinding? = null

    internal val binding get() = _binding ?: error("Cannot access binding because it is null. Is the view visible?")

    /**
     * Has the same lifetime as _binding: it is opened in onCreateView and nulled in onDestroyView,
     * so sharedPref throws when read outside that span.
     */
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref ?: error("Cannot access sharedPref because it is null")

    /**
     * Loaded from the "howManyImage" preference; the send and draft paths later write 0 back to
     * that key.
     */
    private var imageCount = 0
    private var fromWhere: String? = null
    internal var request: FlikbookRequest? = null
    /**
     * Sources for the photo preview adapter, cleared and refilled from request.images before the
     * adapter is created.
     */
    private val uris = arrayListOf<Uri>()
    private var recipient: Recipient? = null
    /**
     * Server names of uploaded pages, kept in the order the responses arrive; sendFlikbook and
     * sendDraftFlikbook use them as the page list.
     */
    internal val fileNames = arrayListOf<String>()
    /**
     * Upload cursor: -1 means the cover is still pending; any other value is the index in
     * request.images of the next page to encode.
     */
    internal var imageUploadPos = -1

    private var isCover = true
    internal val homeViewModel: HomeViewModel by viewModels()
    private val homeUpdateViewModel: HomeUpdateViewModel by viewModels()

    /**
     * Filled by the resume-time lookup in displayDetails; its size decides where the
     * edit-recipients link goes.
     */
    internal var recipientList = listOf<Recipient>()

    /**
     * Set as a side effect of the sender lookup in displayDetails and handed to the sender edit
     * screen.
     */
    internal var address: Address? = null


    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentFlikbookOrderDetailsBinding.inflate(inflater)
        // Opened here rather than in a property initializer, because requireActivity only works
        // once the fragment is attached.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageCount = sharedPref.getInt("howManyImage", imageCount)

        // requireArguments and the cast both throw when "flikbookRequest" is missing or of another
        // type, so every caller must supply it.
        request = requireArguments().getSerializable("flikbookRequest") as FlikbookRequest

        // May be null; only the exact value "FROM_FLIKBOOK" switches to the existing-flikbook
        // path, see from.
        fromWhere = requireArguments().getString("fromWhere")


        request?.let { displayDetails(it) }

        uris.clear()
        // For an existing flikbook each entry is a server file name appended to a fixed image
        // path; otherwise each entry is parsed as a URI string unchanged.
        request?.images?.let {
            it.forEach { f ->
                if (fromWhere == "FROM_FLIKBOOK") {
                    uris.add(
                        Uri.parse(
                            "https://images.example/image/postcard/main/$f"
                        )
                    )
                } else {
                    uris.add(Uri.parse(f))
                }
            }
        }
        setQuantityText()


        binding.apply {
            // An existing flikbook already has uploaded pages, so only sending applies and the
            // draft button is hidden.
            if (from) {
                saveDraftBtn.gone()
            }

            val linearLayoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerViewPhotoPreview.layoutManager = linearLayoutManager
            recyclerViewPhotoPreview.adapter =
                FlikbookPhotoPreviewAdapter(requireContext(), uris)

            sendFlikbookButton.setOnClickListener {
                request?.message = writeYourOwnMessageEditText.text.toString()

                // The progress maximum is the page count plus one for the cover, so 4 pages give 5
                // and no image list gives 1.
                var increment = request?.images?.size ?: 0
                increment += 1

                CircularProgressDialog.show(requireContext())
                CircularProgressDialog.setMax(increment)

                if (from) {
                    fileNames.clear()
                    // Stored names become the page list with null entries dropped, so this path
                    // performs no upload.
                    request?.images.orEmpty()
                        .forEach { f -> if (f != null) fileNames.add(f) }
                    sendFlikbook {
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                ShowFlikbookConfetti(this@FlikbookOrderDetailsFragment)()

                            }
                            // The count is reset after the confetti screen has been requested.
                            // Both calls run in the same coroutine on the main dispatcher.
                            sharedPref.edit {
                                putInt("howManyImage", 0)
                            }
                        }
                    }
                } else {
                    // A send tried again uploads every page again. imageUploadPos stays -1 until
                    // the cover is uploaded, so a cover that failed is uploaded again too.
                    imageUploadPos = minOf(imageUploadPos, 0)
                    fileNames.clear()
                    uploadImages {
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                SendFlikbookAndCelebrate(this@FlikbookOrderDetailsFragment)()
                            }
                            sharedPref.edit {
                                putInt("howManyImage", 0)
                            }
                        }
                    }
                }

            }
        }

        // Uploads from the current imageUploadPos without resetting it or clearing fileNames
        // first, unlike the send path.
        binding.saveDraftBtn.setOnClickListener {
            request?.message = binding.writeYourOwnMessageEditText.text.toString()

            var increment = request?.images?.size ?: 0
            increment += 1

            CircularProgressDialog.show(requireContext())
            CircularProgressDialog.setMax(increment)

            uploadImages {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        SendDraftAndShowDialog(this@FlikbookOrderDetailsFragment)()
                    }
                    sharedPref.edit {
                        putInt("howManyImage", 0)
                    }
                }

            }
        }

        // Passes the address found by displayDetails, which stays null until that lookup finds a
        // match.
        binding.editSenderTextView.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("address", address)
            navigateToFragment(
                EditSenderContactFragment().apply {
                    arguments = bundle
                }, requireActivity()
            )
        }

        binding.editRecipientsTextView.setOnClickListener {
            // With no recipients the link does nothing, with one that contact opens for editing,
            // and with several the address book opens.
            if (recipientList.isNotEmpty()) {
                if (recipientList.size == 1) {
                    val recipient = recipientList[0]
                    val bundle = Bundle().apply {
                        putParcelable("recipients", recipient)

                    }
                    navigateToFragment(
                        EditContactFragment().apply {
                            arguments = bundle
                        }, requireActivity()
                    )
                } else {
                    navigateToFragment(AddressBookFragment(), requireActivity())

                }
            }
        }

        binding.previewBackButtonLayout.setOnClickListener {
            requireActivity().clearAllStacks()
        }

    }

    /**
     * True only for the exact string "FROM_FLIKBOOK"; a missing argument counts as false.
     */
    val from: Boolean get() = fromWhere == "FROM_FLIKBOOK"

    @SuppressLint("SetTextI18n")
    private fun setQuantityText() {
        binding.apply {

            // Counts every entry, including null or empty ones that uploadImages skips.
            val totalPhoto = request?.images?.size

            val text = getString(R.string.flikbook_total_number_photos, totalPhoto)


            val spannableString = SpannableString(text)
            val color = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.app_orange_color
                )
            )
            // Colours the text from character 35 to the end, so the formatted string must have at
            // least 35 characters, since setSpan rejects a start past the end.
            spannableString.setSpan(color, 35, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            imageTotalTextView.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Runs in the view lifecycle scope, so both the loop and the observers stop with the view;
     * encoding runs on Dispatchers.Default, and the API calls start back on the main thread.
     */
    internal fun uploadImages(onComplete: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {

            // imageUploadPos -1 means the cover is encoded and uploaded first; its observer sets
            // request.cover and goes on with the pages from position 0. Any other value uploads the
            // next batch of pages starting at that position.
            if (imageUploadPos == -1) {
                val base64 = withContext(Dispatchers.Default) {
                    CoverBase64Converter(this@FlikbookOrderDetailsFragment)()
                }
                homeUpdateViewModel.sendImageToApi(SendPhotoRequest(image = base64))
                // Clearing observers first keeps one observer per round; otherwise each repeated
                // tap would add another observer to the same LiveData, and each would continue the
                // chain.
                homeUpdateViewModel.sendImageRequest.removeObservers(viewLifecycleOwner)
                homeUpdateViewModel.sendImageRequest.observe(
                    viewLifecycleOwner,
                    EventObserver(UploadImageObserver(this@FlikbookOrderDetailsFragment, onComplete))
                )

            } else {
                val arrayListOfBase64 = arrayListOf<String>()
                val array = request?.images

                /**
                 * Upload the images two at a time, advancing imageUploadPos.
                 */

                while (imageUploadPos < (array?.size ?: 0) && arrayListOfBase64.size < 2) {
                    val base64 = withContext(Dispatchers.Default) {
                        if (!request?.images?.getOrNull(imageUploadPos).isNullOrEmpty())
                            Base64ImageConverter(this@FlikbookOrderDetailsFragment)()
                        else null
                    }
                    base64?.let {
                        arrayListOfBase64.add(
                            it
                        )
                    }
                    imageUploadPos++

                }

                // If every position in the batch was empty, no request is sent, yet the observer
                // below is still registered.
                if (arrayListOfBase64.isNotEmpty()) {
                    homeUpdateViewModel.sendFileToApi(SendFileRequest(arrayListOfBase64))
                }

                // The returned names are appended to fileNames in the order the responses arrive;
                // the observer uploads the next batch while pages remain, then runs onComplete.
                homeUpdateViewModel.sendFileRequest.removeObservers(viewLifecycleOwner)
                homeUpdateViewModel.sendFileRequest.observe(
                    viewLifecycleOwner,
                    EventObserver(UploadFileObserver(arrayListOfBase64, this@FlikbookOrderDetailsFragment, array, onComplete))
                )
            }
        }
    }

    /**
     * Inside the constructor call, request still means the fragment property, because a local is
     * not in scope in its own initializer; only images is replaced, by fileNames.
     */
    internal fun sendFlikbook(onComplete: () -> Unit) {
        val request = FlikbookRequest(
            contactIds = request?.contactIds,
            images = fileNames,
            message = request?.message,
            cover = request?.cover,
            pageCountId = request?.pageCountId,
        )
        homeUpdateViewModel.sendFlikbook(request)
        // onComplete runs only when the response carries the order ids. A failure hides the
        // progress dialog and nothing navigates.
        homeUpdateViewModel.sendFlikbook.removeObservers(viewLifecycleOwner)
        homeUpdateViewModel.sendFlikbook.observe(
            viewLifecycleOwner,
            EventObserver { response ->
                if (response.success != null) onComplete()
                else if (!response.isLoading) CircularProgressDialog.hide()
            }
        )
    }

    /**
     * Builds the same request as sendFlikbook but sends it as a draft; DraftSendObserver decides
     * when onComplete runs.
     */
    internal fun sendDraftFlikbook(onComplete: () -> Unit) {
        val request = FlikbookRequest(
            contactIds = request?.contactIds,
            images = fileNames,
            message = request?.message,
            cover = request?.cover,
            pageCountId = request?.pageCountId,
        )
        homeUpdateViewModel.sendDraftFlikbook(request)
        homeUpdateViewModel.sendDraftState.removeObservers(viewLifecycleOwner)
        homeUpdateViewModel.sendDraftState.observe(viewLifecycleOwner, EventObserver(DraftSendObserver(onComplete)))
    }


    /**
     * The start day counts when it is a weekday. With 2 from a Friday, Friday counts, Saturday and
     * Sunday are skipped, and Monday counts and ends the loop, giving Monday. A count of 0 or less
     * returns startDate.
     */
    private fun addBusinessDays(startDate: Date, numBusinessDays: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = startDate

        var daysToAdd = numBusinessDays
        var currentDate = startDate

        while (daysToAdd > 0) {
            val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

            // Check if the current day is not Saturday or Sunday
            if (currentDayOfWeek != Calendar.SATURDAY && currentDayOfWeek != Calendar.SUNDAY) {
                daysToAdd--
            }

            // Move the calendar to the next day
            if (daysToAdd > 0) {
                // Steps forward only while days remain, so the result is the day the last business
                // day was counted on, not the day after.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                currentDate = calendar.time
            }
        }

        return currentDate
    }

    private fun displayDetails(flikBookRequest: FlikbookRequest) {

        binding.apply {
            // The order date is today, formatted with the long month name in the default locale.
            orderDateLetter.text =
                SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(Date()).toString()

            val startDate = Date()
            val businessDate = addBusinessDays(startDate, DELIVERY_NUMBER_OF_DAYS)

            val outputFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
            val formattedDate = outputFormat.format(businessDate)
            orderEstDateLetter.text = formattedDate.toString()

            // Credits are the contact count times the "amountFlikshop" preference, so 3 contacts
            // at 5 show "15"; with no stored amount the default -1 gives -3, and no contact ids
            // give 0.
            creditUsedForLetter.text =
                (((flikBookRequest.contactIds?.size ?: 0) * sharedPref.getInt(
                    "amountFlikshop",
                    -1
                )).toString()).toString()

            binding.writeYourOwnMessageEditText.setText(flikBookRequest.message)

            // repeatOnLifecycle restarts this block each time the view reaches RESUMED and cancels
            // it below that, so the sender is read again after returning from the edit screens.
            this@FlikbookOrderDetailsFragment.viewLifecycleOwner.lifecycleScope.launch {
                this@FlikbookOrderDetailsFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED){
                    val addressName = sharedPref.getString("pref_address_name", null)
                    // A missing stored name, or no match for it, leaves sender null and address
                    // unchanged.
                    val sender = addressName
                        ?.let { homeViewModel.getUniqueAddress(it) }
                        ?.firstOrNull()?.let {
                            address = it
                            "${it.streetAddress}, ${it.city}, ${it.state}, ${it.zipCode}"
                        }

                    binding.senderAddress.text = sender
                }
            }
            this@FlikbookOrderDetailsFragment.viewLifecycleOwner.lifecycleScope.launch {
                this@FlikbookOrderDetailsFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED){
                    // A null contact list skips the block. An empty result clears recipientList
                    // but keeps earlier recipient text, and only the first recipient's location is
                    // shown.
                    flikBookRequest.contactIds?.let { homeViewModel.getUniqueRecipients(it) }?.also {
                        recipientList = it
                        if (it.isNotEmpty()) {
                            recipient = it[0]
                            recipientsAddress.text =
                                "${it[0].location?.street}, ${it[0].location?.city}, ${it[0].location?.state?.name}, ${it[0].location?.postalCode}"
                        }

                    }
                }
            }



        }
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    override fun onResume() {
        (activity as AppCompatActivity?)?.supportActionBar?.show()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here lets the view hierarchy be collected while the fragment
        // instance lives on in the back stack.
        _binding = null
        _sharedPref = null
    }
}
