/*
 * Lets the user pick how many copies of a team-event postcard to send, draws that many recipients
 * at random from the address book, submits the postcard and then links the returned postcard ids
 * to the stored event. The PostcardRequest comes in the "postCard" argument, is previewed, and
 * gets its image replaced each time photoState emits while resumed. A purchase runs as a chain:
 * sendPostCard collects the created ids into postCardIdList, then sendPostcardEvent sends them
 * with EVENT_ID and opens TeamEventOrderSummaryFragment on success. binding and sharedPref exist
 * only after onCreateView, and their getters throw if read earlier.
 */
package com.solrirex.flikshop.ui.teamEvent

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.AnalyticsHelper
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.teamEvent.EventPostCardRequest
import com.solrirex.flikshop.databinding.FragmentEventHowManyContactBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.address.AddressBookViewModel
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.ui.signIn.SignInActivity
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.displayPostCardAvatarImage
import com.solrirex.flikshop.utils.displayPostCardMainImage
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.navigateToGuestFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class EventHowManyContactFragment : Hilt_EventHowManyContactFragment() {
    private val homeViewModel: HomeViewModel by viewModels()
    private val homeUpdateViewModel: HomeUpdateViewModel by viewModels()
    private val addressBookViewModel: AddressBookViewModel by viewModels()
    private var _binding: FragmentEventHowManyContactBinding? = null
    private val binding get() = _binding ?: error("Cannot access binding because it is null. Is the view visible?")
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref ?: error("Cannot access sharedPref because it is null")
    /**
     * Replaced by the list from recipientsState; the purchase button checks the requested count
     * against its size.
     */
    var mRecipients: List<Recipient>? = emptyList()
    /**
     * Number of postcards, and so of distinct recipients, to send. setupCount keeps it at 1 or
     * more and sets no upper limit; only the purchase check bounds it.
     */
    private var count = 1
    private var postcardRequest: PostcardRequest? = null
    /**
     * Reused across taps and cleared before each draw, then set as the request's contactIds.
     */
    private var randomContactList: ArrayList<Int>? = arrayListOf()
    /**
     * Both jobs are kept so that a relaunch can cancel the previous collector, so two collectors
     * never react to the same state.
     */
    private var sendPostcardJob: Job? = null
    private var photoJob: Job? = null
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper
     /**
      * Holds the ids returned by the send step. sendPostcardEvent reads a snapshot of it.
      */
     var postCardIdList: ArrayList<Int>? = arrayListOf()
     lateinit var toolbar: MaterialToolbar
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentEventHowManyContactBinding.inflate(inflater)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTotalPostcard.text = count.toString()
        // Guest users joining an event (both flags true) are hosted by SignInActivity, and all
        // others by MainActivity. If the host is the other activity, the cast throws.
        // orderPostcard later reads the profile picture from this toolbar.
        toolbar = when {
            sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW", false) && sharedPref.getBoolean(
                "hasNotLoggedIn", false
            ) -> {
                (activity as SignInActivity).findViewById<MaterialToolbar>(R.id.toolbar_signin)
            }
            else -> {
                (activity as MainActivity).findViewById<MaterialToolbar>(R.id.toolbar)
            }
        }
        getContact()
        setupCount()
        setupNavigation()
        setupPurchasePostCard()
        // The argument must hold a PostcardRequest. If it is missing or of another type, the cast
        // throws.
        requireArguments().getSerializable("postCard").also {

            postcardRequest = (it as PostcardRequest).apply {
                // Forced to "Black" before the preview and every send.
                backgroundColor = "Black"
            }
            postcardRequest?.let {
                display(it)
            }
        }
    }

    private fun setupPurchasePostCard() {
        binding.btnPurchasePostcard.setOnClickListener {
            if (mRecipients != null) {
                // mRecipients stays empty until recipientsState delivers the team's list, so a
                // tap before loading finishes shows the no_inmate message.
                if (mRecipients!!.isEmpty()) {
                    snack(binding.btnPurchasePostcard, getString(R.string.no_inmate))
                } else if (mRecipients!!.size < count) {
                    snack(binding.btnPurchasePostcard, getString(R.string.more_inmate))
                } else {
                    randomContactList?.clear()
                    // count different recipients, drawn at random; the size check above ensures
                    // there are enough.
                    mRecipients?.shuffled()?.take(count)?.forEach {
                        // A recipient without an id is sent as 0.
                        randomContactList?.add(it.id ?: 0)
                    }
                    postcardRequest?.contactIds = randomContactList
                    sendPostCard()
                }
            }
        }
    }

    /**
     * Starts the send before collecting. The collector runs only while the fragment is resumed,
     * and each call cancels the previous one.
     */
    private fun sendPostCard() {
        postcardRequest?.let {
            ProgressDialog.show(requireContext())
            homeUpdateViewModel.sendEventPostcard(it)
            sendPostcardJob?.cancel()
            sendPostcardJob = lifecycleScope.launchWhenResumed {
                homeUpdateViewModel.sendPostcardState.collect {
                    if (it.isLoading) {
                        println("sendPostcardState --- true")
                    } else if (it.success != null && it.success.isNotEmpty()) {
                        ProgressDialog.hide()
                        analyticsHelper.orderPostCard("postcard_sent")
                        postCardIdList?.clear()
                        // Copies the returned ids so that only this send's postcards are linked to
                        // the event.
                        for (postCardId in 0 until it.success.size) {
                            postCardIdList?.add(it.success[postCardId])
                        }
                        sendPostcardEvent()
                    } else if (!it.error.isNullOrEmpty()) {
                        ProgressDialog.hide()
                        snack(binding.btnPurchasePostcard, it.error)
                        println("sendPostcardState --- " + it.error)
                    }
                }
            }
        }
    }

     /**
      * Second step of a purchase, called after the ids arrive. EVENT_ID falls back to -1 when the
      * key is absent.
      */
     fun sendPostcardEvent() {
        ProgressDialog.show(requireContext())
        val listOfPostcardIds = postCardIdList?.toList()
        listOfPostcardIds?.let {
            val request = EventPostCardRequest(
                sharedPref.getInt("EVENT_ID", -1),
                listOfPostcardIds
            )
            homeUpdateViewModel.eventPostcard(request)
            // Clears observers from earlier calls so that a repeated purchase doesn't stack
            // handlers on teamEventPostCard.
            homeUpdateViewModel.teamEventPostCard.removeObservers(viewLifecycleOwner)
            homeUpdateViewModel.teamEventPostCard.observe(viewLifecycleOwner, EventObserver {
               if(it.isLoading){
                   println("teamEventPostCard-- true")
               } else if(it.success == true){
                   ProgressDialog.hide()
                   val bundle = Bundle()
                   // The summary receives the request as it was sent, with its recipients and
                   // image.
                   bundle.putSerializable("postCard", postcardRequest)
                   val navFragment = TeamEventOrderSummaryFragment()
                   navFragment.arguments = bundle
                   // Guests navigate through the guest helper and logged-in users through the
                   // regular one.
                   if (sharedPref.getBoolean("hasNotLoggedIn", false)) {
                       navigateToGuestFragment(navFragment, requireActivity())
                   } else {
                       navigateToFragment(navFragment, requireActivity())
                   }
               } else if(it.error != null){
                   ProgressDialog.hide()
                   snack(binding.btnPurchasePostcard, it.error)
                   println("teamEventPostCard-- "+it.error)
               }

            })
        }
    }

    private fun getContact() {
        // The dialog stays up until recipientsState delivers either a recipient list or an error.
        ProgressDialog.show(requireContext())
        lifecycleScope.launchWhenResumed {
            addressBookViewModel.recipientsState.collect {
                if (it.isLoading) {
                    println("recipientsState-- true")
                }
                // Show success from the backend
                else if (it.recipients != null) {
                    ProgressDialog.hide()
                    mRecipients = it.recipients
                }
                // Show error
                else if (it.error != null) {
                    ProgressDialog.hide()
                    snack(binding.btnPurchasePostcard, it.error.toString())
                    println("recipientsState-- "+it.error)
                }
            }
        }
    }

    /**
     * Fills the preview inside postcardSwitcher. It shows the request's main image and message,
     * and the event image stored under EVENT_IMAGE as the avatar.
     */
    private fun display(postcardForm: PostcardRequest) {
        with(binding) {
            // Display main image
            val image = postcardSwitcher.findViewById<ImageView>(R.id.post_card_image)
            displayPostCardMainImage(postcardForm, image, requireContext())
            // Display message
            val txt = postcardSwitcher.findViewById<TextView>(R.id.post_text)
            txt.text = postcardForm.message
            // Display avatar
            val eventImage = sharedPref.getString("EVENT_IMAGE", "")
            if (eventImage != null) {
                displayPostCardAvatarImage(
                    eventImage,
                    postcardSwitcher.findViewById(R.id.avatar_image),
                    requireContext()
                )
            }

        }
    }

    private fun setupNavigation() {
        binding.btnPurchasePostcardLayout.setOnClickListener {
            // This layout acts as a back button.
            requireActivity().onBackPressed()
        }
    }

    private fun setupCount() {
        with(binding) {
            ivPlus.setOnClickListener {
                count += 1
                txtTotalPostcard.text = count.toString()
            }
            ivMinus.setOnClickListener {
                // Minus stops at 1: from count 1, a tap leaves it at 1.
                if (count != 1) {
                    count -= 1
                    txtTotalPostcard.text = count.toString()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, so the old collector is cancelled first.
        photoJob?.cancel()
        photoJob = lifecycleScope.launchWhenResumed {
            homeViewModel.photoState.collect {
                if (it != null) {
                    // Shows the picked photo as the preview avatar and then rebuilds the request's
                    // image from the same Uri.
                    Glide.with(requireContext()).asDrawable().load(it.toString())
                        .into(binding.postcardSwitcher.findViewById<ImageView>(R.id.avatar_image))
                    orderPostcard(it)
                } else {
                    orderPostcard(null)
                }
            }
        }
    }

    /**
     * Builds the image for the request and passes it as the first parameter of copy, which keeps
     * every other field. The source is the picked Uri when one exists; otherwise it is the
     * toolbar's user_profile picture. The source is PNG-encoded (the 90 quality hint has no effect
     * on lossless PNG) and then Base64-encoded. The encoded image is used only when EVENT_IMAGE is
     * empty; otherwise the stored event image is used, so an event image always wins.
     */
    private fun orderPostcard(uri: Uri?) {
        var bitmap: Bitmap?
        if (uri != null) {
            bitmap = MediaStore.Images.Media.getBitmap(
                requireActivity().contentResolver,
                uri
            )
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, baos)
            val imageBytes = baos.toByteArray()
            val imageString = Base64.encodeToString(imageBytes, Base64.DEFAULT)
            val eventImage = sharedPref.getString("EVENT_IMAGE", "")
            if (eventImage != null && eventImage.isEmpty()) {
                postcardRequest = postcardRequest?.copy(imageString)
            } else {
                postcardRequest = postcardRequest?.copy(eventImage)
            }

        } else {
            // If the toolbar has no user_profile view or drawable, bitmap stays null, nothing is
            // compressed and zero bytes are encoded.
            bitmap = toolbar.findViewById<ImageView>(R.id.user_profile)?.drawable?.toBitmap()
            val baos = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.PNG, 90, baos)
            val imageBytes = baos.toByteArray()
            val imageString = Base64.encodeToString(imageBytes, Base64.DEFAULT)
            val eventImage = sharedPref.getString("EVENT_IMAGE", "")
            if (eventImage != null && eventImage.isEmpty()) {
                postcardRequest = postcardRequest?.copy(imageString)
            } else {
                postcardRequest = postcardRequest?.copy(eventImage)
            }
        }
    }

     fun snack(view: View, str: String?) {

        // A null message makes the !! throw. The snackbar is anchored to the given view so that it
        // appears above it.
        val make = Snackbar.make(view, str!!, Snackbar.LENGTH_SHORT)
        make.anchorView = view
        make.show()
    }

}
