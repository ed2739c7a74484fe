/*
 * Shows a grid of suggested postcard images, lets the user pick one, then moves to the message
 * step with the chosen image as Base64 inside a PostcardRequest. While the fragment is resumed it
 * collects image, address and user flows from HomeViewModel. Images arrive as Base64 strings,
 * which are decoded to bitmaps and loaded with Glide into the grid cells. A tap on a cell stores
 * that cell's index in lastPosition, and the next button reads it to choose what to send. The
 * activity toolbar is reconfigured on every resume, and its info view is hidden again when the
 * fragment is destroyed.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentPostBinding
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.ui.postCard.CreatePostCardImageFragmentDirections
import com.solrirex.flikshop.utils.getBitmapByteArray
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PostFragment : Hilt_PostFragment() {

    private var _binding: FragmentPostBinding? = null
    /**
     * Throws with this message if used outside the span from onCreateView to onDestroyView,
     * because onDestroyView clears _binding.
     */
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }
    /**
     * Index of the selected grid cell, where -1 means no selection; onDestroyView resets it so a
     * recreated view starts with nothing selected.
     */
    private var lastPosition = -1
    lateinit var toolbar: MaterialToolbar
    /**
     * Captured once the view exists; it bounds how many images displaySuggestedImages reads, so
     * the image set needs at least this many entries.
     */
    private var childCount: Int? = null
    /**
     * Kept so a new launch can cancel the earlier collector instead of running a second one
     * alongside it.
     */
    private var photoJob: Job? = null
    private var userJob: Job? = null
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Latest image set from the view model; the next button reads it by the selected index.
     */
    var imageSet: Set<String>? = null
    var address: Address? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentPostBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val chooseMainPhotoText = getString(R.string.choose_a_main_photo)
        val mainPhotoSb = SpannableString(chooseMainPhotoText)
        // Bold runs from character index 8 to the end, so the localized string must be at least 8
        // characters long or setSpan throws.
        mainPhotoSb.setSpan(StyleSpan(Typeface.BOLD),
            8,
            mainPhotoSb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.chooseText.text = mainPhotoSb
        childCount = binding.postcardImagesGrid.childCount

        // launchWhenResumed suspends collection while the fragment is not resumed, so the grid is
        // filled only while it is on screen.
        lifecycleScope.launchWhenResumed {
            viewModel.imagesState.collect {
                imageSet = it
                if (imageSet != null) {displaySuggestedImages(it!!)}
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.addressState.collect {
                address = it
            }
        }
        setupNextButton()
    }

    private fun displaySuggestedImages(imageSet: Set<String>){
        val binding = this.binding
        childCount?.let {
            for (i in 0 until it) {
                // Cell i shows the i-th element in the set's iteration order, because elementAt on
                // a Set walks its iterator.
                val imageByteArray = Base64.decode(imageSet.elementAt(i), Base64.DEFAULT)
                val bitmapImage = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
                // Within each cell ConstraintLayout, child 1 is the image view and child 2 is the
                // selection marker.
                val child = (binding.postcardImagesGrid.getChildAt(i) as ConstraintLayout)
                    .getChildAt(1) as ShapeableImageView

                Glide.with(requireContext())
                    .load(bitmapImage)
                    .fallback(R.drawable.placeholder)
                    .into(child)

                child.setOnClickListener {
                    // Clears the previously selected cell first, so at most one marker is visible.
                    // For example, tapping cell 3 after cell 1 hides cell 1's marker, sets
                    // lastPosition to 3 and shows cell 3's marker.
                    if (lastPosition != -1 && lastPosition != -2) {
                        binding.postcardImagesGrid.getChildAt(lastPosition).isSelected = false
                        (this.binding.postcardImagesGrid.getChildAt(lastPosition) as ConstraintLayout)
                            .getChildAt(2).visibility = View.INVISIBLE
                    }
                    it.isSelected = true
                    // The index comes from the tapped image's parent cell, not from the loop
                    // variable, so it matches the cell's position in the grid.
                    lastPosition = binding.postcardImagesGrid.indexOfChild(it.parent as View)
                    (binding.postcardImagesGrid.getChildAt(lastPosition) as ConstraintLayout)
                        .getChildAt(2).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupNextButton(){
        val binding = this.binding
        // One empty request is built per view, and each navigation sends a copy of it with only
        // the image set.
        val postcardRequest = PostcardRequest()
        var imageBase64: String? = null

        binding.nextButton.setOnClickListener { view ->

            // -1: nothing chosen, 0..4: a suggested image, -2: the photo held by the view model
            when(lastPosition){

                -1 -> Snackbar.make(binding.createPost, getText(R.string.missing_photo_error), Snackbar.LENGTH_SHORT)
                    .setAnchorView(this.binding.nextButton).show()

                in 0..4 -> {
                    // Uses the same iteration-order element that was shown in the selected cell.
                    imageBase64 = imageSet?.elementAt(lastPosition)
                    Timber.e("Suggested")
                    val action = PostFragmentDirections.actionPostFragmentToPostMessageFragment(postcardRequest.copy(image = imageBase64))
                    findNavController().navigate(action)
                }

                -2 -> {
                    photoJob?.cancel()
                    // Each non-null uri in photoState is read as a bitmap through the content
                    // resolver, and the result is stored in imageBase64.
                    photoJob = lifecycleScope.launch {
                        viewModel.photoState.collect {
                            it?.let { uri ->
                                val bitmapImage =  MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
                                val stream = ByteArrayOutputStream()
                                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 50, stream)

                                // With Base64.DEFAULT the encoded string is padded and wrapped
                                // with line breaks.
                                imageBase64 = Base64.encodeToString(bitmapImage.getBitmapByteArray(), Base64.DEFAULT)
                                Timber.e("Photo")
                            }
                        }
                    }
                    val action = CreatePostCardImageFragmentDirections.actionCreatePostFragmentToCreatePostMessageFragment(postcardRequest.copy(image = imageBase64))
                    findNavController().navigate(action)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so that the shared activity toolbar is set up again after another
        // screen has changed it.
        displayToolbar()
    }

    private fun displayToolbar(){
        (parentFragment as NavHostFragment?)?.requireActivity()?.let {
            toolbar = it.findViewById(R.id.toolbar_signin)
            toolbar.title = getString(R.string.flikshop)
            toolbar.navigationIcon = ResourcesCompat.getDrawable(toolbar.resources, R.drawable.ic_arrow_back_black_24dp, null)
            val info = toolbar.findViewById<View>(R.id.toolbar_info)
            info.visibility = View.VISIBLE

            userJob?.cancel()
            userJob = lifecycleScope.launchWhenResumed {
                viewModel.userState.collect {
                    displayUserAvatar(it?.avatarUrl)
                    toolbar.findViewById<TextView>(R.id.available_credits).text =
                        availableCredit(resources.getQuantityString(R.plurals.availableCredit, it?.credits ?: 0, it?.credits ?: 0))
                }
            }
        }
    }

    private fun displayUserAvatar(avatarUrl: String?){
        // Glide shows the profile drawable when the URL is null and shows the same drawable when
        // loading fails.
        Glide.with(this)
            .load(avatarUrl)
            .centerCrop()
            .fallback(R.drawable.ic_profile_picture)
            .error(R.drawable.ic_profile_picture)
            .into(toolbar.findViewById<ImageView>(R.id.user_profile))
    }

    private fun availableCredit(credit: String): SpannableString {
        val sb = SpannableString(credit)
        // The credits colour runs from index 17 to the end, so the formatted plural must have at
        // least 17 characters or setSpan throws.
        sb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.credits_color
                )
            ),
            17,
            sb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the selection together with the binding, because the grid views it indexes are
        // gone.
        lastPosition = -1
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The toolbar outlives this fragment, so its info view is hidden here; the isInitialized
        // check covers a fragment that was never resumed.
        if (::toolbar.isInitialized) toolbar.findViewById<View>(R.id.toolbar_info).visibility = View.GONE
    }
}
