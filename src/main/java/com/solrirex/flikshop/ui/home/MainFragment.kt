/*
 * Hosts a four-tab bar and swaps the content shown below it to match the chosen tab. When the view
 * is created, `onCreateView` inflates the binding, opens the app's private shared preferences and
 * asks Firebase for the messaging token, which is handed to the view model. `onViewCreated` then
 * selects the send-mail tab and wires each tab's click listener; the anonymous post card tab first
 * needs a confirmation dialog. `showTab` clears every tab's highlight, marks the chosen one and
 * shows its screen. Binding and preferences are cleared in `onDestroyView`, so tab switching only
 * works while the view exists.
 */
package com.solrirex.flikshop.ui.home

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentMainBinding
import com.solrirex.flikshop.ui.angel.AngelFragment
import com.solrirex.flikshop.ui.anonymousPostCard.SendAnonPostCardFragment
import com.solrirex.flikshop.ui.teamEvent.TeamDetailsFragment
import com.solrirex.flikshop.ui.teamEvent.TeamEventsFragment
import com.solrirex.flikshop.utils.navigateToFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    private var _binding: FragmentMainBinding? = null
    /**
     * The getter throws instead of returning null, so any use before `onCreateView` or after
     * `onDestroyView` fails at once.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    private var _sharedPref: SharedPreferences? = null
    /**
     * Same guard as `binding`: valid only between `onCreateView` and `onDestroyView`.
     */
    private val sharedPref get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null.")

    private val viewModel: HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentMainBinding.inflate(inflater)
        val view = binding.root
        // The team-events tab reads its flag from this preference store.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)

        // The token request is asynchronous and starts again each time the view is recreated.
        setupFirebaseMessaging()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The send-mail tab is always selected on view creation, so an earlier tab choice is not
        // restored.
        showTab(SEND_MAIL_LAYOUT)

        binding.tabBarMain.apply {
            sendMailLayout.setOnClickListener {
                showTab(SEND_MAIL_LAYOUT)
            }
            flikshopAngelsLayout.setOnClickListener {
                showTab(FLIKSHOP_ANGELS_LAYOUT)
            }
            sendAnonPostCardLayout.setOnClickListener {
                // Unlike the other tabs, this one is only highlighted and opened after the user
                // confirms the dialog.
                showSendAnonPostCardAlert()
            }
            teamEventsLayout.setOnClickListener {
                showTab(TEAM_EVENTS_LAYOUT)
            }
        }
    }

    private fun showSendAnonPostCardAlert() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog)
        builder.setTitle(R.string.please_confirm)
            .setMessage(R.string.send_anon_disclaimer)
            .setPositiveButton(R.string.confirm_txt) { di, _ ->
                showTab(SEND_ANON_POST_CARD_LAYOUT)
                di.dismiss()
            }
            .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            .show()
    }

    /**
     * Replaces the activity-level container rather than a child of this fragment, and adds nothing
     * to the back stack, so Back does not return to the previous tab.
     */
    private fun setCurrentFragment(fragment: Fragment) = requireActivity().supportFragmentManager.beginTransaction().apply {
        replace(R.id.nav_host_fragment_fragment, fragment)
        commit()
    }

    private fun showTab(name: String) {
        val color = resources.getColor(R.color.app_orange_color)
        val txtColor = resources.getColor(R.color.text_color_grey)
        // Every indicator and label is reset first, so exactly one tab looks selected after the
        // `when` below.
        binding.tabBarMain.sendMailSelected.visibility = View.INVISIBLE
        binding.tabBarMain.flikshopAngelsSelected.visibility = View.INVISIBLE
        binding.tabBarMain.sendAnonPostCardSelected.visibility = View.INVISIBLE
        binding.tabBarMain.teamEventsSelected.visibility = View.INVISIBLE
        binding.tabBarMain.txtSendMail.setTextColor(txtColor)
        binding.tabBarMain.txtFlikshopAngels.setTextColor(txtColor)
        binding.tabBarMain.txtSendAnonPostCard.setTextColor(txtColor)
        binding.tabBarMain.txtTeamEvents.setTextColor(txtColor)

        // A name matching none of the four constants leaves all tabs unhighlighted and the shown
        // fragment unchanged.
        when (name) {
            SEND_MAIL_LAYOUT -> {
                binding.tabBarMain.sendMailLayout.visibility = View.VISIBLE
                binding.tabBarMain.sendMailSelected.visibility = View.VISIBLE
                binding.tabBarMain.txtSendMail.setTextColor(color)
                setCurrentFragment(HomeFragment())
            }
            FLIKSHOP_ANGELS_LAYOUT -> {
                binding.tabBarMain.flikshopAngelsLayout.visibility = View.VISIBLE
                binding.tabBarMain.flikshopAngelsSelected.visibility = View.VISIBLE
                binding.tabBarMain.txtFlikshopAngels.setTextColor(color)
                setCurrentFragment(AngelFragment())
            }
            SEND_ANON_POST_CARD_LAYOUT -> {
                binding.tabBarMain.sendAnonPostCardLayout.visibility = View.VISIBLE
                binding.tabBarMain.sendAnonPostCardSelected.visibility = View.VISIBLE
                binding.tabBarMain.txtSendAnonPostCard.setTextColor(color)
                setCurrentFragment(SendAnonPostCardFragment())
            }
            TEAM_EVENTS_LAYOUT -> {
                binding.tabBarMain.teamEventsLayout.visibility = View.VISIBLE
                binding.tabBarMain.teamEventsSelected.visibility = View.VISIBLE
                binding.tabBarMain.txtTeamEvents.setTextColor(color)

                // A missing key counts as false. When the flag is true, `TeamDetailsFragment`
                // opens; otherwise `TeamEventsFragment` opens. Both go through
                // `navigateToFragment`, not `setCurrentFragment`.
                if(sharedPref.getBoolean("IS_JOIN_TEAM_EVENT_NEW", false)) {
                    binding.tabBarMain.teamEventsSelected.visibility = View.VISIBLE
                    binding.tabBarMain.txtTeamEvents.setTextColor(color)
                    navigateToFragment(TeamDetailsFragment(), requireActivity())
                } else {
                    navigateToFragment(TeamEventsFragment(), requireActivity())
                }
            }
        }
    }

    private fun setupFirebaseMessaging() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure the exception is logged as a warning and the view model receives no
                // token.
                Timber.tag(javaClass.name).w(task.exception, "Fetching FCM registration token failed")
                return@addOnCompleteListener
            }
            val deviceToken = task.result
            // On success the token is passed to the view model.
            viewModel.deviceToken(deviceToken)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling these lets the getters above throw if a late callback touches the destroyed
        // view.
        _binding = null
        _sharedPref = null
    }
}

/**
 * These keys are only compared inside `showTab`'s `when`, so the string values themselves are
 * never shown.
 */
private const val SEND_MAIL_LAYOUT = "sendMailLayout"
private const val FLIKSHOP_ANGELS_LAYOUT = "flikshopAngelsLayout"
private const val SEND_ANON_POST_CARD_LAYOUT = "sendAnonPostCardLayout"
private const val TEAM_EVENTS_LAYOUT = "teamEventsLayout"
