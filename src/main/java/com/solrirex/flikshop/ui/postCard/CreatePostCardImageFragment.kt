/*
 * Drives the image step of building a postcard: it loads suggested image categories, shows the
 * images of a chosen category in a grid, lets the user pick one of them or a photo of their own,
 * and passes a PostcardRequest on to PostCardMessageFragment. The preference flag
 * IS_JOIN_TEAM_EVENT_NEW chooses between two flows: team-event media keyed by EVENT_ID, or general
 * suggested media. Adapters call back through selectRecipients with a category id to load that
 * category's images, and through selectImageAndMessage with a grid position to preview the image
 * there. lastPosition records the choice, and the next button turns it into request.image before
 * navigating.
 */
package com.solrirex.flikshop.ui.postCard

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.suggestedMedia.Category
import com.solrirex.flikshop.data.model.suggestedMedia.MediaImageCategoryItem
import com.solrirex.flikshop.data.model.suggestedMedia.RequestModel
import com.solrirex.flikshop.data.model.suggestedMedia.SuggestedMediaItem
import com.solrirex.flikshop.data.model.suggestedMedia.TeamEventImageMessage
import com.solrirex.flikshop.data.model.suggestedMedia.TeamEventSuggestedMedia
import com.solrirex.flikshop.databinding.FragmentPostCardImageBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.ui.postCard.recyclerView.CategoryImageAdapter
import com.solrirex.flikshop.ui.postCard.recyclerView.SuggestedMediaAdapter
import com.solrirex.flikshop.ui.postCard.recyclerView.TeamEventImageMessageAdapter
import com.solrirex.flikshop.ui.postCard.recyclerView.TeamEventSuggestedMediaAdapter
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.SelectImageAndMessage
import com.solrirex.flikshop.utils.SelectRecipients
import com.solrirex.flikshop.utils.getBitmapByteArray
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.navigateToGuestFragment
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.ByteArrayOutputStream

@AndroidEntryPoint
class CreatePostCardImageFragment : Hilt_CreatePostCardImageFragment(), SelectRecipients,
    SelectImageAndMessage {
    /**
     * Set in onCreateView and cleared in onDestroyView and onDestroy; binding throws
     * IllegalStateException when used outside that window.
     */
    private var _binding: FragmentPostCardImageBinding? = null
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    /**
     * Same lifetime as the binding; every flag and id this fragment reads comes from this one
     * private preferences file.
     */
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null")

    private var suggestedMediaAdapter: SuggestedMediaAdapter? = null
    private var teamEventSuggestedMediaAdapter: TeamEventSuggestedMediaAdapter? = null
    private var teamEventImageMessageAdapter: TeamEventImageMessageAdapter? = null

    /**
     * Activity-scoped, so addressState and photoState are shared with anything else in the same
     * activity that uses HomeViewModel.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its loaded lists are dropped with the fragment.
     */
    private val homeUpdateViewModel: HomeUpdateViewModel by viewModels()

    var categoryImageAdapter: CategoryImageAdapter? = null
    /**
     * These lists hold the latest loaded results, and adapters are built over them; grid positions
     * index into categoryItems or teamEventImageMessages.
     */
    var suggestedMediaItems: List<SuggestedMediaItem> = emptyList()
    var suggestedMedia: List<TeamEventSuggestedMedia> = emptyList()
    private var teamEventImageMessages: List<TeamEventImageMessage> = emptyList()
    var categoryItems: List<MediaImageCategoryItem> = emptyList()

    // -1: nothing selected, -2: photo picked by the user
    var lastPosition = -1
    /**
     * Set only in the team-event flow; requests send 0 while it is null.
     */
    var eventId: Int? = null
    var address: Address? = null
    /**
     * The first onResume only sets this to true, so photo collection starts from the second
     * onResume on.
     */
    private var loadPhotoOnResume: Boolean = false
    /**
     * Kept so that the previous collector is cancelled before a new one starts, leaving one
     * collector at a time.
     */
    private var photoJob: Job? = null
    /**
     * Stops a re-emitted photo from being shown again and from forcing lastPosition back to -2.
     * Example: after the user picks category image 3, a resume re-collects photoState; the same
     * value equals lastShownPhoto, so lastPosition stays 3.
     */
    private var lastShownPhoto: Any? = null

    /**
     * A single instance gets contactIds in onViewCreated and image in the next button, and it is
     * the object handed to navigate each time.
     */
    val request = PostcardRequest(null, null, null, null, null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPostCardImageBinding.inflate(inflater)

        _sharedPref =
            requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // selectedContact holds a JSON list of ints; when the key is missing, Gson returns null
        // for the null string, so contactIds becomes null.
        val selectedContactString = sharedPref.getString("selectedContact", null)
        val type = object : TypeToken<List<Int>>() {}.type
        val selectedContactsId = Gson().fromJson<List<Int>>(selectedContactString, type)
        request.contactIds = selectedContactsId

        // launchWhenResumed suspends collection while the fragment is not resumed; address just
        // keeps the latest value.
        lifecycleScope.launchWhenResumed {
            homeViewModel.addressState.collect {
                address = it
            }
        }

        val isJoinTeamEventNew = sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW", false)

        // EVENT_ID falls back to -1 when it was never stored; the leave button appears only in
        // this flow.
        if (isJoinTeamEventNew) {
            eventId = sharedPref.getInt("EVENT_ID", -1)
            binding.leaveEvent.visibility = View.VISIBLE
        }

        getSuggestedImages()

        // The bottom sheet is added to the child fragment manager, so it lives and dies with this
        // fragment.
        binding.chooseAPhoto.setOnClickListener {
            val dialog = PostCardBottomSheetFragment()
            dialog.show(this@CreatePostCardImageFragment.childFragmentManager, dialog.tag)
        }
        setupNextButton()
    }

    /**
     * Picks the flow from the same flag as onViewCreated; each branch loads the category list and
     * then preloads the images of its first category.
     */
    private fun getSuggestedImages() {
        val isJoinTeamEventNew = sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW", false)
        if (isJoinTeamEventNew) {
            // Writing null with putString removes the key, so the guest token is gone before
            // team-event media is requested.
            sharedPref.edit().putString("guest_pref_auth_token", null).apply()
            lifecycleScope.launch {
                // The block runs again each time the fragment reaches RESUMED, so the request is
                // sent again and a fresh observer is registered on every run.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    homeUpdateViewModel.getTeamEventSuggestedMedia(
                        Category(
                            "Image",
                            eventId ?: 0
                        )
                    )
                    // A state with isLoading returns early; an error or a null user is only
                    // logged, and the current lists stay as they were.
                    homeUpdateViewModel.teamEventSuggestedMedia.observe(viewLifecycleOwner,
                        EventObserver { state ->
                            if (state.isLoading) {
                                Timber.tag("teamEventSuggestedMedia")
                                    .d(state.isLoading.toString())
                                return@EventObserver
                            } else if (state.error != null && state.error.isNotEmpty()) {
                                Timber.tag("teamEventSuggestedMedia").d(state.error.toString())
                            } else if (state.user == null) {
                                Timber.tag("teamEventSuggestedMedia").d(state.error.toString())
                            } else {
                                suggestedMedia = state.user
                                setupTeamEventSuggestedMediaRecyclerView()

                                // Loads the images of the first suggested category so the grid is
                                // filled without a tap. An empty list loads nothing.
                                if (suggestedMedia.isEmpty()) return@EventObserver
                                // The Gson round trip yields a typed copy of the first category.
                                // Example: suggestedMedia[0].id = 7 leads to
                                // getTeamEventSuggestedImages(7), which requests
                                // RequestModel("Image", 7, eventId ?: 0).
                                val data = Gson().toJson(suggestedMedia[0])
                                val type =
                                    object : TypeToken<TeamEventSuggestedMedia>() {}.type
                                val teamEventSuggestedMedia =
                                    Gson().fromJson<TeamEventSuggestedMedia>(
                                        data,
                                        type
                                    )
                                getTeamEventSuggestedImages(teamEventSuggestedMedia.id)
                            }
                        })
                }
            }
        } else {
            // This flow is tied to the view's lifecycle, so it stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    homeUpdateViewModel.getSuggestedImageMedia("Image")
                    homeUpdateViewModel.suggestedMediaList.observe(viewLifecycleOwner,
                        EventObserver { state ->
                            if (state.isLoading) {
                                Timber.tag("Load getSuggestedImages")
                                    .d(state.isLoading.toString())
                                return@EventObserver
                            } else if (state.error != null && state.error.isNotEmpty()) {
                                Timber.tag("Error getSuggestedImage").d(state.error.toString())
                            } else if (state.user == null) {
                                Timber.tag("Error getSuggestedImage").d(state.error.toString())
                            } else {
                                suggestedMediaItems = state.user
                                setupRecyclerView()

                                // Same as the team-event path: the first category is preloaded,
                                // and an empty list loads nothing.
                                if (suggestedMediaItems.isEmpty()) return@EventObserver
                                // Same round trip; the first item's id goes to the Int overload
                                // getSuggestedImages(id), which fills the image grid.
                                val data = Gson().toJson(suggestedMediaItems[0])
                                val type =
                                    object : TypeToken<SuggestedMediaItem>() {}.type
                                val suggestedMediaItem =
                                    Gson().fromJson<SuggestedMediaItem>(data, type)
                                getSuggestedImages(suggestedMediaItem.id)
                            }
                        })
                }
            }
        }
    }

    /**
     * Loads the images of one team-event category; the id comes from the first preloaded category
     * or from a tap that reaches selectRecipients.
     */
    fun getTeamEventSuggestedImages(id: Int) {
        homeUpdateViewModel.getTeamEventImageMessage(
            RequestModel(
                "Image",
                id,
                eventId ?: 0
            )
        )
        // All observers tied to the view owner are removed first, so repeated category taps do not
        // stack observers that would each rebuild the grid.
        homeUpdateViewModel.teamEventImageMessage.removeObservers(viewLifecycleOwner)
        homeUpdateViewModel.teamEventImageMessage.observe(viewLifecycleOwner,
            EventObserver { state ->
                if (state.isLoading) {
                    Timber.tag("teamEventImageMessage").d(state.isLoading.toString())
                    return@EventObserver
                } else if (state.error != null && state.error.isNotEmpty()) {
                    Timber.tag("teamEventImageMessage").d(state.error.toString())
                } else if (state.user == null) {
                    Timber.tag("teamEventImageMessage").d(state.error.toString())
                } else {
                    // The new list replaces the old one, so earlier grid positions now index into
                    // the new list.
                    teamEventImageMessages = state.user
                    setupTeamEventImageRecyclerView()
                }
            })
    }

    /**
     * Clears the same references as onDestroyView for the case where the fragment is destroyed
     * without it.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        _sharedPref = null
    }

    /**
     * A three-column vertical grid in mediaCategoryRecyclerview, the same view that the general
     * flow uses for its category images.
     */
    private fun setupTeamEventImageRecyclerView() {
        teamEventImageMessageAdapter = TeamEventImageMessageAdapter(
            requireContext(),
            teamEventImageMessages,
            this@CreatePostCardImageFragment
        )
        binding.mediaCategoryRecyclerview.layoutManager =
            GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        binding.mediaCategoryRecyclerview.adapter = teamEventImageMessageAdapter
    }

    /**
     * Categories appear as a horizontal row in suggestedRecyclerview; the general flow uses the
     * same view in setupRecyclerView.
     */
    fun setupTeamEventSuggestedMediaRecyclerView() {
        teamEventSuggestedMediaAdapter = TeamEventSuggestedMediaAdapter(
            requireContext(),
            suggestedMedia,
            this@CreatePostCardImageFragment
        )
        binding.suggestedRecyclerview.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.suggestedRecyclerview.adapter = teamEventSuggestedMediaAdapter
    }

    fun setupRecyclerView() {
        suggestedMediaAdapter = SuggestedMediaAdapter(
            requireContext(),
            suggestedMediaItems,
            this@CreatePostCardImageFragment,
        )
        binding.suggestedRecyclerview.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.suggestedRecyclerview.adapter = suggestedMediaAdapter
    }

    /**
     * The progress dialog opens on every tap; each branch below either hides it or reaches
     * navigate, which hides it.
     */
    private fun setupNextButton() {
        binding.btnAddMessage.setOnClickListener {
            ProgressDialog.show(requireContext())

            when {
                // Nothing chosen yet: a snackbar anchored to the button asks for a photo.
                lastPosition == -1 -> {
                    Snackbar.make(
                        binding.createPost,
                        getText(R.string.missing_photo_error),
                        Snackbar.LENGTH_SHORT
                    )
                        .setAnchorView(binding.btnAddMessage).show()
                    ProgressDialog.hide()
                }

                // Checked before the team-event list. Only the general flow fills categoryItems,
                // so in the team-event flow this list is empty and the next branch handles the
                // choice. Example: lastPosition 2 with five category items uses the filename of
                // item 2.
                lastPosition >= 0 && lastPosition < categoryItems.size -> {
                    val categoryItem = Gson().toJson(categoryItems[lastPosition])
                    val type = object : TypeToken<MediaImageCategoryItem>() {}.type
                    val item = Gson().fromJson<MediaImageCategoryItem>(
                        categoryItem,
                        type
                    )

                    request.image = item.filename
                    navigate(request)
                }

                // Team-event choice: the filename of the selected image message becomes
                // request.image.
                lastPosition >= 0 && lastPosition < teamEventImageMessages.size -> {
                    val data = Gson().toJson(teamEventImageMessages[lastPosition])
                    val type = object : TypeToken<TeamEventImageMessage>() {}.type
                    val teamEventImageMessage =
                        Gson().fromJson<TeamEventImageMessage>(
                            data,
                            type
                        )

                    request.image = teamEventImageMessage.filename
                    navigate(request)
                }

                // The photo chosen at the tap is decoded and Base64-encoded on the IO dispatcher;
                // navigate runs only after withContext returns, so request.image is already set
                // when the request is bundled.
                lastPosition == -2 -> {
                    lifecycleScope.launch {
                        homeViewModel.photoState.value.let { userPhoto ->
                            userPhoto?.let {
                                var image: String? = null
                                withContext(Dispatchers.IO) {
                                    val bytesOfImage: ByteArray
                                    // MediaStore.Images.Media.getBitmap takes a content Uri, so
                                    // photoState holds the Uri of the picked photo.
                                    val bitmap = MediaStore.Images.Media.getBitmap(
                                        requireContext().contentResolver,
                                        userPhoto
                                    )
                                    ByteArrayOutputStream().apply {
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, this)
                                        // The bytes come from getBitmapByteArray on the bitmap,
                                        // and Base64.DEFAULT wraps the output with line breaks.
                                        bytesOfImage = bitmap.getBitmapByteArray()
                                        image = Base64.encodeToString(
                                            bytesOfImage,
                                            Base64.DEFAULT
                                        )
                                    }
                                    request.image = image
                                }
                                navigate(request)
                            }
                        }
                    }
                }
            }
        }

        // Pops the activity's fragment back stack instead of only this fragment's own stack.
        binding.relativeBackLayout.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Goes back first, then removes EVENT_ID and hides the button; the sharedPref getter
        // throws if the view is already destroyed by then.
        binding.leaveEvent.setOnClickListener {
            requireActivity().onBackPressed()
            sharedPref.edit().remove("EVENT_ID").apply()
            binding.leaveEvent.visibility = View.INVISIBLE
        }
    }

    /**
     * Puts the request under "postCard" as a Serializable, so PostcardRequest must implement
     * Serializable. A guest user, or a team-event user who has not logged in, is sent along the
     * guest route, and everyone else along the normal route.
     */
    fun navigate(postcardRequest: PostcardRequest) {
        val bundle = Bundle()
        bundle.putSerializable("postCard", postcardRequest)
        val postCardMessageFragment = PostCardMessageFragment()
        postCardMessageFragment.arguments = bundle
        if (sharedPref.getBoolean("isGuestUser", false)) {
            postCardMessageFragment.navigateToGuestFragment(requireActivity())
        } else if (sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW", false) && sharedPref.getBoolean(
                "hasNotLoggedIn",
                false
            )
        ) {
            postCardMessageFragment.navigateToGuestFragment(requireActivity())
        } else {
            postCardMessageFragment.navigateToFragment(requireActivity())
        }
        // Runs on every route, which closes the dialog opened by the next button.
        ProgressDialog.hide()
    }

    /**
     * The value called pos is passed on as a category id, not a list index; the flag chooses the
     * loader that matches the flow currently shown.
     */
    override fun selectRecipients(pos: Int) {
        val isJoinTeamEventNew = sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW", false)
        if (isJoinTeamEventNew) {
            getTeamEventSuggestedImages(pos)
        } else {
            getSuggestedImages(pos)
        }
    }

    /**
     * Loads the images of one general category into the three-column grid, with the same
     * remove-then-observe step as the team-event loader.
     */
    fun getSuggestedImages(pos: Int) {
        homeUpdateViewModel.getImageMediaByCategory(Category("Image", pos))
        homeUpdateViewModel.mediaImageCategoryList.removeObservers(viewLifecycleOwner)
        homeUpdateViewModel.mediaImageCategoryList.observe(viewLifecycleOwner,
            EventObserver { state ->
                if (state.isLoading) {
                    Timber.tag("Load Images$pos").d(state.isLoading.toString())
                    return@EventObserver
                } else if (state.error != null && state.error.isNotEmpty()) {
                    Timber.tag("Error Imagese$pos").d(state.error.toString())
                } else if (state.user == null) {
                    Timber.tag("Error Imagese$pos").d(state.error.toString())
                } else {
                    // categoryItems is replaced before the adapter is built, so positions sent
                    // back through selectImageAndMessage index this list.
                    categoryItems = state.user
                    categoryImageAdapter =
                        CategoryImageAdapter(
                            requireContext(),
                            categoryItems,
                            this@CreatePostCardImageFragment
                        )
                    binding.mediaCategoryRecyclerview.layoutManager =
                        GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
                    binding.mediaCategoryRecyclerview.adapter = categoryImageAdapter
                }
            })
    }

    /**
     * Records the grid position and previews the image built from the item's filename. The
     * position must be valid for the list of the current flow, teamEventImageMessages or
     * categoryItems, or the list access throws.
     */
    override fun selectImageAndMessage(pos: Int) {
        lastPosition = pos
        val isJoinTeamEventNew = sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW", false)
        if (isJoinTeamEventNew) {
            val data = Gson().toJson(teamEventImageMessages[lastPosition])
            val type = object : TypeToken<TeamEventImageMessage>() {}.type
            val teamEventImageMessage =
                Gson().fromJson<TeamEventImageMessage>(
                    data,
                    type
                )
            displaySelectedImage("https://image-api.postcards.example/image/postcard/main/${teamEventImageMessage.filename}")
        } else {
            val categoryItem = Gson().toJson(categoryItems[lastPosition])
            val type = object : TypeToken<MediaImageCategoryItem>() {}.type
            val item = Gson().fromJson<MediaImageCategoryItem>(categoryItem, type)
            displaySelectedImage("https://image-api.postcards.example/image/postcard/main/${item.filename}")
        }
    }

    /**
     * Starts a fresh photoState collector on each resume after the first, cancelling the old one.
     */
    override fun onResume() {
        super.onResume()
        if (loadPhotoOnResume) {
            photoJob?.cancel()
            photoJob = lifecycleScope.launchWhenResumed {
                homeViewModel.photoState.collect { userPhoto ->
                    userPhoto?.takeIf { it != lastShownPhoto }?.let {
                        lastShownPhoto = it
                        // -2 routes the next button to the branch that encodes the photo.
                        lastPosition = -2
                        // The Uri's string form is passed to Glide, which can load content Uris
                        // given as strings.
                        displaySelectedImage(it.toString())
                    }
                }
            }
        } else {
            loadPhotoOnResume = true
        }
    }

    /**
     * Hides the placeholder image and text, then loads the image into chooseAPhoto, which is also
     * the view that opens the bottom sheet.
     */
    fun displaySelectedImage(postcardImage: String?) {
        binding.finalImage.visibility = View.INVISIBLE
        binding.finalPhotoText.visibility = View.INVISIBLE
        Glide.with(this).load(postcardImage).into(binding.chooseAPhoto)
    }

    /**
     * Resetting lastPosition and lastShownPhoto makes a new view start with nothing selected and
     * show the current photo again. loadPhotoOnResume stays true, so after the view is rebuilt the
     * collector starts on the very next onResume.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _sharedPref = null
        lastPosition = -1
        lastShownPhoto = null
    }
}
