/*
 * Shows a flippable postcard preview where the user picks a background image, then passes the
 * edited PostcardRequest on to the confirmation screen. onViewCreated reads the request from the
 * arguments and fills both faces through display. It then chains two view-model loads: the first
 * suggested "Background" item supplies a category id, and that category's images fill the
 * carousel. Picking a carousel item changes request.backgroundImage through the adapter lambda,
 * and the front face's look and the top-level drawable fields through selectRecipients. Each
 * resume re-encodes the toolbar profile picture into request.avatar, and the confirm button
 * forwards whatever request holds at that moment.
 */
package com.solrirex.flikshop.ui.postCard

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequestBackgroundImage
import com.solrirex.flikshop.data.model.suggestedMedia.Category
import com.solrirex.flikshop.data.model.suggestedMedia.MediaImageCategoryItem
import com.solrirex.flikshop.databinding.FragmentChangeBackgroundBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.ui.postCard.recyclerView.BackgroundAdapter
import com.solrirex.flikshop.utils.GetDrawable
import com.solrirex.flikshop.utils.TextUtils
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.LIGHT_BACKGROUND_TAG_ID
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Job
import timber.log.Timber

private const val BACKGROUND_PATH = "image/postCard/background/"
private const val COMPRESSION_AMOUNT = 90
private  const val BACKGROUND = "Background"

// Currently selected postcard background and its file name
var drawable: Drawable? = null
/**
 * Both are top-level, so they keep their values after this fragment is destroyed. selectRecipients
 * sets them, storing the item's filename with the background folder prefix removed.
 */
var drawableFileName: String? = null

@AndroidEntryPoint
class ChangeBackgroundFragment : Hilt_ChangeBackgroundFragment(), GetDrawable {

    private var _binding: FragmentChangeBackgroundBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * IllegalStateException.
     */
    private val binding get() = _binding ?: error("Cannot access binding because it is null. Is the view visible?")

    /**
     * Belongs to the activity's layout rather than this fragment's binding; orderPostcard reads
     * the profile picture from it.
     */
    lateinit var toolbar: MaterialToolbar
    /**
     * Activity-scoped, so it shares user, address, recipient and photo state with other screens,
     * while homeUpdateViewModel lives only as long as this fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    private val homeUpdateViewModel: HomeUpdateViewModel by viewModels()

    /**
     * Filled by getBackgrounds; its indices match the adapter positions that selectRecipients
     * receives.
     */
    private var backgroundList = listOf<MediaImageCategoryItem>()

    val postcardRequestBackgroundImage = PostcardRequestBackgroundImage(null, null, null, null, null)

    /**
     * Working copy of the order; every change replaces it through copy(), so it stays null when
     * the arguments held none.
     */
    private var request: PostcardRequest? = null
    private var avatar: Uri? = null
    /**
     * Kept so onResume can cancel the previous photo collector before starting a new one.
     */
    private var photoJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentChangeBackgroundBinding.inflate(inflater)
        toolbar = requireActivity().findViewById(R.id.toolbar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The message screen passes the request under "postCard", the main graph's actions under
        // "order_post_card"; the cast fails with an exception when neither is there.
        request = (requireArguments().getSerializable("postCard") ?: requireArguments().getSerializable("order_post_card")) as PostcardRequest

        // Every entry overwrites the incoming background colour with "Black". The preview is drawn
        // before any background list has loaded.
        request?.apply {
            backgroundColor = "Black"
            display(this)
        }

        // Starts the two-step load that ends in setupRecyclerView.
        getBackgroundImage()

        binding.apply {
            // Sends the current request under "postCard", the same key onViewCreated tries first.
            btnConfirmOrder.setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable("postCard", request)
                val postCardConfirmationFragment = PostCardConfirmationFragment()
                postCardConfirmationFragment.arguments = bundle
                navigateToFragment(postCardConfirmationFragment, requireActivity())
            }

            // Tapping the surrounding layout acts like the back button.
            layout.setOnClickListener {
                requireActivity().onBackPressed()
            }

            flipPostcard.setOnClickListener {
                postcardSwitcher.flipTheView()
            }
        }

    }

    private fun getBackgroundImage() {
        // Step one: ask for suggested media in the "Background" category; the first result's id
        // drives getBackgrounds.
        homeUpdateViewModel.getSuggestedImageMedia("Background")
        homeUpdateViewModel.suggestedMediaList.observe(viewLifecycleOwner,
            EventObserver {
                when {
                    it.isLoading -> {
                        Timber.tag("===>").d(it.isLoading.toString())
                    }

                    // An error, a null list or an empty list is only logged, and the carousel
                    // stays empty.
                    !it.error.isNullOrEmpty() || it.user.isNullOrEmpty() -> {
                        Timber.tag("===>").d(it.error.toString())
                    }

                    else -> {
                        // Only the first suggested item is used; an empty list is handled above.
                        // The Gson round trip converts that element into a MediaImageCategoryItem.
                        val jsonString = Gson().toJson(it.user!![0])
                        val type =
                            object : TypeToken<MediaImageCategoryItem>() {}.type
                        val mediaImageCategoryItem: MediaImageCategoryItem =
                            Gson().fromJson(jsonString, type)
                        getBackgrounds(mediaImageCategoryItem)
                    }
                }
            })
    }

    private fun getBackgrounds(user: MediaImageCategoryItem) {
        // Step two: fetch the images belonging to the category whose id came from the first
        // suggested item.
        homeUpdateViewModel.getImageMediaByCategory(Category("Background", user.id))
        homeUpdateViewModel.mediaImageCategoryList.observe(viewLifecycleOwner,
            EventObserver {
                when {
                    it.isLoading -> {
                        println("mediaImageCategoryList-- true")
                    }

                    // Only a null list is rejected here; an empty list passes and produces an
                    // empty carousel.
                    !it.error.isNullOrEmpty() || it.user == null -> {
                        println("mediaImageCategoryList-- ${it.error}")
                    }

                    else -> {
                        // The list must be set before setupRecyclerView, because the adapter
                        // receives it when it is built.
                        backgroundList = it.user!!
                        setupRecyclerView()
                    }
                }
            })
    }

    private fun setupRecyclerView() {
        binding.apply {
            with(backgroundPostcardRecyclerview) {
                // Two callbacks are wired up: this fragment as itemSelectedListener, which updates
                // the preview, and the trailing lambda, which stores the adapter-supplied image as
                // request.backgroundImage.
                adapter = BackgroundAdapter(
                    requireContext(),
                    backgroundList,
                    itemSelectedListener = this@ChangeBackgroundFragment
                ) {
                    request = request?.copy(backgroundImage = it)
                }
                set3DItem(true)
                setAlpha(true)
                // Non-infinite carousel with 3D and alpha effects.
                setInfinite(false)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Without this cancel, every resume would add another collector, and each one would
        // re-encode the avatar.
        photoJob?.cancel()
        photoJob = lifecycleScope.launchWhenResumed {
            homeViewModel.photoState.collect {
                // The emitted value is ignored; any emission re-encodes the toolbar picture rather
                // than a chosen uri.
                orderPostcard(null)
            }
        }
    }

    fun orderPostcard(uri: Uri?) {
        // Without a uri the profile picture shown in the toolbar is used
        val bitmap = if (uri != null) {
            MediaStore.Images.Media.getBitmap(
                requireActivity().contentResolver,
                uri
            )
        } else {
            // Yields null when the toolbar has no user_profile view or it has no drawable;
            // compress is then skipped and the stream stays empty.
            toolbar.findViewById<ImageView>(R.id.user_profile)?.drawable?.toBitmap()
        }

        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, COMPRESSION_AMOUNT, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()

        // Base64.DEFAULT inserts line breaks every 76 characters, and these become part of the
        // avatar text.
        val imageString: String = Base64.encodeToString(byteArray, Base64.DEFAULT)
        // The sender's picture goes on the back of the card, as Base64 text in avatar.
        request = request?.copy(avatar = imageString)
    }

    private fun display(request: PostcardRequest) {
        binding.apply {

            with(postcardSwitcher) {
                // A value containing ".png" or ".jpeg" is treated as a file name and appended to
                // the remote base path. Anything else, including null, goes to the branch that
                // decodes it as Base64 image bytes.
                if (request.image?.let { it.contains(".png") || it.contains(".jpeg") } == true) {
                    Glide.with(requireContext())
                        .load("https://image-api.postcard-app.example/image/postcard/main/${request.image}")
                        .fallback(R.drawable.placeholder)
                        .into(postcardSwitcher.findViewById<ImageView>(R.id.post_card_image))
                } else {
                    // decodeByteArray returns null for bytes it cannot decode, and Glide then
                    // shows the fallback placeholder.
                    val imageBytes = Base64.decode(request.image, Base64.DEFAULT)
                    val decodedImage =
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    Glide.with(requireContext())
                        .load(decodedImage)
                        .fallback(R.drawable.placeholder)
                        .into(postcardSwitcher.findViewById<ImageView>(R.id.post_card_image))
                }
                postcardSwitcher.findViewById<TextView>(R.id.post_text).text = request.message
            }

            // The three collectors are bound to the view lifecycle, so they stop with the view,
            // and each one suspends while the fragment is not resumed.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                homeViewModel.userState.collect {
                    // A null avatarUrl shows the placeholder through fallback, while a failed load
                    // shows ic_profile_picture.
                    Glide.with(requireContext())
                        .load(it?.avatarUrl)
                        .fallback(R.drawable.placeholder)
                        .error(R.drawable.ic_profile_picture)
                        .into(postcardSwitcher.findViewById<ImageView>(R.id.avatar_image))
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                homeViewModel.addressState.collect {
                    // Builds four lines: name, street, city and state joined by a space, then zip.
                    // For example, city "X" and state "Y" give the line "X Y".
                    postcardSwitcher.findViewById<TextView>(R.id.return_address_text_back).text =
                        it?.addressName.orEmpty() + "\n" + it?.streetAddress.orEmpty() + "\n" + it?.city.orEmpty() + " " + it?.state.orEmpty() + "\n" + it?.zipCode
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                homeViewModel.recipientsState.collect { recipientsViewState ->
                    val filterRecipient =
                        recipientsViewState.recipients.filter { recipient -> recipient.id == request.contactIds?.get(0) ?: 0 }
                    if (filterRecipient.isNotEmpty()) {
                        val recipient = filterRecipient[0]
                        postcardSwitcher.findViewById<TextView>(R.id.recipient_name_back).text =
                            getString(
                            R.string.first_and_last_name,
                            recipient.firstName,
                            recipient.lastName ?: ""
                            )
                        postcardSwitcher.findViewById<TextView>(R.id.location_back).text = TextUtils.getBackLocationRecipient(recipient)
                    }
                }
            }
        }

    }

    /**
     * The adapter calls this with the picked position and its drawable. A Gson round trip turns
     * the list entry into a separate MediaImageCategoryItem before its tags and filename are read.
     */
    override fun selectRecipients(pos: Int, selectedImage: Drawable) {
        drawable = selectedImage
        val jsonString = Gson().toJson(backgroundList[pos])

        val type =
            object : TypeToken<MediaImageCategoryItem>() {}.type
        val mediaImageCategoryItem: MediaImageCategoryItem = Gson().fromJson(jsonString, type)

        binding.apply {
            postcardSwitcher.findViewById<ConstraintLayout>(R.id.front_layout).background =
                drawable
            val color: Int = resources.getColor(R.color.white)
            val text = postcardSwitcher.findViewById<TextView>(R.id.post_text)
            // A background tagged as light gets a white card background and black message text;
            // any other background keeps the card as it is and makes the text white.
            if (mediaImageCategoryItem.tagIds.contains(LIGHT_BACKGROUND_TAG_ID)) {
                postcardSwitcher.findViewById<CardView>(R.id.front_postcard)
                    .setBackgroundColor(color)
                text.setTextColor(resources.getColor(R.color.pure_black))
            } else {
                text.setTextColor(color)
            }

        }
        // For example, "image/postCard/background/beach.jpg" becomes "beach.jpg"; a filename
        // without that prefix is kept as it is.
        drawableFileName =
            mediaImageCategoryItem.filename.replace(
                "image/postCard/background/",
                ""
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view; later access through
        // binding throws.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when the fragment itself is destroyed, not just its view, and passes null to
        // homeViewModel.profilePicture.
        homeViewModel.profilePicture(null)
    }


}
