/*
 * Lets a guest pick one main photo for a postcard from a grid of suggested images, then hands it
 * to the message screen. Base64 image strings arrive from the view model's imagesState flow. Each
 * grid cell shows the set element at its own index, decoded with Glide. Tapping a cell stores its
 * grid index in lastPosition and shows that cell's marker. The next button turns that index back
 * into a set element and sends it inside a PostcardRequest.
 */
package com.solrirex.flikshop.ui.guest

import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentGuestPostImageBinding
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuestPostImageFragment : Hilt_GuestPostImageFragment() {

    private val viewModel: HomeViewModel by viewModels()

    private var _binding: FragmentGuestPostImageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * instead of returning a stale view.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    /**
     * Read once after inflation; displaySuggestedImages fills exactly this many cells.
     */
    private var childCount: Int = 0
    /**
     * Grid index of the chosen cell, or -1 while nothing is chosen.
     */
    private var lastPosition: Int = -1
    private var imageSet: Set<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGuestPostImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val text = SpannableString(getString(R.string.choose_a_main_photo))
        // Bolds from index 8 to the end of the string, so the first eight characters keep normal
        // weight.
        text.setSpan(StyleSpan(Typeface.BOLD), 8, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtMain.text = text

        childCount = binding.postcardImagesGrid.childCount

        // Collection pauses while the fragment is below the resumed state; a null set is still
        // stored but leaves the grid unchanged.
        lifecycleScope.launchWhenResumed {
            viewModel.imagesState.collect { result ->
                imageSet = result
                if (result != null) {
                    displaySuggestedImages(result)
                }
            }
        }

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.guestNextButton.setOnClickListener {
            // Starts with every field null; this screen fills in only image.
            val order = PostcardRequest(null, null, null, null, null, null)

            // -1 means no cell has been tapped, so a snackbar asks for a photo instead of
            // navigating.
            if (lastPosition == -1) {
                Snackbar.make(binding.createPost, getText(R.string.missing_photo_error), Snackbar.LENGTH_SHORT)
                    .setAnchorView(binding.guestNextButton).show()
            } else if (lastPosition in 0..4) {
                // The grid index is also the position in the set: tapping the third cell gives
                // lastPosition 2 and sends the set's third string.
                val mainPhoto = imageSet?.elementAt(lastPosition)
                findNavController().navigate(
                    GuestPostImageFragmentDirections.actionGuestPostFragmentToGuestPostMessageFragment(
                        order.copy(image = mainPhoto)
                    )
                )
            }
        }
    }

    fun displaySuggestedImages(imageSet: Set<String>) {
        for (i in 0 until childCount) {
            // Cell i always shows element i of the set, so the set needs at least childCount
            // entries for every cell to be filled.
            val decodedImage = Base64.decode(imageSet.elementAt(i), Base64.DEFAULT)

            val decodedByte =
                BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.size)

            val layout =
                binding.postcardImagesGrid.getChildAt(i) as ConstraintLayout
            val shapeImageView = layout.getChildAt(1) as ShapeableImageView

            // decodeByteArray returns null for bytes it cannot decode, and Glide then shows the
            // placeholder drawable.
            Glide.with(requireContext()).load(decodedByte).fallback(R.drawable.placeholder)
                .into(shapeImageView)

            shapeImageView.setOnClickListener {
                // Hides the previous cell's marker (child 2) and clears its selected flag, so at
                // most one marker is visible.
                if (lastPosition != -1 && lastPosition != -2) {
                    binding.postcardImagesGrid.getChildAt(lastPosition).isSelected =
                        false
                    (binding.postcardImagesGrid.getChildAt(lastPosition) as ConstraintLayout).getChildAt(
                        2
                    ).visibility = View.INVISIBLE
                }
                it.isSelected = true
                // Looks up the cell that holds the tapped image rather than the image itself, so
                // the stored value is a grid index.
                lastPosition = binding.postcardImagesGrid.indexOfChild(it.parent as View)
                (binding.postcardImagesGrid.getChildAt(lastPosition) as ConstraintLayout).getChildAt(
                    2
                ).visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view starts with all cells unselected, so the stored choice is reset to
        // match.
        lastPosition = -1
        _binding = null
    }
}
