/*
 * Shows the user's inbox notifications with an All/Unread toggle, and runs the action each
 * notification carries. On view creation the inbox view model is asked for notifications. A
 * successful result replaces the shared notifications list, and the unread subset is then filtered
 * out and shown. Tapping an item either sends a verification OTP, opens a link, or redeems a gift
 * card. For an OTP, the user is read from the account view model and flags are written to
 * preferences before the verification screen opens. Redemption results arrive on a flow collected
 * once per view and are matched to the last tapped button.
 */
package com.solrirex.flikshop.ui.bottomNavigation.inbox

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.AnalyticsHelper
import com.solrirex.flikshop.data.model.inbox.InboxNotificationResponse
import com.solrirex.flikshop.data.model.login.User
import com.solrirex.flikshop.data.model.recipients.GiftCardRequest
import com.solrirex.flikshop.data.model.register.OtpRequest
import com.solrirex.flikshop.databinding.FragmentInboxBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.common.AccountSettingViewModel
import com.solrirex.flikshop.ui.credits.CreditsViewModel
import com.solrirex.flikshop.ui.register.VerificationFragment
import com.solrirex.flikshop.ui.signIn.SignInViewModel
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.isUrlValid
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.openURL
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class InboxFragment : Hilt_InboxFragment() {
    private var _binding: FragmentInboxBinding? = null
    /**
     * Throws IllegalStateException if used outside the window from onCreateView to onDestroyView,
     * where _binding is set and cleared.
     */
    private val binding get() = _binding ?: error(
        "Cannot access binding because it is null. Is the view visible?"
    )

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper
    private val inboxViewModel: InboxViewModel by viewModels()
    private val accountSettingViewModel : AccountSettingViewModel by viewModels()
    private val signInViewModel : SignInViewModel by viewModels()
    private var _sharedPref: SharedPreferences? = null
    /**
     * Same window as binding: set in onCreateView and cleared in onDestroyView.
     */
    private val sharedPref get() = _sharedPref ?: error("Cannot access sharedPref because it is null")
    private val viewModel: CreditsViewModel by viewModels()
    /**
     * Holds the list from the last successful load and is read by both tabs; it stays empty until
     * a load succeeds.
     */
    private var notifications: List<InboxNotificationResponse> = emptyList()
    /** The button of the gift card sent last, restored when its answer arrives. */
    private lateinit var redeemBtn: MaterialButton
    /**
     * Rebuilt on each getUnreadNotifications call.
     */
    private val unreadNotifications = arrayListOf<InboxNotificationResponse>()
    /**
     * Kept so that a new tap cancels a pending user lookup, and only the latest OTP request runs.
     */
    private var userJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInboxBinding.inflate(inflater)
        // sendOTP writes its verification flags and contact details to this private preferences
        // file.
        _sharedPref = requireActivity().getSharedPreferences(
            "flikshop.pref",
            Context.MODE_PRIVATE
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checking allBtn shows the full list; any other checked id shows the unread list. The
        // text colours swap to mark the active tab.
        binding.inboxRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.allBtn) {
                binding.allBtn.setTextColor(Color.WHITE)
                binding.unreadBtn.setTextColor(Color.BLACK)
                getNotifications()
            }

            else {
                binding.allBtn.setTextColor(Color.BLACK)
                binding.unreadBtn.setTextColor(Color.WHITE)
                getUnreadNotifications()
            }
        }
        // The first load ends by showing the unread list, whatever tab is checked.
        getAllNotifications()
        // Started once per view, so redemption answers are handled for the view's whole life.
        collectRedeem()
    }

    private fun getAllNotifications() {
        // The dialog stays up through loading events and is hidden only on the error or success
        // branch.
        ProgressDialog.show(requireContext())
        lifecycleScope.launch {
            // The block restarts each time the view reaches RESUMED, so notifications are
            // requested again on every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                inboxViewModel.notifications()

                with(binding) {
                    inboxViewModel.inboxNotifications.observe(viewLifecycleOwner, EventObserver {
                        if (it.isLoading) {
                            Timber.tag("Load Notifications").d(it.isLoading.toString())
                        }

                        else if(!it.error.isNullOrEmpty() || it.notifications == null) {
                            // Taken when error is non-empty or notifications is null; the
                            // previously stored list is left as it was.
                            ProgressDialog.hide()
                            Timber.tag("Error UserFeature").d(it.error.toString())
                        }

                        else {
                            ProgressDialog.hide()
                            
                            // Replaces the stored list before the unread view is built from it.
                            notifications = it.notifications
                            
                            getUnreadNotifications()
                        }
                    })
                }
            }
        }
    }

    private fun getNotifications() {
        with(binding) {
            // An empty list shows the hideText placeholder instead of the list.
            if(notifications.isEmpty()) {
                notificationRecyclerView.visibility = View.GONE
                hideText.visibility = View.VISIBLE
            }
            else {
                try {
                    notificationRecyclerView.visibility = View.VISIBLE
                    hideText.visibility = View.GONE
                    setupRecyclerView(notifications)
                }
                catch(e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        //MARK READ ==========================
        inboxViewModel.markNotificationsAsRead(notifications)
    }

    private fun getUnreadNotifications() {
        // Cleared first so repeated calls don't add the same items twice.
        unreadNotifications.clear()
        with(binding){
            //GET UNREAD NOTIFICATIONS
            for(i in notifications.indices) {
                // Each notification is serialized and parsed back by Gson into a new object, whose
                // read flag decides inclusion. For example, read flags true, false, false give two
                // unread items.
                val json = Gson().toJson(notifications[i])
                val listType = object : TypeToken<InboxNotificationResponse>() {}.type
                val notification: InboxNotificationResponse? = Gson().fromJson(json, listType)
                if(notification != null && !notification.read) unreadNotifications.add(notification)
            }
            // The placeholder also shows when notifications exist but all are read.
            if(unreadNotifications.isEmpty()) {
                notificationRecyclerView.visibility = View.GONE
                hideText.visibility = View.VISIBLE
            }
            else {
                try {
                    notificationRecyclerView.visibility = View.VISIBLE
                    hideText.visibility = View.GONE
                    setupRecyclerView(unreadNotifications)
                }
                catch(e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The full list is passed, including items already read, after the unread view was built
        // from the current flags.
        inboxViewModel.markNotificationsAsRead(notifications)
    }



    /**
     * A fresh layout manager and adapter are set on each call; the click callback receives the
     * tapped item and its button.
     */
    private fun setupRecyclerView(notifications: List<InboxNotificationResponse>) = with(binding) {
        notificationRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // "VerifyEmail" sends an Email OTP and "VerifyPhone" an Sms OTP. "LinkToUrl" opens webUrl
        // only if isUrlValid accepts it. "RedeemCredits" runs only with a non-null gift card
        // number. Any other action does nothing.
        notificationRecyclerView.adapter = InboxNotificationAdapter(notifications) { item, redeemBtn ->
            when (item.action) {
                "VerifyEmail" -> {
                    sendOTP("Email")
                }

                "VerifyPhone" -> {
                    sendOTP("Sms")
                }
                "LinkToUrl" -> {
                    if(isUrlValid(item.webUrl)) {
                        openURL(requireContext(), item.webUrl)
                    }
                }
                "RedeemCredits" -> {
                    item.giftCardNumber?.let {
                        setupRedeemCredits(giftCardNumber = it, redeemBtn)
                    }
                }
            }
        }
    }

    private fun getUser(onComplete: (User?) -> Unit) {
        // onComplete runs once, for the first non-null user userState emits while resumed.
        userJob?.cancel()
        userJob = lifecycleScope.launchWhenResumed {
            // first suspends until userState holds a non-null user, and launchWhenResumed pauses
            // it while the fragment isn't resumed.
            onComplete(accountSettingViewModel.userState.first { it != null })
        }
    }

    private fun sendOTP(notificationType: String) {
        getUser { user ->
            if (user == null) return@getUser
            // isRegistration false goes in the same editor and is saved by the first apply call
            // below.
            val editor = sharedPref.edit()

            editor.putBoolean("isRegistration", false)
            // For Sms, the phone flag is set, the email flag is cleared, and user.phoneNumber is
            // stored as phoneNumberWithPrefix. The Email branch does the reverse and stores
            // user.email.
            if(notificationType=="Sms") {
                editor.putBoolean("phoneNumberBoolean", true).apply()
                editor.putBoolean("emailBoolean", false).apply()

                val phoneCode = user.phoneNumber
                editor.putString("phoneNumberWithPrefix", phoneCode).apply()

            }
            else if(notificationType=="Email") {
                editor.putBoolean("phoneNumberBoolean", false).apply()
                editor.putBoolean("emailBoolean", true).apply()
                editor.putString("pref_user_email", user.email).apply()
            }
            // A user without an id is sent as userId 0.
            val otpRequest = OtpRequest(
                notificationType = notificationType,
                type = "Verification",
                userId = user.id ?: 0,
            )
            signInViewModel.sendOTP(otpRequest)

            // Observers are removed first so repeated taps don't stack handlers that would each
            // toast and navigate.
            signInViewModel.sendOTP.removeObservers(viewLifecycleOwner)
            signInViewModel.sendOTP.observe(viewLifecycleOwner, EventObserver {
                // Loading events are ignored. Success toasts and opens VerificationFragment, and
                // an error toasts its text. A failure with an empty error shows nothing.
                if (!it.isLoading) {
                    if (it.success == true) {
                        Toast.makeText(context, R.string.otp_sent_successfully, Toast.LENGTH_LONG).show()
                        val verificationFragment = VerificationFragment()
                        navigateToFragment(verificationFragment, requireActivity())
                    } else if (!it.error.isNullOrEmpty()) {
                        Toast.makeText(context, it.error, Toast.LENGTH_LONG).show()
                    }
                }
            })
        }
    }

    private fun setupRedeemCredits(giftCardNumber: String, redeemBtn: MaterialButton) = with(binding) {
        // The button is registered with the progress library and its text change is animated,
        // before it shows the redeeming spinner.
        this@InboxFragment.bindProgressButton(redeemBtn)
        redeemBtn.attachTextChangeAnimator()

        redeemBtn.showProgress {
            buttonTextRes = R.string.redeeming
            progressColor = Color.WHITE
        }
        // The button stays disabled until displayButton re-enables it on a local rejection or a
        // server answer.
        redeemBtn.isEnabled = false

        when {
            // Numbers shorter than 8 characters are rejected locally. "1234567" (7 chars) shows
            // the invalid dialog and restores the button, while 8 or more characters go to the
            // server.
            giftCardNumber.length < 8 -> {
                displayButton(redeemBtn, R.string.redeem)
                displayMessage(getString(R.string.gift_card_invalid))
            }
            else -> {
                redeemCredits(giftCardNumber, redeemBtn)
            }
        }
    }

    private fun redeemCredits(giftCardNumber: String, redeemBtn: MaterialButton) {
        val giftCardRequest = GiftCardRequest(
            number = giftCardNumber,
        )
        // Stored for collectRedeem to restore later; a second tap before the answer replaces it,
        // leaving the first button in progress.
        this.redeemBtn = redeemBtn
        viewModel.redeemCredits(giftCardRequest)
    }

    private fun collectRedeem() {
        // Runs only while resumed and is tied to the view lifecycle, so collection stops at
        // onDestroyView.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.creditsShared.collect{
                // Both success and a non-blank error show a dialog and then restore the button.
                // Any other finished state leaves the button spinning and disabled.
                if(!it.isLoading) {
                    if (it.success == true) {
                        displayMessage(getText(R.string.redeem_code_success_message).toString())
                        displayButton(redeemBtn, R.string.redeem)
                    }
                    else if (!it.error.isNullOrBlank()) {
                        displayMessage(it.error.toString())
                        displayButton(redeemBtn, R.string.redeem)
                    }
                }
            }
        }
    }

    private fun displayButton(materialButton: MaterialButton, text: Int) {
        // Replaces the spinner with the given string resource.
        materialButton.hideProgress(text)
        materialButton.isEnabled = true
    }

    private fun displayMessage(message: String) {
        //initialize alert dialog
        val builder  = MaterialAlertDialogBuilder(requireContext(),
            R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
        // The dialog has an empty title, so only the message is shown.
        builder.setTitle("")
        builder.setMessage(message)

        // The single OK button only dismisses the dialog.
        builder.setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references makes any later access through the getters throw instead of
        // touching a dead view.
        _binding = null
        _sharedPref = null
    }
}
