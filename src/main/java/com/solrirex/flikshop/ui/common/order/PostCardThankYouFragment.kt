/*
 * Shows the confirmation screen after a postcard order is placed. It draws the front and back of
 * the card from the serialized request passed in the arguments, fills in a referral link that can
 * be copied or shared, and links to order history. onCreateView must run first because it reads
 * the arguments and opens the preferences that later steps use. onViewCreated wires the listeners,
 * renders the card, and deletes the saved draft whose id is stored under TYPE_ID. The address and
 * recipient on the back come from flows on the activity-scoped HomeViewModel. Stopping the
 * fragment or destroying its view writes -1 back to TYPE_ID, which the draft check reads as "no
 * draft".
 */
package com.solrirex.flikshop.ui.common.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentPostCardThankYouBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.ui.orderHistory.OrderHistoryFragment
import com.solrirex.flikshop.ui.postCard.drawable
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.TextUtils
import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class PostCardThankYouFragment : Hilt_PostCardThankYouFragment() {
    /**
     * Scoped to the activity, so address, recipient and delete state set by earlier screens are
     * visible here.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private var _binding: FragmentPostCardThankYouBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the `!!`.
     */
    private val binding get() = _binding!!
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref!!
    /**
     * The value "Anon" skips the recipient lookup, hides the flip button and keeps the draft from
     * being deleted.
     */
    private var fromWhere: String? = null
    var request: PostcardRequest? = null
    var recipient: Recipient? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostCardThankYouBinding.inflate(inflater, container, false)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        // A missing argument becomes an empty string, which behaves like any other non-"Anon"
        // source.
        fromWhere = requireArguments().getString("fromWhere", "")
        // The "postCard" argument must be present, because a null result fails the cast to the
        // non-null type.
        request = requireArguments().getSerializable("postCard") as PostcardRequest
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnCheckOrderHistory.setOnClickListener {
                // Using add rather than replace keeps this screen underneath, and the back-stack
                // entry lets Back return here.
                requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.stationary,
                    R.anim.stationary,
                    R.anim.slide_out_to_right
                )
                    .add(R.id.flFragment, OrderHistoryFragment())
                    .addToBackStack(OrderHistoryFragment::class.java.name).commit()
            }
            backLayoutOrder.setOnClickListener {
                requireActivity().onBackPressed()
            }
            flipPostcard.setOnClickListener {
                postcardSwitcher.flipTheView()
            }

            // Inserts the saved user id into the referral text, or 0 when no id has been stored.
            textLink.text = String.format(
                getString(R.string.referral_link),
                sharedPref.getInt("pref_id", 0)
            )
        }
        setupShareSection()

        displayPostCard()

        // -1 means there is no draft to remove. It must be read here, before onStop resets it.
        val draftId = sharedPref.getInt("TYPE_ID", -1)
        lifeCycleForDelete()

        // For example, TYPE_ID 12 with fromWhere "" calls deleteDraft("PostCard", 12). With
        // "Anon", or when TYPE_ID is -1, nothing is deleted.
        if (draftId != -1 && fromWhere != "Anon") {
            viewModel.deleteDraft("PostCard", draftId)
        }
    }

    private fun displayPostCard() {
        // Uses the shared drawable as the front background and then clears it, so the same value
        // is applied only once.
        binding.postcardSwitcher.findViewById<ConstraintLayout>(R.id.front_layout).background =
            drawable
        drawable = null
        val binder = binding
        val bundle = request
        // The image is either a file name on the image server or base64-encoded data
        if (bundle?.image?.contains(".png") == true || bundle?.image?.contains(".jpeg") == true)
            Glide.with(requireContext()).load("https://images.postcards.example/image/postcard/main/" + bundle?.image)
                .fallback(R.drawable.placeholder)
                .into(binder.postcardSwitcher.findViewById<ImageView>(R.id.post_card_image))

        else {
            val mSign = bundle?.image?.substring(0)
            val decodedString: ByteArray = Base64.decode(mSign, Base64.NO_WRAP)
            // decodeByteArray returns null for bytes that are not an image, and Glide's fallback
            // then shows the placeholder.
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            Glide.with(requireContext()).load(decodedByte)
                .fallback(R.drawable.placeholder)
                .into(binder.postcardSwitcher.findViewById<ImageView>(R.id.post_card_image))
        }

        val avatar = binding.postcardSwitcher.findViewById<ImageView>(R.id.avatar_image)
        // The avatar is always treated as base64 data, never as a server file name.
        val mSign = bundle?.avatar?.substring(0)
        val decodedString: ByteArray = Base64.decode(mSign, Base64.NO_WRAP)
        val bitmap: Bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        Glide.with(requireContext()).load(bitmap)
            .fallback(R.drawable.placeholder).into(avatar)
        val post = binding.postcardSwitcher.findViewById<TextView>(R.id.post_text)
        post.text = bundle?.message

        // Collection pauses whenever the fragment is not resumed. Missing address fields are shown
        // as blank lines.
        lifecycleScope.launchWhenResumed {
            viewModel.addressState.collect {
                binder.postcardSwitcher.findViewById<TextView>(R.id.return_address_text_back).text =
                    "${it?.addressName ?: ""}\n${it?.streetAddress ?: ""}\n${it?.city ?: ""} ${it?.state ?: ""}\n${it?.zipCode}"
            }
        }

        if (fromWhere != "Anon") {
            lifecycleScope.launchWhenResumed {
                viewModel.recipientsState.collect { it ->
                    val id = request?.contactIds?.get(0)
                    // Only the first contact id is matched. If no recipient matches, the name and
                    // location on the back are left unchanged.
                    recipient = it.recipients.firstOrNull { it.id == id }

                    recipient?.let {
                        binder.postcardSwitcher.findViewById<TextView>(R.id.recipient_name_back).text =
                            it.firstName

                        binder.postcardSwitcher.findViewById<TextView>(R.id.location_back).text =
                            TextUtils.getBackLocationRecipient(it)
                    }
                }
            }

        } else {
            binding.apply {
                flipPostcard.visibility = View.GONE
            }
        }
    }

    private fun setupShareSection() {
        val binder = binding
        // Copies the link text currently on screen, so copy and share always use the same
        // formatted referral link.
        binder.copyLinkText.setOnClickListener {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip: ClipData = ClipData.newPlainText(
                getString(com.solrirex.flikshop.R.string.copy_text), binder.textLink.text
            )
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_SHORT).show()
        }

        binder.shareLinkText.setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, binder.textLink.text)
                type = "text/plain"
            }

            // Sends plain text with ACTION_SEND to whichever app the system resolves, without a
            // chooser.
            startActivity(sendIntent)
        }
    }

    private fun lifeCycleForDelete() {
        lifecycleScope.launch {
            // Observes against viewLifecycleOwner, so the observer is removed when the view is
            // destroyed.
            viewModel.deleteOrder.observe(
                viewLifecycleOwner,
                EventObserver { state ->
                    when {
                        state.isLoading -> {
                            ProgressDialog.show(requireActivity())
                        }
                        state.success == true -> {
                            ProgressDialog.hide()
                        }
                        !state.error.isNullOrBlank() -> {
                            ProgressDialog.hide()
                        }
                    }
                }
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the draft id so that returning to this screen does not delete the same draft
        // again.
        sharedPref.edit().putInt("TYPE_ID", -1).apply()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view and preference references. Any later use of binding or sharedPref throws.
        _binding = null
        sharedPref.edit().putInt("TYPE_ID", -1).apply()
        recipient = null
        _sharedPref = null
    }
}
