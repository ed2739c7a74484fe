/*
 * Shows the splash layout and then decides where the app starts. When the launching intent carries
 * an orderId extra, it forwards the order extras straight to MainActivity. Otherwise it waits 2.5
 * seconds and reads flikshop.pref, the preferences SignInFragment writes. Onboarding comes first;
 * a stored Customer role with an auth token opens MainActivity, and anything else clears tokens
 * and opens SignInActivity.
 */
package com.solrirex.flikshop.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentSplashBinding
import com.solrirex.flikshop.ui.home.MainActivity

/**
 * Delay before launch runs; 2500 ms is 2.5 seconds.
 */
private const val SPLASH_SCREEN_MILLISECONDS: Long = 2500

class SplashFragment : Fragment() {


    private val binding get() = _binding
            ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    private var _binding: FragmentSplashBinding? = null
    private var sharedPref: SharedPreferences? = null
    /**
     * Posts to the main looper so launch can navigate; the same Runnable instance is needed to
     * remove it later.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val launchRunnable = Runnable { launch() }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater)
        sharedPref =
            requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An orderId in the launching intent's extras means the app was opened for a specific
        // order, so the delay and checks are skipped.
        val extra = (activity as? AppCompatActivity)?.intent?.extras?.getString("orderId")

        if (extra != null) {
            val extras = (activity as? AppCompatActivity)?.intent?.extras
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.putExtra("postCardId", extras?.getString("postCardId"))
            intent.putExtra("orderId", extras?.getString("orderId"))
            intent.putExtra("orderType", extras?.getString("orderType"))
            startActivity(intent)
            // destroy the current activity
            requireActivity().finish()
        } else {
            // Deferred so the splash stays visible for the set time; cancelled in onDestroyView.
            handler.postDelayed(launchRunnable, SPLASH_SCREEN_MILLISECONDS)
        }

    }

    private fun launch() {
        // Returns silently if the preferences were never loaded.
        val pref = sharedPref ?: return
        // A missing onboarding flag counts as false, so a first launch always goes to onboarding.
        if (!pref.getBoolean("pref_onboarding", false)) {
            // On-boarding not completed yet, bring to on-boarding screen
            findNavController().navigate(R.id.action_splashFragment_to_onBoardingFragment)
            return
        } else {

            // Both must hold: role exactly "Customer" and a non-empty auth token. Example: role
            // "Customer" with token "" falls through to sign-in.
            if (pref.getString("role", "") == "Customer" && pref.getString(
                    "pref_auth_token",
                    ""
                )?.isNotEmpty() == true
            ) {
                pref.edit().putBoolean("isGuestUser", false).apply()
                findNavController().navigate(R.id.action_splashFragment_to_mainActivity)
                requireActivity().finish()
                return
            } else {
                // Removes both the user token and the guest token so sign-in starts without an old
                // session.
                pref.edit().remove("pref_auth_token").apply()
                pref.edit().remove("guest_pref_auth_token").apply()

                findNavController().navigate(R.id.action_splashFragment_to_signInActivity)
                requireActivity().finish()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without removing the callback, launch could run after the view is gone and call
        // findNavController on a detached fragment.
        handler.removeCallbacks(launchRunnable)
        _binding = null
    }

}
