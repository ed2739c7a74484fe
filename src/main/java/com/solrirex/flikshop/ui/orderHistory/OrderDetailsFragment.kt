/*
 * Shows one past order in detail, either from an OrderItem passed in the arguments or, when only
 * an id and type are given, by requesting it through HomeUpdateViewModel and observing the result.
 * display picks a renderer for letters, postcards, photo prints or flikbooks from the item's type
 * string. Each renderer switches which sections of the shared layout are visible, and display then
 * fills the common id, date, address, credit and delivery fields. For flikbooks, a background
 * AsyncTask downloads every photo as a Bitmap and hands the list to LoadBitmapTask and the
 * PageFlipView. Touches reach that view through a GestureDetector whose listener is this fragment,
 * and the binding exists only between onCreateView and onDestroyView.
 */
package com.solrirex.flikshop.ui.orderHistory

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.newOrderHistory.OrderDetailRequestModel
import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem
import com.solrirex.flikshop.dagger.module.NetworkModule
import com.solrirex.flikshop.databinding.FragmentOrderDetailsBinding
import com.solrirex.flikshop.pageFlip.LoadBitmapTask
import com.solrirex.flikshop.pageFlip.PageFlipView
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.ui.orderHistory.data.OrderPhotosAdapter
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.TextUtils
import com.solrirex.flikshop.utils.convertTimeDate
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.LIGHT_BACKGROUND_TAG_ID
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.net.URL

import timber.log.Timber

/**
 * Hilt injects dependencies through the base class. The fragment is its own gesture listener, so
 * the detector created in onCreateView calls back into onDown and onScroll to drive the page flip
 * view.
 */
@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment(), GestureDetector.OnGestureListener {
    /**
     * Backing field for the view binding, null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentOrderDetailsBinding? = null

    /**
     * Non-null accessor that throws IllegalStateException through error() when used outside the
     * view's lifetime.
     */
    private val binding: FragmentOrderDetailsBinding
        get() = _binding ?: error("Cannot access binding because it is null. Is the view visible?")

    /**
     * Supplies userState, whose avatar URL is shown next to written letters.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Set only on the arguments path; the fetch path in getDetails renders its item without
     * storing it here.
     */
    private var orderItem: OrderItem? = null
    /**
     * Runs the order-details request and exposes its result as LiveData of events.
     */
    private val viewModel: HomeUpdateViewModel by viewModels()
    /**
     * Nullable, so the touch listener can fall back to false if the detector does not exist yet.
     */
    var gestureDetector: GestureDetector? = null
    /**
     * Handed to LoadBitmapTask.get in onPause and to LoadOrderPhotosTask inside ModelData; the
     * download task builds and returns its own list rather than filling this one.
     */
    var bitmaps = ArrayList<Bitmap>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent view, so the root's layout params come only from the layout
        // file.
        _binding = FragmentOrderDetailsBinding.inflate(inflater)
        gestureDetector = GestureDetector(context, this)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Finger-up goes straight to the page view because OnGestureListener has no plain up
            // callback. All other events go to the detector, which calls onDown and onScroll
            // below.
            orderPageView.setOnTouchListener { v: View, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_UP) {
                    orderPageView.onFingerUp(event.x, event.y)
                    true
                } else {
                    // Returns false when the detector is missing, leaving the event unconsumed.
                    gestureDetector?.onTouchEvent(event) ?: false
                }
            }
            // Uses the activity's own back handling rather than popping a specific back stack
            // entry.
            btnBackToHome.setOnClickListener {
                requireActivity().onBackPressed()
            }
            val args = requireArguments()

            // Two entry modes: a serialized OrderItem under "orderDetails" renders at once;
            // otherwise "orderId" and "orderType" start a network fetch.
            if (args.getSerializable("orderDetails") == null) {
                // The dialog stays up until getDetails gets a non-loading event. The content
                // sections stay hidden until then so empty fields are not shown.
                ProgressDialog.show(requireContext())
                writeAMessageText.visibility = View.GONE
                orderHistoryPostcard.visibility = View.GONE
                constraint.visibility = View.GONE
                od.visibility = View.GONE
                details.visibility = View.GONE
                // If "orderId" is absent no request is made; a non-numeric id makes toInt throw
                // NumberFormatException.
                args.getString("orderId")?.let {
                    getDetails(it.toInt(), args.getString("orderType"))
                }
            } else {
                // The cast expects an OrderItem and throws ClassCastException for any other
                // serializable value.
                val orderItem = args.getSerializable("orderDetails") as OrderItem
                this@OrderDetailsFragment.orderItem = orderItem
                display(orderItem)
            }
        }
    }

    /**
     * Sends the request first, then observes with viewLifecycleOwner, so delivery stops after
     * onDestroyView and binding is not touched once the view is gone. A null orderType is sent as
     * an empty string.
     */
    private fun getDetails(orderId: Int, orderType: String?) {
        viewModel.orderDetails(
                OrderDetailRequestModel(
                        orderId,
                        orderType ?: ""
                )
        )
        viewModel.orderDetails.observe(viewLifecycleOwner, EventObserver {
            // Loading events are only logged, and the dialog opened in onViewCreated stays
            // visible.
            if (it.isLoading) {
                Timber.tag("orderDetails").d(it.isLoading.toString())
            } else if (it.error.isNullOrEmpty().not() || it.orderItem == null) {
                ProgressDialog.hide()
                Timber.tag("orderDetails").d(it.error.toString())
            } else {
                ProgressDialog.hide()

                // Restores the sections hidden in onViewCreated before the type-specific renderer
                // adjusts them again.
                binding.apply {
                    writeAMessageText.visibility = View.VISIBLE
                    orderHistoryPostcard.visibility = View.VISIBLE
                    constraint.visibility = View.VISIBLE
                    od.visibility = View.VISIBLE
                    details.visibility = View.VISIBLE
                }
                // This branch is reached only when the check above found orderItem non-null.
                display(it.orderItem!!)
            }
        })
    }

    /**
     * Type renderers run first so they set idLabel and visibilities. An unrecognised type string
     * matches no branch, so only the shared fields below are filled.
     */
    private fun display(orderItem: OrderItem) {
        when (orderItem.type) {
            "Letter" -> displayLetter(orderItem)
            "PostCard" -> displayPostCard(orderItem)
            "PhotoPackage" -> displayPhotoPackage(orderItem)
            "Flikbook" -> displayFlikbook(orderItem)
        }
        binding.apply {
            // Without data, the id, date and address views keep their layout defaults.
            orderItem.data?.let {
                orderId.text = it.id.toString()
                orderHistoryDate.text =
                        convertTimeDate(
                                it.ordered
                        )
                // Set only when the contact has a first name, which is then followed directly by
                // the contact's location text.
                shippingAddressLbl.text =
                        it.contact?.firstName?.let { firstName ->
                                    firstName + it.contact?.let { contact->
                                        TextUtils.getBackLocationContact(
                                                contact
                                        )
                                    }
                                }
            }
            creditUsedOrder.text = orderItem.credits.toString()
            // A null or empty estimate shows the in-progress string instead of a date.
            estDeliveryDate.text =
                    if (!orderItem.estimatedDelivery.isNullOrEmpty()) {
                        convertTimeDate(orderItem.estimatedDelivery)
                    } else {
                        getString(R.string.in_progress)
                    }
        }
    }

    /**
     * Shows the two-sided postcard switcher and hides the letter, photo strip and page flip views.
     */
    private fun displayPostCard(orderItem: OrderItem) {
        binding.apply {
            idLabel.text = getString(R.string.post_card_id_label)
            orderMessage.text = orderItem.data?.message
            postcardSwitcher.visibility = View.VISIBLE
            printedWebView.visibility = View.GONE
            letterDesc.visibility = View.GONE
            photosRecyclerView.visibility = View.GONE
            orderPageView.visibility = View.GONE
            orderHistoryProgressBar.visibility = View.GONE

            val backPostText = postcardSwitcher.findViewById<TextView>(R.id.post_text)
                // Text colours change only when a background image exists; otherwise the back text
                // keeps its layout colour.
                orderItem.data?.let { data ->
                    if (data.backgroundImage != null) {
                        postcardSwitcher.findViewById<ImageView>(R.id.post_card_background_image).visibility =
                                View.VISIBLE
                        Glide.with(requireContext())
                                .load("https://image-api.cards.example/image/postcard/background/" + data.backgroundImage)
                                .fallback(R.drawable.filled_over_lay_for_images)
                                .into(postcardSwitcher.findViewById(R.id.post_card_background_image))

                        // Backgrounds tagged as light get a white front card and black back text;
                        // other backgrounds keep white text over the image.
                        val locationContactColor = resources.getColor(R.color.white)
                        if (data.tagIds?.contains(LIGHT_BACKGROUND_TAG_ID) == true) {
                            postcardSwitcher.findViewById<CardView>(R.id.front_postcard)
                                    .setBackgroundColor(locationContactColor)
                            backPostText.setTextColor(resources.getColor(R.color.pure_black))
                        } else {
                            backPostText.setTextColor(locationContactColor)
                        }
                    }
                }

            // The main image and avatar load whether or not data is present, each id appended to a
            // fixed path prefix.
            Glide.with(requireContext())
                    .load("https://image-api.cards.example/image/postcard/main/" + orderItem.data?.image)
                    .fallback(R.drawable.placeholder)
                    .into(postcardSwitcher.findViewById(R.id.post_card_image))

            Glide.with(requireContext())
                    .load("https://image-api.cards.example/image/postcard/avatar/" + orderItem.data?.avatar)
                    .fallback(R.drawable.placeholder)
                    .into(postcardSwitcher.findViewById(R.id.avatar_image))
            orderItem.data?.let { data ->
                backPostText.text = data.message
                // Joins name, street, "city state" and postal code on four lines, with missing
                // name, street, city or state as empty text. For example name "A", street "1
                // Main", city "X", state "Y" and postal code "123" give "A\n1 Main\nX Y\n123".
                val returnAddressTxtView =
                        postcardSwitcher.findViewById<TextView>(R.id.return_address_text_back)
                // TextView.setTextSize(float) takes scaled pixels, so these sizes follow the
                // user's font scale.
                returnAddressTxtView.textSize = 12F
                returnAddressTxtView.text =
                        ((data.returnAddress?.name ?: "") + "\n" + (data.returnAddress?.street
                                ?: "")) + "\n" + (data.returnAddress?.city ?: "") + " " + (data.returnAddress?.state?.name
                                ?: "") + "\n" + data.returnAddress?.postalCode

                val locationContactTxtView =
                        postcardSwitcher.findViewById<TextView>(R.id.location_back)
                locationContactTxtView.textSize = 10F
                locationContactTxtView.text = data.contact?.let { TextUtils.getBackLocationContact(it) }

                val recipientNameTxtView =
                        postcardSwitcher.findViewById<TextView>(R.id.recipient_name_back)
                recipientNameTxtView.textSize = 12F
                // A missing first or last name becomes an empty argument to the name format
                // string.
                recipientNameTxtView.text = getString(
                        R.string.first_and_last_name,
                        data.contact?.firstName ?: "",
                        data.contact?.lastName ?: ""
                )
            }
        }
    }

    /**
     * Shows prints as a horizontal photo strip. Clearing the postcard background removes the card
     * backdrop that the other types keep.
     */
    private fun displayPhotoPackage(orderItem: OrderItem) {
        binding.apply {
            idLabel.text = getString(R.string.photo_prints_id_label)
            orderHistoryPostcard.background = null
            photosRecyclerView.visibility = View.VISIBLE
            constraint.visibility = View.GONE
            postcardSwitcher.visibility = View.GONE
            printedWebView.visibility = View.GONE
            letterDesc.visibility = View.GONE
            orderPageView.visibility = View.GONE
            orderHistoryProgressBar.visibility = View.GONE

            photosRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    
            // The tracking URL is a fixed carrier prefix with the tracking number appended, passed
            // as TRACK_URL to TrackMyOrderFragment. With no tracking number the button is hidden.
            if (orderItem.data?.trackingNumber != null) {
                trackMyOrder.visibility = View.VISIBLE
                trackMyOrder.setOnClickListener {
                    val trackMyOrderFragment = TrackMyOrderFragment()
                    val bundle = Bundle()
                    bundle.putString(
                            "TRACK_URL",
                            "https://tracking.ups-mi.net/packageID/" + orderItem.data?.trackingNumber
                    )
                    trackMyOrderFragment.arguments = bundle
                    navigateToFragment(trackMyOrderFragment, requireActivity())
                }
            } else {
                trackMyOrder.visibility = View.GONE
            }
    
            // Passes false here, where displayFlikbook passes true. With no photo list no adapter
            // is attached.
            orderItem.data?.photos?.let { photos ->
                photosRecyclerView.adapter =
                        OrderPhotosAdapter(
                                requireContext(),
                                photos,
                                false
                        )
            }
        }
    }

    /**
     * Letter content is either HTML, for type "WebPage", shown in the WebView, or plain text, for
     * "Written", shown with the sender's avatar. Any other data type fills neither.
     */
    private fun displayLetter(orderItem: OrderItem) {
        binding.apply {
            idLabel.text = getString(R.string.letter_id_label)
            constraint.visibility = View.GONE
            postcardSwitcher.visibility = View.GONE
            photosRecyclerView.visibility = View.GONE
            orderPageView.visibility = View.GONE
            orderHistoryProgressBar.visibility = View.GONE

            orderItem.data?.let { data ->
                if (data.type == "WebPage") {
                    letterDesc.visibility = View.GONE
                    // JavaScript and DOM storage are turned on before loading so scripted letter
                    // pages can run. With a null base URL, relative links in the HTML have no
                    // origin to resolve against.
                    printedWebView.settings.javaScriptEnabled = true
                    printedWebView.settings.domStorageEnabled = true
                    printedWebView.loadDataWithBaseURL(
                            null,
                            data.content.orEmpty(),
                            "text/html",
                            "utf-8",
                            null
                    )
                } else if (data.type == "Written") {
                    letter.visibility = View.VISIBLE
                    letterDesc.text = data.content
                    letterDate.text = convertTimeDate(data.ordered)
                    // Runs in the fragment's lifecycleScope, so collection pauses below RESUMED
                    // and ends when the fragment is destroyed; every new userState value reloads
                    // the avatar.
                    lifecycleScope.launchWhenResumed {
                        homeViewModel.userState.collect {
                            Glide.with(requireContext())
                                    .load(it?.avatarUrl)
                                    .fallback(R.drawable.placeholder)
                                    .error(R.drawable.ic_profile_picture)
                                    .into(userProfile)
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the other renderers it shows constraint and the cover, fills the flikbook fields,
     * then starts the photo download. The page view becomes visible only in
     * LoadOrderPhotosTask.onPostExecute.
     */
    private fun displayFlikbook(orderItem: OrderItem) {
        binding.apply {
            constraint.visibility = View.VISIBLE
            coverLayout.visibility = View.VISIBLE

            // Cross-fades in from the placeholder, and a failed load shows the same drawable.
            Glide.with(requireContext())
                    .load("https://image-api.cards.example/image/postcard/main/" + orderItem.data?.cover)
                    .apply(
                            RequestOptions()
                                    .placeholder(R.drawable.connect)
                                    .error(R.drawable.connect)
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.coverPhoto)

            idLabel.text = getString(R.string.flikbook_id_label)
            dateTxtView.text = convertTimeDate(orderItem.data?.ordered)
            firstNameText.text = orderItem.data?.user?.firstName
            orderMessage.text = orderItem.data?.message
            postcardSwitcher.visibility = View.GONE
            printedWebView.visibility = View.GONE
            letterDesc.visibility = View.GONE
            photosRecyclerView.visibility = View.VISIBLE
            orderHistoryProgressBar.visibility = View.GONE

            // Same tracking flow as photo packages, but with a different carrier URL whose query
            // ends after the number with an encoded comma.
            if (orderItem.data?.trackingNumber != null) {
                trackMyOrder.visibility = View.VISIBLE
                trackMyOrder.setOnClickListener {
                    val trackMyOrderFragment = TrackMyOrderFragment()
                    val bundle = Bundle()
                    bundle.putString(
                            "TRACK_URL",
                            "https://tools.usps.com/go/TrackConfirmAction?tRef=fullpage" + "&tLc=2&text28777=&tLabels=" + orderItem.data?.trackingNumber + "%2C"
                    )
                    trackMyOrderFragment.arguments = bundle
                    navigateToFragment(trackMyOrderFragment, requireActivity())
                }
            } else {
                trackMyOrder.visibility = View.GONE
            }

            photosRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Passes true here, where displayPhotoPackage passes false. With no photo list no
            // adapter is attached.
            orderItem.data?.photos?.let { photos ->
                photosRecyclerView.adapter =
                        OrderPhotosAdapter(
                                requireContext(),
                                photos,
                                true
                        )
            }
            // AsyncTask.execute runs tasks one at a time on a shared background thread. The task
            // keeps the activity and both views until onPostExecute.
            LoadOrderPhotosTask(requireActivity(), orderPageView, orderHistoryProgressBar).execute(ModelData(orderItem.data?.photos, bitmaps))
        }
    }




    /**
     * Colours the text from offset 26 to its end in the app's orange. setSpan throws
     * IndexOutOfBoundsException if the formatted string is shorter than 26 characters.
     */
    private fun setFlikbookQuantityText(orderItem: OrderItem) {
        binding.apply {
            val flikbookQuantity = orderItem.data?.photos?.size
            val text = getString(R.string.total_photos_in_flikbook, flikbookQuantity)
            val spannableText = SpannableString(text)
            spannableText.setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.app_orange_color
                            )
                    ),
                    26,
                    spannableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            flikbookTotalLabel.setText(spannableText, TextView.BufferType.SPANNABLE)
            flikbookTotalLabel.visibility = View.VISIBLE
        }
    }

    /**
     * Gesture callbacks the page flip does not need do nothing or return false, leaving those
     * events unconsumed.
     */
    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, X: Float, Y: Float): Boolean {
        return false
    }

    /**
     * Stops the bitmap loader obtained for this activity and pauses the page view's rendering. Any
     * exception is printed to standard output and pausing continues.
     */
    override fun onPause() {
        super.onPause()
        try {
            val loadBitmapTask = LoadBitmapTask.get(requireActivity(), bitmaps)
            loadBitmapTask.stop()
            binding.orderPageView.onPause()
        } catch (e: Exception) {
            println(e)
        }
    }

    /**
     * No visual feedback is given for a press that has not yet moved or lifted.
     */
    override fun onShowPress(p0: MotionEvent) {
    }

    /**
     * Returns false, so a tap is not consumed here; the finger-up itself reaches the page view
     * through the touch listener.
     */
    override fun onSingleTapUp(p0: MotionEvent): Boolean {
        return false
    }

    /**
     * The detector delivers onScroll only after onDown returns true.
     */
    override fun onDown(e: MotionEvent): Boolean {
        binding.orderPageView.onFingerDown(e.x, e.y)
        return true
    }

    /**
     * The scroll's first event can be null, and the move is skipped only in that case. The page
     * view gets the current position, not the distance arguments.
     */
    override fun onScroll(event: MotionEvent?, e2: MotionEvent, x: Float, y: Float): Boolean {
        if (event != null)
            binding.orderPageView.onFingerMove(e2.x, e2.y)
        return true
    }

    /**
     * Nested class holding explicit view and activity references instead of the fragment.
     * Downloads run in doInBackground off the main thread, and onPostExecute runs on the main
     * thread.
     */
    class LoadOrderPhotosTask(
            private val activity: FragmentActivity,
            private val orderPageView: PageFlipView,
            private val orderHistoryProgressBar: ProgressBar
    ) :
            AsyncTask<ModelData, Void, ArrayList<Bitmap>>() {

        override fun doInBackground(vararg model: ModelData?): ArrayList<Bitmap> {
            val bitmaps = ArrayList<Bitmap>()
            // Only the first ModelData argument is read, so a null argument or a null photo list
            // yields an empty result.
            for (photo in model[0]?.orderItem.orEmpty()) {
                try {
                    // Each URL goes through NetworkModule.atApiBase before opening. An IOException
                    // skips that photo, so the result can be shorter than the photo list while
                    // keeping the rest in order.
                    val url =
                            URL(NetworkModule.atApiBase("https://image-api.cards.example/image/postcard/main/" + photo.image))
                    val bitmap =
                            BitmapFactory.decodeStream(
                                    url.openConnection().getInputStream()
                            )
                    bitmaps.add(bitmap)
                } catch (e: IOException) {
                    Timber.tag("orderDetails").d(e.toString())
                }
            }

            return bitmaps
        }

        /**
         * Hides the progress bar, starts LoadBitmapTask with the downloaded list, then resumes and
         * reveals the page view.
         */
        override fun onPostExecute(result: ArrayList<Bitmap>) {
            super.onPostExecute(result)

            orderHistoryProgressBar.visibility = View.GONE
            val loadBitmapTask = LoadBitmapTask.get(activity, result)
            loadBitmapTask.start()

            orderPageView.onResume()
            orderPageView.visibility = View.VISIBLE
        }
    }

    /**
     * The action bar is shown while this screen is in front and hidden again in onStop. A null
     * activity is skipped, but a non-AppCompat activity makes the cast throw.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity?
        activity?.supportActionBar?.show()
    }

    override fun onStop() {
        super.onStop()
        val activity = activity as AppCompatActivity?
        activity?.supportActionBar?.hide()
    }

    /**
     * Clearing the binding releases the views; later access through the binding getter throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
