/*
 * Shows a postcard preview, lets the user pick how many copies to send, and turns the purchase tap
 * into a contact lookup before moving on with the finished order. The PostcardRequest arrives in
 * the arguments under "postCard" and is kept in the request field. Later steps replace that field
 * with copies that carry a black background, a Base64 PNG avatar and the looked-up contact ids.
 * Each change of count asks the guest view model for a price, and the latest answer is kept in
 * amount. A guest flag read from shared preferences picks the avatar source, whether the toolbar
 * is used, and which screen comes next.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.anonContact.AnonymousRequest
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentHowManyPostcardBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.guest.GuestViewModel
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.ui.postCard.PostCardConfirmationFragment
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.navigateToGuestFragment
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Job

/**
 * Quality handed to Bitmap.compress. Every call here encodes PNG, which is lossless, so Android
 * ignores the value.
 */
private const val COMPRESSION_AMOUNT = 90

@AndroidEntryPoint
class HowManyPostcardFragment : Hilt_HowManyPostcardFragment() {
    private val homeViewModel: HomeViewModel by viewModels()
    private val guestViewModel: GuestViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws outside that
     * span, so code that runs after the view is gone must not touch it.
     */
    private var _binding: FragmentHowManyPostcardBinding? = null
    private val binding get() = _binding ?: throw IllegalStateException(
        "Cannot access binding because it is null. Is the view visible?"
    )
    /**
     * Has the same lifetime as the binding. It holds the "flikshop.pref" file, which supplies the
     * guest flag and the tag ids and receives the purchase totals.
     */
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref ?: throw IllegalStateException(
        "Cannot access sharedPref because it is null."
    )
    /**
     * The order being assembled. It stays null when the arguments hold no PostcardRequest; then
     * every later copy call is skipped and null is passed on.
     */
    private var request: PostcardRequest? = null
    /**
     * Looked up only for signed-in users, so it is uninitialised for guests and may only be read
     * on the non-guest path.
     */
    lateinit var toolbar: MaterialToolbar
    /**
     * Latest price string from creditsShared. If no price has arrived yet it is still null, and
     * the string "null" is saved on purchase.
     */
    var amount:String?=null

    /**
     * Contact ids taken from the lookup answer. It is cleared at the start of each purchase tap,
     * so a second tap does not append to the first tap's ids.
     */
    private val list = arrayListOf<Int>()
    /**
     * Kept so that each new price request or photo collection cancels the one before, leaving one
     * collector per flow.
     */
    private var creditsJob: Job? = null
    private var photoJob: Job? = null

    /**
     * Number of postcards to buy. It starts at one, and the minus button keeps it at one or more.
     */
    var count = 1

    var isGuestUser:Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHowManyPostcardBinding.inflate(inflater)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // Must be read before the toolbar lookup and before display, because both branch on it.
         isGuestUser = sharedPref.getBoolean("isGuestUser", false)
        if (!isGuestUser) {
            toolbar = requireActivity().findViewById(R.id.toolbar)
        }
        setUpNavigation()
        setupCount()
       // A missing key, or a value of another type, leaves request null through the safe cast, and
       // then nothing is displayed.
       request = requireArguments().getSerializable("postCard") as? PostcardRequest
        request?.let {
            // The stored order gets a black background, while the preview is drawn from the
            // request as it was received.
            request = it.copy(backgroundColor = "Black")
            display(it)
        }
    }

    /**
     * Each call shows its own blocking progress dialog and then launches a collector for the price
     * of count cards. The dialog is dismissed on success or on error; a success also fills the
     * total text and amount.
     */
    private fun getCreditCost(count: Int) {
        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
        // launchWhenResumed suspends collection while the fragment is not resumed, so the binding
        // is not touched while the view is away. The price is asked for once collecting can begin,
        // as creditsShared keeps no answer for a later collector.
        creditsJob?.cancel()
        creditsJob = lifecycleScope.launchWhenResumed {
            guestViewModel.getCredits(count.toString())
            guestViewModel.creditsShared.collect {
                // Loading emissions are only logged. An emission with neither a success string nor
                // an error leaves the dialog showing.
                if (it.isLoading) {
                    Timber.tag("isLoading getCredit").d(it.isLoading.toString())

                }
                else if (it.success.isNotEmpty()) {
                    progressDialog.dismiss()
                    Timber.tag("Success getCredit").d(it.success)
                    binding.txtTotalCount.text = resources.getString(R.string.cost_string, it.success)
                    amount=it.success
                }

                else if (it.error != null){
                    progressDialog.dismiss()
                    Timber.tag("Error getCredit").d(it.error.toString())
                }
            }
        }
    }

    private fun setUpNavigation() {
        binding.btnPurchasePostcard.setOnClickListener {
            list.clear()
            // Saved before the lookup starts, so the values are stored even if the lookup later
            // fails.
            sharedPref.edit().putInt("totalPostCards",count).apply()
            sharedPref.edit().putString("totalAmountOfPostCards",amount.toString()).apply()

            // The tag ids are stored as a JSON array of integers. Gson turns that back into the
            // list that is sent with the count in the contact request.
            val sharedTagIds = sharedPref.getString("tagIds", null)
            val idList: List<Int> =
                Gson().fromJson(sharedTagIds, object : TypeToken<List<Int?>>() {}.type)

            ProgressDialog.show(requireContext())
            guestViewModel.getContact(AnonymousRequest(count.toString(), idList))

            // Removing the earlier observer first means repeated taps do not stack observers that
            // would each handle the same answer.
            guestViewModel.contactShared.removeObservers(viewLifecycleOwner)
            guestViewModel.contactShared.observe(viewLifecycleOwner,EventObserver {
                if (it.isLoading) {
                    Timber.tag("isLoading getContact").d(it.isLoading.toString())
                }
                else if (it.error.orEmpty().isNotEmpty() || it.user == null) {
                    ProgressDialog.hide()
                    Timber.tag("Error getContact").d(it.error.toString())
                }
                else {
                    Timber.tag("Success getContact").d(it.user.toString())
                    val user: List<Recipient>? = it.user
                    try {
                        // The recipient list is written to JSON and read back as List<Recipient>,
                        // then each id is added, with a missing id added as 0. For example,
                        // recipients with ids 5, null and 9 give contactIds [5, 0, 9].
                        val json = Gson().toJson(user)
                        val convertedId:List<Recipient> =
                            Gson().fromJson(json, object : TypeToken<List<Recipient?>>() {}.type)
                        for (id in convertedId){
                            list.add(id.id?:0)
                        }
                        request = request?.copy(
                            contactIds = list
                        )
                    }catch (e:Exception){
                      println(e)
                    }

                    //moving to next screen
                    if (!isGuestUser) {
                        val bundle = Bundle()
                        bundle.putSerializable("postCard", request)
                        bundle.putString("fromWhere","Anon")
                        val destinationFragment = PostCardConfirmationFragment()
                        destinationFragment.arguments = bundle
                        ProgressDialog.hide()
                        sharedPref.edit().putBoolean("IS_MOMENT_OF_EMPATHY",false).apply()
                        navigateToFragment(destinationFragment, requireActivity())
                    } else {
                        ProgressDialog.hide()
                        val bundle = Bundle()
                        bundle.putSerializable("postCard", request)
                        val destinationFragment = PaymentProcessorAnonFragment()
                        destinationFragment.arguments = bundle
                        navigateToGuestFragment(destinationFragment, requireActivity())
                    }
                }
            })
        }


        binding.btnPurchasePostcardLayout.setOnClickListener {
            // Tapping this layout goes back through the activity instead of purchasing.
            requireActivity().onBackPressed()
        }

    }



    private fun setupCount() {
        // Shows the starting count and asks for its price at once, before any button is pressed.
        binding.txtTotalPostcard.text=count.toString()
        getCreditCost(count)
        binding.ivPlus.setOnClickListener {
            // There is no upper limit. Each step starts a new price request, which cancels the
            // previous collector; for example, going from 1 to 2 asks for the price of "2".
            count += 1
            getCreditCost(count)
            binding.txtTotalPostcard.text=count.toString()

        }

        // the count never goes below one
        binding.ivMinus.setOnClickListener {
            if (count==1){

            }
            else{
                count -= 1
                getCreditCost(count)
                binding.txtTotalPostcard.text=count.toString()
            }

        }

    }


    private fun display(postcardRequest: PostcardRequest) {
        // The image string is treated as a file name when it contains ".png" or ".jpeg", and is
        // loaded from the remote postcard image path. Otherwise it is taken as Base64 image bytes
        // and decoded into a bitmap. A null image leaves the picture view untouched.
        val image = postcardRequest.image
        image?.let {
            if (!image.contains(".png") && !image.contains(".jpeg")) {
                val imageData = Base64.decode(image, Base64.DEFAULT)
                val imageView =
                    Glide.with(requireContext()).load(BitmapFactory.decodeByteArray(imageData, 0, imageData.size))
                        .fallback(R.drawable.placeholder)
                imageView.into(binding.postcardSwitcher.findViewById<ImageView>(R.id.post_card_image))
            } else {
                val imageView =
                    Glide.with(requireContext())
                        .load("https://images.example/image/postcard/main/" + image)
                        .fallback(R.drawable.placeholder)
                imageView.into(binding.postcardSwitcher.findViewById<ImageView>(R.id.post_card_image))

            }
        }

        binding.postcardSwitcher.findViewById<TextView>(R.id.post_text).text = postcardRequest.message
        if (!isGuestUser) {
            // Signed-in users see their account avatar, updated on each userState emission. Guests
            // see the app icon.
            lifecycleScope.launchWhenResumed {
                homeViewModel.userState.collect { user ->
                    Glide.with(requireContext()).load(user?.avatarUrl)
                        .fallback(R.drawable.placeholder)
                        .error(R.drawable.ic_profile_picture)
                        .into(binding.postcardSwitcher.findViewById<ImageView>(R.id.avatar_image))

                }
            }
        } else {
            Glide.with(requireContext()).load(R.drawable.app_icon)
                .fallback(R.drawable.placeholder)
                .error(R.drawable.ic_profile_picture)
                .into(binding.postcardSwitcher.findViewById<ImageView>(R.id.avatar_image))

        }
        // Rebuilds the four-line return address on each addressState emission. A missing name,
        // street, city or state prints as empty text.
        lifecycleScope.launchWhenResumed {

            homeViewModel.addressState.collect { user ->
                binding.postcardSwitcher.findViewById<TextView>(R.id.return_address_text_back)
                    .setText(
                        "${user?.addressName ?: ""}\n" +
                                "${user?.streetAddress ?: ""}\n" +
                                "${user?.city ?: ""} ${user?.state ?: ""}\n" +
                                "${user?.zipCode}"
                    )

            }
        }
    }
    /**
     * Runs on every resume, so the avatar in request is recomputed each time the screen returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (!isGuestUser) {
            // The old collector is cancelled first because launchWhenResumed collectors outlive a
            // pause, so each resume would otherwise add another one.
            photoJob?.cancel()
            photoJob = lifecycleScope.launchWhenResumed {
                homeViewModel.photoState.collect { uri ->
                    if (uri != null) {
                        Glide.with(requireContext()).asDrawable().load(uri.toString())
                            .into(binding.postcardSwitcher.findViewById<ImageView>(R.id.avatar_image))

                        // Every photoState emission makes the picked photo, or else the toolbar
                        // avatar, the card's avatar.
                        orderPostCard(uri)
                    } else {
                        orderPostCard(null)
                    }
                }
            }
        }
        else{
            // Guests have no toolbar avatar, so the bundled profile drawable is encoded as the
            // avatar instead.
            val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_profile_picture)
            val bitmap = drawable?.toBitmap()
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.PNG, COMPRESSION_AMOUNT, byteArrayOutputStream)
            val bytes: ByteArray = byteArrayOutputStream.toByteArray()
            val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
            request = request?.copy(
                avatar = base64
            )

        }

    }

    /**
     * Encodes the picked photo, or without one the toolbar's profile image, as a Base64 PNG and
     * stores it as the request's avatar. It is called only from the non-guest collector, so
     * toolbar is already set.
     */
    private fun orderPostCard(uri: Uri?) {
        if (uri != null) {
            // Reads the full image through the content resolver on the calling thread, and throws
            // if the uri cannot be opened.
            val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, COMPRESSION_AMOUNT, byteArrayOutputStream)
            val bytes: ByteArray = byteArrayOutputStream.toByteArray()
            val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
            request = request?.copy(
                avatar = base64
            )
        } else {
            // without a picked photo, the toolbar's profile picture is used
            val header: ImageView? = toolbar.findViewById(R.id.user_profile)
            // If the toolbar has no user_profile view, or that view has no drawable, nothing is
            // compressed and the stored avatar encodes zero bytes.
            val drawable = header?.drawable
            val bitmap = drawable?.toBitmap()
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.PNG, COMPRESSION_AMOUNT, byteArrayOutputStream)
            val bytes: ByteArray = byteArrayOutputStream.toByteArray()
            val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
            request = request?.copy(
                avatar = base64
            )

        }
    }


    /**
     * Dropping both references ties them to the view's lifetime. After this, the getters throw
     * until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _sharedPref = null
    }
}
