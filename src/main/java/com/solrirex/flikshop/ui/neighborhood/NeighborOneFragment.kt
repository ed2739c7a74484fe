/*
 * Collects the first step of a neighbor registration: first and last name, DOC/ID, state and
 * facility, prefilled from a contact stored as JSON under "selectedContactData". Touching the
 * state or facility field opens a picker screen. The choices come back as fragment results under
 * "KEY" and "key_facility" and update stateId and facility. The facility picker needs a state
 * picked here first, and picking a new state empties the facility field. On Next the fields are
 * checked in order, a NeighborRegistration is built and saved as JSON under "stepOne", and the
 * flow moves to NeighborTwoFragment.
 */
package com.solrirex.flikshop.ui.neighborhood

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.facilities.Facility
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.neighborhood.NeighborRegistration
import com.solrirex.flikshop.data.model.states.State
import com.solrirex.flikshop.databinding.FragmentNeighborOneBinding
import com.solrirex.flikshop.ui.common.SelectFacilityFragment
import com.solrirex.flikshop.ui.common.SelectStateFragment
import com.solrirex.flikshop.utils.hideKeyboard
import com.solrirex.flikshop.utils.navigateToFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NeighborOneFragment : Fragment() {

    private var _binding: FragmentNeighborOneBinding? = null
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    // Variable to hold the state ID
    var stateId: Int = 0
    /**
     * Null until a facility result arrives; while it is null, Next takes the facility ID, state ID
     * and street from the stored contact's location.
     */
    private var facility: Facility? = null

    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNeighborOneBinding.inflate(inflater, container, false)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        val root = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedContactData = sharedPref.getString("selectedContactData", null);
        val selectedContactType = object: TypeToken<Recipient?>() {}.type
        // With no stored contact the string is null and Gson returns null, so the safe calls below
        // leave every prefilled field empty.
        val selectedContact = Gson().fromJson<Recipient>(selectedContactData, selectedContactType)

        setupStatePicker()
        setupFacilityPicker()

        binding.editTextFirstName.setText(selectedContact?.firstName)
        binding.editTextLastName.setText(selectedContact?.lastName)
        binding.editTextState.setText(selectedContact?.location?.state?.name)
        binding.editTextFacility.setText(selectedContact?.location?.name)

        // Result from the state picker; the facility text is emptied because a facility chosen for
        // the previous state may not belong to the new one.
        setFragmentResultListener("KEY") { requestKey, bundle ->
            if (requestKey == "KEY") {
                val state = bundle.getParcelable<State>("state")
                binding.editTextState.setText(state?.name)
                // A missing state sets stateId back to 0, which blocks the facility picker again.
                stateId = state?.id ?: 0

                binding.editTextFacility.setText(null)
            }
        }

        setFragmentResultListener("key_facility") { requestKey, bundle ->
            if (requestKey == "key_facility") {
                facility = bundle.getParcelable<Facility>("facility")
                    binding.editTextFacility.setText(facility?.name)
            }
        }

        binding.btnNext.setOnClickListener {
            // Any earlier step-one draft is removed before validation, so a tap that fails
            // validation leaves no "stepOne" entry behind.
            sharedPref.edit().remove("stepOne").apply()

            // Checks run top to bottom and stop at the first empty field, so each tap shows one
            // error; for example, with last name and DOC/ID both empty, only last name is marked.
            if (binding.editTextFirstName.text.toString().isEmpty()) {
                binding.editTextFirstName.setError("Enter First Name")
                return@setOnClickListener
            } else if (binding.editTextLastName.text.toString().isEmpty()) {
                binding.editTextLastName.setError("Enter Last Name")
                return@setOnClickListener
            } else if (binding.editTextDocId.text.toString().isEmpty()) {
                binding.editTextDocId.setError("Enter DOC/ID")
                return@setOnClickListener
            } else if (binding.editTextState.text.toString().isEmpty()) {
                binding.editTextState.setError("Select State")
                return@setOnClickListener
            } else if (binding.editTextFacility.text.toString().isEmpty()) {
                binding.editTextFacility.setError("Select Facility")
                return@setOnClickListener
            }

            // Names and DOC/ID come from the edited fields, the facility and its state from the
            // pickers; until a facility is picked they are the stored contact's.
            val neighborRegistration = NeighborRegistration()
            neighborRegistration.userId = selectedContact?.id
            neighborRegistration.sortOrder = selectedContact?.sortOrder
            neighborRegistration.firstName = binding.editTextFirstName.text.toString()
            neighborRegistration.lastName = binding.editTextLastName.text.toString()
            neighborRegistration.facilityId = facility?.id ?: selectedContact?.location?.id
            // The picker's stateId is used only when a facility was picked; if a state is picked
            // but the prefilled facility is kept, the contact's own state ID is sent.
            neighborRegistration.stateId =  if (facility != null) stateId else selectedContact?.location?.state?.id
            neighborRegistration.street =  facility?.street ?: selectedContact?.location?.street
            neighborRegistration.identifier =  binding.editTextDocId.text.toString()
            val tempStepOne = Gson().toJson(neighborRegistration)
            // The registration is stored under "stepOne" with apply, which writes in the
            // background while navigation goes ahead.
            sharedPref.edit().putString("stepOne", tempStepOne).apply()

            hideKeyboard(requireActivity())

            val fragment = NeighborTwoFragment()
            navigateToFragment(fragment, requireActivity())
        }
    }

    /**
     * Opens the facility picker when the finger lifts and passes stateId under "facilityStateId";
     * while stateId is 0 it only shows a toast. The picker is added on top of flFragment, not
     * swapped in, so this fragment stays underneath and comes back when Back pops the entry.
     */
    private fun setupFacilityPicker() {
        binding.editTextFacility.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    if (stateId == 0) {
                        Toast.makeText(requireContext(), R.string.state_required, Toast.LENGTH_SHORT).show()
                    } else {
                        val selectFacilityFragment = SelectFacilityFragment()
                        val bundle = Bundle()
                        bundle.putInt("facilityStateId", stateId)
                        selectFacilityFragment.arguments = bundle

                        requireActivity().supportFragmentManager.beginTransaction()
                            .add(R.id.flFragment, selectFacilityFragment)
                            .addToBackStack(SelectFacilityFragment::class.java.name)
                            .commit()
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the EditText still gets its normal
            // handling.
            false
        }
    }

    /**
     * The state picker opens on every finger lift with no precondition, through the shared
     * navigateToFragment helper.
     */
    private fun setupStatePicker() {
        binding.editTextState.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    val fragment = SelectStateFragment()
                    navigateToFragment(fragment, requireActivity())
                }
            }
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast is nullable, so a host that is not an AppCompatActivity is skipped; otherwise
        // the action bar is shown each time the screen resumes.
        val appCompat = activity as? AppCompatActivity
        appCompat?.supportActionBar?.show()
    }
}
