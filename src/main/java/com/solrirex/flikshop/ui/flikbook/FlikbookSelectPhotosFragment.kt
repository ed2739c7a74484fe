/*
 * Lets the user pick photos for a flikbook from the system photo picker, shows them in a
 * three-column grid with an ItemTouchHelper attached, and builds a FlikbookRequest for the preview
 * screen. Picker results are merged into uriList and written to request.images, while the grid
 * adapter reports edits through the SelectedPhotos callbacks, which rebuild request.images from
 * the adapter's items. Contact ids come from shared preferences and page details from the fragment
 * arguments. The Next button moves on only when the image count equals the pageCount argument.
 */
package com.solrirex.flikshop.ui.flikbook

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.flikbook.FlikbookRequest
import com.solrirex.flikshop.databinding.FragmentSelectFlikbookPhotosBinding
import com.solrirex.flikshop.utils.ImagePickerViewModel
import com.solrirex.flikshop.utils.ImagePickerViewModelFactory
import com.solrirex.flikshop.utils.SelectedPhotos
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.uriPermission
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import com.solrirex.flikshop.ui.photoPackage.PhotoPackageItemTouchHelperCallback
import com.solrirex.flikshop.ui.photoPackage.PhotoPackagePhotoGridAdapter

@AndroidEntryPoint
class FlikbookSelectPhotosFragment : Hilt_FlikbookSelectPhotosFragment(), SelectedPhotos {
    private var _binding: FragmentSelectFlikbookPhotosBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * IllegalStateException.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    private var _viewModel: ImagePickerViewModel? = null
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null")
    /**
     * Required number of images, read from the pageCount argument; it is 0 when there are no
     * arguments.
     */
    private var imageCount = 0
    private lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private var uriList: MutableList<Uri> = mutableListOf()
    /**
     * Starts with no contacts, page id or cover and an empty image list; setupRequest and the
     * picker callback fill it in before it goes to the preview.
     */
    private var request = FlikbookRequest(null, listOf(), null, null, null)
    private lateinit var adapter: PhotoPackagePhotoGridAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewModel =
            activity?.let {
                ViewModelProvider(it, ImagePickerViewModelFactory(requireActivity().application)).get(ImagePickerViewModel::class.java)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSelectFlikbookPhotosBinding.inflate(inflater)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared each time the view is created, so photos picked before the view was torn down do
        // not carry over.
        uriList.clear()
        imageCount = arguments?.getInt("pageCount") ?: 0
        binding.apply {
            recyclerViewPhoto.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            tapToOpenText.setOnClickListener {
                openGallery()
            }
            setupNextButton()
            buttomClose.setOnClickListener {
                requireActivity().onBackPressed()
            }

            relativePreviewFlikbookNote.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        adapter = PhotoPackagePhotoGridAdapter(requireContext(), uriList, this)
        binding.recyclerViewPhoto.adapter = adapter
        val itemTouchHelperCallback = PhotoPackageItemTouchHelperCallback(adapter, binding.deleteButton)
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewPhoto)
        // The launcher must be assigned before openGallery runs below, because openGallery reads
        // this lateinit field; imageCount caps how many images the picker lets the user choose.
        pickMultipleMedia =
            registerForActivityResult(
                ActivityResultContracts.PickMultipleVisualMedia(imageCount),
            ) { uris ->
                uris?.let {
                    if (it.isNotEmpty()) {
                        val pathList = mutableListOf<String>()
                        uris.forEach { uri ->
                            if (!uriList.contains(uri)) {
                                uriList.add(uri)
                            }
                            requireContext().uriPermission(uri)
                        }
                        // request.images is rebuilt from the whole accumulated list, not just this
                        // pick: with 3 photos already chosen and a pick of 3 where one repeats, it
                        // ends with 5 entries.
                        uriList.forEach { uri ->
                            pathList.add(uri.toString())
                        }

                        request.images = pathList
                        adapter.updateItems(uriList.toMutableList())
                    }
                }
            }
        openGallery()
        setupRequest()
    }

    /**
     * Called after the adapter reports a change, so request.images follows the adapter's current
     * items and order rather than uriList.
     */
    private fun updateData() {
        val imageUri = mutableListOf<String>()
        adapter.items.forEach {
            imageUri.add(it.toString())
        }
        request.images = imageUri
        binding.deleteButton.visibility = View.VISIBLE
    }

    private fun setupRequest() {
        val jsonData = sharedPref.getString("selectedContact", null)
        val type = ContactIdListTypeToken().type
        // With no saved selectedContact value, jsonData is null and Gson returns null, so
        // contactIds becomes null.
        val contactIds: List<Int>? = Gson().fromJson<List<Int>>(jsonData, type)
        val data = arguments
        request.apply {
            this.contactIds = contactIds
            // getInt gives 0 when arguments exist but lack the key; the result is null only when
            // there are no arguments at all.
            pageCountId = data?.getInt("pageCountId")
            cover = data?.getString("coverImage")
        }
    }

    private fun setupNextButton() {
        binding.btnPreviewFlikbook.setOnClickListener {
            try {
                // An empty selection reopens the picker instead of showing the count message.
                if (uriList.isEmpty()) {
                    openGallery()
                } else {
                    // Proceeds only on an exact match: with imageCount 10, eight images show the
                    // snackbar naming 10, and a null images list never matches.
                    if (request.images?.size == imageCount) {
                        val bundle = Bundle().apply {
                            // The whole request travels as a Serializable, along with
                            // pageSelectedIndex copied from this fragment's own arguments.
                            putSerializable("flikbookRequest", request)
                            putInt("pageSelectedIndex", requireArguments().getInt("pageSelectedIndex"))
                        }
                        val fragment = FlikbookPreviewFragment().apply {
                            arguments = bundle
                        }
                        navigateToFragment(fragment, requireActivity())
                    } else {
                        Snackbar.make(
                            binding.btnPreviewFlikbook,
                            resources.getString(R.string.flikbook_choose_image_validation, imageCount),
                            Snackbar.LENGTH_SHORT,
                        ).show()
                    }
                }
            } catch (e: Exception) {
                // Any exception from the click is only printed, and the screen stays as it was.
                e.printStackTrace()
            }
        }
    }

    override fun selectedItems(list: MutableList<Uri>) {
        try {
            // From here uriList refers to the list the adapter passed in, so later picker results
            // are added to that list.
            uriList = list
            updateData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showHideDeleteButton(isShow: Boolean) {
        if (isShow) {
            binding.deleteButton.visibility = View.VISIBLE
        } else {
            binding.deleteButton.visibility = View.GONE
        }
    }

    private fun openGallery() {
        pickMultipleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun onResume() {
        // The action bar is hidden while this screen is resumed and shown again once it stops.
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _sharedPref = null
        _viewModel = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // uriList is emptied only when the fragment itself is destroyed, not when just its view
        // is.
        uriList.clear()
    }
}
