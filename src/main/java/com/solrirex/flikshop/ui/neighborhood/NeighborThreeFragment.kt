/*
 * Collects the third step of a neighbor registration and sends it for registration. The partly
 * filled registration saved under "stepTwo" in shared preferences is read when the view is
 * created. When the register button is tapped, the switch and spinner values are copied onto that
 * object and passed to the view model. The fragment then watches the view model's result, going to
 * the success screen or putting the button back and showing the error. Each spinner's position
 * matches the index of its list, and position 0 is always a prompt entry.
 */
package com.solrirex.flikshop.ui.neighborhood

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.neighborhood.KeyValuePairModel
import com.solrirex.flikshop.data.model.neighborhood.NeighborRegistration
import com.solrirex.flikshop.data.model.neighborhood.ZodiacSignModel
import com.solrirex.flikshop.databinding.FragmentNeighborThreeBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.utils.Constant
import com.solrirex.flikshop.utils.navigateToFragment
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NeighborThreeFragment : Hilt_NeighborThreeFragment() {
    /**
     * Backing field for the view binding; set in onCreateView, and the getter below throws with a
     * message instead of returning null.
     */
    private var _binding: FragmentNeighborThreeBinding? = null
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    private var _sharedPref: SharedPreferences? = null
    private val sharedPref
        get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null" }

    private val viewModel: RegisterNeighborViewModel by viewModels()

    /**
     * Filled by generateTagsKeyValuePair during onCreateView, so they are ready before
     * onViewCreated reads them.
     */
    private lateinit var descriptions: List<KeyValuePairModel>
    private lateinit var zodiacSigns: List<ZodiacSignModel>
    private lateinit var maritalStatus: List<KeyValuePairModel>
    private lateinit var childrens: List<KeyValuePairModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNeighborThreeBinding.inflate(inflater, container, false)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        generateTagsKeyValuePair()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The zodiac adapter gets items built from zodiacSigns in the same order, so a spinner
        // position can index zodiacSigns directly in validate.
        val modifiedZodiacSigns = zodiacSigns.mapIndexed { index, me ->
            me.toKeyValuePairModel(index)
        }
        // The JSON saved by the previous step; Gson returns null for a null string, so neighbor is
        // null when nothing was saved.
        val neighborJson = sharedPref.getString("stepTwo", null)
        val neighbor: NeighborRegistration? =
            Gson().fromJson(neighborJson, object : TypeToken<NeighborRegistration>() {}.type)

        binding.spinnerDescription.adapter = CustomSpinnerAdapter(requireActivity(), descriptions)
        binding.spinnerZodiac.adapter = CustomSpinnerAdapter(requireActivity(), modifiedZodiacSigns)
        binding.spinnerMaritalStatus.adapter = CustomSpinnerAdapter(requireActivity(), maritalStatus)
        binding.spinnerChildrenCount.adapter = CustomSpinnerAdapter(requireActivity(), childrens)

        // The button shows progress and is disabled before validate runs; displayButton is what
        // turns it back on after an error.
        binding.btnRegister.setOnClickListener {
            binding.btnRegister.showProgress {
                buttonTextRes = R.string.registering
                progressColor = Color.WHITE
            }
            it.isEnabled = false
            it.isClickable = false
            validate(neighbor)
        }
    }

    /**
     * Copies the form onto neighbor in place; every assignment is skipped when neighbor is null.
     */
    private fun validate(neighbor: NeighborRegistration?) {
        neighbor?.servingLifeSentence = binding.switchLifeSentence.isChecked
        neighbor?.housedInSolitary = binding.switchSolitary.isChecked
        neighbor?.desirePenPal = binding.switchPenPal.isChecked

        // Position 0 is the prompt entry, so a field is set only when a real choice was made and
        // otherwise keeps the value from the earlier step.
        if (binding.spinnerDescription.selectedItemPosition > 0) {
            neighbor?.description = descriptions[binding.spinnerDescription.selectedItemPosition].value
        }
        if (binding.spinnerZodiac.selectedItemPosition > 0) {
            // The name is read from zodiacSigns, not the adapter's items; e.g. position 3 gives
            // "Aries".
            neighbor?.zodiacSign = zodiacSigns[binding.spinnerZodiac.selectedItemPosition].name
        }
        if (binding.spinnerMaritalStatus.selectedItemPosition > 0) {
            // Marital status is not a field of its own: the chosen entry's id is appended to
            // tagIds.
            neighbor?.run { tagIds += maritalStatus[binding.spinnerMaritalStatus.selectedItemPosition].id }
        }
        neighbor?.deathRow = binding.switchDeathRow.isChecked
        neighbor?.haveChildren = binding.switchChildren.isChecked

        if (binding.spinnerChildrenCount.selectedItemPosition > 0) {
            // The children values are the digit strings "1" to "8", so toInt turns position 3 into
            // 3.
            neighbor?.numberOfChildren = childrens[binding.spinnerChildrenCount.selectedItemPosition].value.toInt()
        }

        // The request is sent only when a saved registration was read.
        neighbor?.let { viewModel.registerNeighborhood(it) }

        try {
            lifecycleScope.launchWhenStarted {
                // Observers left from an earlier tap are removed first, so a second tap does not
                // add a second observer on the same result.
                viewModel.registerNeighborhood.removeObservers(viewLifecycleOwner)
                viewModel.registerNeighborhood.observe(viewLifecycleOwner, EventObserver { response ->
                    if (!response.isLoading) {
                        if (response.user != null) {
                            NeighborSuccessFragment().navigateToFragment(requireActivity())
                        } else if (response.error?.isNotBlank() == true) {
                            displayButton(R.string.register)
                            displayErrorMessage(response.error)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Makes sure the action bar is visible whenever this fragment comes to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val actionBar = (activity as AppCompatActivity?)?.supportActionBar
        actionBar?.show()
    }

    /**
     * A null message is shown as empty text; the snackbar is anchored to the register button so it
     * appears above it.
     */
    fun displayErrorMessage(message: String?) {
        Snackbar.make(binding.btnRegister, message.orEmpty(), Snackbar.LENGTH_SHORT).apply {
            anchorView = binding.btnRegister
            show()
        }
    }

    /**
     * Replaces the progress indicator with the given string resource and makes the button tappable
     * again.
     */
    fun displayButton(text: Int) {
        binding.btnRegister.hideProgress(text)
        binding.btnRegister.isEnabled = true
        binding.btnRegister.isClickable = true
    }

    /**
     * Builds the fixed choices for the four spinners; the first entry of each list is the prompt,
     * passed false as its third argument, and validate never reads it because it only uses
     * positions above 0.
     */
    private fun generateTagsKeyValuePair() {
        descriptions = listOf(
            KeyValuePairModel(0, "Which best describes them?", false),
            KeyValuePairModel(1, "Looking for Employment after jail/prison"),
            KeyValuePairModel(2, "Needs Housing support after jail/prison"),
            KeyValuePairModel(3, "Wants to go to college/vocational school after jail/prison"),
            KeyValuePairModel(4, "Looking to build their religious community"),
            KeyValuePairModel(5, "Has special mental or physical health needs")
        )

        zodiacSigns = listOf(
            ZodiacSignModel("What is their Zodiac sign?", "", ""),
            ZodiacSignModel("Aquarius", "January 20", "February 18"),
            ZodiacSignModel("Pisces", "February 19", "March 20"),
            ZodiacSignModel("Aries", "March 21", "April 19"),
            ZodiacSignModel("Taurus", "April 20", "May 20"),
            ZodiacSignModel("Gemini", "May 21", "June 21"),
            ZodiacSignModel("Cancer", "June 22", "July 22"),
            ZodiacSignModel("Leo", "July 23", "August 22"),
            ZodiacSignModel("Virgo", "August 23", "September 22"),
            ZodiacSignModel("Libra", "September 23", "October 22"),
            ZodiacSignModel("Scorpio", "October 23", "November 22"),
            ZodiacSignModel("Sagittarius", "November 23", "December 21"),
            ZodiacSignModel("Capricorn", "December 22", "January 19")
        )

        // Ids come from the Constant tag values, and these ids are what validate adds to tagIds.
        maritalStatus = listOf(
            KeyValuePairModel(0, "Marital Status", false),
            KeyValuePairModel(Constant.SINGLE_TAG, "Single"),
            KeyValuePairModel(Constant.ENGAGED_TAG, "Engaged"),
            KeyValuePairModel(Constant.MARRIED_TAG, "Married"),
            KeyValuePairModel(Constant.SEPARATED_TAG, "Separated"),
            KeyValuePairModel(Constant.DIVORCED_TAG, "Divorced"),
            KeyValuePairModel(Constant.WIDOWED_TAG, "Widowed")
        )

        childrens = listOf(
            KeyValuePairModel(0, "How many children?", false),
            KeyValuePairModel(1, "1"),
            KeyValuePairModel(2, "2"),
            KeyValuePairModel(3, "3"),
            KeyValuePairModel(4, "4"),
            KeyValuePairModel(5, "5"),
            KeyValuePairModel(6, "6"),
            KeyValuePairModel(7, "7"),
            KeyValuePairModel(8, "8"),
        )
    }
}
