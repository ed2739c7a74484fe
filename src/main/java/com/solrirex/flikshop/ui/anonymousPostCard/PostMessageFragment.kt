/*
 * Shows a grid of suggested postcard messages, lets the user pick one and passes it on inside the
 * postcard request to the next navigation destination. While resumed, messages from the view model
 * are written into each grid cell. Each cell's click listener records the chosen cell's index in
 * lastPosition and moves the highlight, and the next button reads that index to choose the
 * message. Each onResume also sets up the activity toolbar and collects user state for the avatar
 * and credit count. onDestroyView clears the selection and binding, and onDestroy hides the
 * toolbar info view again.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentPostMessageBinding
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class PostMessageFragment : Hilt_PostMessageFragment() {
    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentPostMessageBinding? = null
    /**
     * Number of cells in the messages grid, read once the view exists; displaySuggestedMessage
     * fills this many cells.
     */
    private var childCount = 0
    private val viewModel: HomeViewModel by viewModels()
    private var request: PostcardRequest? = null
    var messageSet: Set<String>? = null
    /**
     * Index of the selected grid cell, or -1 when nothing is selected.
     */
    private var lastPosition = -1
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }
    lateinit var toolbar: MaterialToolbar
    private var userJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPostMessageBinding.inflate(inflater, container, false)
        // Stays null when the fragment has no arguments, and then the next button never navigates.
        request = arguments?.let { PostMessageFragmentArgs.fromBundle(it).orderPostCard }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val writeAMessage = getString(R.string.write_a_message)
        val spannableString = SpannableString(writeAMessage)
        // Characters from index 7 to the end are bold, and the first seven keep their normal
        // weight.
        val startPosition = 7

        val endPosition = spannableString.length
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.writeAMessageText.text = spannableString

        childCount = binding.postcardMessagesGrid.childCount

        // Each emission rewrites every cell's text and replaces its click listener.
        lifecycleScope.launchWhenResumed {
            viewModel.messagesState.collect { msgs ->
                messageSet = msgs
                if (msgs != null) {
                    displaySuggestedMessage(msgs)
                }
            }
        }

        binding.previousButton.setOnClickListener {
            findNavController().navigateUp()
        }

        setupNextButton()
    }

    fun displaySuggestedMessage(messageSet: Set<String>) {
        // Each cell is a ConstraintLayout whose child 1 is the message text and child 2 is the
        // selection marker.
        for (i in 0 until childCount) {
            val grid = binding.postcardMessagesGrid.getChildAt(i) as ConstraintLayout

            val gridMSg = grid.getChildAt(1) as TextView
            // The set needs at least childCount entries, or elementAt throws.
            gridMSg.text = messageSet.elementAt(i)
            gridMSg.setOnClickListener { view ->
                if (lastPosition != -1) {
                    // Set the selected state of the last view to false
                    binding.postcardMessagesGrid.getChildAt(lastPosition).isSelected = false
                    // Clears the marker on the previously chosen cell, so only one cell shows it.
                    val getLastPosition = binding.postcardMessagesGrid.getChildAt(lastPosition) as ConstraintLayout
                    getLastPosition.getChildAt(2).visibility = View.INVISIBLE
                }
                    // Set the selected state of the clicked view to true
                view.isSelected = true
                // The listener sits on the TextView, so the grid index comes from its parent cell;
                // for example, tapping text in the third cell gives 2.
                lastPosition = binding.postcardMessagesGrid.indexOfChild(view.parent as View)

                val newGridItem = binding.postcardMessagesGrid.getChildAt(lastPosition) as ConstraintLayout
                newGridItem.getChildAt(2).visibility = View.VISIBLE
            }
        }
    }

    private fun setupNextButton() {
        binding.nextButton.setOnClickListener {
            when {
                lastPosition == -1 -> {
                    Snackbar.make(
                        binding.createMessage,
                        getText(R.string.missing_message_error),
                        Snackbar.LENGTH_SHORT
                    )
                        .setAnchorView(binding.nextButton).show()
                }
                // Only indexes 0 to 3 navigate, and any other value does nothing. With
                // lastPosition 2, the set's third element becomes the request's message.
                lastPosition in 0..3 -> {
                    val selectedMessage = messageSet?.elementAt(lastPosition)
                    // If messageSet is null, the copied request carries a null message.
                    request?.let { findNavController().navigate(PostMessageFragmentDirections.actionPostMessageFragmentToWhoChooseFragment(it.copy(message = selectedMessage))) }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        displayToolbar()
    }

    private fun displayToolbar() {
        // The toolbar is assigned only when the parent is a NavHostFragment, and the line after
        // this block needs it to be assigned.
        val hostFragment = parentFragment as NavHostFragment?
        if (hostFragment != null) {
            val activity = hostFragment.requireActivity()
            toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar_signin)
            toolbar.title = getString(R.string.flikshop)
            toolbar.navigationIcon =
                ResourcesCompat.getDrawable(toolbar.resources, R.drawable.ic_arrow_back_black_24dp, null)
        }
        toolbar.findViewById<View>(R.id.toolbar_info).visibility = View.VISIBLE
        // Cancels the collector from an earlier onResume so that collectors do not pile up.
        userJob?.cancel()
        userJob = lifecycleScope.launchWhenResumed {
            viewModel.userState.collect{ us ->
                displayUserAvatar(us?.avatarUrl)
                val userCredit = toolbar.findViewById<TextView>(R.id.available_credits)
                // With no user, the credit count is 0, and the plural form is chosen for that
                // count.
                val credit = us?.credits ?: 0
                userCredit.text = availableCredits(resources.getQuantityString(R.plurals.availableCredit, credit, credit))
            }
        }
    }

    fun displayUserAvatar(avatarUrl: String?) {
        // The fallback image covers a null URL, and the error image covers a failed load.
        Glide.with(this).load(avatarUrl).centerCrop()
            .fallback(R.drawable.ic_profile_picture)
            .error(R.drawable.ic_profile_picture)
            .into(toolbar.findViewById<ImageView>(R.id.user_profile))
    }

    fun availableCredits(credit: String): SpannableString {
        val userCreditString = SpannableString(credit)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.credits_color))
        // Only text from index 17 to the end gets the credits colour.
        userCreditString.setSpan(colorSpan, 17, userCreditString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return userCreditString
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view starts with no selection, so a stale index cannot point at a cell that was
        // never selected.
        lastPosition = -1
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is needed because displayToolbar may never have assigned the toolbar.
        if (::toolbar.isInitialized) toolbar.findViewById<View>(R.id.toolbar_info)?.visibility = View.GONE
    }
}
