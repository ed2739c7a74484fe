package com.solrirex.flikshop.ui.neighborhood

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.neighborhood.KeyValuePairModel
import com.solrirex.flikshop.data.model.neighborhood.NeighborRegistration
import com.solrirex.flikshop.databinding.FragmentNeighborTwoBinding
import com.solrirex.flikshop.utils.DateUtils
import com.solrirex.flikshop.utils.hideKeyboard
import com.solrirex.flikshop.utils.navigateToFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class NeighborTwoFragment : Fragment() {

    private var _binding: FragmentNeighborTwoBinding? = null
    /**
     * Valid only after onCreateView assigns _binding. Any earlier access throws instead of
     * returning null.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    private var _sharedPref: SharedPreferences? = null
    /**
     * Set in onCreateView from the private flikshop.pref file, which holds the stepOne and stepTwo
     * registration drafts.
     */
    private val sharedPref get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null")
    private var stateId = 0
    private lateinit var relationships: List<KeyValuePairModel>
    private lateinit var genders: List<KeyValuePairModel>
    private lateinit var races: List<KeyValuePairModel>
    private lateinit var religions: List<KeyValuePairModel>
    private lateinit var educationLevels: List<KeyValuePairModel>
    private lateinit var sexualOrientations: List<KeyValuePairModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNeighborTwoBinding.inflate(inflater, container, false)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        // Must run here, before onViewCreated, because the spinner adapters read these lateinit
        // lists, and getString needs the fragment attached.
        generateTagsKeyValuePair()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val json = sharedPref.getString("stepOne", null)
        val type: Type = object : TypeToken<NeighborRegistration>() {}.type
        // When stepOne has never been saved, json is null and Gson returns null, so data stays
        // null for both buttons below.
        val data: NeighborRegistration? = Gson().fromJson(json, type)

        binding.apply {
            // setting relationship dropdown
            spinnerRelation.adapter = CustomSpinnerAdapter(requireActivity(), relationships)

            //Setting date fields
            birthdayDateTxt.setOnClickListener {
                // The two date pickers differ only in the boolean passed to
                // DateUtils.showDatePicker. Each writes the picked text into its own field and
                // into the registration's dob or releaseDate.
                DateUtils.showDatePicker(requireActivity(), true) { formattedDate ->
                    birthdayDateTxt.setText(formattedDate)
                    data?.dob = formattedDate
                }
            }
            releaseDateTxt.setOnClickListener {
                DateUtils.showDatePicker(requireActivity(), false) { formattedDate ->
                    releaseDateTxt.setText(formattedDate)
                    data?.releaseDate = formattedDate
                }
            }

            // setting gender dropdown
            spinnerGender.adapter = CustomSpinnerAdapter(requireActivity(), genders)
            // setting race dropdown
            spinnerRace.adapter = CustomSpinnerAdapter(requireActivity(), races)
            spinnerReligion.adapter = CustomSpinnerAdapter(requireActivity(), religions)
            // setting educationLevels dropdown
            spinnerEducation.adapter = CustomSpinnerAdapter(requireActivity(), educationLevels)
            spinnerIdentity.adapter = CustomSpinnerAdapter(requireActivity(), sexualOrientations)

            btnNext.setOnClickListener {
                // Both edits are applied asynchronously in call order, so stepTwo ends up holding
                // the JSON written below.
                sharedPref.edit().remove("stepTwo").apply() // first remove
                // data is the object parsed once in onViewCreated, so repeated clicks overwrite
                // the same instance. Nothing is set when data is null.
                data?.legalAssistance = binding.legalAssistanceSwitch.isChecked
                // Convert the registration to a JSON string
                val json = Gson().toJson(data)
                // Save the JSON string to SharedPreferences
                sharedPref.edit().putString("stepTwo", json)
                    .apply()

                hideKeyboard(requireActivity())
                navigateToFragment(NeighborThreeFragment(), requireActivity())
            }

            // Skip saves the stepOne data as it is, without reading the legal-assistance switch or
            // hiding the keyboard.
            btnSkip.setOnClickListener {
                // Convert the registration to a JSON string
                val json = Gson().toJson(data)
                // Save the JSON string to SharedPreferences
                sharedPref.edit().putString("stepTwo", json)
                    .apply()

                navigateToFragment(NeighborThreeFragment(), requireActivity())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // activity is null when the fragment is detached, and then the action bar call is skipped.
        val activity = activity as AppCompatActivity?
        activity?.supportActionBar?.show()
    }

    /**
     * Each list starts with a prompt entry, id 0, built with false as its third argument; the
     * other entries use the constructor's default. Ids are not contiguous across or within lists
     * (education "Other" is 125), so an id cannot be derived from a spinner position.
     */
    private fun generateTagsKeyValuePair() {
        val bq1 = getString(R.string.bq_one)

        relationships = listOf(
            KeyValuePairModel(0, bq1, false),
            KeyValuePairModel(39, "Spouse"),
            KeyValuePairModel(40, "Child"),
            KeyValuePairModel(41, "Sibling"),
            KeyValuePairModel(42, "Parent"),
            KeyValuePairModel(43, "Relative"),
            KeyValuePairModel(44, "Friend"),
            KeyValuePairModel(45, "Community Partner"),
        )

        val q3 = getString(R.string.question_gender)
        genders =  listOf(
            KeyValuePairModel(0, q3, false),
            KeyValuePairModel(12, "Male"),
            KeyValuePairModel(13, "Female")
        )

        val q4 = getString(R.string.question_race)
        races =  listOf(
            KeyValuePairModel(0, q4, false),
            KeyValuePairModel(81, "Black / African American"),
            KeyValuePairModel(82, "White"),
            KeyValuePairModel(83, "American Indian / Alaska Native"),
            KeyValuePairModel(84, "Asian American"),
            KeyValuePairModel(85, "Hispanic / Latino American"),
            KeyValuePairModel(86, "Multi-racial"),
            KeyValuePairModel(87, "Native Hawaiian / Pacific Islander"),
            KeyValuePairModel(88, "Other"),
        )

        val q5 = getString(R.string.question_religion)
        religions =  listOf(
            KeyValuePairModel(0, q5, false),
            KeyValuePairModel(89, "Agnostic"),
            KeyValuePairModel(90, "Atheist"),
            KeyValuePairModel(91, "Baptist"),
            KeyValuePairModel(92, "Buddhist"),
            KeyValuePairModel(93, "Catholic"),
            KeyValuePairModel(94, "Christian"),
            KeyValuePairModel(95, "Hindu"),
            KeyValuePairModel(96, "Jewish"),
            KeyValuePairModel(97, "Lutheran"),
            KeyValuePairModel(98, "Methodist"),
            KeyValuePairModel(99, "Mormon"),
            KeyValuePairModel(100, "Muslim"),
            KeyValuePairModel(101, "Native American"),
            KeyValuePairModel(102, "Pagan"),
            KeyValuePairModel(103, "Presbyterian"),
            KeyValuePairModel(104, "Protestant"),
            KeyValuePairModel(105, "Scientology"),
            KeyValuePairModel(106, "Spiritual"),
            KeyValuePairModel(107, "Wiccan"),
            KeyValuePairModel(108, "Non-denominational"),
            KeyValuePairModel(109, "Other"),
        )

        val q6 = getString(R.string.question_edu)
        educationLevels =  listOf(
            KeyValuePairModel(0, q6, false),
            KeyValuePairModel(51, "High School / GED"),
            KeyValuePairModel(52, "Some College / Associates Degree"),
            KeyValuePairModel(53, "Vocational"),
            KeyValuePairModel(54, "Undergraduate Degree"),
            KeyValuePairModel(55, "Post-Graduate Degree"),
            KeyValuePairModel(125, "Other")
        )

        val q7 = getString(R.string.question_sexsual_identity)
        sexualOrientations = listOf(
            KeyValuePairModel(0, q7, false),
            KeyValuePairModel(110, "Bi-sexual"),
            KeyValuePairModel(111, "Straight"),
            KeyValuePairModel(112, "LGBTQ+"),
            KeyValuePairModel(113, "Other")
        )
    }
}
