/*
 * Shows a screen with several entry choices and opens the chosen next screen inside the activity's
 * sign_in_fragment container. The postcard, angel and event choices first run a guest login
 * through GuestViewModel and move on only after a login state with a user and no error arrives.
 * Before moving on, it stores the user's role and a per-choice flag in the "flikshop.pref" shared
 * preferences. The register choice opens RegisterFragment directly, with no login. The binding and
 * preferences are set in onCreateView, so they must not be used before it runs.
 */
package com.solrirex.flikshop.ui.teamEvent

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentJoinEventBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.angel.AngelFragment
import com.solrirex.flikshop.ui.anonymousPostCard.SendAnonPostCardFragment
import com.solrirex.flikshop.ui.guest.GuestViewModel
import com.solrirex.flikshop.ui.register.RegisterFragment
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.openURL
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class JoinEventFragment : Hilt_JoinEventFragment() {

    /**
     * Public and nullable, but nothing in this class reads or writes it; the dialog is driven
     * through ProgressDialog.show and hide.
     */
    var progressBar: ProgressDialog? = null

    private var _binding: FragmentJoinEventBinding? = null
    /**
     * Fails fast with an error instead of returning null when the view has not been inflated.
     */
    private val binding get() = _binding ?: error("Cannot access binding because it is null. Is the view visible?")
    private val viewModel by viewModels<GuestViewModel>()
    /**
     * Set in onCreateView; the sharedPref getter throws if it is used before then.
     */
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref ?: error("Cannot access sharedPref because it is null")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJoinEventBinding.inflate(inflater)
        // The same "flikshop.pref" file receives the role and the guest, angel and not-logged-in
        // flags in navigate().
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.anonPostcard.setOnClickListener {
            navigate(ANON_POST_CARD)
        }

        binding.becomeAngel.setOnClickListener {
            navigate(BECOME_ANGEL)
        }

        // Registration skips the guest login that the other choices go through.
        binding.registerFreeAccount.setOnClickListener {
            // The four animations apply, in order, to entering, exiting, pop-entering and
            // pop-exiting fragments. The new screen slides in from the right on the way in and
            // slides back out on pop, while the screen underneath stays still.
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.stationary,
                    R.anim.stationary,
                    R.anim.slide_out_to_right
                )
                .replace(R.id.sign_in_fragment, RegisterFragment())
                .addToBackStack(RegisterFragment::class.java.name)
                .commit()
        }

        binding.joinEvent.setOnClickListener {
            navigate(JOIN_EVENT)
        }

        binding.backLayout.setOnClickListener {
            // Hands the back press to the activity, which pops this fragment's back stack entry if
            // there is one.
            requireActivity().onBackPressed()
        }

        binding.howFlikshopWorks.setOnClickListener {
            requireContext().openURL(getString(R.string.how_flikshop_works_url))
        }
    }

    /**
     * navigates to next screen
     * @param value is the value that determines which screen we navigate to
     */
    private fun navigate(value: String) {
        // The dialog is hidden again only when a finished state arrives; while states are loading
        // it stays up.
        ProgressDialog.show(requireContext())

        // Drops the observer left by an earlier tap first, so repeated taps do not stack observers
        // that would each run the navigation below.
        viewModel.login.removeObservers(viewLifecycleOwner)
        // The login is started before the new observer is attached, so the result arrives through
        // the LiveData rather than as a return value.
        viewModel.guestLogin()
        viewModel.login.observe(
            viewLifecycleOwner,
            EventObserver { state ->

                if (state.isLoading) {
                    Timber.tag("isLoading").d(state.isLoading.toString())
                } else {
                    // Failure means a non-empty error or a missing user. An error of "" with a
                    // user present counts as success, because isNotEmpty() is false for it.
                    if (state.error?.isNotEmpty() == true || state.user == null) {
                        ProgressDialog.hide()
                        Timber.tag("Error").d(state.error.toString())
                    } else {
                        // The role is saved for every choice before the branch below. A value that
                        // matches none of the three constants saves only the role and does not
                        // navigate.
                        sharedPref.edit().putString("role", state.user.user.role).apply()
                        ProgressDialog.hide()

                        when (value) {
                            ANON_POST_CARD -> {
                                // Each branch sets its own preference flag and leaves the flags of
                                // the other branches as they are.
                                sharedPref.edit().putBoolean("isGuestUser", true).apply()
                                requireActivity().supportFragmentManager.beginTransaction()
                                    .setCustomAnimations(
                                        R.anim.slide_in_from_right,
                                        R.anim.stationary,
                                        R.anim.stationary,
                                        R.anim.slide_out_to_right
                                    )
                                    .replace(R.id.sign_in_fragment, SendAnonPostCardFragment())
                                    .addToBackStack(SendAnonPostCardFragment::class.java.name)
                                    .commit()
                            }
                            JOIN_EVENT -> {
                                // Unlike the other two branches, this one records "hasNotLoggedIn"
                                // rather than a user-type flag.
                                sharedPref.edit().putBoolean("hasNotLoggedIn", true).apply()
                                requireActivity().supportFragmentManager.beginTransaction()
                                    .setCustomAnimations(
                                        R.anim.slide_in_from_right,
                                        R.anim.stationary,
                                        R.anim.stationary,
                                        R.anim.slide_out_to_right
                                    )
                                    .replace(R.id.sign_in_fragment, TeamEventsFragment())
                                    .addToBackStack(TeamEventsFragment::class.java.name)
                                    .commit()
                            }

                            BECOME_ANGEL -> {
                                sharedPref.edit().putBoolean("isAngelUser", true).apply()
                                requireActivity().supportFragmentManager.beginTransaction()
                                    .setCustomAnimations(
                                        R.anim.slide_in_from_right,
                                        R.anim.stationary,
                                        R.anim.stationary,
                                        R.anim.slide_out_to_right
                                    )
                                    .replace(R.id.sign_in_fragment, AngelFragment())
                                    .addToBackStack(AngelFragment::class.java.name)
                                    .commit()
                            }

                        }
                    }
                }
            }
        )
    }


    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onStop() {
        // Also hides it on stop, so the bar stays hidden while this fragment is leaving.
        super.onStop()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }
}
