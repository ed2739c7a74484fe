/*
 * Shows a request's pages in a horizontal strip, crops the selected page and forwards the updated
 * request. Each onViewCreated rebuilds uris from request.images. The crop callback writes a result
 * into both uris and request.images at cropIndex, keeping the two lists the same size and order.
 * cropIndex is saved in the instance state, so a crop result delivered after recreation still
 * replaces the page that was picked. Confirm sends the same request object on to the order details
 * screen.
 */
package com.solrirex.flikshop.ui.flikbook

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrirex.flikshop.data.model.flikbook.FlikbookRequest
import com.solrirex.flikshop.databinding.FragmentFlikbookPreviewBinding
import com.solrirex.flikshop.utils.navigateToFragment
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the pages picked in FlikbookSelectPhotosFragment, lets the user crop the selected page and
 * hands the request, with any cropped pages, on to FlikbookOrderDetailsFragment.
 */
@AndroidEntryPoint
class FlikbookPreviewFragment : Hilt_FlikbookPreviewFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so no views are held while the view is
     * gone.
     */
    private var _binding: FragmentFlikbookPreviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    private lateinit var request: FlikbookRequest
    /**
     * One list object for the fragment's life; onViewCreated clears and refills it rather than
     * replacing it.
     */
    private val uris = arrayListOf<Uri>()
    private lateinit var adapter: FlikbookPhotoPreviewAdapter

    /**
     * The page being cropped; set before the cropper opens so its result replaces the same page.
     */
    private var cropIndex = 0

    /**
     * The cropped page replaces the original in the preview and in the request; a cancelled crop
     * changes nothing.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        val cropped = result.uriContent
        // A failed crop, or a successful one with no output uri, also leaves both lists untouched.
        if (result.isSuccessful && cropped != null) {
            uris[cropIndex] = cropped
            // Rebuilt from the whole list, so order and size match uris; for example, cropping
            // page 2 of 3 changes only element 2 in both lists.
            request.images = uris.map { it.toString() }
            // Only the changed row is rebound.
            adapter.notifyItemChanged(cropIndex)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFlikbookPreviewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current value is the default when nothing was saved.
        savedInstanceState?.let { cropIndex = it.getInt("cropIndex", cropIndex) }
        request = requireArguments().getSerializable("flikbookRequest") as FlikbookRequest
        // Cleared first because the list outlives the view: on a second onViewCreated, refilling
        // without clearing would show every page twice.
        uris.clear()
        request.images.forEach { uris.add(Uri.parse(it)) }

        adapter = FlikbookPhotoPreviewAdapter(requireContext(), uris)
        binding.apply {
            recyclerViewPhotoPreview.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerViewPhotoPreview.adapter = adapter

            cropImageButton.setOnClickListener {
                // The index is checked against uris.indices before launching, so a selection
                // outside the list, for example a negative one, opens no cropper.
                cropIndex = adapter.selectedPosition
                if (cropIndex in uris.indices) launchImageCrop(uris[cropIndex])
            }

            previewBackButtonLayout.setOnClickListener {
                // Leaves through the activity's back handling.
                requireActivity().onBackPressed()
            }

            confirmOrderButton.setOnClickListener {
                // Passes the same request object, including pages written by the crop callback,
                // under the key this screen reads from its own arguments.
                val bundle = Bundle().apply {
                    putSerializable("flikbookRequest", request)
                }
                navigateToFragment(
                    FlikbookOrderDetailsFragment().apply { arguments = bundle },
                    requireActivity()
                )
            }
        }
    }

    private fun launchImageCrop(uri: Uri) {
        // Guidelines are drawn over a rectangular frame; the result comes back through cropImage.
        val options = CropImageOptions(
            guidelines = CropImageView.Guidelines.ON,
            cropShape = CropImageView.CropShape.RECTANGLE
        )
        cropImage.launch(CropImageContractOptions(uri, options))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated under the same key.
        outState.putInt("cropIndex", cropIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
