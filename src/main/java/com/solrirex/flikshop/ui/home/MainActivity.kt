/*
 * Hosts the home screen: a bottom bar whose five tabs each swap a fresh fragment into the main
 * container, a toolbar with the user's avatar and a credit count, and an inbox badge. onCreate
 * wires these in a fixed order: binding and preferences first, then the badge, then intent
 * handling and the default tab, then the toolbar, because later steps read what earlier ones set.
 * Badge counts come from HomeViewModel through one restartable coroutine job that tab switches
 * cancel and relaunch. Order-detail intents stack an extra fragment on a separate container, and
 * back presses pop that stack before the double-press exit check applies.
 */
package com.solrirex.flikshop.ui.home

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import berlin.volders.badger.BadgeShape
import berlin.volders.badger.Badger
import berlin.volders.badger.CountBadge
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.ActivityMainBinding
import com.solrirex.flikshop.ui.bottomNavigation.MoreFragment
import com.solrirex.flikshop.ui.bottomNavigation.ProfileFragment
import com.solrirex.flikshop.ui.bottomNavigation.draft.DraftMenuFragment
import com.solrirex.flikshop.ui.bottomNavigation.inbox.InboxFragment
import com.solrirex.flikshop.ui.orderHistory.OrderDetailsFragment
import com.solrirex.flikshop.widget.InAppUpdate
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Keys for saving the layout state
 */
private const val INBOX_LAYOUT = "inbox_layout"
private const val DRAFT_LAYOUT = "drafts_layout"
private const val CONNECT_LAYOUT = "connect_layout"
private const val PROFILE_LAYOUT = "profile_layout"
private const val MORE_LAYOUT = "more_layout"

/**
 * Extends the generated Hilt_MainActivity base directly, so Hilt can supply the factory behind the
 * viewModels() delegate.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Time in milliseconds of the last back press made with an empty back stack; it starts at 0,
     * so the first press can never count as a second one.
     */
    private var backPressedTime: Long = 0
    /**
     * _binding and _sharedPref are nullable so onDestroy can drop them; the non-null getters below
     * throw if they are read before onCreate or after onDestroy.
     */
    private var _binding: ActivityMainBinding? = null
    private var _sharedPref: SharedPreferences? = null

    private lateinit var inAppUpdate: InAppUpdate
    /**
     * Scoped to this activity, so every collector and call here shares one HomeViewModel instance,
     * which survives configuration changes.
     */
    internal val viewModel: HomeViewModel by viewModels()
    internal lateinit var toolbar: Toolbar

    private val NOTIFICATION_PERMISSIONS = 1001
    /**
     * Registered in a property initializer, so registration happens before the activity is
     * started, as the result API requires; the empty callback means the user's answer is not acted
     * on.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }
    private lateinit var badgeFactory: CountBadge.Factory
    lateinit var inboxBadge: CountBadge
    private lateinit var toast: Toast
    /**
     * Holds the badge-count collection, so a new call can cancel the previous one instead of
     * stacking several collectors on the same flow.
     */
    private var badgeCountJob: Job? = null

    private val binding get() = _binding!!

    internal val sharedPref get() = _sharedPref!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before inflation and given the main layout id; its onResume and onDestroy are
        // driven from this activity's matching callbacks.
        inAppUpdate = InAppUpdate(this, R.id.main_layout)

        _binding = ActivityMainBinding.inflate(layoutInflater)
        // The preferences must exist before displayUserInfo collects, since each user emission
        // reads the stored credit count from this file.
        _sharedPref = getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        setContentView(binding.root)
        // Runs on every creation; on Android 13 and above the system shows no dialog when the
        // permission is already granted.
        askForNotificationPermission()
        // The badge must be built before setSelectedItem, because every tab branch either resets
        // inboxBadge.count or starts a job that writes it; reversing the order would read an
        // uninitialised lateinit.
        setupInboxNotificationBadge()
        // Sends the launching intent through the same handling as later intents, so an
        // order-detail payload also opens OrderDetailsFragment on the first launch.
        onNewIntent(intent)
        // The home tab is the default, and its branch also starts the badge-count job.
        setSelectedItem("connect_layout")
        // The toolbar is assigned before displayUserInfo, which reads it inside every user
        // emission.
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        displayUserInfo()

        val mainBottom = binding.mainBottom
        // Each tap builds a new fragment, so selecting the tab that is already shown recreates it
        // instead of keeping its state.
        mainBottom.inboxLayout.setOnClickListener { setSelectedItem("inbox_layout") }
        mainBottom.draftLayout.setOnClickListener { setSelectedItem("drafts_layout") }
        mainBottom.connectLayoutHome.setOnClickListener { setSelectedItem("connect_layout") }
        mainBottom.profileLayout.setOnClickListener { setSelectedItem("profile_layout") }
        mainBottom.moreLayout.setOnClickListener { setSelectedItem("more_layout") }

        // Starts the badge job again; this call cancels the job that setSelectedItem has just
        // launched, so one collector remains.
        updateInboxNotificationBadgeCount()
        val notification_channel_id = getString(R.string.flikshop_notification_channel_id)
        val notification_channel_name = getString(R.string.flikshop_notification_channel_name)
        // On Android 8 and above the channel has to exist before notifications can be posted to
        // it; creating it again with the same id on each launch is allowed.
        createChannel(notification_channel_id, notification_channel_name)
    }

    private fun askForNotificationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun displayUserInfo() {
        // launchWhenResumed suspends the collection while the activity is below RESUMED instead of
        // cancelling it, so one collector lives for the whole activity.
        lifecycleScope.launchWhenResumed {
            // A null emission still runs the block: Glide gets a null URL and shows the fallback
            // picture.
            viewModel.userState.collect { it ->
                displayUserImage(it?.avatarUrl)
                // Credits come from the "pref_user_credits" preference with 0 as the default, not
                // from the emitted user, so a stored 25 shows as "25" and a missing key as "0";
                // the text changes only when the user flow emits.
                toolbar.findViewById<TextView>(R.id.available_credits).setText(
                    sharedPref.getInt(
                        "pref_user_credits", 0
                    ).toString()
                )
            }
        }
    }

    private fun setupInboxNotificationBadge() {
        // A circle badge anchored at the top-end corner, with a red background and white digits.
        badgeFactory = CountBadge.Factory(
            BadgeShape.circle(0.75f, Gravity.TOP or Gravity.END),
            ContextCompat.getColor(this, R.color.red),
            ContextCompat.getColor(this, R.color.white)
        )
        // The CountBadge returned here is the object that later code writes counts to.
        inboxBadge = Badger.sett(binding.mainBottom.ivInbox, badgeFactory)
    }

    private fun updateInboxNotificationBadgeCount() {
        // Cancelling first keeps at most one collector alive; every tab switch except inbox
        // relaunches this job, so without the cancel the flow would be collected once more per
        // switch.
        badgeCountJob?.cancel()
        badgeCountJob = lifecycleScope.launch {
            // repeatOnLifecycle cancels the block when the activity drops below RESUMED and runs
            // it again from the top on each resume, so the count call is repeated every time the
            // screen returns.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Invoked once on each start of the block, before its state is collected.
                viewModel.appNotificationCount()
                viewModel.appNotificationCountState.collect {
                    // A null state falls through with no error and no data, so nothing changes; an
                    // empty error string counts as no error. Example: isLoading false, error null
                    // and data 4 set the badge to 4, while a non-empty error only logs.
                    if (it != null && it.isLoading) {
                        Timber.tag("Load getAppNotifCount").d("true")
                    } else {
                        val err = it?.error
                        val data = it?.data
                        if (err != null && err.isNotEmpty()) {
                            Timber.tag("Error getAppNotifCount").d(err.toString())
                        } else {
                            if (data != null) {
                                inboxBadge.count = data
                                // Removes any color filter set on the badge drawable itself.
                                inboxBadge.colorFilter = null
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun displayUserImage(avatarUrl: String?) {
        // A null URL shows the fallback and a failed load shows the error drawable, both the
        // profile placeholder; centerCrop scales the image to fill the view and trims the
        // overflow.
        Glide.with(this).load(avatarUrl)
            .centerCrop()
            .fallback(R.drawable.ic_profile_picture)
            .error(R.drawable.ic_profile_picture)
            .into(toolbar.findViewById<ImageView>(R.id.user_profile))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            val extras = intent.extras
            extras?.let {
                // Only intents carrying an orderId are handled, and the current screen stays as it
                // is for all others; orderType and postCardId are copied as they are and become
                // null when absent.
                if (it.containsKey("orderId")) {
                    val args = Bundle()
                    args.putString("orderId", extras.getString("orderId"))
                    args.putString("orderType", extras.getString("orderType"))
                    args.putString("postCardId", extras.getString("postCardId"))
                    val fragment = OrderDetailsFragment()
                    fragment.arguments = args
                    val fragmentName = OrderDetailsFragment::class.java.name
                    // A fragment already registered under the class-name tag is shown rather than
                    // adding a second one.
                    val connectFragment =
                        supportFragmentManager.findFragmentByTag(fragmentName)
                    if (connectFragment != null) {
                        supportFragmentManager.beginTransaction().show(connectFragment).commit()
                    } else {
                        // The fragment goes into flFragment rather than the tab container and onto
                        // the back stack, so the next back press pops it before the exit logic
                        // runs.
                        supportFragmentManager.beginTransaction()
                            .add(R.id.flFragment, fragment)
                            .addToBackStack(OrderDetailsFragment().javaClass.name)
                            .commit()
                    }
                }
            }
        }
    }

    private fun setSelectedItem(fromWhere: String) {
        val mainBottom = binding.mainBottom
        val appOrangeColor = resources.getColor(R.color.app_orange_color)
        val textColorGrey = resources.getColor(R.color.text_color_grey)

        // Everything is reset to grey first, so only the chosen tab is highlighted afterwards; an
        // unrecognised key leaves every tab grey and the current fragment in place.
        mainBottom.txtInbox.setTextColor(textColorGrey)
        mainBottom.txtRewards.setTextColor(textColorGrey)
        mainBottom.txtProfile.setTextColor(textColorGrey)
        mainBottom.txtMore.setTextColor(textColorGrey)
        mainBottom.txtConnectBottom.setTextColor(textColorGrey)

        mainBottom.ivInbox.setColorFilter(textColorGrey)
        mainBottom.ivDraft.setColorFilter(textColorGrey)
        mainBottom.ivProfile.setColorFilter(textColorGrey)
        mainBottom.ivMore.setColorFilter(textColorGrey)

        // Keys are the literal strings passed by the click listeners and by onCreate, so a
        // misspelled key matches no branch.
        when (fromWhere) {
            "inbox_layout" -> {
                setCurrentFragment(InboxFragment())
                mainBottom.txtInbox.setTextColor(appOrangeColor)
                mainBottom.ivInbox.setColorFilter(appOrangeColor)
                // Opening the inbox zeroes the badge without restarting the count job; a job still
                // running can set the count again on its next emission.
                inboxBadge.count = 0
            }
            "drafts_layout" -> {
                setCurrentFragment(DraftMenuFragment())
                // The drafts tab highlights the txtRewards label together with ivDraft.
                mainBottom.txtRewards.setTextColor(appOrangeColor)

                mainBottom.ivDraft.setColorFilter(appOrangeColor)
                updateInboxNotificationBadgeCount()
            }
            "connect_layout" -> {
                // The home tab recolors only its label; no icon is tinted for this tab.
                setCurrentFragment(MainFragment())
                mainBottom.txtConnectBottom.setTextColor(appOrangeColor)
                updateInboxNotificationBadgeCount()
            }
            "profile_layout" -> {
                setCurrentFragment(ProfileFragment())
                mainBottom.txtProfile.setTextColor(appOrangeColor)
                mainBottom.ivProfile.setColorFilter(appOrangeColor)
                updateInboxNotificationBadgeCount()
            }
            "more_layout" -> {
                setCurrentFragment(MoreFragment())
                mainBottom.txtMore.setTextColor(appOrangeColor)
                mainBottom.ivMore.setColorFilter(appOrangeColor)
                updateInboxNotificationBadgeCount()
            }
        }
    }

    /**
     * Replaces whatever is in the tab container without adding to the back stack, so back presses
     * never step through earlier tabs; commit is asynchronous and is carried out on a later
     * main-thread pass.
     */
    private fun setCurrentFragment(fragment: Fragment): FragmentTransaction {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.nav_host_fragment_main_activity, fragment)
        transaction.commit()
        return transaction
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor()
        inAppUpdate.onResume()
    }

    /**
     * The navigation bar gets the light scrim color and the status bar white, reapplied on every
     * resume; the let skips both if window is null.
     */
    private fun setStatusBarColor() {
        val window: Window? = window
        window?.let {
            it.navigationBarColor = ContextCompat.getColor(this, R.color.system_ui_scrim_light)
            it.statusBarColor = ContextCompat.getColor(this, R.color.white)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super discards the saved fragment state, so after recreation
        // no fragments are restored and onCreate builds the home tab from scratch.
        outState.clear()
    }

    /**
     * The options below apply when the channel is first created; for an existing id the system
     * keeps the earlier importance, light and vibration settings and updates only the name and
     * description.
     */
    private fun createChannel(channelId: String, channelName: String) {
        // Create the NotificationChannel
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, channelName, importance)
            // Keeps notifications on this channel from showing a badge on the launcher icon.
            mChannel.setShowBadge(false)
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mChannel.description = this.getString(R.string.flikshop_notification_channel_description)
            val notificationManager: NotificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        inAppUpdate.onDestroy()
        _binding = null
        // After this, any read through binding or sharedPref throws, because both getters force
        // non-null.
        _sharedPref = null
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // Tab switches never add entries, so a non-empty stack means a stacked fragment such as
        // order details is open.
        if (fm.backStackEntryCount == 0) {
            // Exit only on a second back press within two seconds
            if (backPressedTime + 2000 > System.currentTimeMillis()) {
                // toast is always initialised here: this branch needs a stored press time, and a
                // time is stored only after a press that created the toast.
                toast.cancel()
                super.onBackPressed()
                return
            } else {
                toast = Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT)
                toast.show()
            }
            backPressedTime = System.currentTimeMillis()
        } else {
            // Pops asynchronously; the activity is not finished.
            fm.popBackStack()
        }
    }
}
