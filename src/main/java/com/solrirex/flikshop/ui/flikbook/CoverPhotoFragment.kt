/*
 * Lets the user choose, replace or clear a cover photo and then carries it on to page-photo
 * selection. The chosen photo is held in photoState of a HomeViewModel shared across the host
 * activity. Button handlers read its current value at tap time, while a lifecycle-bound collector
 * redraws the preview whenever it changes. The pageCount, pageCountId and pageSelectedIndex
 * arguments are passed unchanged to the next fragment along with the photo's string form. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.solrirex.flikshop.ui.flikbook

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solrirex.flikshop.databinding.FragmentCoverPhotoBinding
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.ui.postCard.PostCardBottomSheetFragment
import com.solrirex.flikshop.utils.navigateToFragment
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoverPhotoFragment : Hilt_CoverPhotoFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws IllegalStateException.
     */
    private var _binding: FragmentCoverPhotoBinding? = null
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref
        get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }
    /**
     * This lives on the fragment, not the view, so it stays true when the view is recreated, and
     * the first resume of a new view then collects at once.
     */
    private var loadPhotoOnResume = false
    private var pageCount = 0
    /**
     * Scoped to the activity, so every fragment of the host activity that uses activityViewModels
     * sees the same photoState.
     */
    private val viewModel: HomeViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoverPhotoBinding.inflate(inflater)
        _sharedPref = requireActivity().getSharedPreferences(
            "flikshop.pref",
            Context.MODE_PRIVATE
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set, and getInt yields 0 when the key is
        // missing.
        pageCount = requireArguments().getInt("pageCount")
        setupPhotoButtons()
        setupNextButton()
        showChosenPhoto()
    }

    private fun setupNextButton() {
        binding.addPhotosButton.setOnClickListener {
            lifecycleScope.launch {
                // The photo set at the tap moves on to page selection with it. With no photo, the
                // picker opens instead.
                viewModel.photoState.value.let { image ->
                    if (image != null){
                        navigateToSelectFlikbookPhotos(image.toString())
                    } else {
                        showPhotoPickerFragment()
                    }
                }
            }
        }
        binding.backButtonLayout.setOnClickListener {
            // Back acts like the system back action of the host activity.
            requireActivity().onBackPressed()
        }
    }

    private fun setupPhotoButtons() {
        binding.apply {
            choosePhotoImageView.setOnClickListener {
                showPhotoPickerFragment()
            }
            editImageButton.setOnClickListener {
                lifecycleScope.launch {
                    // Editing only reopens the picker when a photo is set; a tap with no photo
                    // does nothing.
                    viewModel.photoState.value.let { image ->
                        if (image != null) {
                            showPhotoPickerFragment()
                        }
                    }
                }
            }
            deleteImageButton.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.deletePhoto()
                    // The collector skips null photos, so the placeholder and the cleared preview
                    // must be restored here by hand.
                    binding.choosePhotoImageView.visibility = View.VISIBLE
                    binding.choosePhotoTextView.visibility = View.VISIBLE
                    binding.coverPhotoImageView.setImageDrawable(null)
                }
            }
        }
    }

    private fun showPhotoPickerFragment() {
        val id = 7
        val feature = 5
        val postCardBottomSheetFragment = PostCardBottomSheetFragment(id, feature)
        postCardBottomSheetFragment.show(
            childFragmentManager,
            postCardBottomSheetFragment.tag
        )
    }

    /**
     * Started once per view and run on each resume of it. The first resume only sets the flag, so
     * nothing is loaded then. On every later resume one collector shows each non-null photo until
     * the view pauses.
     */
    private fun showChosenPhoto() = viewLifecycleOwner.lifecycleScope.launch {
        // The block is cancelled when the view drops below RESUMED and starts again on the next
        // resume.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (loadPhotoOnResume) {
                viewModel.photoState.collect { image ->
                    if(image != null){
                        displaySelectedImage(postCard = image.toString())
                    }

                }

            } else {
                loadPhotoOnResume = true
            }
        }
    }

    private fun displaySelectedImage(postCard: String) {
        // INVISIBLE rather than GONE keeps the placeholder's space in the layout, so the
        // surrounding views don't shift.
        binding.choosePhotoImageView.visibility = View.INVISIBLE
        binding.choosePhotoTextView.visibility = View.INVISIBLE
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is dropped
        // if the fragment is destroyed first.
        Glide.with(this).load(postCard).into(binding.coverPhotoImageView)
    }

    private fun navigateToSelectFlikbookPhotos(image: String) {
        val bundle = Bundle()
        bundle.putInt("pageCount", pageCount)
        bundle.putString("coverImage", image)
        // A missing pageCountId or pageSelectedIndex is forwarded as 0, since getInt returns 0 for
        // absent keys.
        bundle.putInt("pageCountId", requireArguments().getInt("pageCountId"))
        bundle.putInt("pageSelectedIndex", requireArguments().getInt("pageSelectedIndex"))
        val fragment = FlikbookSelectPhotosFragment()
        fragment.arguments = bundle
        val activity = requireActivity()
        navigateToFragment(fragment, activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view be collected while the fragment instance
        // lives on.
        _binding = null
    }

}
