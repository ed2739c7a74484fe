/*
 * Shows the price of the subscription handed in under the "subscription" argument, formatted to
 * two decimals inside the amount string resource. The view binding lives only between onCreateView
 * and onDestroyView, and all work happens in onViewCreated once the view exists.
 */
package com.solrirex.flikshop.ui.angel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionOptionItem
import com.solrirex.flikshop.databinding.FragmentPaymentConfirmationBinding

class PaymentConfirmationFragment : Fragment() {
    private var _binding: FragmentPaymentConfirmationBinding? = null
    /**
     * Throws instead of returning null, so any access before onCreateView or after onDestroyView
     * fails loudly.
     */
    private val binding: FragmentPaymentConfirmationBinding
        get() = _binding
            ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    private var selectedAmount : SubscriptionOptionItem? =null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentPaymentConfirmationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set, and the non-null cast throws when
        // the key is absent or holds another type.
        selectedAmount =
            requireArguments().getSerializable("subscription") as SubscriptionOptionItem
        selectedAmount?.let {
            // A price of 9.5 becomes "9.50", using the device's default locale for the decimal
            // separator.
            val amount = String.format("%.2f", it.price)

            binding.finalPhotoText.text=getString(R.string.amount, amount)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
