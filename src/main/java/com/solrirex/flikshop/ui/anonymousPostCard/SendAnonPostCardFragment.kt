/*
 * Lets the user toggle recipient tags by tapping rows, and shows how many recipients match, using
 * counts fetched through GuestViewModel. Toggled tags are tracked twice: allDocumentList builds
 * the query string, and allDocument, which always starts with PUBLIC_TAG, is saved as JSON under
 * "tagIds" when the build button is pressed. The build button then navigates to
 * CreatePostCardImageFragment. For guest users it also feeds the toolbar credits label from
 * HomeViewModel.userState, shows a back button, and shows or hides the action bar with the
 * fragment's lifecycle. Binding and preferences exist only between onCreateView and onDestroy, and
 * their accessors throw outside that window.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentSendAnonPostCardBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.guest.GuestViewModel
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.ui.postCard.CreatePostCardImageFragment
import com.solrirex.flikshop.utils.BIRTHDAY_TAG
import com.solrirex.flikshop.utils.PUBLIC_TAG
import com.solrirex.flikshop.utils.RECEIVES_NO_MAIL_TAG
import com.solrirex.flikshop.utils.SOLITARY_TAG
import com.solrirex.flikshop.utils.WOMEN_TAG
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.navigateToGuestFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SendAnonPostCardFragment : Hilt_SendAnonPostCardFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter raises
     * IllegalStateException while it is null.
     */
    private var _binding: FragmentSendAnonPostCardBinding? = null

    private val binding
        get() = _binding ?: error("Cannot access binding because it is null. Is the view visible?")

    private var _sharedPref: SharedPreferences? = null
    private val sharedPref
        get() = _sharedPref ?: error("Cannot access sharedPref because it is null.")

    var toolbar: MaterialToolbar? = null

    /**
     * Toggled tag ids wrapped in Item, in tap order. Toggling with a fresh Item(idLove) finds an
     * earlier entry only if Item compares by value.
     */
    private val allDocumentList: ArrayList<Item> = ArrayList()

    /**
     * Ids saved as JSON for the next screen: PUBLIC_TAG first, then each toggled tag in the order
     * it was added.
     */
    private val allDocument: ArrayList<Int> = ArrayList()

    private val guestViewModel: GuestViewModel by viewModels()

    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * After each toggle this holds the index of the last entry in allDocumentList, and keeps its
     * old value once the list is empty.
     */
    private var count = -1

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSendAnonPostCardBinding.inflate(inflater)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Guest-only setup, with the toolbar credits label and a back button.
        if (sharedPref.getBoolean("isGuestUser", false)) {
            toolbar = (activity as AppCompatActivity?)?.findViewById<MaterialToolbar>(R.id.toolbar_signin)
            // Collection suspends while the fragment is not resumed, so the label updates only
            // while visible.
            lifecycleScope.launchWhenResumed {
                homeViewModel.userState.collect { value ->
                    val availableCredits = toolbar?.findViewById<TextView>(R.id.toolbar_available_credits)
                    availableCredits?.text = value?.credits.toString()
                }
            }
            binding.btnBuildYourPostcardBack.visibility = View.VISIBLE
            binding.btnBuildYourPostcardBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

        }
        setUpNavigation()

        allDocument.clear()
        allDocument.add(PUBLIC_TAG)

        // No tag is chosen yet, so the label starts at zero without a request.
        binding.textExtra.text = getString(R.string.possible_count, 0)

        binding.btnBuildYourPostcard.setOnClickListener {
            val gson = Gson()
            val json = gson.toJson(allDocument)
            sharedPref.edit().putString("tagIds", json).apply()

            // Guests are stored as not anonymous and go through the guest navigation helper; all
            // other users are stored as anonymous.
            if (sharedPref.getBoolean("isGuestUser", false)) {
                sharedPref.edit().putBoolean("isAnonymous", false).apply()
                navigateToGuestFragment(CreatePostCardImageFragment(), requireActivity())
            } else {
                sharedPref.edit().putBoolean("isAnonymous", true).apply()
                navigateToFragment(CreatePostCardImageFragment(), requireActivity())
            }
        }
    }

    /**
     * Each row flips its checkbox and the matching tag together, so they stay in step only when
     * both start unchecked and absent.
     */
    private fun setUpNavigation() {
        binding.layoutWomen.setOnClickListener {
            binding.cboxWomen.isChecked = !binding.cboxWomen.isChecked
            apiCallOfPossibleRecipients(WOMEN_TAG)
        }

        binding.layoutSolitary.setOnClickListener {
            binding.cboxSolitary.isChecked = !binding.cboxSolitary.isChecked
            apiCallOfPossibleRecipients(SOLITARY_TAG)
        }

        binding.layoutBirthday.setOnClickListener {
            binding.cboxBirthday.isChecked = !binding.cboxBirthday.isChecked
            apiCallOfPossibleRecipients(BIRTHDAY_TAG)
        }

        binding.layoutMail.setOnClickListener {
            binding.cboxMail.isChecked = !binding.cboxMail.isChecked
            apiCallOfPossibleRecipients(RECEIVES_NO_MAIL_TAG)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun apiCallOfPossibleRecipients(
        idLove: Int
    ) {
        // A second tap on the same tag removes it from both lists; the first tap adds it.
        if (allDocumentList.contains(Item(idLove))) {
            allDocumentList.remove(Item(idLove))
            allDocument.remove(idLove)
        } else {
            allDocumentList.add(Item(idLove))
            allDocument.add(idLove)
        }
        for (i in 0 until allDocumentList.size) {
            count = allDocumentList[i].index
        }

        val tagsIdStr = if (allDocumentList.isNotEmpty()) {
            var str = "?"
            for (i in 0 until allDocumentList.size) {
                str = "${str}tagIds=${allDocumentList[i].index}&"
            }
            str
        } else {
            ""
        }
        // An empty selection sends no request and resets the label to zero.
        if (allDocumentList.isEmpty()) {
            binding.textExtra.text = getString(R.string.possible_count, 0)
        } else {
            guestViewModel.getPossibleRecipients("${tagsIdStr}tagIds=$PUBLIC_TAG")
            lifecycleScope.launchWhenCreated {
                // Dropping earlier observers before re-observing keeps one observer per toggle
                // instead of stacking one per tap.
                guestViewModel.mRecipients.removeObservers(viewLifecycleOwner)
                guestViewModel.mRecipients.observe(viewLifecycleOwner, EventObserver {
                    when {
                        it.isLoading -> {
                            Timber.tag("isLoadingRecipients").d(it.isLoading.toString())
                        }
                        // Any non-loading result without an error updates the label, including
                        // a count of 0.0.
                        it.error == null -> {
                            Timber.tag("SuccessRecipients").d(it.success.toString())
                            // toInt truncates the count toward zero, so 12.7 shows as 12.
                            val successInt = it.success.toInt()
                            binding.textExtra.text = getString(R.string.possible_count, successInt)
                        }
                        // Errors are only logged, so the label keeps its previous count.
                        it.error != null -> {
                            Timber.tag("ErrorRecipients").d(it.error.toString())
                        }
                    }
                })
            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (sharedPref.getBoolean("isGuestUser", false)) {
            val appCompatActivity = activity as AppCompatActivity?
            appCompatActivity?.supportActionBar?.show()
        }
    }

    override fun onStop() {
        super.onStop()
        if (sharedPref.getBoolean("isGuestUser", false)) {
            val appCompatActivity = activity as AppCompatActivity?
            appCompatActivity?.supportActionBar?.hide()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Preferences are cleared with the binding, so sharedPref must not be read after
        // onDestroy.
        _binding = null
        _sharedPref = null
    }
}
