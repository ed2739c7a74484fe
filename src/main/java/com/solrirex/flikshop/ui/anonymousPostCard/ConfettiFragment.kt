/*
 * Shows the screen that follows a sent postcard: it fills an image and caption from the fragment
 * arguments, and shows a referral link built from the stored `pref_id`, with copy and share
 * buttons and a button that opens order history. When the `fromWhere` argument is non-empty, it
 * watches the shared view model's `deleteOrder` state to drive a progress dialog, then asks the
 * view model to delete the draft whose id is stored under `TYPE_ID`. `onCreateView` must set the
 * binding and preferences before `onViewCreated` reads them. `TYPE_ID` is reset to -1 when the
 * fragment stops or loses its view, so the same draft is not deleted again.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.content.ClipData
import android.content.ClipboardManager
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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentConfettiBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.ui.orderHistory.OrderHistoryFragment
import com.solrirex.flikshop.utils.ProgressDialog
import kotlinx.coroutines.launch

class ConfettiFragment : Fragment() {

    /**
     * Non-null only between `onCreateView` and `onDestroyView`; the `binding` accessor throws
     * outside that window.
     */
    private var _binding: FragmentConfettiBinding? = null
    private val binding get() = _binding!!
    /**
     * Has the same lifetime as the binding; the `sharedPref` accessor throws once it is cleared in
     * `onDestroyView`.
     */
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref!!
    /**
     * Scoped to the hosting activity, so the draft-deletion state outlives this fragment and is
     * shared with the activity's other fragments.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    /**
     * Holds the `fromWhere` argument; it is null when there are no arguments or the key is absent.
     */
    private var typeGlobal: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfettiBinding.inflate(inflater)
        // The same preferences file supplies `pref_id` for the link and `TYPE_ID` for draft
        // deletion.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // Falls back to `postcard_sent` when the `image` key is missing; it is null only when the
        // fragment has no arguments.
        val icon_id: Int? = arguments?.getInt("image", R.drawable.postcard_sent)
        typeGlobal = arguments?.getString("fromWhere")
        binding.apply {
            finalPhotoText.text = arguments?.getString("name")
            icon_id?.also { finalImage.setImageResource(it) }
            btnCheckOrderHistory.setOnClickListener {
                // Uses the activity's fragment manager and `add` rather than `replace`, so this
                // screen stays underneath. The back stack entry returns to it on back.
                val trans = requireActivity().supportFragmentManager.beginTransaction()
                // The four animations are, in order: enter, exit, pop-enter and pop-exit.
                trans.setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.stationary,
                    R.anim.stationary,
                    R.anim.slide_out_to_right
                )
                trans.add(
                    R.id.flFragment,
                    OrderHistoryFragment()
                ).addToBackStack(OrderHistoryFragment::class.java.name).commit()
            }
            backLayoutOrder.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // A missing `pref_id` formats as 0 in the referral link.
            textLink.text = String.format(getString(R.string.referral_link), sharedPref.getInt("pref_id", 0))
            copyLinkText.setOnClickListener {
                // If the clipboard service is null, the copy is skipped, but the "copied" toast
                // still shows.
                val clipboard: ClipboardManager? = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText(getString(R.string.copy_text), textLink.text)
                clipboard?.setPrimaryClip(clip)
                Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_SHORT).show()
            }
            shareLinkText.setOnClickListener {
                // Sends the link as a plain-text `ACTION_SEND` straight to `startActivity`, with
                // no chooser wrapper.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, textLink.text)
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
            }
        }
        // Deletion runs only for a non-empty `fromWhere`. The progress observer is attached before
        // the delete is requested.
        typeGlobal?.let {
            if (typeGlobal != null && typeGlobal!!.isNotEmpty()) {
                lifeCycleForDelete()
                // -1 means no draft id is stored, either because none was saved or because
                // `onStop` or `onDestroyView` already reset it.
                val typeId = sharedPref.getInt("TYPE_ID", -1)
                if (typeId != -1) {
                    viewModel.deleteDraft(typeGlobal!!, typeId)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A null activity skips the action-bar call.
        val parentActivity: AppCompatActivity? = activity as AppCompatActivity?
        parentActivity?.supportActionBar?.show()
    }

    override fun onStop() {
        super.onStop()
        // Clears the draft id so that a later view creation does not send the delete request
        // again.
        sharedPref.edit().apply {
            putInt("TYPE_ID", -1)
        }.apply()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedPref.edit().apply {
            putInt("TYPE_ID", -1)
        }.apply()
        // Drops the view and preference references so nothing outlives the destroyed view.
        _binding = null
        _sharedPref = null
    }

    /**
     * The observer is tied to `viewLifecycleOwner`, so it is removed with the view. Loading shows
     * the dialog, and success or a non-blank error hides it. Any other response leaves the dialog
     * as it is.
     */
    private fun lifeCycleForDelete() {
        lifecycleScope.launch {
            viewModel.deleteOrder.observe(
                viewLifecycleOwner,
                EventObserver { response ->
                    if (response.isLoading) {
                        ProgressDialog.show(requireActivity())
                    } else if (response.success == true) {
                        ProgressDialog.hide()
                    } else if (!response.error.isNullOrBlank()) {
                        ProgressDialog.hide()
                    }
                }
            )
        }
    }

}
