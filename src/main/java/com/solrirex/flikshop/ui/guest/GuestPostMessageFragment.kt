/*
 * Shows a grid of suggested postcard messages, lets the guest pick one, and passes that message on
 * inside the postcard request received as a navigation argument. Messages arrive from the view
 * model's messagesState flow while the fragment is resumed and fill each cell's text. Tapping a
 * cell's text records its index in lastPosition and moves the visible marker to that cell. The
 * next button reads lastPosition to either navigate onward or warn that nothing is picked.
 */
package com.solrirex.flikshop.ui.guest

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentGuestPostMessageBinding
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuestPostMessageFragment : Hilt_GuestPostMessageFragment() {

	private var _binding: FragmentGuestPostMessageBinding? = null
	/**
	 * Throws outside the window between onCreateView and onDestroyView, since _binding is null
	 * there.
	 */
	private val binding get() = _binding ?: throw IllegalStateException(
		"Cannot access binding because it is null. Is the view visible?")

	private var _postCardRequest: PostcardRequest? = null
	private val postCardRequest get() = _postCardRequest ?: throw IllegalStateException("Cannot access postCardRequest because it is null.")

	private val viewModel: HomeViewModel by viewModels()

	/**
	 * Index of the selected grid cell, or -1 when nothing is picked; the next button treats -1 as
	 * the missing-message case.
	 */
	private var lastPosition: Int = -1
	private var childCount = 0
	internal var messageSet: Set<String>? = null

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = FragmentGuestPostMessageBinding.inflate(inflater, container, false)
		_postCardRequest = arguments?.let { GuestPostMessageFragmentArgs.fromBundle(it).orderPostCard }
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val str = getString(R.string.write_a_message)
		val ss = SpannableString(str)
		val bss = StyleSpan(Typeface.BOLD)
		// Bold runs from character 7 to the end, so the first seven characters keep regular
		// weight.
		ss.setSpan(bss, 7, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		binding.txtMain.text = ss
		// Read once here; displaySuggestedMessage fills this many cells, so each message set must
		// hold at least this many entries or elementAt throws.
		childCount = binding.postcardMessagesGrid.childCount

		binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }

		binding.guestNextButton.setOnClickListener {
			when (lastPosition) {
				in 0..3 -> {
					// Indexing the set by position relies on its iteration order matching the
					// order the texts were placed into the cells.
					val postcardRequest = postCardRequest.copy(message = messageSet?.elementAt(lastPosition))
					findNavController().navigate(GuestPostMessageFragmentDirections.actionGuestPostMessageFragmentToReturnAddressFragment(postcardRequest))
				}
				-1 -> Snackbar.make(view, getText(R.string.missing_message_error), Snackbar.LENGTH_SHORT)
					.setAnchorView(binding.guestNextButton)
					.show()
			}
		}

		// Using lifecycleScope to collect messagesState flow
		lifecycleScope.launchWhenResumed {
			viewModel.messagesState.collect { messages ->
				messageSet = messages
				messages?.let { displaySuggestedMessage(it) }
			}
		}

	}

	internal fun displaySuggestedMessage(set: Set<String>) {
		for (i in 0..<childCount) {
			// Each cell is a ConstraintLayout whose child 1 is the message text and child 2 is the
			// selection marker.
			val child = ((binding.postcardMessagesGrid.getChildAt(i)) as ConstraintLayout).getChildAt(1) as TextView
			child.text = set.elementAt(i)
			child.setOnClickListener {
				if (lastPosition != -1) {
					binding.postcardMessagesGrid.getChildAt(lastPosition).isSelected = false
					val previousSelectedChild = (binding.postcardMessagesGrid.getChildAt(lastPosition) as ConstraintLayout).getChildAt(2)
					previousSelectedChild.visibility = View.INVISIBLE
				}
				it.isSelected = true // Set selected state
				// The index comes from the cell holding the tapped text, so tapping the third cell
				// gives 2.
				lastPosition = binding.postcardMessagesGrid.indexOfChild(it.parent as View)
				val currentSelectedChild = (binding.postcardMessagesGrid.getChildAt(lastPosition) as ConstraintLayout).getChildAt(2)
				currentSelectedChild.visibility = View.VISIBLE
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Reset any necessary states
		lastPosition = -1
		// Clearing these means a recreated view starts with no selection and recounts its cells,
		// and nulling _binding drops the destroyed view.
		childCount = 0
		_binding = null
		_postCardRequest = null
	}
}
