/*
 * Backs a menu screen where each row either opens another fragment, opens an external URL, starts
 * an email action or shows a dialog. Logout runs through AccountSettingViewModel: a tap shows a
 * progress dialog and calls logout with the stored FCM id. It then collects logoutShared until a
 * finished result arrives, wipes local preferences and starts SignInActivity in a fresh task.
 * Account deletion asks for confirmation, then prefills an email from stored profile fields. The
 * binding and SharedPreferences references exist only between onCreateView and onDestroyView.
 */
package com.solrirex.flikshop.ui.bottomNavigation

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentMoreBinding
import com.solrirex.flikshop.ui.address.AddressBookFragment
import com.solrirex.flikshop.ui.bottomNavigation.more.ReportIssueFragment
import com.solrirex.flikshop.ui.common.AccountSettingViewModel
import com.solrirex.flikshop.ui.credits.PurchaseCreditsFragment
import com.solrirex.flikshop.ui.invite.InviteContactsFragment
import com.solrirex.flikshop.ui.orderHistory.OrderHistoryFragment
import com.solrirex.flikshop.ui.signIn.SignInActivity
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.launchEmailGmail
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.openURL
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * MIME type for email messages, so the ACTION_SEND chooser offers mail-capable apps.
 */
private const val EMAIL_INTENT_TYPE = "message/rfc822"
private const val NEW_LINE = "\n"

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment() {

    private var _binding: FragmentMoreBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws IllegalStateException with
     * the message below.
     */
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }
    private var _sharedPref: SharedPreferences? = null
    /**
     * Same lifetime as binding: set in onCreateView, cleared in onDestroyView.
     */
    private val sharedPref
        get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }
    private val viewModel: AccountSettingViewModel by viewModels()
    /**
     * Holds the collector of the latest logout attempt so a repeated tap can cancel it before
     * starting another.
     */
    private var logoutJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be assigned before displayAppVersion, which reads binding.
        _binding = FragmentMoreBinding.inflate(inflater)
        // Every click handler below reads sharedPref, so it has to be set here before the view
        // becomes interactive.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)

        displayAppVersion()
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.orderTxt.setOnClickListener {
            navigateToFragment(OrderHistoryFragment(), requireActivity())
        }

        binding.purchaseTxt.setOnClickListener {
            navigateToFragment(PurchaseCreditsFragment(), requireActivity())
        }

        binding.faqsTxt.setOnClickListener {
            openURL(requireContext(),
                getString(R.string.customer_service_url))
        }

        binding.addressTxt.setOnClickListener {
            navigateToFragment(AddressBookFragment(), requireActivity())
        }

        binding.inviteMyFriend.setOnClickListener {
            navigateToFragment(InviteContactsFragment(), requireActivity())
        }

        binding.howTxt.setOnClickListener {
            openURL(requireContext(),
                getString(R.string.how_flikshop_works_url))
            }

        binding.emailTxt.setOnClickListener {
            launchEmailGmail(requireActivity())
        }

        binding.reportIssue.setOnClickListener {
            navigateToFragment(ReportIssueFragment(), requireActivity())
        }

        binding.twitterTxt.setOnClickListener {
            openURL(requireContext(),
                getString(R.string.flikshop_twitter_url))
        }

        binding.instaTxt.setOnClickListener {
            openURL(requireContext(),
                getString(R.string.flikshop_instagram_url))
        }

        binding.watchPostcardTxt.setOnClickListener {
            openURL(requireContext(),
                getString(R.string.watch_post_card_video_url))
        }

        binding.watchPhotoTxt.setOnClickListener {
            openURL(requireContext(),
                getString(R.string.watch_flikbook_photo_url))
        }

        binding.rewardsTxt.setOnClickListener {
            navigateToFragment(RewardsFragment(), requireActivity())
        }

        // Only opens a confirmation; nothing is sent until the positive button is pressed.
        binding.deleteMyAccount.setOnClickListener {
            showAlertDialog()
        }

        binding.logoutText.setOnClickListener {
            // The dialog stays visible until logout() hides it.
            ProgressDialog.show(requireContext())
            // A missing id reads as 0 and is still passed to the view model.
            val id = sharedPref.getInt("pref_fcm_id", 0)
            viewModel.logout(id)
            // Without this cancel, two taps would leave two collectors, each able to call
            // logout().
            logoutJob?.cancel()
            logoutJob = lifecycleScope.launch {
                // Loading emissions are skipped. Success and a non-blank error both end in local
                // logout, so a failed server call still signs the user out. A finished result with
                // neither is ignored, and collection continues.
                viewModel.logoutShared.collect { resource ->
                    if (!resource.isLoading) {
                        when {
                            resource.success -> {
                                logout()
                            }
                            !resource.error.isNullOrBlank() -> {
                                Timber.tag("Error MoreFragment").d(resource.error.toString())
                                logout()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Editor rules apply: on apply, clear() runs before the puts whatever the call order. So every
     * key is removed, a null putString is itself a removal, and only the five booleans remain, set
     * to false.
     */
    private fun logout() {
        ProgressDialog.hide()
        with(sharedPref.edit()) {
            putString("avatar_url", null)
            putString("role", null)
            putString("pref_auth_token", null)
            putString("pref_fcm_id", null)
            putBoolean("postCardEnabled", false)
            putBoolean("letterEnabled", false)
            putBoolean("photoPackageEnabled", false)
            putBoolean("flikbookEnabled", false)
            putBoolean("pref_filled_return_address", false)
            clear()
            apply()
        }

        // A second editor is used so the onboarding flag is written after the clear above and
        // survives it.
        sharedPref.edit().putBoolean("pref_onboarding", true).apply()
        val intent = Intent(requireActivity(), SignInActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the current task, so Back cannot return to this
        // signed-out screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun sendEmail(emailSubject: String, emailBody: String) {
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = EMAIL_INTENT_TYPE
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.flikshop_info_email)))
            putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            putExtra(Intent.EXTRA_TEXT, emailBody)
        }

        // If no app can handle the chooser, ActivityNotFoundException is caught and a toast is
        // shown instead.
        try {
            startActivity(Intent.createChooser(emailIntent,
                getString(R.string.send_email_using) + "..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(requireContext(), getString(R.string.no_email_client), Toast.LENGTH_SHORT)
                .show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun displayAppVersion() {
        // The version string is a format argument to app_version_number.
        binding.appVersionText.text = getString(R.string.app_version_number, "6.3.14")
    }

    private fun showAlertDialog() {
        val builder =
            MaterialAlertDialogBuilder(requireContext(), R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog)

        builder.setTitle(R.string.are_you_sure)

        // Missing profile values default to empty strings, so the email is still built with blank
        // fields rather than failing.
        builder.setPositiveButton(R.string.delete_account) { dialog, _ ->
            val userName = getString(R.string.first_and_last_name,
                sharedPref.getString("pref_user_first_name", ""),
                sharedPref.getString("pref_user_last_name", "")
            )

            // The subject embeds pref_id; an absent id gives 0.
            val emailSubject = getString(R.string.delete_account_subject, sharedPref.getInt("pref_id", 0))

            // The body is three lines, each ending in a newline: the name, then the country code
            // and phone number, then the email address. With nothing stored it is the template
            // text with empty values.
            val emailBody = userName + NEW_LINE + getString(R.string.delete_account_phone_number,
                sharedPref.getString("pref_user_country_code", ""), sharedPref.getString("pref_user_phone_number", "")) + NEW_LINE +
                    getString(R.string.delete_account_email_address, sharedPref.getString("pref_user_email", "")) + NEW_LINE

            sendEmail(emailSubject, emailBody)
            // Dismissed after the chooser starts, whether or not an email app was found.
            dialog.dismiss()
        }

        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both makes any later access fail through checkNotNull instead of touching a
        // destroyed view.
        _binding = null
        _sharedPref = null
    }
}
