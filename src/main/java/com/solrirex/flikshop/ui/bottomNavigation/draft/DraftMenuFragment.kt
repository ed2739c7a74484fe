/*
 * Shows the user's saved drafts of four kinds (postcards, letters, photo packages, flikbooks) in
 * one paged RecyclerView, switched by a radio group. Picking a kind calls getDraftCount, which
 * stores the kind in typeGlobal and asks HomeViewModel for a count. The count collector then
 * requests page 0 and installs a paging scroll listener, and the list collector routes each page
 * to the matching show method, which appends it to that kind's list. Swiping a row asks for
 * confirmation before deleting, and a successful delete clears the current list and restarts from
 * the count. Tapping a row rebuilds a request object from the draft and opens that kind's order
 * screen.
 */
package com.solrirex.flikshop.ui.bottomNavigation.draft

import android.content.Context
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
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.draft.DraftPostCardItem
import com.solrirex.flikshop.data.model.flikbook.DraftFlikbookItem
import com.solrirex.flikshop.data.model.flikbook.FlikbookRequest
import com.solrirex.flikshop.data.model.letter.DraftLetterItem
import com.solrirex.flikshop.data.model.letter.LetterRequest
import com.solrirex.flikshop.data.model.photoPackage.DraftPhotoItem
import com.solrirex.flikshop.data.model.photoPackage.PhotoRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentDraftMenuBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.ui.bottomNavigation.draft.adapters.DraftFlikbookAdapter
import com.solrirex.flikshop.ui.bottomNavigation.draft.adapters.DraftLettersAdapter
import com.solrirex.flikshop.ui.bottomNavigation.draft.adapters.DraftPhotoAdapter
import com.solrirex.flikshop.ui.bottomNavigation.draft.adapters.DraftPostCardAdapter
import com.solrirex.flikshop.ui.bottomNavigation.draft.adapters.SwipeToDeleteCallback
import com.solrirex.flikshop.ui.flikbook.FlikbookOrderDetailsFragment
import com.solrirex.flikshop.ui.home.DraftViewState
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.solrirex.flikshop.ui.letter.OrderDetailsLetterFragment
import com.solrirex.flikshop.ui.photoPackage.PhotoPackageOrderDetailsFragment
import com.solrirex.flikshop.ui.postCard.PostCardConfirmationFragment
import com.solrirex.flikshop.utils.DialogUtils
import com.solrirex.flikshop.utils.PaginationScrollListener
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.gone
import com.solrirex.flikshop.utils.navigateToFragment
import com.solrirex.flikshop.utils.setBlackColor
import com.solrirex.flikshop.utils.setWhiteColor
import com.solrirex.flikshop.utils.visible
import kotlinx.coroutines.launch

class DraftMenuFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws when it is
     * null, so code that runs after the view is gone fails loudly instead of silently.
     */
    private var _binding: FragmentDraftMenuBinding? = null
    private val binding get() = _binding
        ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    /**
     * Set in onCreateView from the private "flikshop.pref" file, and the getter throws before
     * that. It is only used to write TYPE_ID when a draft is opened.
     */
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref
        ?: throw IllegalStateException("Cannot access sharedPref because it is null.")


    /**
     * Set true when the scroll listener asks for another page. It goes back to false when a page
     * is shown or a delete fails, and the listener reads it through isLoading.
     */
    var loading = false
    /**
     * Zero-based index of the last page requested for the current kind. The show methods treat 0
     * as the first page and build a fresh adapter; any higher value is a page to append.
     */
    private var pageCount = 0
    /**
     * Read by the scroll listener through isLastPage.
     */
    var lastPage = false

    /**
     * Current draft kind: one of "PostCard", "Letter", "PhotoPackage" or "Flikbook". getDraftCount
     * writes it, and the list collector, the swipe handler and the delete collector all branch on
     * it.
     */
    private var typeGlobal: String = ""
    /**
     * Each adapter is created on page 0 of its kind and kept for later pages. The swipe handler
     * reaches rows through whichever adapter matches typeGlobal.
     */
    private var postCardAdapter: DraftPostCardAdapter? = null
    private var photoAdapter: DraftPhotoAdapter? = null
    private var letterAdapter: DraftLettersAdapter? = null
    private var flikbookAdapter: DraftFlikbookAdapter? = null

    /**
     * Scoped to the host activity, so its states outlive this fragment's view and are collected
     * again each time the view is created.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated before lifeCycleForCount runs, because the pagination listener
     * built there is given it.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * One list per kind, passed to that kind's adapter. The show methods only append with addAll,
     * so each list is cleared before its kind is fetched again. Otherwise a refetched page 0 would
     * land after the old rows.
     */
    private val draftPostcardList = arrayListOf<DraftPostCardItem>()
    private val draftletterList = arrayListOf<DraftLetterItem>()
    private val draftPhotoList = arrayListOf<DraftPhotoItem>()
    private val draftflikbookList = arrayListOf<DraftFlikbookItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDraftMenuBinding.inflate(inflater, container, false)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL,
            false
        )
        binding.draftRecyclerView.layoutManager = layoutManager

        // The postcard tab is the starting kind, so its list is emptied and its count requested as
        // soon as the view exists.
        draftPostcardList.clear()
        getDraftCount("PostCard")


        binding.apply {


            // Each branch highlights the chosen tab, resets the other three, clears that kind's
            // list and restarts loading it through getDraftCount. The group parameter is not used.
            menuRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {

                    R.id.postcardRadio -> {
                        setWhiteColor(postcardRadio)
                        setBlackColor(flikbooksRadio)
                        setBlackColor(lettersRadio)
                        setBlackColor(photosRadio)
                        draftPostcardList.clear()
                        getDraftCount("PostCard")
                    }

                    R.id.lettersRadio -> {
                        setWhiteColor(lettersRadio)
                        setBlackColor(postcardRadio)
                        setBlackColor(flikbooksRadio)
                        setBlackColor(photosRadio)
                        draftletterList.clear()
                        getDraftCount("Letter")
                    }

                    R.id.photosRadio -> {
                        setWhiteColor(photosRadio)
                        setBlackColor(postcardRadio)
                        setBlackColor(flikbooksRadio)
                        setBlackColor(lettersRadio)
                        draftPhotoList.clear()
                        getDraftCount("PhotoPackage")
                    }

                    R.id.flikbooksRadio -> {
                        setWhiteColor(flikbooksRadio)
                        setBlackColor(photosRadio)
                        setBlackColor(postcardRadio)
                        setBlackColor(lettersRadio)
                        draftflikbookList.clear()
                        getDraftCount("Flikbook")
                    }

                }
            }

        }

        // The count and list collectors run in the view lifecycle's scope. The delete state is
        // observed with viewLifecycleOwner.
        lifeCycleForCount()
        lifeCycleForList()
        lifeCycleForDelete()


        // ItemTouchHelper for swipe-to-delete functionality
        val swipeToDeleteCallback = SwipeToDeleteCallback { position ->

            DialogUtils(requireContext()).showDeleteDialog(
                onClick = {


                    when (typeGlobal) {

                        "PostCard" ->
                            postCardAdapter?.getItem(position)?.id?.let { viewModel.deleteDraft(typeGlobal, it) }

                        "Letter" ->
                            letterAdapter?.getItem(position)?.id?.let { viewModel.deleteDraft(typeGlobal, it) }

                        "PhotoPackage" ->
                            photoAdapter?.getItem(position)?.id?.let { viewModel.deleteDraft(typeGlobal, it) }

                        "Flikbook" ->
                            flikbookAdapter?.getItem(position)?.id?.let { viewModel.deleteDraft(typeGlobal, it) }

                    }


                },
                onCancelClick = {
                    // Redraw the swiped row so it slides back into place
                    when (typeGlobal) {

                        "PostCard" ->
                            postCardAdapter?.notifyItemChanged(position)

                        "Letter" ->
                            letterAdapter?.notifyItemChanged(position)

                        "PhotoPackage" ->
                            photoAdapter?.notifyItemChanged(position)

                        "Flikbook" ->
                            flikbookAdapter?.notifyItemChanged(position)

                    }

                }
            )

        }


        // Attach ItemTouchHelper to RecyclerView
        ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(binding.draftRecyclerView)


    }

    /**
     * Reacts to the draft count for typeGlobal. A positive count starts paging at page 0; zero
     * hides the list and shows the empty image and text; an error hides progress and shows a
     * toast. Branches are checked in order, so a state that is loading is never read for its
     * count.
     */
    private fun lifeCycleForCount() {

        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.draftCountState.collect {
                it?.let {

                    when {
                        it.isLoading -> {
                            // Guarded so a repeated loading state does not open a second dialog.
                            if (!ProgressDialog.isAlreadyShowing()) ProgressDialog.show(requireActivity())
                        }

                        it.draftCount != null -> {

                            if (it.draftCount!! > 0) {

                                // Restarting at 0 makes the show method build a new adapter
                                // instead of notifying the old one.
                                pageCount = 0
                                viewModel.getDraftList(typeGlobal, pageCount)

                                // Removes the listener installed for an earlier count or tab. If
                                // it stayed, each listener could call loadMoreItems and move
                                // pageCount more than once per scroll.
                                binding.draftRecyclerView.clearOnScrollListeners()
                                // The listener receives the layout manager and the count. For
                                // example, when it calls loadMoreItems after page 0, loading
                                // becomes true, pageCount becomes 1 and page 1 is requested. The
                                // show method then appends that page and sets loading back to
                                // false.
                                binding.draftRecyclerView.addOnScrollListener(
                                    object : PaginationScrollListener(
                                        layoutManager,
                                        it.draftCount
                                    ) {

                                        override fun isLastPage(): Boolean {
                                            return lastPage
                                        }

                                        override fun isLoading(): Boolean {
                                            return loading
                                        }

                                        override fun loadMoreItems() {
                                            loading = true
                                            pageCount++
                                            viewModel.getDraftList(typeGlobal, pageCount)
                                        }

                                    })

                            } else {
                                // No list request follows a zero count, so the dialog opened for
                                // the count is closed here and not in the list collector.
                                ProgressDialog.hide()
                                gone(binding.draftRecyclerView)
                                visible(binding.noDraftImage)
                                visible(binding.hideText)
                            }


                        }

                        // Only reached when the state is neither loading nor carries a count.
                        !it.error.isNullOrBlank() -> {
                            ProgressDialog.hide()
                            displayMessage(it.error)
                        }

                    }


                }
            }

        }

    }

    /**
     * Shows each page of drafts for typeGlobal. A loading state changes nothing on screen;
     * progress is hidden when a non-empty page or an error arrives. The page is routed by
     * typeGlobal, and each show method casts it to that kind's item type.
     */
    private fun lifeCycleForList() {

        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.draftDataState.collect {

                it?.let {

                    when {
                        it.isLoading -> {
                        }

                        !it.success.isNullOrEmpty() -> {

                            ProgressDialog.hide()
                            // Undoes getDraftCount hiding the list, and clears any empty-state
                            // views left from an earlier zero count.
                            visible(binding.draftRecyclerView)
                            gone(binding.noDraftImage)
                            gone(binding.hideText)

                            when (typeGlobal) {

                                "PostCard" -> showPostCards(it)
                                "Letter" -> showLetters(it)
                                "PhotoPackage" -> showPhotoPrints(it)
                                "Flikbook" -> showFlikbooks(it)

                            }

                        }

                        !it.error.isNullOrEmpty() -> {
                            ProgressDialog.hide()
                            displayMessage(it.error)


                        }


                    }


                }


            }

        }

    }

    /**
     * Handles delete results for the current kind. Success clears that kind's list and calls
     * getDraftCount, so the count and page 0 are fetched again and a new adapter is built. Failure
     * clears the loading flag and hides progress; for postcards it also redraws the adapter, so a
     * swiped row is drawn again.
     */
    private fun lifeCycleForDelete() {

        lifecycleScope.launch {

            viewModel.deleteOrder.observe(viewLifecycleOwner, EventObserver {

                when {

                    it.isLoading -> {
                        ProgressDialog.show(requireActivity())
                    }

                    it.success == true -> {

                        when (typeGlobal) {

                            "PostCard" -> draftPostcardList.clear()
                            "Letter" -> draftletterList.clear()
                            "PhotoPackage" -> draftPhotoList.clear()
                            "Flikbook" -> draftflikbookList.clear()

                        }

                        // Progress stays up here. The count collector hides it when no drafts
                        // remain, or the list collector hides it when page 0 arrives.
                        getDraftCount(typeGlobal)

                    }

                    !it.error.isNullOrBlank() -> {
                        loading = false
                        ProgressDialog.hide()
                        if (typeGlobal == "PostCard") postCardAdapter?.notifyDataSetChanged()

                    }


                }


            })

        }

    }


    /**
     * Starts a fresh load of one draft kind. It records the kind for the collectors and handlers,
     * hides the list until a page arrives, and asks the view model for the count, which
     * lifeCycleForCount handles. Each caller clears that kind's list first.
     */
    fun getDraftCount(type: String) {

        typeGlobal = type

        // Hidden so rows of the previous kind are not shown while loading; the list collector
        // makes it visible again.
        gone(binding.draftRecyclerView)

        // Called for every kind despite its name; the type string selects which count is fetched.
        viewModel.getDraftPostCardCount(type)

    }

    /**
     * Appends a page of postcard drafts. On page 0 it creates the adapter and sets it on the
     * RecyclerView; later pages only notify the existing adapter. Tapping a row turns the draft
     * into a PostcardRequest, stores the draft id under TYPE_ID and opens the confirmation screen
     * with "fromWhere" set to FROM_POSTCARD.
     */
    @Suppress("UNCHECKED_CAST")
    fun showPostCards(it: DraftViewState) {

        loading = false
        // The cast is only valid because typeGlobal routed this state here. A page still loading
        // for another draft type is cancelled when this type's count is asked for.
        draftPostcardList.addAll(it.success as List<DraftPostCardItem>)
        if (pageCount == 0) {

            postCardAdapter = DraftPostCardAdapter(
                requireContext(),
                draftPostcardList
            ) { selectedItem ->

                val contactIds = selectedItem.contacts?.map { it.id } ?: emptyList()

                // Contacts are reduced to their ids, and a draft without contacts sends an empty
                // list.
                val postCardRequest = PostcardRequest(
                    selectedItem.avatar, selectedItem.image, selectedItem.message,
                    contactIds, selectedItem.backgroundColor, selectedItem.backgroundImage
                )

                val bundle = Bundle()

                bundle.apply {
                    putSerializable("postCard", postCardRequest)
                    putString(
                        "fromWhere",
                        "FROM_POSTCARD"
                    )
                }
                val postCardConfirmationFragment = PostCardConfirmationFragment()
                postCardConfirmationFragment.arguments = bundle

                // With apply the write reaches the in-memory preferences at once, before
                // navigateToFragment runs, while the disk write happens later.
                sharedPref.edit().putInt("TYPE_ID", selectedItem.id).apply()

                navigateToFragment(postCardConfirmationFragment, requireActivity())

            }
            binding.draftRecyclerView.adapter = postCardAdapter

        } else {
            postCardAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Letter version of the same paging pattern. The tapped draft becomes a LetterRequest with a
     * new mutable list of contact ids, and it opens the letter order details with FROM_LETTER.
     */
    @Suppress("UNCHECKED_CAST")
    fun showLetters(it: DraftViewState) {

        loading = false
        draftletterList.addAll(it.success as List<DraftLetterItem>)
        if (pageCount == 0) {

            letterAdapter = DraftLettersAdapter(
                requireContext(),
                draftletterList
            ) { selectedItem ->

                val contactIds = selectedItem.contacts?.map { it.id } ?: emptyList()

                val letterRequest = LetterRequest(
                    contactIds.toMutableList(), selectedItem.content, selectedItem.type
                )
                val bundle = Bundle()

                bundle.apply {
                    putSerializable("letter", letterRequest)
                    putString("fromWhere", "FROM_LETTER")
                }
                sharedPref.edit().putInt("TYPE_ID", selectedItem.id).apply()

                val orderDetailsLetterFragment = OrderDetailsLetterFragment()

                orderDetailsLetterFragment.arguments = bundle

                navigateToFragment(orderDetailsLetterFragment, requireActivity())

            }
            binding.draftRecyclerView.adapter = letterAdapter

        } else {
            letterAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Photo package version of the same pattern. The request carries the contact ids and each
     * photo's image, and a draft whose photos are null sends an empty image list.
     */
    @Suppress("UNCHECKED_CAST")
    fun showPhotoPrints(it: DraftViewState) {

        loading = false
        draftPhotoList.addAll(it.success as List<DraftPhotoItem>)
        if (pageCount == 0) {

            photoAdapter = DraftPhotoAdapter(
                requireContext(),
                draftPhotoList
            ) { selectedItem ->

                val contactIds = selectedItem.contacts?.map { it.id } ?: emptyList()
                val imageList = selectedItem.photos?.map { it.image } ?: emptyList()

                val photoRequest = PhotoRequest(
                    contactIds, imageList, selectedItem.message
                )
                val bundle = Bundle()

                bundle.apply {
                    putSerializable("photoRequest", photoRequest)
                    putString("fromWhere", "FROM_PHOTO")
                }

                val photoPackageOrderDetailsFragment = PhotoPackageOrderDetailsFragment()
                photoPackageOrderDetailsFragment.arguments = bundle
                // The id is nullable here. When it is null, TYPE_ID keeps whatever value was last
                // written.
                selectedItem.id?.let {
                    sharedPref.edit().putInt("TYPE_ID", it).apply()
                }
                navigateToFragment(photoPackageOrderDetailsFragment, requireActivity())

            }
            binding.draftRecyclerView.adapter = photoAdapter

        } else {
            photoAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Flikbook version. Unlike the photo package, mapNotNull drops photos whose image is null, and
     * the page-count option is passed as its id, or null when it is absent.
     */
    @Suppress("UNCHECKED_CAST")
    fun showFlikbooks(it: DraftViewState) {

        loading = false
        draftflikbookList.addAll(it.success as List<DraftFlikbookItem>)
        if (pageCount == 0) {

            flikbookAdapter = DraftFlikbookAdapter(
                requireContext(),
                draftflikbookList
            ) { selectedItem ->

                val contactIds = selectedItem.contacts?.map { it.id } ?: emptyList()
                val imageList = selectedItem.photos?.mapNotNull { it.image } ?: emptyList()

                val flikbookRequest = FlikbookRequest(
                    contactIds, imageList, selectedItem.message, selectedItem.cover, selectedItem.pageCount?.id
                )
                val bundle = Bundle()

                bundle.apply {
                    putSerializable("flikbookRequest", flikbookRequest)
                    putString("fromWhere", "FROM_FLIKBOOK")
                }

                val flikbookOrderDetailsFragment = FlikbookOrderDetailsFragment()
                flikbookOrderDetailsFragment.arguments = bundle
                selectedItem.id?.let {
                    sharedPref.edit().putInt("TYPE_ID", it).apply()
                }
                navigateToFragment(flikbookOrderDetailsFragment, requireActivity())

            }
            binding.draftRecyclerView.adapter = flikbookAdapter

        } else {
            flikbookAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Drops the binding so the destroyed view is not held. The view-scoped collectors have already
     * stopped by the time this runs.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Shows the activity's action bar each time the fragment resumes. If the fragment has no
     * activity, nothing happens.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    /**
     * Used for error text as well as success messages, shown as a short toast.
     */
    fun displayMessage(successMsg: String) {
        Toast.makeText(requireContext(), successMsg, Toast.LENGTH_SHORT).show()
    }


}
