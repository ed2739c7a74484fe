/*
 * Shows a read-only summary of a guest postcard order. The fragment reads the PostcardRequest
 * serialized under "postCard" in its arguments and fills in the credit count, today's date, a
 * delivery estimate five days later, the card image and message, and a return address. The address
 * comes from HomeViewModel's addressState. binding throws until onCreateView sets _binding, so
 * display runs from onViewCreated, after inflation. The send button returns to the
 * SendAnonPostCardFragment back-stack entry.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentConfirmOrderAnonBinding
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class ConfirmOrderAnonFragment : Hilt_ConfirmOrderAnonFragment() {

    private lateinit var request: PostcardRequest
    private var _binding: FragmentConfirmOrderAnonBinding? = null
    val binding get() = _binding!!
    /**
     * viewModels() scopes this HomeViewModel to this fragment, not to the activity.
     */
    private val viewModel: HomeViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentConfirmOrderAnonBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must exist under "postCard" and be a PostcardRequest, otherwise the cast
        // throws.
        request = requireArguments().getSerializable("postCard") as PostcardRequest
        request?.let {display(it) }

    }
    private fun display(request: PostcardRequest) {
        binding.apply {
            btnSendPrintedWebsite.setOnClickListener {

                // Flag 0 pops every entry above the one named by SendAnonPostCardFragment's class
                // name and keeps that entry itself on top.
                requireActivity().supportFragmentManager.popBackStack(
                    SendAnonPostCardFragment::class.java.name,
                    0
                )
            }
            // The credit shown is the number of contact ids in the request.
            creditForAnon.text = request.contactIds?.size.toString()
            orderDateAnon.text = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(
                Date()
            )
            val calendar = Calendar.getInstance()
            // Adding to DAY_OF_YEAR rolls over into the next month or year, so an order on the
            // last day of a month shows a date in the following month.
            calendar.add(Calendar.DAY_OF_YEAR, 5)
            orderEstDateAnon.text = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(
                calendar.time
            )
            // Image file names are loaded from the image server; anything else is base64 image data
            if(request.image != null && request.image!!.contains(".png") || request.image != null && request.image!!.contains(".jpeg")){
                // A file name is appended to the image server's postcard path, for example
                // "card.png" becomes ".../postcard/main/card.png".
                Glide.with(requireContext())
                    .load("https://image-api.cardmaker.example/image/postcard/main/${request.image!!}")
                    .fallback(R.drawable.placeholder)
                    .into(postcardSwitcher.findViewById(R.id.post_card_image))
            }else{
                // A null image becomes an empty string, which decodes to an empty byte array. If
                // decodeByteArray cannot decode the bytes, it returns null, and Glide then shows
                // the placeholder given as the fallback.
                val imageBytes = Base64.decode(request.image ?: "", Base64.DEFAULT)
                val bitmapImg = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                Glide.with(requireContext())
                    .load(bitmapImg)
                    .fallback(R.drawable.placeholder)
                    .into(postcardSwitcher.findViewById<ImageView>(R.id.post_card_image))
            }
            postcardSwitcher.findViewById<TextView>(R.id.post_text).text = request.message
            // The avatar is always the app icon, whatever the request contains.
            Glide.with(requireContext())
                .load(R.drawable.app_icon)
                .fallback(R.drawable.placeholder)
                .into(postcardSwitcher.findViewById<ImageView>(R.id.avatar_image))

            // The collector runs only while the fragment is resumed. Each emitted address rewrites
            // the text on the back of the card.
            lifecycleScope.launchWhenResumed {
                viewModel.addressState.collect { address ->
                    postcardSwitcher.findViewById<TextView>(R.id.return_address_text_back).text =
                        StringBuilder().apply {
                            // The address is laid out as name, street, "city state" and zip on
                            // four lines, with any null field printed as empty.
                            append(address?.addressName ?: "")
                            appendLine()
                            append(address?.streetAddress ?: "")
                            appendLine()
                            append(address?.city ?: "")
                            append(" ")
                            append(address?.state ?: "")
                            appendLine()
                            append(address?.zipCode ?: "")
                        }.toString()
                }
            }
        }
    }


}
