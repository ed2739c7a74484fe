/*
 * Lets the user pick recipient categories for a postcard order and shows how many recipients
 * match. Each category row toggles its checkbox and passes a tag id to
 * apiCallOfPossibleRecipients, which updates two parallel selection lists, rebuilds a tagIds query
 * string and asks GuestViewModel for the count, observing mRecipients to write it into
 * txtPossibleRecipients. The purchase button saves the selected ids as JSON in shared preferences
 * and puts the order request back into the fragment arguments. The activity toolbar is set up in
 * onResume and its info view is hidden again in onDestroy.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentChooseWhoBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.guest.GuestViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.solrirex.flikshop.utils.BIRTHDAY_TAG
import com.solrirex.flikshop.utils.PUBLIC_TAG
import com.solrirex.flikshop.utils.RECEIVES_NO_MAIL_TAG
import com.solrirex.flikshop.utils.SOLITARY_TAG
import com.solrirex.flikshop.utils.WOMEN_TAG
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import timber.log.Timber

@AndroidEntryPoint
class ChooseWhoFragment : Hilt_ChooseWhoFragment() {

    private var _binding: FragmentChooseWhoBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView, which is where _binding is
     * set.
     */
    private val binding get() = _binding ?: error("Cannot access binding because it is null. Is the view visible?")
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref ?: error("Cannot access sharedPref because it is null")
    lateinit var toolbar: MaterialToolbar

    /**
     * Order taken from the navigation arguments; it stays null when the fragment has no arguments,
     * and then the purchase button does nothing.
     */
    private var request: PostcardRequest? = null
    private val viewModel: GuestViewModel by viewModels()
    /**
     * Selected tags as Item wrappers, used for the membership test and to build the query;
     * PUBLIC_TAG is never added here.
     */
    private val allDocumentList = ArrayList<Item>()
    /**
     * The same selection as plain ids, plus PUBLIC_TAG first; this is the list saved to shared
     * preferences on purchase.
     */
    private val allDocuments = ArrayList<Int>()
    private var count = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChooseWhoBinding.inflate(inflater, container, false)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)

        request = arguments?.let { ChooseWhoFragmentArgs.fromBundle(it).orderPostCard }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // allDocuments and allDocumentList are reset each time the view is created, and allDocuments
        // always starts with 27. The query
        // also always ends with tagIds=27, so the saved tags and the request both include it.
        allDocuments.clear()
        allDocumentList.clear()
        allDocuments.add(PUBLIC_TAG)
        // The count reads 0 until a tag is selected, the same value shown when the selection
        // becomes empty again.
        binding.txtPossibleRecipients.text = getString(R.string.possible_count, 0)

        // Each row flips its checkbox before the toggle call, so the checkbox and list membership
        // change together.
        binding.layoutWoman.setOnClickListener {
            binding.cboxWoman.isChecked = !binding.cboxWoman.isChecked
            apiCallOfPossibleRecipients(WOMEN_TAG)
        }

        binding.layoutSolitary.setOnClickListener {
            binding.cbocSolitary.isChecked = !binding.cbocSolitary.isChecked
            apiCallOfPossibleRecipients(SOLITARY_TAG)
        }

        binding.layoutNoMail.setOnClickListener {
            binding.cboxMail.isChecked = !binding.cboxMail.isChecked
            apiCallOfPossibleRecipients(RECEIVES_NO_MAIL_TAG)
        }

        binding.layoutBirthday.setOnClickListener {
            binding.cboxBirthday.isChecked = !binding.cboxBirthday.isChecked
            apiCallOfPossibleRecipients(BIRTHDAY_TAG)
        }

        binding.backLayout.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.btnPurchasePostcardsChooseWho.setOnClickListener {

            if (request != null) {
                val gson = Gson()
                val json = gson.toJson(allDocuments)
                // Saved as a JSON array of ints, PUBLIC_TAG first and then the tags in the order
                // they were selected; apply writes asynchronously.
                sharedPref.edit().putString("tagIds", json).apply()
                // The request goes back under the key postCard in this fragment's own arguments,
                // and the cast throws if it is not Serializable at runtime.
                this.requireArguments().putSerializable("postCard", request as Serializable)
            }
        }
    }

    private fun apiCallOfPossibleRecipients(id: Int) {
        // A second tap on the same row removes the tag, so each call toggles, and both lists
        // change together to keep the same selection.
        if (allDocumentList.contains(Item(id))) {
            allDocumentList.remove(element = Item(id))
            // Kotlin's remove takes the value here, not an index, since index removal is removeAt.
            allDocuments.remove(id)
        } else {
            allDocumentList.add(Item(id))
            allDocuments.add(id)
        }

        var tIds = ""
        for (i in 0 until allDocumentList.size) {
            count = allDocumentList[i].index
        }

        // Builds the query string "?tagIds=a&tagIds=b&...&tagIds=27"
        if (allDocumentList.isNotEmpty()) {
            tIds += "?"
            for (i in 0 until allDocumentList.size) {
                // With tags a then b selected this yields "?tagIds=a&tagIds=b&", and the public
                // tag is appended below, so the order follows selection order.
                tIds += "tagIds=${allDocumentList[i].index}&"
            }
        }

        // Once the last tag is removed, no request is made and the count goes back to 0.
        if (allDocumentList.isEmpty()) {
            binding.txtPossibleRecipients.text = getString(R.string.possible_count, 0)
        } else {
            tIds += "tagIds=$PUBLIC_TAG"
            viewModel.getPossibleRecipients(tIds)
            lifecycleScope.launchWhenCreated {
                // Removing earlier observers first leaves a single observer no matter how many
                // rows are tapped, so each result updates the text once.
                viewModel.mRecipients.removeObservers(viewLifecycleOwner)
                viewModel.mRecipients.observe(viewLifecycleOwner, EventObserver { state ->
                    when {
                        state.isLoading -> {
                            Timber.tag("isLoading possibleRecip").d(state.isLoading.toString())
                        }
                        // A success of 0.0 falls through to the last branch, so a zero count
                        // leaves the previous text on screen.
                        state.success != 0.0 -> {
                            Timber.tag("Success possibleRecip").d(state.success.toString())
                            // Fractional values are truncated, so 12.7 shows as 12.
                            val value = state.success.toInt()
                            binding.txtPossibleRecipients.text = getString(R.string.possible_count, value)
                        }
                        else -> {
                            if (state.error != null) {
                                Timber.tag("Error PossibleRecip").d(state.error.toString())
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()

        displayToolbar()
    }

    private fun displayToolbar() {
        (parentFragment as NavHostFragment?)?.requireActivity()?.apply {
            toolbar = findViewById(R.id.toolbar_signin)
            toolbar.title = getString(R.string.flikshop)
            toolbar.navigationIcon = ResourcesCompat.getDrawable(toolbar.resources,
                R.drawable.ic_arrow_back_black_24dp, null)
        }

        // toolbar_info is shown while this screen is up and hidden in onDestroy, because the
        // toolbar belongs to the activity and outlives the fragment.
        toolbar.findViewById<View>(R.id.toolbar_info).visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these references lets the view be collected while the fragment itself stays
        // alive.
        _binding = null
        _sharedPref = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // The check covers a fragment destroyed before onResume ever assigned toolbar.
        if (::toolbar.isInitialized) {
            toolbar.findViewById<View>(R.id.toolbar_info).visibility = View.GONE
        }
    }
}
