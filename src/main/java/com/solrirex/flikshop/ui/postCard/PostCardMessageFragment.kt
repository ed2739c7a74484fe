/*
 * Lets the user pick a suggested postcard message or write their own, then sends the postcard
 * request on to the next screen. On view creation it reads the request from the arguments and
 * flags from the "flikshop.pref" preferences, then asks HomeUpdateViewModel for message
 * categories. It uses the team-event calls when "IS_JOIN_TEAM_EVENT_NEW" is set and the plain
 * calls otherwise, and loads the first category's messages when the list arrives. The fragment
 * passes itself to its adapters as SelectRecipients, which reloads messages for a category, and as
 * SelectImageAndMessage, which records the chosen message. The shared companion lastPosition holds
 * that choice until the button click writes request.message and calls navigate, which picks the
 * destination from the preference flags.
 */
package com.solrirex.flikshop.ui.postCard

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.suggestedMedia.Category
import com.solrirex.flikshop.data.model.suggestedMedia.MediaImageCategoryItem
import com.solrirex.flikshop.data.model.suggestedMedia.MediaMessageCategoryItem
import com.solrirex.flikshop.data.model.suggestedMedia.RequestModel
import com.solrirex.flikshop.data.model.suggestedMedia.SuggestedMediaItem
import com.solrirex.flikshop.data.model.suggestedMedia.TeamEventImageMessage
import com.solrirex.flikshop.data.model.suggestedMedia.TeamEventSuggestedMedia
import com.solrirex.flikshop.databinding.FragmentPostCardMessageBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.anonymousPostCard.HowManyPostcardFragment
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.ui.postCard.recyclerView.CategoryMessageAdapter
import com.solrirex.flikshop.ui.postCard.recyclerView.SuggestedMediaAdapter
import com.solrirex.flikshop.ui.postCard.recyclerView.TeamEventMessageAdapter
import com.solrirex.flikshop.ui.postCard.recyclerView.TeamEventSuggestedMediaAdapter
import com.solrirex.flikshop.ui.teamEvent.EventHowManyContactFragment
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.SelectImageAndMessage
import com.solrirex.flikshop.utils.SelectRecipients
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.navigateToGuestFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

private const val MESSAGE = "Message"

@AndroidEntryPoint
class PostCardMessageFragment : Hilt_PostCardMessageFragment(), SelectRecipients, SelectImageAndMessage {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the binding getter throws if used
     * outside that window.
     */
    private var _binding: FragmentPostCardMessageBinding? = null // Backing field

    private val binding get() = _binding
        ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")


    /**
     * Opened in onCreateView and nulled in onDestroyView; the getter throws outside that span.
     */
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref
        ?: throw IllegalStateException("Cannot access sharedPref because it is null")

    private var suggestedMediaAdapter: SuggestedMediaAdapter? = null
    private var categoryMessageAdapter: CategoryMessageAdapter? = null
    private var teamEventSuggestedMediaAdapter: TeamEventSuggestedMediaAdapter? = null
    private var teamEventMessageAdapter: TeamEventMessageAdapter? = null
    /**
     * Filled from the arguments in onViewCreated; its message is set just before navigate is
     * called.
     */
    private var request: PostcardRequest? = null
    private val viewModel: HomeUpdateViewModel by viewModels()
    /**
     * The latest lists from the view model; lastPosition is matched against the positions in these
     * lists.
     */
    private var suggestedMediaItems: List<SuggestedMediaItem> = listOf()
    private var teamEventSuggestedMedia: List<TeamEventSuggestedMedia> = listOf()
    private var teamEventImageMessages: List<TeamEventImageMessage> = listOf()
    lateinit var toolbar: MaterialToolbar
    /**
     * Holds the messages of the chosen non-team category despite its element type; they are read
     * back as MediaMessageCategoryItem through a Gson round trip.
     */
    internal var mediaImageCategoryItems: List<MediaImageCategoryItem> = listOf()
    /**
     * Stays -1 when the "EVENT_ID" preference is absent, and that -1 is sent in the team-event
     * requests.
     */
    private var eventId: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostCardMessageBinding.inflate(inflater)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picture screen passes the request under "postCard", the main graph's action under
        // "order_post_card"; the cast throws if neither is there.
        request = (requireArguments().getSerializable("postCard") ?: requireArguments().getSerializable("order_post_card")) as PostcardRequest
        // Read before any request is made, because both team-event calls send eventId.
        eventId = sharedPref.getInt("EVENT_ID", -1)
        binding.apply {
            // These users leave through HowManyPostcardFragment or EventHowManyContactFragment
            // rather than ChangeBackgroundFragment, so the button label changes to match.
            if (sharedPref.getBoolean("isAnonymous", false) ||
                sharedPref.getBoolean("isGuestUser", false) ||
                sharedPref.getBoolean(
                    "IS_JOIN_TEAM_EVENT_NEW", false
                )
            ) {
                btnSelectBackground.text = getString(R.string.select_quantity)
            }

            // Typing marks the message as one of the user's own
            writeYourOwnMessageEditText.addTextChangedListener { lastPosition = -2 }

        }
        getSuggestedMessages()
        setupNavigation()
    }

    /**
     * Requests the "Message" categories and shows them in the horizontal list. When the result
     * arrives, it loads the messages of the first category. For example, a result of [id 7, id 9]
     * shows both categories and loads the messages for 7.
     */
    private fun getSuggestedMessages() {
        if (sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW", false)) {
            viewModel.getTeamEventSuggestedMedia(Category("Message", eventId))
            viewModel.teamEventSuggestedMedia.observe(viewLifecycleOwner, EventObserver { state ->
                if (state.isLoading) {
                    Timber.tag("teamEventSuggestedMedia").d(state.isLoading.toString())

                } else if (!state.error.isNullOrEmpty() || state.user == null) {
                    Timber.tag("teamEventSuggestedMedia").d(state.error.toString())
                } else {
                    teamEventSuggestedMedia = state.user!!
                    setupTeamEventSuggestedMediaRecyclerView()
                    // The Gson round trip re-reads element 0 as the target type to get its id. An
                    // empty result leaves the message list unloaded.
                    if (teamEventSuggestedMedia.isNotEmpty()) getTeamEventSuggestedMessage(
                        Gson().fromJson<TeamEventSuggestedMedia>(
                            Gson().toJson(teamEventSuggestedMedia[0]),
                            object :
                                TypeToken<TeamEventSuggestedMedia>() {}.type
                        ).id
                    )
                }
            })
        } else {
            viewModel.getSuggestedImageMedia("Message")
            viewModel.suggestedMediaList.observe(viewLifecycleOwner, EventObserver { state ->
                if (state.isLoading) {
                    Timber.tag("Load MessageMedia").d(state.isLoading.toString())

                } else if (!state.error.isNullOrEmpty() || state.user == null) {
                    Timber.tag("Error MessageMedia").d(state.error.toString())
                } else {
                    suggestedMediaItems = state.user!!
                    setupSuggestedMediaRecyclerView()
                    if (suggestedMediaItems.isNotEmpty()) getSuggestedMessages(
                        Gson().fromJson<SuggestedMediaItem>(
                            Gson().toJson(suggestedMediaItems[0]),
                            object : TypeToken<SuggestedMediaItem>() {}.type
                        ).id
                    )
                }
            })
        }


    }

    /**
     * Loads the messages for a team-event category id and shows them in the vertical list.
     */
    private fun getTeamEventSuggestedMessage(id: Int) {
        viewModel.getTeamEventImageMessage(RequestModel("Message", id, eventId))
        // Removes the earlier observer first, so repeated category taps do not stack observers on
        // the same LiveData.
        viewModel.teamEventImageMessage.removeObservers(viewLifecycleOwner)
        viewModel.teamEventImageMessage.observe(viewLifecycleOwner, EventObserver { state ->
            if (state.isLoading) {
                Timber.tag("teamEventImageMessage").d(state.isLoading.toString())
            } else if (!state.error.isNullOrEmpty() || state.user == null) {
                Timber.tag("teamEventImageMessage").d(state.error.toString())
            } else {

                teamEventImageMessages = state.user!!
                setupRecyclerViewTeamEventImageMessage()
            }
        })

    }


    /**
     * The value is sent as the Category id; callers pass a category's id, not a list index.
     * Removing the old observers first keeps a single observer across repeated taps.
     */
    private fun getSuggestedMessages(pos: Int) {
        viewModel.getImageMediaByCategory(Category("Message", pos))
        viewModel.mediaImageCategoryList.removeObservers(viewLifecycleOwner)
        viewModel.mediaImageCategoryList.observe(viewLifecycleOwner, EventObserver {
            // A result without data (loading or error) returns early, leaving the shown messages
            // as they were.
            mediaImageCategoryItems = it.user ?: return@EventObserver
            setupRecyclerViewMediaCategory()
        })
    }

    /**
     * Each call builds a new adapter over the current list and replaces the one in the shared
     * horizontal RecyclerView.
     */
    private fun setupSuggestedMediaRecyclerView() {

        suggestedMediaAdapter = SuggestedMediaAdapter(
            requireContext(), suggestedMediaItems, this
        )

        binding.suggestdRecyclerviewPost.apply {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            adapter = suggestedMediaAdapter

        }
    }

    private fun setupTeamEventSuggestedMediaRecyclerView() {

        teamEventSuggestedMediaAdapter = TeamEventSuggestedMediaAdapter(
            requireContext(), teamEventSuggestedMedia, this
        )

        binding.suggestdRecyclerviewPost.apply {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            adapter = teamEventSuggestedMediaAdapter

        }
    }
    /**
     * Called back with a category; reloads that category's messages through the path that matches
     * the team-event flag.
     */
    override fun selectRecipients(pos: Int) {

        if (sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW", false)) {
            getTeamEventSuggestedMessage(pos)
        } else {
            getSuggestedMessages(pos)
        }
    }

    /**
     * The team-event and non-team message lists share suggestedMessagesRecyclerView, so whichever
     * is set last is shown.
     */
    private fun setupRecyclerViewTeamEventImageMessage() {

        teamEventMessageAdapter = TeamEventMessageAdapter(
            requireContext(), teamEventImageMessages, this
        )

        binding.suggestedMessagesRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            adapter = teamEventMessageAdapter

        }

    }

    /**
     * Replaces the message list's adapter with one over mediaImageCategoryItems; it is also
     * reachable from inside the package because it is internal.
     */
    internal fun setupRecyclerViewMediaCategory() {

        categoryMessageAdapter = CategoryMessageAdapter(
            requireContext(), mediaImageCategoryItems, this
        )

        binding.suggestedMessagesRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            adapter = categoryMessageAdapter
        }

    }


    /**
     * Wires the continue and back controls. The continue handler turns lastPosition into
     * request.message before navigating.
     */
    private fun setupNavigation() {
        binding.apply {
            btnSelectBackground.setOnClickListener {
                // The dialog is shown before checking; navigate hides it, and the -1 branch hides
                // it itself.
                ProgressDialog.show(requireContext())

                // Nothing selected and nothing written: a message is required
                if (lastPosition == -1) {
                    Snackbar.make(
                        createMessage, getText(R.string.missing_message_error), -1
                    ).setAnchorView(btnSelectBackground).show()
                    ProgressDialog.hide()
                    return@setOnClickListener
                }

                // The non-team list is checked first. For example, with 5 category items,
                // lastPosition 2 takes mediaImageCategoryItems[2]. In team-event mode that list is
                // filled by no path in this class, so the check falls through to
                // teamEventImageMessages.
                if (lastPosition in 0 until mediaImageCategoryItems.size) {

                    // Re-reads the item as MediaMessageCategoryItem through Gson to get its
                    // content text.
                    val message = Gson().fromJson<MediaMessageCategoryItem>(
                        Gson().toJson(mediaImageCategoryItems[lastPosition]),
                        object : TypeToken<MediaMessageCategoryItem>() {}.type
                    ).content
                    request?.let {
                        it.message = message
                        navigate(it)
                    }

                } else if (lastPosition in 0 until teamEventImageMessages.size) {

                    val message = Gson().fromJson<TeamEventImageMessage>(
                        Gson().toJson(teamEventImageMessages[lastPosition]),
                        object : TypeToken<TeamEventImageMessage>() {}.type
                    ).content
                    request?.let {
                        it.message = message
                        navigate(it)
                    }

                }
                else if (lastPosition == -2) {// User writes a message of their own

                    // The text is taken as typed, with no emptiness check in this branch.
                    request?.let {
                        it.message = writeYourOwnMessageEditText.text.toString()
                        navigate(it)
                    }

                }
            }

            // Delegates to the activity's back handling.
            relativeBackLayout.setOnClickListener{
                requireActivity().onBackPressed()
            }
        }
    }


    /**
     * Wraps the request under "postCard" and chooses the next screen by flag, in order: anonymous,
     * team event, guest, then the default. The order decides ties: a user with both isAnonymous
     * and isGuestUser set goes to HowManyPostcardFragment through navigateToFragment, not the
     * guest navigation.
     */
    fun navigate(postcardRequest: PostcardRequest) {
        val bundle = Bundle()
        bundle.putSerializable("postCard", postcardRequest)
        val nextFragment: Fragment

        if (sharedPref.getBoolean("isAnonymous", false)) {
            nextFragment = HowManyPostcardFragment()
            nextFragment.arguments = bundle
            navigateToFragment(nextFragment, requireActivity())
        } else if (sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW", false)) {
            // Copies "newGuestToken" into "guest_pref_auth_token" before leaving; apply writes
            // asynchronously, and a missing token stores null.
            sharedPref.edit().putString("guest_pref_auth_token", sharedPref.getString("newGuestToken", null)).apply()
            nextFragment = EventHowManyContactFragment()
            nextFragment.arguments = bundle
            // "hasNotLoggedIn" selects the guest navigation helper for the same
            // EventHowManyContactFragment.
            if (sharedPref.getBoolean("hasNotLoggedIn", false)){
                navigateToGuestFragment(nextFragment, requireActivity())
            }else{
                navigateToFragment(nextFragment, requireActivity())
            }
        } else if (sharedPref.getBoolean("isGuestUser", false)) {
            nextFragment = HowManyPostcardFragment()
            nextFragment.arguments = bundle
            navigateToGuestFragment(nextFragment, requireActivity())
        } else {
            nextFragment = ChangeBackgroundFragment()
            nextFragment.arguments = bundle
            navigateToFragment(nextFragment, requireActivity())
        }
        // Hides the dialog shown by the continue click, whichever branch was taken.
        ProgressDialog.hide()
    }

    /**
     * Records the tapped message position and copies its text into the edit field so the user can
     * see or change it. In team-event mode it indexes teamEventImageMessages, otherwise
     * mediaImageCategoryItems. A position outside the list throws IndexOutOfBoundsException.
     */
    override fun selectImageAndMessage(pos: Int) {
        lastPosition = pos
        binding.apply {
            if (sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW", false)) {
                val message = Gson().fromJson<TeamEventImageMessage>(
                    Gson().toJson(teamEventImageMessages[lastPosition]),
                    object : TypeToken<TeamEventImageMessage>() {}.type
                ).content
                writeYourOwnMessageEditText.setText(message)
            } else {
                val message = Gson().fromJson<MediaMessageCategoryItem>(
                    Gson().toJson(mediaImageCategoryItems[lastPosition]),
                    object : TypeToken<MediaMessageCategoryItem>() {}.type
                ).content
                writeYourOwnMessageEditText.setText(message)
            }
        }

    }

    /**
     * The companion value outlives the view, so it is reset here; otherwise the next instance
     * would start with the old selection.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _sharedPref = null
        lastPosition = -1
    }


    /**
     * One lastPosition is shared by every instance of the fragment, not held per view.
     */
    companion object {
        // Selected message position: -1 none, -2 own message
        var lastPosition = -1
    }
}
