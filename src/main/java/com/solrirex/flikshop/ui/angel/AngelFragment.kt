/*
 * Builds the angel subscription screen. On view creation it starts five view-model requests
 * (subscription status, user count, total, goal and subscription options) and observes each reply
 * as a one-shot event. The replies fill text views, set angelStatus and fill the spinner. Picking
 * a spinner row copies the matching option into selectedAmount, which the next-step button passes
 * to PaymentFragment under the "subscription" key. Both buttons branch on the "isAngelUser" flag
 * in the "flikshop.pref" preferences, and the next-step button also branches on the fetched
 * status. The binding, dialog and preferences exist only from onCreateView until onDestroyView
 * clears them.
 */
package com.solrirex.flikshop.ui.angel

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionOptionItem
import com.solrirex.flikshop.databinding.FragmentAngelBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.navigateToGuestFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Compared with the status string from angelSubscriptionStatus; a match makes the next-step button
 * show the unsubscribe dialog instead of navigating.
 */
private const val ACTIVE_ANGEL_STATUS = "Active"
/**
 * Labels passed into the plural subscription string; each option's price picks one, and any
 * unmatched price gets ALL_QUANTITY.
 */
private const val ALL_QUANTITY = "All"
private const val TEN_QUANTITY = "Ten"
private const val TWO_QUANTITY = "Two"
private const val ONE_QUANTITY = "One"

@AndroidEntryPoint
class AngelFragment : Hilt_AngelFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the getter below throws if read outside
     * that window, for example from a late click.
     */
    private var _binding: FragmentAngelBinding? = null
    private val binding get() = _binding ?: throw IllegalStateException(
        "Cannot access binding because it is null. Is the view visible?"
    )
    /**
     * Holds the unsubscribe layout; built once per view and shown only by the next-step button
     * when angelStatus is active.
     */
    private var _dialog: AlertDialog? = null
    private val dialog get() = _dialog ?: throw IllegalStateException(
        "Cannot access dialog because it is null")
    private val viewModel: HomeUpdateViewModel by viewModels()
    /**
     * Only the "isAngelUser" boolean is read from these preferences, and it defaults to false when
     * absent.
     */
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref ?: throw IllegalStateException(
        "Cannot access sharedPref because it is null")

    /**
     * One label per option, in the same order as subscriptionOptionItem, so a spinner position
     * indexes both lists.
     */
    private var newList: ArrayList<String>? = ArrayList()
    private var subscriptionOptionItem: List<SubscriptionOptionItem>? = emptyList()
    /**
     * Stays null until the status request succeeds; null never equals ACTIVE_ANGEL_STATUS, so a
     * click before the reply goes straight to payment.
     */
    private var angelStatus: String? = null
    /**
     * Null until the spinner reports a selection; in that case putSerializable stores null under
     * "subscription".
     */
    private var selectedAmount: SubscriptionOptionItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAngelBinding.inflate(inflater, container, false)
        _sharedPref =
            requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        // Each request method also registers its observer on viewLifecycleOwner and some write to
        // the binding, so these calls must come after the binding is assigned.
        getSubscriptionStatus()
        getUser()
        getTotal()
        getGoal()
        getSubscriptionOption()
        setupNavigation()

        binding.spinnerFamily.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                println("Nothing Selected")
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Indexing subscriptionOptionItem by position works because the adapter labels
                // were built from the same list in the same order.
                subscriptionOptionItem?.let {
                    val optionItem: Any? = it[position]
                    // Round-trips the item through Gson JSON to obtain a SubscriptionOptionItem
                    // instance.
                    val jsonOption = Gson().toJson(optionItem)
                    val typeOption = object : TypeToken<SubscriptionOptionItem>() {}.type
                    selectedAmount = Gson().fromJson(jsonOption, typeOption)
                }
            }
        }

        val builder = AlertDialog.Builder(requireContext())
        // Inflated without a parent because the dialog supplies the container.
        val layoutView = layoutInflater.inflate(R.layout.alert_unsubscribe_subscription, null)

        builder.apply {
            setCancelable(true)
            setView(layoutView)
        }
        _dialog = builder.create()

        // Both the button and the cancel text only cancel the dialog; neither changes the
        // subscription.
        layoutView.apply {
            findViewById<MaterialButton>(R.id.i_understand).setOnClickListener {
                dialog.cancel()
            }
            findViewById<TextView>(R.id.cancel_txt).setOnClickListener {
                dialog.cancel()
            }
        }

        return binding.root
    }

    private fun getSubscriptionStatus() {
        viewModel.angelSubscriptionStatus()
        // Only a successful reply with no error text updates angelStatus; loading and failure
        // states are just logged.
        viewModel.angelSubscriptionStatus.observe(viewLifecycleOwner, EventObserver {
            if (it.isLoading) {
                Timber.tag("angelSubscriptionStatus").d(it.isLoading.toString())
            } else if (it.success != null && it.error.isNullOrEmpty()) {
                angelStatus = it.success
            } else {
                Timber.tag("angelSubscriptionStatus").d(it.error.toString())
            }
        })
    }

    private fun setupNavigation() = binding.apply {
        btnNextStep.setOnClickListener {
            val data = Bundle()
            data.putSerializable("subscription", selectedAmount)
            val fragment = PaymentFragment()
            fragment.arguments = data

            when {
                // The first matching branch wins. Users with the flag set take the guest
                // navigation even when their status is active. Otherwise an active status shows
                // the dialog, and every other case opens PaymentFragment with the bundle.
                sharedPref.getBoolean("isAngelUser", false) -> fragment.navigateToGuestFragment(requireActivity())
                angelStatus.equals(ACTIVE_ANGEL_STATUS) -> dialog.show()
                else -> fragment.navigateToFragment(requireActivity())
            }
        }
        btnSubmitRequest.setOnClickListener {
            // When the flag is set, a snackbar anchored to the button shows the login-required
            // text and ReceiveFlikshopCreditsFragment is not opened.
            if (sharedPref.getBoolean("isAngelUser", false)) {
                Snackbar.make(
                    btnSubmitRequest,
                    R.string.login_required,
                    Snackbar.LENGTH_SHORT
                ).apply {
                    anchorView = btnSubmitRequest
                    show()
                }
            } else {
                ReceiveFlikshopCreditsFragment().navigateToFragment(requireActivity())
            }
        }
    }


    //Subscription Amount
    private fun getSubscriptionOption() {
        // Shown before the request starts; the observer hides it on a successful reply or an
        // error, but leaves it up while loading.
        ProgressDialog.show(requireContext())
        viewModel.getSubscriptionOption()
        viewModel.subscriptionOption.observe(viewLifecycleOwner, EventObserver {
            if (it.isLoading) {
                Timber.tag("Load getGoal").d(it.isLoading.toString())
            } else if (it.user != null && it.error.isNullOrEmpty()) {
                // The progress dialog is hidden on any successful reply, and the spinner is only
                // bound when at least one option is returned.
                ProgressDialog.hide()
                if (it.user.isNotEmpty()) {
                    subscriptionOptionItem = it.user
                    // Cleared before refilling, so a repeated reply replaces the labels instead of
                    // appending duplicates.
                    newList?.clear()
                    it.user.let { subscription ->
                        for (i in subscription.indices) {
                            val sub: Any? = subscription[i]
                            val jsonSub = Gson().toJson(sub)
                            val typeSub = object : TypeToken<SubscriptionOptionItem>() {}.type
                            val subItem: SubscriptionOptionItem = Gson().fromJson(jsonSub, typeSub)
                            subItem.let { option ->
                                val quantity = when (option.price) {
                                    10.0 -> 1
                                    else -> 2
                                }
                                val quantityName = when (option.price) {
                                    10.0 -> ONE_QUANTITY
                                    20.0 -> TWO_QUANTITY
                                    30.0 -> TEN_QUANTITY
                                    else -> ALL_QUANTITY
                                }
                                // The price is formatted to two decimals and passed with the
                                // quantity label as format arguments for the plural string.
                                newList?.add(resources.getQuantityString(R.plurals.angel_family_subscription_amount, quantity, quantityName, "%.2f".format(option.price)))
                            }
                        }
                    }
                    newList?.let {
                        // A fresh adapter replaces whatever the spinner showed before.
                        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, it)
                        binding.spinnerFamily.adapter = adapter
                    }
                }
            } else {
                ProgressDialog.hide()
                Timber.tag("Error getGoal").d(it.error.toString())
            }
        })
    }

    //getGoal
    private fun getGoal() {
        viewModel.getAnalyticsGoal()
        viewModel.analyticsGoal.observe(viewLifecycleOwner, EventObserver {
            if (it.isLoading) {
                Timber.tag("Load getGoal").d("true")
            } else if (it.data != null && it.error.isNullOrEmpty()) {
                // The converted value serves both as the plural count and as the number inserted
                // into the marketing text.
                val data = it.data?.toInt()
                binding.textExt.text = resources.getQuantityString(R.plurals.angel_family_marketing_text, data!!, data)
            } else {
                Timber.tag("Error getGoal").d(it.error.toString())
            }
        })
    }

    //getTotal
    private fun getTotal() {
        viewModel.getAnalyticsTotal()
        viewModel.analyticsTotal.observe(viewLifecycleOwner, EventObserver {
            if (it.isLoading) {
                Timber.tag("Load getTotal").d("true")
            } else if (it.data != null && it.error.isNullOrEmpty()) {
                // The value is shown as a whole number through toInt.
                binding.familyGoalTxt.text = it.data!!.toInt().toString()
            } else {
                Timber.tag("Error getTotal").d(it.error.toString())
            }
        })
    }

    //getUser
    private fun getUser() {
        viewModel.getAnalyticsUser()
        viewModel.analyticsUser.observe(viewLifecycleOwner, EventObserver {
            if (it.isLoading) {
                Timber.tag("Load getUser").d("true")
            } else if (it.data != null && it.error.isNullOrEmpty()) {
                binding.userTxt.text = it.data!!.toInt().toString()
            } else {
                Timber.tag("Error getUser").d(it.error.toString())
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the views, dialog and preferences can be released while the fragment
        // object itself survives; any later access through the getters throws.
        _binding = null
        _dialog = null
        _sharedPref = null
    }
}
