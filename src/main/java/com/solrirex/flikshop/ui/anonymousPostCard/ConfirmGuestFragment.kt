/*
 * Shows a confirmation step for a guest postcard order, where the user either goes to sign in or
 * continues to payment without an account. The `PostcardRequest` is read from the navigation
 * arguments when the view is created and is passed unchanged into the payment action. It is
 * cleared together with the binding in `onDestroyView`.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentConfirmGuestBinding
import timber.log.Timber

class ConfirmGuestFragment : Fragment() {

    private var _binding: FragmentConfirmGuestBinding? = null
    private val binding get() = _binding!!
    private var request: PostcardRequest? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmGuestBinding.inflate(inflater)
        // `request` stays null when there are no arguments. `fromBundle` throws if the bundle
        // lacks a non-null `order_post_card`.
        request = arguments?.let { ConfirmGuestFragmentArgs.fromBundle(it).orderPostCard }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            backLayout.setOnClickListener {
                // Back pops the fragment manager's stack directly instead of going through the
                // navigation controller.
                requireFragmentManager().popBackStack()
            }
            btnConfirmGuestSignin.setOnClickListener {
                findNavController().navigate(R.id.action_confirmGuestFragment_to_signInFragment)
            }
            btnPurchasePostcardsConfirmGuest.setOnClickListener {
                // Forwards the same request object to payment, so the order built earlier carries
                // through unchanged.
                findNavController().navigate(
                    ConfirmGuestFragmentDirections.actionConfirmGuestFragmentToPaymentFragment(request!!)
                )
                Timber.d("Validation Successful")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        request = null
    }
}
