/*
 * Shows the user's orders as a paged list and lets them open an order or cancel an unprinted one.
 * On view creation it requests page pageCount and the total order count. Once the count arrives,
 * it attaches a scroll listener that works out the next page from the list size and calls
 * fetchOrderHistory again. Each page answer either builds the adapter over orderHistoryList or
 * appends to it, and the adapter reports taps back through selectRecipients. A cancel deletes the
 * order on the server, then removes it from the shared list and lowers historyCount; both the page
 * arithmetic and the last-page check depend on these.
 */
package com.solrirex.flikshop.ui.orderHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.newOrderHistory.OrderDetailRequestModel
import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem
import com.solrirex.flikshop.databinding.FragmentOrderHistoryBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel
import com.solrirex.flikshop.ui.orderHistory.data.OrderHistoryAdapter
import com.solrirex.flikshop.utils.PaginationScrollListener
import com.solrirex.flikshop.utils.SelectRecipients
import com.solrirex.flikshop.utils.navigateToFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine
import java.util.Locale

const val UNPRINTED_STATUS = "Unprinted"

@AndroidEntryPoint
class OrderHistoryFragment : Hilt_OrderHistoryFragment(), SelectRecipients {

    /**
     * Stays null until the first non-empty page arrives, which is how fetchOrderHistory tells the
     * first page from later ones; it outlives the view.
     */
    internal var adapter: OrderHistoryAdapter? = null

    /**
     * Shared with the adapter and changed in place, so appends and removals show after
     * notifyDataSetChanged.
     */
    internal val orderHistoryList = ArrayList<OrderItem>()

    private val viewModel: HomeUpdateViewModel by viewModels()

    lateinit var layoutManager: LinearLayoutManager

    /**
     * Zero-based page index sent to orderHistory(): the page holding the first order not listed
     * yet. The first answer builds the adapter and later pages append.
     */
    internal var pageCount = 0
    /**
     * Set when the scroll listener starts a load and cleared when a page or an error comes back,
     * so scrolling does not start a second load meanwhile.
     */
    var loading = false
    var lastPage = false

    private var _binding: FragmentOrderHistoryBinding? = null

    /**
     * Total order count from the server, lowered by one on each successful cancel.
     */
    private var historyCount: Int = 0

    private var _blurDialogEngine: BlurDialogEngine? = null
    private var _dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrderHistoryBinding.inflate(inflater)
        _blurDialogEngine = BlurDialogEngine(requireActivity())

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fetchOrderHistory()

        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Non-null here when the view is recreated while the fragment, its list and its adapter
        // survive, so the kept orders are shown again at once.
        if (adapter != null) {
            binding.orderHistoryRecyclerView.layoutManager = layoutManager
            binding.orderHistoryRecyclerView.adapter = adapter
        }

        binding.run {
            // The scroll listener is attached only once the total is known, because both the
            // listener and isLastPage are given it.
            viewModel.orderHistoryCount()
            viewModel.orderHistoryCount.observe(viewLifecycleOwner, EventObserver {
                if (!it.isLoading) {
                    if (it.orderHistoryCount != null) {
                        historyCount = it.orderHistoryCount

                        orderHistoryRecyclerView.addOnScrollListener(object : PaginationScrollListener(layoutManager,
                            historyCount) {
                            override fun isLastPage(): Boolean = lastPage || orderHistoryList.size >= historyCount

                            override fun isLoading(): Boolean = loading

                            override fun loadMoreItems() {

                                loading = true
                                // Pages hold 10; a cancel moves later orders up, so the page may be
                                // one asked for before, and its orders already listed are skipped.
                                pageCount = orderHistoryList.size / 10
                                // For example, with 23 orders listed, pageCount becomes 2, which
                                // asks for orders 20 to 29.
                                fetchOrderHistory()

                            }

                        })

                    } else {
                        it.error?.isBlank().let {

                        }
                    }
                }
            })


            leftBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

        }

    }

    internal fun fetchOrderHistory() {

        binding.run {

            orderHistoryProgressBar.visibility = View.VISIBLE
            viewModel.orderHistory(pageCount)
            // Old observers are dropped first; otherwise each call would add one more, and every
            // later answer would be appended once per observer.
            viewModel.orderHistoryNew.removeObservers(viewLifecycleOwner)
            viewModel.orderHistoryNew.observe(viewLifecycleOwner, EventObserver {
                if (!it.isLoading) {
                    if (it.orderItemList != null) {

                        // An empty result with nothing listed shows the no-orders layout, whose
                        // button leaves the screen.
                        if (it.orderItemList.isEmpty() && orderHistoryList.isEmpty()) {

                            orderHistoryLayout.visibility = View.GONE

                            noOrderLayout.visibility = View.VISIBLE

                            noOrderLayout.findViewById<MaterialButton>(R.id.btn_go_back)
                                .setOnClickListener {
                                    requireActivity().onBackPressed()
                                }

                        } else {

                            // A non-empty page, or an empty page after earlier ones, lands here
                            // and hides the spinner, so reaching the end keeps the current items
                            // on screen.
                            orderHistoryLayout.visibility = View.VISIBLE

                            noOrderLayout.visibility = View.GONE

                            orderHistoryProgressBar.visibility = View.GONE

                            loading = false

                            if (adapter == null) {


                                orderHistoryList.addAll(it.orderItemList)

                                adapter = OrderHistoryAdapter(requireContext(), orderHistoryList, this@OrderHistoryFragment)
                                orderHistoryRecyclerView.layoutManager = layoutManager
                                orderHistoryRecyclerView.adapter = adapter
                            } else {
                                // Skips orders from the requested page that are already listed.
                                // After a cancel with 19 orders listed, page 1 is asked for and 19
                                // % 10 = 9, so its first 9 orders are dropped and the rest
                                // appended. With 20 listed, nothing is dropped.
                                orderHistoryList.addAll(it.orderItemList.drop(orderHistoryList.size % 10))
                                adapter?.notifyDataSetChanged()
                            }


                        }
                    } else {
                        // Only a non-blank error hides the spinner and clears loading, which lets
                        // the next scroll retry the same page.
                        if (!it.error.isNullOrBlank()) {
                            orderHistoryProgressBar.visibility = View.GONE
                            loading = false
                        }
                    }
                }
            })

        }
    }

    /**
     * position must still point at the cancelled order when the success answer arrives, because
     * the order is removed by index.
     */
    private fun deleteOrderAPICall(order: OrderDetailRequestModel, position: Int) {

        binding.run {

            orderHistoryProgressBar.visibility = View.VISIBLE
            viewModel.deleteOrder(order)
            viewModel.deleteOrder.removeObservers(viewLifecycleOwner)
            viewModel.deleteOrder.observe(viewLifecycleOwner, EventObserver {
                if (!it.isLoading) {
                    if (it.success == true) {

                        orderHistoryProgressBar.visibility = View.GONE

                        // The order is removed locally instead of refetched, and the lower total
                        // keeps the page arithmetic and the last-page check in step.
                        orderHistoryList.removeAt(position)
                        historyCount--
                        adapter?.notifyDataSetChanged()
                    } else {
                        if (!it.error.isNullOrBlank()) {
                            orderHistoryProgressBar.visibility = View.GONE
                            loading = false
                        }
                    }
                }
            })
        }

    }

    /**
     * Called by the adapter with the tapped position. An order whose status matches "Unprinted",
     * ignoring case, gets the options dialog; any other status, including a missing one, goes
     * straight to the details screen.
     */
    override fun selectRecipients(pos: Int) {

        // The JSON round trip gives a separate OrderItem copy rather than the listed object.
        val json = Gson().toJson(orderHistoryList[pos])
        val objType = object : TypeToken<OrderItem>() {}.type
        val data: OrderItem = Gson().fromJson(json, objType)

        val checkValue =
            data.data?.status?.lowercase(Locale.ROOT) == "Unprinted".lowercase(Locale.ROOT)
        if (checkValue) {
            showPostCardOptionsDialog(pos)
        } else {
            moveToOrderDetailFragment(pos)
        }
    }

    private fun moveToOrderDetailFragment(pos: Int) {
        val json = Gson().toJson(orderHistoryList[pos])
        val objType = object : TypeToken<OrderItem>() {}.type
        val data: OrderItem = Gson().fromJson(json, objType)
        val bundle = Bundle()
        // putSerializable accepts the item, so OrderItem is Serializable; it is passed under the
        // key "orderDetails" and shown with navigateToFragment rather than the navigation action.
        bundle.putSerializable("orderDetails", data)
        val fragment = OrderDetailsFragment()
        fragment.arguments = bundle
        navigateToFragment(fragment, requireActivity())
    }

    private fun cancelPostCard(pos: Int) {
        val json = Gson().toJson(orderHistoryList[pos])
        val objType = object : TypeToken<OrderItem>() {}.type
        val data: OrderItem = Gson().fromJson(json, objType)
        // A missing type is sent as an empty string, and a missing id is sent as null.
        val request = OrderDetailRequestModel(data.data?.id, data.type ?: "")
        deleteOrderAPICall(request, pos)
    }

    /**
     * Builds a fresh dialog on each call and stores it in _dialog so that the button handlers can
     * close it. Every way out, including back or a tap outside, ends the blur. The show-details
     * and cancel-order buttons close the dialog before acting.
     */
    private fun showPostCardOptionsDialog(pos: Int) {
        val builder = AlertDialog.Builder(requireContext())
        val alertDialogCustomView = layoutInflater.inflate(R.layout.order_history_alert, null)

        builder.setCancelable(true)
            .setOnCancelListener { blurDialogEngine.onDismiss() }

        builder.setView(alertDialogCustomView)

        _dialog = builder.create()

        alertDialogCustomView.findViewById<TextView>(R.id.cancel_txt)
            .setOnClickListener {
                alertDialog.cancel()
                blurDialogEngine.onDismiss()
            }

        alertDialogCustomView.findViewById<MaterialButton>(R.id.showOrderDetail)
            .setOnClickListener {
                alertDialog.cancel()
                blurDialogEngine.onDismiss()
                moveToOrderDetailFragment(pos)


            }

        alertDialogCustomView.findViewById<MaterialButton>(R.id.cancelOrder)
            .setOnClickListener {

                alertDialog.cancel()
                blurDialogEngine.onDismiss()
                cancelPostCard(pos)
            }

        blurDialogEngine.onResume(retainInstance)
        alertDialog.show()


    }

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: FragmentOrderHistoryBinding
        get() = _binding
            ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    private val blurDialogEngine: BlurDialogEngine
        get() = _blurDialogEngine
            ?: throw IllegalStateException("Cannot access blurDialogEngine because it is null")

    private val alertDialog: AlertDialog
        get() = _dialog
            ?: throw IllegalStateException("Cannot access dialog because it is null")


    /**
     * The action bar is hidden while this screen is resumed and shown again on stop.
     */
    override fun onResume() {
        super.onResume()
        val myActivity = activity as AppCompatActivity?
        myActivity?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        val myActivity = activity as AppCompatActivity?
        myActivity?.supportActionBar?.show()
    }

    /**
     * Frees the objects tied to the view, while the adapter, the list and the page state stay for
     * a recreated view. blurDialogEngine must be read before _blurDialogEngine is cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        blurDialogEngine.onDetach()
        _blurDialogEngine = null
        _dialog = null
    }
}
