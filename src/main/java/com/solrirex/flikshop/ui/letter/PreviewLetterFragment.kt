/*
 * Shows a preview of a letter order before it is confirmed. The LetterRequest passed under the
 * "letter" argument fills the dates, the letter body and the recipient fields. Coroutines collect
 * the sender address, the matching recipients and the user avatar from HomeViewModel flows.
 * HomeUpdateViewModel supplies a per-letter cost, which is multiplied by the number of contact ids
 * to show the total. Buttons pass the request, the sender address or the first recipient to later
 * screens through navigateToFragment.
 */
package com.solrirex.flikshop.ui.letter

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.letter.LetterRequest
import com.solrirex.flikshop.databinding.FragmentPreviewLetterBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.address.EditContactFragment
import com.solrirex.flikshop.ui.address.EditSenderContactFragment
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.TextUtils
import com.solrirex.flikshop.utils.navigateToFragment
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class PreviewLetterFragment : Hilt_PreviewLetterFragment(){

    private val homeUpdateViewModel: HomeUpdateViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private var _binding: FragmentPreviewLetterBinding? = null
    /**
     * Throws rather than returning null, so any access after onDestroyView fails at once instead
     * of silently touching a dead view.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    /**
     * Set by the address flow collector and handed to the sender edit screen; it stays null until
     * that flow emits.
     */
    var address: Address? = null
    /**
     * Holds the first matching recipient, and is set only when at least one contact id matches.
     */
    private var recipient: Recipient? = null
    private var request: LetterRequest? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreviewLetterBinding.inflate(inflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null cast throws if the "letter" argument is absent, so every caller must supply
        // it.
        request = requireArguments().getSerializable("letter") as LetterRequest
        request?.let { display(it) }
        // Starts the cost request and then observes its result with the view lifecycle owner.
        getLetterCost()
        setupNavigation()

    }

    private fun getLetterCost() {
        homeUpdateViewModel.getLetterCost()
        homeUpdateViewModel.letterCost.observe(viewLifecycleOwner, EventObserver {

            // While loading, only a log line is printed; any other state hides the progress dialog
            // and computes the total.
            if (it.isLoading) {
                println("letterCost --- true")
            }else{
                // For example, three contact ids at a cost of 1.5 show "4.5"; a null cost counts
                // as 0.0, and a null contactIds list leaves the field unchanged.
                ProgressDialog.hide()

               //cost per letter times the number of recipients
                request?.contactIds?.let {contactIds ->
                    binding.credidUserForLetter.setText(((contactIds.size)*(it.data?:0.0)).toString())
                }
            }

        })
    }

    private fun setupNavigation() {
        binding.btnConfirmOrder.setOnClickListener {
            val bundle = Bundle().apply {
                // Forwards the same request object, so the order details screen gets the same
                // content and contact ids.
                putSerializable("letter", request)
            }
            val screen = OrderDetailsLetterFragment().apply {
                arguments = bundle
            }
            navigateToFragment(screen,requireActivity())
        }
        binding.confirmOrderBackLayout.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.editSenderTextView.setOnClickListener {
            val bundle = Bundle().apply {
                // May still be null if the address flow has not emitted yet.
                putParcelable("address", address)
            }
            val screen = EditSenderContactFragment().apply {
                arguments = bundle
            }
            navigateToFragment(screen,requireActivity())

        }


        binding.editRecipientsTextView.setOnClickListener {
                val bundle = Bundle().apply {
                    // Only the first matching recipient is passed on, not the whole filtered list.
                    putParcelable("recipients", recipient)
                }
                val screen = EditContactFragment().apply {
                    arguments = bundle
                }
                navigateToFragment(screen,requireActivity())

        }


    }

    private fun display(letterRequest: LetterRequest) {
        // The order date is today, and the estimated date below is three days later, so an order
        // on March 30 shows April 02.
        binding.orderDateLetter.text = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(
            Date()
        )
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 3)
        binding.orderEstLetterDate.text = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(calendar.time)
        val dateTime: String = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(Date())
        val currentDate = String.format(dateTime, Date())
        binding.letterDate.text = currentDate

        binding.letterDesc.text = letterRequest.content

        // Collection suspends whenever the fragment is not resumed and continues when it resumes
        // again.
        lifecycleScope.launchWhenResumed {
            homeViewModel.addressState.collect { it ->

                address = it
                // Name, street, city with state, and zip code each go on their own line.
                binding.senderAddress.text =
                    (it?.addressName ?: "") + "\n" + (it?.streetAddress ?: "") + "\n" + (it?.city
                        ?: "") + " " + (it?.state ?: "") + "\n" + (it?.zipCode)
                binding.respectName.text = "${it?.addressName ?: ""}"
            }
        }

        lifecycleScope.launchWhenResumed {
            homeViewModel.recipientsState.collect { it ->
               val recipients =  it.recipients.filter { recipient ->
                    letterRequest.contactIds?.contains(recipient.id) == true
                }
                // Only recipients whose id appears in the request's contact ids are kept; when
                // none match, the recipient views keep their earlier text.
                if (recipients.isNotEmpty()) {
                    val firstUser = recipients[0]
                    recipient = firstUser
                    var content = ""
                    recipients.forEach {
                        // Each address is followed by a blank line, and trim() removes the
                        // trailing separators from the last one.
                        content += TextUtils.getRecipientAddress(it) + "\n" + "\n"
                    }
                    binding.recipientsAddress.setText(content.trim())
                    // Lets a long recipient list scroll inside its text view.
                    binding.recipientsAddress.movementMethod = ScrollingMovementMethod()
                    binding.receiverName.text = "${firstUser.firstName}${firstUser.identifier ?: ""}"
                    binding.receiverAddress.text =
                        "${firstUser.unitHousingNumber}" + "\n" + "${firstUser.location?.name ?: ""}" + "\n" + "${firstUser.location?.city ?: ""}" + " " + "${firstUser.location?.state?.name ?: ""}" + " " + "${firstUser.location?.postalCode ?: ""}" + " " + "\n"
                    binding.letterName.setText(getString(R.string.hello_name,firstUser.firstName))
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            // A null avatar URL shows the placeholder, and a failed load shows the profile icon.
            homeViewModel.userState.collect { it ->
                Glide.with(requireContext()).load(it?.avatarUrl).fallback(R.drawable.placeholder).error(R.drawable.ic_profile_picture).into(binding.userProfile)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference when the view is destroyed, while the fragment itself may live
        // on.
        _binding = null
    }
}
