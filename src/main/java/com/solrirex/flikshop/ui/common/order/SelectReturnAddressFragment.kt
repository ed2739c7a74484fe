/*
 * Collects a return address for a postcard order, saves it and moves on to the background screen.
 * The order arrives as a navigation argument in onCreateView. A state chosen on the state picker
 * screen comes back through the saved state handle. A save tap checks the form, asks HomeViewModel
 * to save, then collects saveAddressShared: success navigates with the order, while an error shows
 * a snackbar and re-enables the button. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.solrirex.flikshop.ui.common.order

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.address.SaveReturnAddressRequest
import com.solrirex.flikshop.data.model.moe.State
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.databinding.FragmentAddReturnAddressBinding
import com.solrirex.flikshop.ui.home.HomeViewModel
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectReturnAddressFragment : Hilt_SelectReturnAddressFragment() {

    lateinit var toolbar: MaterialToolbar

    private val viewModel: HomeViewModel by viewModels()

    /**
     * Throws instead of returning null, so any use of the view after onDestroyView fails at once.
     */
    private val binding: FragmentAddReturnAddressBinding
        get() = _binding ?: throw IllegalStateException(
            "Cannot access binding because it is null. Is the view visible?"
        )
    private var _binding: FragmentAddReturnAddressBinding? = null

    /**
     * Stays null when the fragment has no arguments, and then a successful save navigates nowhere.
     */
    var request: PostcardRequest? = null

    /**
     * Keeps the running collector so that a second save cancels the first, and only one collector
     * reacts to each result.
     */
    private var saveJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddReturnAddressBinding.inflate(inflater)
        request = arguments?.let {
            SelectReturnAddressFragmentArgs.fromBundle(it).orderPostCard
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts at -1 and changes only when the picker returns a state, so a save without a pick
        // sends -1.
        var stateId = -1
        // handle the state returned from the state picker
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<com.solrirex.flikshop.data.model.states.State>("state")
            ?.observe(viewLifecycleOwner) {
                // A picked state with a null id is stored as 0.
                stateId = it.id ?: 0
                binding.stateText.setText(it.name)
            }
        bindProgressButton(binding.saveBtn)
        binding.saveBtn.attachTextChangeAnimator()

        // read the id on click, the picked state arrives after this setup
        setupSaveAddress { stateId }

        val text = getString(R.string.add_return_address)
        val str = SpannableString(text)
        // Bolds from index 4 to the end, so the string must have at least 4 characters. For a
        // 20-character text, characters 4 to 19 become bold.
        str.setSpan(StyleSpan(Typeface.BOLD), 4, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.selectRecipientText.text = str

        setupStateChooser()

    }

    override fun onStart() {
        super.onStart()
        displayToolbar()
    }

    /**
     * Finds the activity toolbar through the parent fragment, then sets the back arrow and the
     * orange title and hides toolbar_info. Both onStart and onResume call it, so the styling is
     * reapplied whenever the fragment comes back.
     */
    private fun displayToolbar() {
        (parentFragment as NavHostFragment?)?.let {
            val activity = it.requireActivity()
            activity?.apply {
                toolbar = findViewById(R.id.toolbar)
                toolbar.navigationIcon = ResourcesCompat.getDrawable(
                    toolbar.resources,
                    R.drawable.ic_arrow_back_black_24dp,
                    null
                )
                toolbar.setTitleTextColor(toolbar.resources.getColor(R.color.app_orange_color))
                toolbar.findViewById<View>(R.id.toolbar_info).visibility = View.GONE
            }
        }
    }

    /**
     * The stateId lambda is evaluated only when a valid form is submitted, so it reads the latest
     * picked state.
     */
    private fun setupSaveAddress(stateId: () -> Int) {
        binding.saveBtn.setOnClickListener {
            binding.saveBtn.showProgress {
                buttonTextRes = R.string.saving
                progressColor = Color.WHITE
            }
            // Disabling the button blocks repeat taps while a save runs. displayButton is the only
            // place it is re-enabled.
            it.isEnabled = false
            val name = binding.addressNameText.text?.trim().toString()
            val street = binding.streetAddressText.text?.trim().toString()
            val city = binding.cityText.text.toString().trim()
            val state = binding.stateText.text.toString().trim()
            val zipCode = binding.zipCodeText.text.toString().trim()
            val nameIsEmpty = name.isBlank()
            val streetIsEmpty = street.isBlank()
            val cityIsEmpty = city.isBlank()
            val stateIsEmpty = state.isEmpty()
            val zipCodeIsEmpty = zipCode.isBlank()
            // Each error is reset on every tap, and an empty string hides a message left from an
            // earlier tap.
            binding.addressNameLayout.error =
                if (nameIsEmpty) getString(R.string.address_name_required) else ""
            binding.streetAddressLayout.error =
                if (streetIsEmpty) getString(R.string.address_required) else ""
            binding.cityLayout.error =
                if (cityIsEmpty) getString(R.string.city_required) else ""
            binding.stateLayout.error =
                if (stateIsEmpty) getString(R.string.zip_code_required) else ""
            binding.zipCodeLayout.error =
                if (zipCodeIsEmpty) getString(R.string.zip_code_required) else ""
            if (!nameIsEmpty && !streetIsEmpty && !cityIsEmpty && !stateIsEmpty && !zipCodeIsEmpty) {
                // All five fields passed the check. The state id is read at this moment.
                saveAddress(name, street, city, stateId(), state, zipCode)
            } else {
                // On a validation failure nothing is sent, so the button is restored at once.
                displayButton()
            }
        }
    }

    private fun saveAddress(
        name: String, street: String, city: String, stateId: Int, state: String, zipCode: String
    ) {
        // Builds the request with fixed values for the type string, the two numbers and the null
        // field, plus the user's input and the picked state.
        viewModel.saveAddress(
            SaveReturnAddressRequest(
                "ReturnAddress",
                0,
                0,
                name,
                null,
                street,
                zipCode,
                city,
                State(stateId, state)
            )
        )
        // Cancels the previous collector before starting a new one.
        saveJob?.cancel()
        // Tied to the view lifecycle, so collection stops in onDestroyView and never touches a
        // null binding.
        saveJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.saveAddressShared.collect {
                // Loading emissions are skipped and the button keeps its progress state. Only a
                // non-blank error restores it.
                if (!it.isLoading) {
                    if (it.success == true) {
                        request?.let { postcard ->
                            findNavController().navigate(
                                SelectReturnAddressFragmentDirections.actionSelectReturnAddressFragmentToChangeBackgroundFragment(
                                    postcard
                                )
                            )
                        }
                    } else if (!it.error.isNullOrBlank()) {
                        // Shows the server message first, then gives the user the button back to
                        // retry.
                        displayErrorMessage(it.error)
                        displayButton()
                    }
                }
            }
        }
    }

    private fun setupStateChooser() {
        binding.stateText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Counts only a release over the right-hand drawable. With right = 1000 and a
                // 48-pixel drawable, a rawX of 952 or more opens the picker.
                if (event.rawX >= binding.stateText.right - binding.stateText.compoundDrawables[2].bounds.width()
                ) {
                    findNavController().navigate(R.id.action_selectReturnAddressFragment_to_selectStateFragment2)
                }
            }
            // Returns false so the text field still handles the touch as usual.
            false
        }
    }

    fun displayButton() {
        // Swaps the progress indicator back to the save label.
        binding.saveBtn.hideProgress(R.string.save_address)
        binding.saveBtn.isEnabled = true
    }

    fun displayErrorMessage(message: String) {
        val mSnackbar =
            Snackbar.make(
                binding.returnAddress,
                message, Snackbar.LENGTH_SHORT
            )
        // The anchor keeps the snackbar above the save button rather than over it.
        mSnackbar.setAnchorView(binding.saveBtn)
        mSnackbar.show()
    }

    override fun onResume() {
        super.onResume()
        displayToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
