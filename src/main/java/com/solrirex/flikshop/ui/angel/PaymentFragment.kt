/*
 * Shows the chosen subscription's price and, on subscribe, passes that same subscription plus the
 * user's typed message on to SubscriptionPaymentFragment. The "isAngelUser" flag in the
 * "flikshop.pref" preferences picks which navigation helper performs the transition. A second
 * button goes back, and tapping the agreement text opens the terms page. Binding and preferences
 * are both set in onCreateView and cleared in onDestroyView, so the click handlers only touch them
 * while the view exists.
 */
package com.solrirex.flikshop.ui.angel

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionOptionItem
import com.solrirex.flikshop.databinding.FragmentPayment2Binding
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.navigateToGuestFragment
import com.solrirex.flikshop.utils.openURL

class PaymentFragment : Fragment() {
    private var _binding: FragmentPayment2Binding? = null

    private val binding: FragmentPayment2Binding
        get() = _binding
            ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    private var _sharedPref: SharedPreferences? = null

    /**
     * Same guard as binding: reading preferences outside the view's lifetime throws.
     */
    private val sharedPref: SharedPreferences
        get() = _sharedPref
            ?: throw IllegalStateException("Cannot access sharedPref because it is null")
    private var selectedAmount : SubscriptionOptionItem? =null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentPayment2Binding.inflate(inflater)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the argument is missing or of another type, so selectedAmount is
        // non-null after this line.
        selectedAmount =
            requireArguments().getSerializable("subscription") as SubscriptionOptionItem

        binding.btnSubscribe.setOnClickListener {
            val args = Bundle()
            args.putSerializable("subscription",selectedAmount)
            // The message is read when the button is tapped, so it holds whatever the user typed
            // up to that moment.
            args.putString("message",binding.writeYourOwnMessageEditText.text.toString())
            val subscriptionPaymentFragment =SubscriptionPaymentFragment()
            subscriptionPaymentFragment.arguments = args

            // A missing key counts as false, which sends the user down the regular navigation
            // path.
            if(sharedPref.getBoolean("isAngelUser",false)){

                // Only the guest path is guarded; a failure there is printed and the user stays on
                // this screen.
                try {
                    navigateToGuestFragment(subscriptionPaymentFragment,requireActivity())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else{
                navigateToFragment(subscriptionPaymentFragment, requireActivity())

            }

        }

        binding.btnSubscrib.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.agreeText.setOnClickListener {
            openURL(requireContext(),"https://www.storefront.example/terms-and-conditions")
        }
        // A price of 12 shows as "12.00" inside the price string resource.
        binding.txtAmount.text=getString(R.string.price,String.format("%.2f", selectedAmount?.price))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _sharedPref = null
    }
}
