/*
 * Shows a guest's team events and the attendees of the first event, and lets the guest join an
 * event, request one, or leave. Once the view exists it loads the events, a post card count and
 * the button handlers. The first event's id fetches a total attendee count, which then starts
 * offset-based paging of the attendee list in steps of 10. The guest auth token in shared
 * preferences is copied from newGuestToken here, cleared before each join or request call, put
 * back only when that call succeeds, and cleared again in onStop. Each result comes from view
 * model LiveData observed with the view lifecycle owner.
 */
package com.solrirex.flikshop.ui.teamEvent

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrirex.flikshop.data.model.teamEvent.AttendeeListItem
import com.solrirex.flikshop.data.model.teamEvent.EventRequest
import com.solrirex.flikshop.data.model.teamEvent.TeamEventResponseItem
import com.solrirex.flikshop.databinding.FragmentTeamDetailsBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.ui.postCard.CreatePostCardImageFragment
import com.solrirex.flikshop.ui.splash.SplashActivity
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.PaginationScrollListener
import com.solrirex.flikshop.utils.SelectRecipients
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.navigateToGuestFragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class TeamDetailsFragment : Hilt_TeamDetailsFragment(), SelectRecipients {

    /**
     * Scoped to this fragment through viewModels(), so it lasts longer than the view, while
     * observers last only as long as the view.
     */
    private val viewModel: HomeUpdateViewModel by viewModels()

    private var _binding: FragmentTeamDetailsBinding? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, like the binding.
     */
    private var _sharedPref: SharedPreferences? = null

    private var attendeeAdapter: TeamEventAttendeeAdapter? = null
    private var teamEventAdapter: TeamEventAdapter? = null
    /**
     * Index last passed to selectRecipients. It is stored after joinEvent has already been started
     * with it.
     */
    private var pos: Int? = null
    /**
     * Total attendee count. It is handed to the scroll listener so the listener can judge how many
     * attendees remain.
     */
    private var attendeeCount: Int = 0

    // local variables for pagination //

    var loading = false
    /**
     * An offset, not a page number: it goes 0, 10, 20 as loadMoreItems runs, and 0 marks the first
     * load.
     */
    var attendeePageCount = 0
    /**
     * Read by the scroll listener's isLastPage.
     */
    var attendeeLastPage = false
    /**
     * Assigned in getAttendeeCount before any attendees load. setupAttendeeRecyclerView reads it,
     * so that order must hold.
     */
    lateinit var attendeeLayoutManager: LinearLayoutManager

    private var teamEventList: List<TeamEventResponseItem> = listOf()
    private var attendees: ArrayList<AttendeeListItem> =  arrayListOf()

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }
    // This property is only valid between onCreateView and onDestroyView.
    private val sharedPref get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTeamDetailsBinding.inflate(inflater)
        // The same preferences file holds the guest keys, pref_id and the event keys written by
        // joinEvent.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies newGuestToken into the active guest token. If newGuestToken is missing, a null is
        // stored.
        sharedPref.edit().putString("guest_pref_auth_token", sharedPref.getString("newGuestToken", null)).apply()

        // getEvents shows the progress dialog. The attendee count and list for the first event
        // load only after the events arrive.
        getEvents()
        getPostCardCount()
        setupNavigation()
    }

    private fun getPostCardCount() {
        viewModel.getPostCardCount()
        viewModel.postCardCount.observe(viewLifecycleOwner, EventObserver {
            when {
                it.isLoading -> {
                    println("postCardCount---${it.isLoading}")
                }
                // An error or a null count hides the dialog and leaves the count text unchanged.
                !it.error.isNullOrEmpty() || it.orderHistoryCount == null -> {
                    ProgressDialog.hide()
                    println("postCardCount---${it.isLoading}")
                }
                else -> {
                    ProgressDialog.hide()
                    // fiveSevenSix is the view that shows the post card count.
                    binding.fiveSevenSix.text = it.orderHistoryCount.toString()
                }
            }
        })
    }

    private fun getEvents() {
        ProgressDialog.show(requireContext())
        viewModel.getUserEvent()
        viewModel.teamEvent.observe(viewLifecycleOwner, EventObserver {
            when {
                it.isLoading -> println("teamEvent---${it.isLoading}")
                !it.error.isNullOrEmpty() || it.userEventList == null -> {
                    ProgressDialog.hide()
                    println("teamEvent---${it.isLoading}")
                }
                // An empty list matches no branch, so neither list is set up.
                it.userEventList.isNotEmpty() -> {
                    ProgressDialog.hide()
                    teamEventList = it.userEventList
                    // Round-trips the first event through JSON to read it as an AttendeeListItem.
                    // Only its id, matched by JSON field name, is used to load attendees.
                    val data = Gson().toJson(teamEventList[0])
                    val attendeeType: Type = object : TypeToken<AttendeeListItem>() {}.type
                    val item: AttendeeListItem = Gson().fromJson(data, attendeeType)
                    getAttendeeCount(item.id)
                    setupTeamEventRecyclerView()
                }
            }
        })
    }

    private fun setupTeamEventRecyclerView() {
        // The adapter receives this fragment as its SelectRecipients, which is how a selection
        // reaches selectRecipients and then joinEvent.
        teamEventAdapter = TeamEventAdapter(requireContext(), teamEventList, this)
        binding.apply {
            teamEventsRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            teamEventsRecyclerView.adapter = teamEventAdapter
        }
    }

    private fun setupAttendeeRecyclerView() {
        attendeeAdapter = TeamEventAttendeeAdapter(requireContext(), attendees)
        binding.apply {
            teamMembersRecyclerView.layoutManager = attendeeLayoutManager
            teamMembersRecyclerView.adapter = attendeeAdapter
        }
    }

    private fun setupNavigation(){
        // Opens SplashActivity, finishes every activity in this task, then removes the guest keys
        // and IS_JOIN_TEAM_EVENT_NEW.
        binding.btnLeaveOrg.setOnClickListener {

            val intent = Intent(requireActivity(), SplashActivity::class.java)
            requireActivity().startActivity(intent)
            requireActivity().finishAffinity()
            val editor = sharedPref.edit()
            // Each remove is applied at once on the same editor, so every key is written on its
            // own apply.
            editor.remove("guest_pref_id").apply()
            editor.remove("guest_pref_auth_token").apply()
            editor.remove("guest_pref_user_first_name").apply()
            editor.remove("guest_pref_user_last_name").apply()
            editor.remove("guest_pref_user_avatar").apply()
            editor.remove("guest_pref_user_credits").apply()
            editor.remove("IS_JOIN_TEAM_EVENT_NEW").apply()
        }

        binding.btnRequestEvent.setOnClickListener {
            ProgressDialog.show(requireContext())

            // Cleared just before the request. It is restored only in the success branch below.
            sharedPref.edit().putString("guest_pref_auth_token", null).apply()

            viewModel.eventRequest(
                EventRequest(
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(Calendar.getInstance().time),
                    sharedPref.getInt("pref_id", 0)
                )
            )
            // Dropping the old observer first means each click leaves a single observer, so a
            // result does not produce several snackbars.
            viewModel.eventRequest.removeObservers(viewLifecycleOwner)
            viewModel.eventRequest.observe(viewLifecycleOwner, EventObserver {
                when {
                    it.isLoading -> println("eventRequest---${it.isLoading}")
                    !it.error.isNullOrEmpty() || it.success == null -> {
                        ProgressDialog.hide()
                        println("eventRequest---${it.error}")
                        // When the error is null but success is also null, an empty snackbar is
                        // shown.
                        binding.btnLeaveOrg.snack(it.error ?: "")
                    }
                    else -> {
                        ProgressDialog.hide()
                        binding.btnLeaveOrg.snack(it.success!!.status)
                        // On the error branch this line does not run, so the token stays null
                        // until a later success or a new view.
                        sharedPref.edit().putString("guest_pref_auth_token", sharedPref.getString("newGuestToken", null)).apply()
                    }
                }
            })
        }
    }


    /**
     * The adapter callback: pos is the position of the chosen event in teamEventList.
     */
    override fun selectRecipients(pos: Int) {
        joinEvent(pos)
        this.pos = pos
    }

    private fun joinEvent(pos: Int) {
        ProgressDialog.show(requireContext())

        sharedPref.edit().putString("guest_pref_auth_token", null).apply()

        // pos must be a valid index into teamEventList, which getEvents fills.
        val data = Gson().toJson(teamEventList[pos])
        val eventType: Type = object : TypeToken<TeamEventResponseItem>() {}.type
        val event: TeamEventResponseItem = Gson().fromJson(data, eventType)

        // Removed before the new call so only this join's observer handles the result.
        viewModel.userJoinEvent.removeObservers(viewLifecycleOwner)
        viewModel.userJoinEvent(event.id)
        viewModel.userJoinEvent.observe(viewLifecycleOwner, EventObserver {
            when {
                it.isLoading -> println("userJoinEvent---${it.isLoading}")
                !it.error.isNullOrEmpty() || it.success == null -> {
                    ProgressDialog.hide()
                    println("userJoinEvent---${it.isLoading}")
                }
                else -> {
                    ProgressDialog.hide()
                    sharedPref.edit().putString("guest_pref_auth_token", sharedPref.getString("newGuestToken", null)).apply()
                    sharedPref.edit().putInt("EVENT_ID", event.id).apply()
                    sharedPref.edit().putString("EVENT_IMAGE", event.imageUrl).apply()

                    // Goes to the guest route only when both flags are true. If either flag is
                    // missing or false, it uses the normal route.
                    if (sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW", false)
                        && sharedPref.getBoolean("hasNotLoggedIn", false)
                    ) {
                        CreatePostCardImageFragment().navigateToGuestFragment(requireActivity())
                    } else {
                        CreatePostCardImageFragment().navigateToFragment(requireActivity())
                    }
                }

            }
        })
    }

   private fun getAttendeeCount(eventId: Int) {
       ProgressDialog.show(requireContext())

       // Created here, before the count arrives, so setupAttendeeRecyclerView finds it set when
       // the first page succeeds.
       attendeeLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
       viewModel.attendeeCount(eventId)
       viewModel.attendeeCount.observe(viewLifecycleOwner, EventObserver {
           when {
               it.isLoading -> {}
               // A null count only hides the dialog, so no paging listener is added and no
               // attendees load.
               it.orderHistoryCount == null -> ProgressDialog.hide()
               else -> {
                   attendeeCount = it.orderHistoryCount!!
                   // A listener is added each time a non-null count arrives. It shares loading and
                   // attendeePageCount with getAttendees.
                   binding.teamMembersRecyclerView.addOnScrollListener(object :
                       PaginationScrollListener(attendeeLayoutManager, attendeeCount) {
                       override fun isLastPage(): Boolean {
                           return attendeeLastPage
                       }

                       override fun isLoading(): Boolean {
                           return loading
                       }

                       override fun loadMoreItems() {
                           loading = true
                           // For example, the first scroll load moves the offset from 0 to 10 and
                           // requests attendees starting at offset 10.
                           attendeePageCount+=10
                           getAttendees(eventId, attendeePageCount)
                       }
                   })
                   // Loads the first batch at offset 0. Its success branch sets up the adapter and
                   // hides the dialog.
                   getAttendees(eventId, attendeePageCount)
               }
           }
       })
   }

    private fun getAttendees(eventId: Int, pageCount: Int) {
        // Only one attendee observer exists at a time, so an earlier page's result is not handled
        // twice.
        viewModel.attendeeList.removeObservers(viewLifecycleOwner)
        viewModel.attendeeList(eventId, pageCount)
        viewModel.attendeeList.observe(viewLifecycleOwner, EventObserver {
            when {
                it.isLoading -> println("userJoinEvent---${it.isLoading}")
                // Resets loading on failure as well, so the scroll listener can try again.
                !it.error.isNullOrEmpty() || it.success == null -> {
                    ProgressDialog.hide()
                    loading = false
                    println("userJoinEvent---${it.isLoading}")
                }
                else -> {
                    ProgressDialog.hide()
                    loading = false
                    // Pages are added to the same list the adapter holds, so notifyDataSetChanged
                    // shows them without a new adapter.
                    attendees.addAll(it.success!!)
                    // The adapter is created only for the first page; later pages add to
                    // attendees and notify the adapter.
                    if (pageCount == 0)
                        setupAttendeeRecyclerView()
                    else
                        attendeeAdapter?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The safe cast leaves the action bar untouched when the host is not an AppCompatActivity.
        val actionBar = (activity as? AppCompatActivity)?.supportActionBar
        actionBar?.show()
    }

    /**
     * The snackbar is anchored to the view it is shown on, so it appears above that view.
     */
    private fun View.snack(message: String) {
        Snackbar.make(this, message, Snackbar.LENGTH_SHORT).apply {
            anchorView = this@snack
            show()
        }
    }

    /**
     * onViewCreated does not run again when a retained view returns from stopped, so the token
     * stays null until a join or request succeeds.
     */
    override fun onStop() {
        super.onStop()
        sharedPref.edit().putString("guest_pref_auth_token", null).apply()
    }

    /**
     * Dropping both references keeps the view and preferences from outliving the view. Their
     * getters fail fast if used after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _sharedPref = null
    }
}
