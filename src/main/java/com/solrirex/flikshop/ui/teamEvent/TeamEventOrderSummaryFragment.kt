/*
 * Shows the order summary for a team-event postcard. It reads a PostcardRequest from the
 * arguments, sets its background to Black and draws a preview of the postcard. It also shows
 * today's date and a delivery date counted in business days. It then asks HomeUpdateViewModel for
 * the attendee and postcard counts, using the EVENT_ID stored in the "flikshop.pref" preferences.
 * The binding and the preferences exist only from onCreateView to onDestroyView, and their getters
 * throw outside that span.
 */
package com.solrirex.flikshop.ui.teamEvent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.content.SharedPreferences
import androidx.fragment.app.viewModels
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentTeamEventOrderSummaryBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.ui.postCard.CreatePostCardImageFragment
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.displayPostCardAvatarImage
import com.solrirex.flikshop.utils.displayPostCardMainImage
import com.solrirex.flikshop.utils.DELIVERY_NUMBER_OF_DAYS
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class TeamEventOrderSummaryFragment : Hilt_TeamEventOrderSummaryFragment() {

    private var _binding: FragmentTeamEventOrderSummaryBinding? = null
    /**
     * Throws if accessed before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding
            ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    private val viewModel: HomeUpdateViewModel by viewModels()
    private var postcardRequest: PostcardRequest? = null

    private var _sharedPref: SharedPreferences? = null
    private val sharedPref
        get() = _sharedPref
            ?: throw IllegalStateException("Cannot access sharedPref because it is null")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamEventOrderSummaryBinding.inflate(inflater)
        // Assigned here so that onViewCreated, display and the count requests can read EVENT_ID
        // and EVENT_IMAGE.
        _sharedPref = requireActivity().getSharedPreferences(
            "flikshop.pref",
            Context.MODE_PRIVATE
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold a "postCard" PostcardRequest; if the entry is missing or of
        // another type, the cast throws.
        postcardRequest = requireArguments().getSerializable("postCard") as PostcardRequest
        // copy keeps every other field and only sets backgroundColor.
        postcardRequest = postcardRequest!!.copy(
            backgroundColor = "Black"
        )
        display(postcardRequest!!)
        binding.btnSendPrintedWebsite.setOnClickListener {
            val manager = requireActivity().supportFragmentManager
            // With flags 0, this pops every entry above CreatePostCardImageFragment's entry, and
            // that entry stays on top.
            manager.popBackStack(
                CreatePostCardImageFragment::class.java.name, 0
            )
        }
        val current = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(Date())
        binding.orderDateTeamEvent.text = current

        val createdAt = Date()
        // The delivery date is counted from the same moment as the order date shown above.
        val deliveryDate = addBusinessDays(createdAt, DELIVERY_NUMBER_OF_DAYS)
        binding.deliveryDateTeamEvent.text = SimpleDateFormat(
            "MMMM dd, yyyy",
            Locale.getDefault()
        ).format(deliveryDate)

        getAttendeeCount()
        getPostCardCount()
    }

    // The start date itself counts as a business day when it falls on a weekday.
    private fun addBusinessDays(date: Date, daysToAdd: Int): Date {
        val startEEST = Calendar.getInstance()
        startEEST.time = date
        var daysToAdd = daysToAdd
        var result = date
        // Example: starting on a Friday with 3 days, Friday counts (2 left), Saturday and Sunday
        // are skipped, Monday counts (1 left) and Tuesday counts (0 left), so Tuesday is returned.
        // If daysToAdd is 0 or less, the loop never runs and the date is returned unchanged.
        while (daysToAdd > 0) {
            val dayOfWeek = startEEST[Calendar.DAY_OF_WEEK]
            if (dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY) {
                daysToAdd--
            }
            // The date stops moving once the last business day has been counted, so result stays
            // on that day.
            if (daysToAdd > 0) {
                startEEST.add(Calendar.DAY_OF_YEAR, 1)
                result = startEEST.time
            }
        }
        return result
    }

    private fun getPostCardCount() {
        // If no event is stored, -1 is sent to the view model.
        val eventId = sharedPref.getInt("EVENT_ID", -1)
        viewModel.postcardCount(eventId)
        // While loading, the observer only logs. On an error or a null count, it hides the
        // progress dialog. On success, it writes the count and hides the dialog.
        viewModel.postcardCount.observe(viewLifecycleOwner, EventObserver { state ->
            if (state.isLoading) {
                println("userJoinEvent---" + true)

            } else if (state.error?.isNotEmpty() == true || state.orderHistoryCount == null) {
                ProgressDialog.hide()

                println("userJoinEvent---" + state.isLoading)
            } else {

                binding.postcardCount.text = state.orderHistoryCount.toString()
                ProgressDialog.hide()
            }
        })
    }

    private fun getAttendeeCount() {
        val context = requireContext()
        // The dialog is shown once, here, before both requests. Either observer hides it on
        // failure, but after a successful load it is hidden only by the postcard-count observer.
        ProgressDialog.show(context)
        val eventId = sharedPref.getInt("EVENT_ID", -1)
        viewModel.attendeeCount(eventId)
        // Same branching as the postcard observer, but the success branch only sets the attendee
        // count text.
        viewModel.attendeeCount.observe(viewLifecycleOwner, EventObserver { state ->
            if (state.isLoading) {
                println("userJoinEvent---" + true)

            } else if (state.error?.isNotEmpty() == true || state.orderHistoryCount == null) {
                ProgressDialog.hide()

                println("userJoinEvent---" + state.isLoading)
            } else {

                binding.attendeeCount.text = state.orderHistoryCount.toString()
            }
        })
    }

    private fun display(postcardRequest: PostcardRequest) {
        val postCardImage =
            binding.postcardSwitcher.findViewById<ImageView>(R.id.post_card_image)
        val context = requireContext()
        displayPostCardMainImage(postcardRequest, postCardImage, context)

        val postText: TextView = binding.postcardSwitcher
            .findViewById(R.id.post_text)
        postText.text = postcardRequest.message

        // getString can return null, and in that case let skips loading the avatar.
        val eventImage = sharedPref.getString("EVENT_IMAGE", "")
        eventImage?.let { eventImage ->
            val avatarImage = binding.postcardSwitcher
                .findViewById<ImageView>(R.id.avatar_image)
            val context1 = requireContext()
            displayPostCardAvatarImage(eventImage, avatarImage, context1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared with the view, so any later use of binding or sharedPref throws
        // IllegalStateException.
        _binding = null
        _sharedPref = null
    }
}
