/*
 * Shows a confirmation screen for a postcard order and sends it either as a draft or as a final
 * order. It reads a PostcardRequest from the fragment arguments and renders it onto the postcard
 * views: background, main image, avatar, message, sender address and recipients. It uses the
 * activity-scoped HomeViewModel for shared address and recipient state and for the draft,
 * background-image and plain send calls. Each send starts a ViewModel call and then collects the
 * matching state flow, which hides the progress dialog and then navigates onward or shows an
 * error. The string fromWhere changes the behaviour: "FROM_POSTCARD" hides saving a draft and
 * changes the avatar path, and "Anon" hides the recipient views and forces the plain send path.
 */
package com.solrirex.flikshop.ui.postCard

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.AnalyticsHelper
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.postcard.DraftPostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequestBackgroundImage
import com.solrirex.flikshop.databinding.FragmentPostCardConfirmationBinding
import com.solrirex.flikshop.ui.address.AddressBookFragment
import com.solrirex.flikshop.ui.address.EditContactFragment
import com.solrirex.flikshop.ui.address.EditSenderContactFragment
import com.solrirex.flikshop.ui.common.order.PostCardThankYouFragment
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.utils.DialogUtils
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.TextUtils
import com.solrirex.flikshop.utils.bitmapToBase64
import com.solrirex.flikshop.utils.clearAllStacks
import com.solrirex.flikshop.utils.gone
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.DELIVERY_NUMBER_OF_DAYS
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.razir.progressbutton.hideProgress
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PostCardConfirmationFragment : Hilt_PostCardConfirmationFragment() {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private var _binding: FragmentPostCardConfirmationBinding? = null
    /**
     * Non-null accessor for the view binding; it throws if read after onDestroyView has cleared
     * _binding, so callbacks that can fire late use _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Filled from recipientsState with only the recipients whose id is in the request's
     * contactIds; the edit-recipients button reads it to choose its target screen.
     */
    var recipientList: List<Recipient> = emptyList()
    /**
     * Latest sender address from addressState; passed to the edit-sender screen.
     */
    var address: Address? = null
    private var fromWhere: String? = null

    /**
     * One object reused by every background-image send; sendPostCard overwrites its fields before
     * each call.
     */
    private val backgroundImageRequest = PostcardRequestBackgroundImage(null, null, null, null)

    private var request : PostcardRequest? = null

    /**
     * Each send keeps its job so a repeated tap can cancel the earlier collector before starting a
     * new one, rather than leaving two collectors on the same state.
     */
    private var sendDraftJob: Job? = null
    private var sendPostcardImageJob: Job? = null
    private var sendPostcardJob: Job? = null

    val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostCardConfirmationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the arguments and the "postCard" entry are required; a missing bundle or a null
        // value makes this throw.
        request = requireArguments().getSerializable("postCard") as PostcardRequest
        fromWhere = requireArguments().getString("fromWhere")

        // display receives this same object, so changes it makes to the request, such as replacing
        // the avatar, are also seen later by the send and draft paths.
        request?.let { display(it) }

        binding.saveDraftPostcard.setOnClickListener {

            sendDraftPostcard()

        }
        binding.editSenderAddress.setOnClickListener {
            val bundle =Bundle().apply {
                putParcelable("address",address)

            }
            val fragQuery = EditSenderContactFragment()
            fragQuery.arguments = bundle
            navigateToFragment(fragQuery, requireActivity())
        }
        binding.editRecipientsAddress.setOnClickListener {
            // With one matching recipient, that contact opens directly for editing; with several,
            // the address book opens; with none, the tap does nothing.
            if(recipientList.isNotEmpty()) {
                if(recipientList.size == 1){
                    val recipient = recipientList[0]
                    val bundle =Bundle().apply {
                        putParcelable("recipients",recipient)

                    }
                    val fragQuery = EditContactFragment()
                    fragQuery.arguments = bundle
                    navigateToFragment(fragQuery, requireActivity())
                }else{
                    val fragQuery = AddressBookFragment()
                    navigateToFragment(fragQuery, requireActivity())
                }

            }
        }


        binding.orderBackLayout.setOnClickListener{
            requireActivity().onBackPressed()
        }
        binding.changeBackground.setOnClickListener{
            binding.postcardSwitcher.flipTheView()

        }
        binding.btnAddMessage.setOnClickListener{
            request?.let { sendPostCard(it) }
        }
    }

    /**
     * Builds a draft from the current request, asks the ViewModel to save it, and then reacts to
     * sendDraftPostcardState until the view is destroyed.
     */
    private fun sendDraftPostcard(){
        ProgressDialog.show(requireActivity())

        val draftRequest = DraftPostcardRequest(
            request?.avatar,
            request?.image,
            request?.message,
            request?.contactIds
        )

        // A non-empty background image takes priority; the background colour is copied only when
        // there is no image name.
        if (!request?.backgroundImage.isNullOrEmpty()) draftRequest.backgroundImage = request?.backgroundImage
        else draftRequest.backgroundColor = request?.backgroundColor


        // Cancels any earlier draft collector so a second tap does not show the saved dialog
        // twice.
        sendDraftJob?.cancel()
        sendDraftJob = viewLifecycleOwner.lifecycleScope.launch {
            // The save call is made once, before collecting starts, so the collector may first see
            // a state left over from an earlier save.
            viewModel.saveDraftPostcard(draftRequest)

            // The block restarts each time the view reaches RESUMED again, so collection starts
            // again on each resume while this coroutine lives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Start listening for values.

                viewModel.sendDraftPostcardState.collect { state ->
                    if (!state.isLoading) {
                        // Draft success is checked only for non-null, unlike the send paths, which
                        // also reject an empty success value.
                        if (state.success != null) {
                            ProgressDialog.hide()

                            val dialogUtils = DialogUtils(requireContext())
                            dialogUtils.showCustomDialog( {
                                // After the user confirms the saved dialog, every back stack is
                                // cleared.
                                clearAllStacks(requireActivity())
                            },getString(R.string.draft_saved),getString(R.string.draft_saved_successfully),"OK")

                        } else if (!state.error.isNullOrEmpty()) {
                            ProgressDialog.hide()
                            displayMessage(state.error!!)
                            displayButton()
                        }
                    }
                }
            }
        }


    }

    /**
     * Renders the request onto both faces of the postcard switcher and the summary fields, and
     * starts the address and recipient collectors that keep those views updated.
     */
    private fun display(request: PostcardRequest){
        if (fromWhere == "FROM_POSTCARD")
        {
            binding.saveDraftPostcard.gone()
        }

        // One credit is shown per contact id, so three selected contacts show "3".
        binding.creditsUsedForPostcard.text = request.contactIds?.size.toString()
        // The pattern gives the full month name, a two-digit day and a four-digit year, in the
        // device locale.
        binding.orderDateText.text = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(Date())

        val estDate = addBusinessDays(Date(), DELIVERY_NUMBER_OF_DAYS)
        binding.estDateText.text = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(estDate)

        // A name containing ".png" or ".jpeg" is loaded from the image service; the same check is
        // applied to the main image and the avatar below.
        if(request.backgroundImage?.contains(".png")== true || request.backgroundImage?.contains(".jpeg") == true){
            Glide.with(requireContext())
                .asBitmap()
                .load("https://images.postcard-service.example/image/postcard/background/${request.backgroundImage}")
                .fallback(R.drawable.placeholder)
                .into(object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // _binding is read rather than binding because the bitmap can arrive after
                        // the view is destroyed; in that case the result is dropped.
                        val frontLayout = _binding?.postcardSwitcher?.findViewById<ConstraintLayout>(com.solrirex.flikshop.R.id.front_layout) ?: return
                        val drawable = BitmapDrawable(resources, resource)

                        frontLayout.background = drawable
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }else{
            val frontLayout = binding.postcardSwitcher.findViewById<ConstraintLayout>(com.solrirex.flikshop.R.id.front_layout)
            frontLayout.background = drawable
        }

        if(request.image?.contains(".png")== true || request.image?.contains(".jpeg") == true)
            Glide.with(requireContext()).load("https://images.postcard-service.example/image/postcard/main/${request.image}").fallback(com.solrirex.flikshop.R.drawable.placeholder).into(binding.postcardSwitcher.findViewById(com.solrirex.flikshop.R.id.post_card_image))

        else{
            // Any value without a known image extension is treated as Base64 image data with no
            // line wrapping.
            val decodedString = Base64.decode(request.image, Base64.NO_WRAP)
            var decodedImage =
                BitmapFactory.decodeByteArray(
                    decodedString,
                    0,
                    decodedString.size
                )
            // If the bytes do not decode to an image, decodeByteArray returns null and Glide shows
            // the placeholder as a fallback.
            Glide.with(requireContext()).load(decodedImage).fallback(com.solrirex.flikshop.R.drawable.placeholder).into(binding.postcardSwitcher.findViewById(com.solrirex.flikshop.R.id.post_card_image))
        }

        if(request.avatar?.contains(".png")== true || request.avatar?.contains(".jpeg") == true) {
            // Avatars from the postcard flow are under the avatar path; all other avatars are
            // looked up under the main image path.
            val imageUrl = if ((fromWhere == "FROM_POSTCARD"))
                "https://images.postcard-service.example/image/postcard/avatar/${request.avatar}"
            else
                "https://images.postcard-service.example/image/postcard/main/${request.avatar}"

            Glide.with(requireContext()).load(imageUrl)
                .fallback(com.solrirex.flikshop.R.drawable.placeholder)
                .into(binding.postcardSwitcher.findViewById(com.solrirex.flikshop.R.id.avatar_image))


            // Store the loaded avatar in the request as base64
            Glide.with(requireContext())
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {

                    // Once loaded, the avatar in the request is replaced by its Base64 text, so a
                    // send or draft started after this point carries image data instead of a file
                    // name.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                        val base64 = bitmapToBase64(resource)
                        request.avatar = base64
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }else{
            val decodedString = Base64.decode(request.avatar, Base64.NO_WRAP)
            val decodedImage =
                BitmapFactory.decodeByteArray(
                    decodedString,
                    0,
                    decodedString.size
                )
            Glide.with(requireContext()).load(decodedImage).fallback(com.solrirex.flikshop.R.drawable.placeholder).into(binding.postcardSwitcher.findViewById(com.solrirex.flikshop.R.id.avatar_image))

        }

        binding.postcardSwitcher.findViewById<TextView>(com.solrirex.flikshop.R.id.post_text).text = request.message

        // Runs on the fragment's lifecycle rather than the view's, and rewrites the return-address
        // text on the card back and the sender summary each time a value arrives.
        lifecycleScope.launchWhenResumed {
            // This keeps address in sync with the shared view model, so the edit-sender screen
            // gets the latest value. Missing parts render as empty.
            viewModel.addressState.collect{address ->
                this@PostCardConfirmationFragment.address = address
                // Four lines are produced: name, street, "city state" and zip; a null address
                // gives four empty lines.
                binding.postcardSwitcher.findViewById<TextView>(com.solrirex.flikshop.R.id.return_address_text_back).text = "${address?.addressName ?: ""}\n${address?.streetAddress ?: ""}\n${address?.city ?: ""} ${address?.state ?: ""}\n${address?.zipCode ?: ""}"
                binding.senderAddress.text = "${address?.addressName ?: ""}\n${address?.streetAddress ?: ""}\n${address?.city ?: ""} ${address?.state ?: ""}\n${address?.zipCode ?: ""}"
            }
        }

        // Recipients are shown only for orders other than "Anon"; for "Anon" the recipient
        // section, its edit button and the background switch are hidden.
        if(fromWhere !="Anon") {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Start listening for recipient updates.

                    viewModel.recipientsState.collect { state ->
                        recipientList = state.recipients.filter {
                            request.contactIds?.contains(it.id) == true
                        }

                        // With no matching recipient the recipient texts keep what they showed
                        // before.
                        if (recipientList.isNotEmpty()) {
                            binding.postcardSwitcher.findViewById<TextView>(com.solrirex.flikshop.R.id.recipient_name_back).text =
                                recipientList.joinToString(", ") { it.firstName.toString() }

                            binding.postcardSwitcher.findViewById<TextView>(com.solrirex.flikshop.R.id.location_back).text =
                                recipientList.joinToString(", ") {
                                    TextUtils.getBackLocationRecipient(
                                        it
                                    )
                                }
                            binding.recipientsAddress.text = recipientList.joinToString("\n") {
                                TextUtils.getRecipientAddress(
                                    it
                                )
                            }

                            // Lets a long list of recipient addresses scroll inside its text view.
                            binding.recipientsAddress.movementMethod = ScrollingMovementMethod()
                        }


                    }
                }
            }

        }else{
            binding.recipients.visibility = View.GONE
            binding.editRecipientsAddress.visibility = View.GONE
            binding.changeBackground.visibility = View.GONE
        }

        }

    /**
     * Shows a progress dialog, prepares the thank-you screen with the same request and fromWhere,
     * and then sends through one of two paths, each of which collects its own state flow.
     */
    private fun sendPostCard(request: PostcardRequest){
        ProgressDialog.show(requireContext())

        val bundle = Bundle()
        bundle.putSerializable("postCard", request)
        bundle.putString("fromWhere", fromWhere)
        val postCardThankYouFragment = PostCardThankYouFragment()
        postCardThankYouFragment.arguments = bundle

        // The background-image path is taken only when drawable is set and the order is not
        // "Anon"; otherwise the request is sent as it is.
        if (drawable != null && fromWhere!="Anon") {

            backgroundImageRequest.message = request.message
            backgroundImageRequest.avatar = request.avatar
            backgroundImageRequest.image = request.image
            backgroundImageRequest.contactIds = request.contactIds

            // Only one of backgroundImage and backgroundColor is assigned here, using the same
            // image-first rule as the draft.
            if(!request.backgroundImage.isNullOrEmpty()) backgroundImageRequest.backgroundImage = request.backgroundImage
            else backgroundImageRequest.backgroundColor = request.backgroundColor

            // Unlike the plain path, the call is made outside the job, so cancelling the job does
            // not cancel the request.
            viewModel.sendPostCardBackgroundImage(backgroundImageRequest)
            sendPostcardImageJob?.cancel()
            // launchWhenResumed pauses collection while the fragment is not resumed and resumes it
            // afterwards.
            sendPostcardImageJob = lifecycleScope.launchWhenResumed {
                viewModel.sendPostcardImageState.collect{ state ->
                    if (!state.isLoading) {
                        // Success needs a non-empty value; the order is logged to analytics before
                        // moving to the thank-you screen.
                        if (!state.success.isNullOrEmpty()) {
                            ProgressDialog.hide()
                            analyticsHelper.orderPostCard("postcard_sent")
                            navigateToFragment(postCardThankYouFragment, requireActivity())

                        } else if (!state.error.isNullOrEmpty()) {
                            ProgressDialog.hide()
                            displayMessage(state.error!!)
                            displayButton()
                        }
                    }
                }
            }


        }else{

            sendPostcardJob?.cancel()
            sendPostcardJob = viewLifecycleOwner.lifecycleScope.launch {
                // The send runs inside the job, so a later tap cancels both this collector and, if
                // it is still suspended, this send.
                viewModel.sendFlikshop(request)

                // Restarts on every return to RESUMED, so collection starts again each time.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Start listening for values.

                    viewModel.sendPostcardState.collect { state ->
                        if (!state.isLoading) {
                            if (!state.success.isNullOrEmpty()) {
                                ProgressDialog.hide()
                                analyticsHelper.orderPostCard("postcard_sent")
                                navigateToFragment(postCardThankYouFragment, requireActivity())

                            } else if (!state.error.isNullOrEmpty()) {
                                ProgressDialog.hide()
                                displayMessage(state.error!!)
                                displayButton()
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Shows a short snackbar anchored to the send button so it appears above the button instead of
     * over it.
     */
    fun displayMessage(successMsg: String) {
        Snackbar.make(binding.btnAddMessage, successMsg, Snackbar.LENGTH_SHORT).apply {
            anchorView = binding.btnAddMessage
        }.show()

    }

    /**
     * Steps forward one calendar day at a time and counts only Monday to Friday. For example,
     * starting on a Friday with days = 2, Friday counts, Saturday and Sunday are skipped, and
     * Monday counts, so the result is Monday. Any days of zero or less returns startDate
     * unchanged.
     */
    private fun addBusinessDays(startDate: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = startDate

        var result = startDate
        var remainingDays = days
        while (remainingDays > 0) {
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

            // Only weekdays count, starting with the given date itself
            if (dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY) {
                remainingDays--
            }
            // No step is taken after the last counted day, so the result lands on that weekday and
            // not on the day after it.
            if (remainingDays > 0) {
                calendar.add(Calendar.DAY_OF_YEAR, 1) // Move to the next day
                result = calendar.time
            }
        }

        return result
    }

    /**
     * Stops the progress animation on the send button, puts its label back and allows another tap
     * after an error.
     */
    fun displayButton() {
        binding.btnAddMessage.hideProgress(R.string.send_flikshop)
        binding.btnAddMessage.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy can be released; after this, binding
        // throws and only _binding can be checked.
        _binding = null
    }

}
