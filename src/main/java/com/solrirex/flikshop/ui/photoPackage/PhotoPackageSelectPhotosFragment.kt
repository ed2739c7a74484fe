/*
 * Lets the user pick images from the system photo picker, shows them in a three-column reorderable
 * grid, and builds a PhotoRequest that is passed on once enough images are chosen. Picked Uris
 * collect in uriList, which is the same list object the grid adapter holds. After moves and
 * deletes, the adapter calls back through SelectedPhotos. Both that path and the picker rewrite
 * request.images and refresh the credits text. Binding, preferences and view model exist only from
 * view creation to onDestroyView, and their getters throw outside that window.
 */
package com.solrirex.flikshop.ui.photoPackage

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
import com.solrirex.flikshop.data.model.photoPackage.PhotoRequest
import com.solrirex.flikshop.databinding.FragmentPhotoPackageSelectPhotosBinding
import com.solrirex.flikshop.utils.ImagePickerViewModel
import com.solrirex.flikshop.utils.ImagePickerViewModelFactory
import com.solrirex.flikshop.utils.SelectedPhotos
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.uriPermission
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

/**
 * With fewer images than this, the next button shows a Snackbar instead of navigating.
 */
private const val MINIMUM_IMAGE_COUNT = 10

@AndroidEntryPoint
class CreatePhotoPackagePhotosFragment : Hilt_CreatePhotoPackagePhotosFragment(), SelectedPhotos {

    private var _binding: FragmentPhotoPackageSelectPhotosBinding? = null
    private val binding get() = _binding
        ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref
        ?: throw  IllegalStateException("Cannot access sharedPref because it is null")


    private var _viewModel: ImagePickerViewModel? = null
    private val viewModel
        get() = _viewModel ?: throw IllegalStateException(
            "Cannot access viewModel because it is null"
        )

    /**
     * Shared with the adapter: passed as its items list and later reassigned to the list
     * selectedItems receives, so it stays the same object as adapter.items.
     */
    private var uriList = mutableListOf<Uri>()
    private lateinit var adapter: PhotoPackagePhotoGridAdapter
    /**
     * Filled in as the user works; images and contactIds are set further down.
     */
    private var request = PhotoRequest(null, null, null)

    private lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity-scoped, so fragments of the same activity get the same instance; stays null if
        // no activity is attached.
        _viewModel = activity?.let {
            ViewModelProvider(
                it, ImagePickerViewModelFactory(requireActivity().application)
            ).get(ImagePickerViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhotoPackageSelectPhotosBinding.inflate(inflater)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // uriList outlives onDestroyView, so picks from an earlier view of this fragment instance
        // are dropped here.
        uriList.clear()

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)

        binding.tapToOpenText.setOnClickListener {
            openGallery()
        }

        setupNextButton()

        binding.relativeBackLayoutNote.setOnClickListener {
            back()
        }

        binding.buttonClose.setOnClickListener {
            back()
        }

        adapter = PhotoPackagePhotoGridAdapter(requireContext(), uriList, this)

        binding.recyclerView.adapter = adapter

        val touchHelperCallback = PhotoPackageItemTouchHelperCallback(adapter, binding.deleteButton)

        val itemTouchHelper = ItemTouchHelper(touchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // Must be registered before openGallery runs at the end of this method; launching while
        // the lateinit is unset throws.
        pickMultipleMedia = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            // Callback is invoked after the user selects media items or closes the
            // photo picker.
            if (uris.isNotEmpty()) {
                val newList = mutableListOf<String>()
                for (uri in uris) {
                    // Skips Uris already present, so picking the same photo twice keeps one entry;
                    // the permission call still runs for every returned Uri.
                    if (!uriList.contains(uri)) {
                        uriList.add(uri)
                    }
                    requireContext().uriPermission(uri)
                }

                // Rebuilt from the whole list: with 8 images held and 3 new picks, one a
                // duplicate, request.images holds 10.
                for (uri in uriList) {
                    newList.add(uri.toString())
                }

                request.images = newList
                // A copy is required because updateItems clears adapter.items, which is uriList
                // itself; passing uriList directly would empty the grid.
                adapter.updateItems(uriList.toMutableList())
                calculateCost()
            }
        }

        setupRequest()
        // Automatically open gallery upon arriving in fragment
        openGallery()
    }

    /**
     * Rebuilds the request's image list from the adapter's current items
     */
    private fun updateData() {
        val newList = mutableListOf<String>()
        adapter.items.forEach {
            newList.add(it.toString())
        }
        request.images = newList
        binding.deleteButton.visibility = View.VISIBLE
        calculateCost()
    }

    private fun setupRequest() {
        // Expects a JSON array of ints such as [3,7]; with nothing stored, Gson returns null and
        // contactIds stays null.
        val locations = sharedPref.getString("selectedContact", null)
        val itemType = object : TypeToken<List<Int>>() {}.type
        val selectedContacts: List<Int>? = Gson().fromJson(locations, itemType)
        request.contactIds = selectedContacts
    }

    private fun back() {
        requireActivity().onBackPressed()
    }

    /**
     * Handles functionality for what to do when the SelectPhoto button is clicked
     */
    private fun setupNextButton() {
        binding.previewPhotosButton.setOnClickListener {
            try {
                if (uriList.isEmpty()) {
                    openGallery()
                } else {
                    // Checks request.images rather than uriList, so it relies on the picker
                    // callback and updateData keeping them in step; exactly 10 images passes.
                    if ((request.images?.size ?: 0) >= MINIMUM_IMAGE_COUNT) {
                        val bundle = Bundle()
                        // The whole PhotoRequest goes to the order details screen as a
                        // Serializable argument under the key photoRequest.
                        bundle.putSerializable("photoRequest", request)
                        val fragment = PhotoPackageOrderDetailsFragment()
                        fragment.arguments = bundle
                        navigateToFragment(fragment, requireActivity())
                    } else {
                        Snackbar.make(
                            binding.previewPhotosButton,
                            resources.getString(
                                R.string.flikbook_choose_image_validation,
                                MINIMUM_IMAGE_COUNT
                            ),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    private fun calculateCost() {
        // Two images per page, rounded down: 11 images give 5 pages and 1 image gives 0.
        val totalPages = (request.images?.size ?: 0) / 2
        binding.photoCreditsTextView.text = resources.getString(R.string.photo_package_credits, request.images?.size, totalPages)
    }

    private fun openGallery() {
        // Limits the picker to images; results arrive in the callback registered in onViewCreated.
        pickMultipleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Hides the action bar while this screen is in front; onStop shows it again.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }


    override fun selectedItems(list: MutableList<Uri>) {
        try {
            // Adopts the adapter's list object, so uriList and adapter.items remain one list after
            // reorders and deletes.
            uriList = list
            updateData()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    override fun showHideDeleteButton(isShow: Boolean) {
       if (isShow) {
           binding.deleteButton.visibility = View.VISIBLE
       } else {
           binding.deleteButton.visibility = View.GONE
       }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the getters throw, instead of holding a stale view, once the view is
        // destroyed.
        _binding = null
        _sharedPref = null
        _viewModel = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // uriList survives view recreation, so it is emptied here when the fragment itself is
        // destroyed, besides the clear in onViewCreated.
        uriList.clear()
    }
}
