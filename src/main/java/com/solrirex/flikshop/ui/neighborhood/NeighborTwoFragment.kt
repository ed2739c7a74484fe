/*
 * Second step of the neighbor registration flow. It loads the registration saved under "stepOne"
 * in the private "flikshop.pref" preferences and lets the user set two dates, a legal-assistance
 * switch and six tag dropdowns. It then writes the registration under "stepTwo" and moves to
 * NeighborThreeFragment. onCreateView must run first, because it opens the preferences and fills
 * the six lateinit option lists that onViewCreated hands to the spinner adapters. The parsed
 * registration lives only in onViewCreated's local data, which the date-picker callbacks and the
 * Next and Skip handlers all change in place.
 */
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
import com.solrirex.flikshop.utils.Constant
import com.solrirex.flikshop.utils.DateUtils
import com.solrirex.flikshop.utils.hideKeyboard
import com.solrirex.flikshop.utils.navigateToFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class NeighborTwoFragment : Fragment() {

    private var _binding: FragmentNeighborTwoBinding? = null
    /**
     * Throws IllegalStateException while _binding is still null, that is, before onCreateView has
     * inflated the layout.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    private var _sharedPref: SharedPreferences? = null
    /**
     * Same guard for the preferences handle, which onCreateView opens; reading it before then
     * throws.
     */
    private val sharedPref get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null")
    private var stateId = 0
    /**
     * Option lists for the six dropdowns, each starting with a prompt entry of id 0.
     * generateTagsKeyValuePair fills them, and they are read when the adapters are set and when
     * Next collects the tag ids.
     */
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
        // The file name has to match the one the "stepOne" entry was stored in, or the lookup in
        // onViewCreated finds nothing.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        // Must come before onViewCreated, because the lateinit lists it assigns are read there,
        // and reading an unassigned one throws UninitializedPropertyAccessException.
        generateTagsKeyValuePair()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val json = sharedPref.getString("stepOne", null)
        val type: Type = object : TypeToken<NeighborRegistration>() {}.type
        // With no "stepOne" entry, json is null and Gson returns null. Every data?. write below is
        // then skipped, and both handlers store the JSON literal null under "stepTwo".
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
                    // data is the object parsed above, captured by this callback. The date is kept
                    // as the formatted text shown in the field, not as a date value.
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
                // This is queued before the putString below, which writes the same key, so the key
                // ends up holding the new JSON.
                sharedPref.edit().remove("stepTwo").apply() // first remove
                // Only Next copies the switch and the spinner choices into data. Example for the
                // tag ids below: with Spouse picked and the other five spinners on their prompts,
                // the map gives [SPOUSE_TAG, 0, 0, 0, 0, 0], and the filter drops the five zeros.
                // With every spinner on its prompt the array is empty, and a tag constant that is
                // itself 0 or negative would be dropped too.
                data?.legalAssistance = binding.legalAssistanceSwitch.isChecked
                // Each spinner's chosen entry is a tag; the prompt entries have id 0.
                data?.tagIds = listOf(spinnerRelation, spinnerGender, spinnerRace, spinnerReligion, spinnerEducation, spinnerIdentity)
                    .map { (it.selectedItem as KeyValuePairModel).id }.filter { it > 0 }.toTypedArray<Int?>()
                // Convert the registration to a JSON string
                val json = Gson().toJson(data)
                // Save the JSON string to SharedPreferences
                sharedPref.edit().putString("stepTwo", json)
                    .apply()

                // Only Next hides the keyboard before leaving the screen; Skip goes straight to
                // navigation.
                hideKeyboard(requireActivity())
                // apply() writes to disk asynchronously, but the in-memory preferences already
                // hold the new value when the next screen starts.
                navigateToFragment(NeighborThreeFragment(), requireActivity())
            }

            // Saves data without this screen's switch or spinner choices. Dates picked before
            // pressing Skip are still kept, because the picker callbacks write into data directly.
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
        // The nullable cast yields null once the fragment is detached, and the ?. chain then does
        // nothing. A host that is not an AppCompatActivity would throw ClassCastException here.
        val activity = activity as AppCompatActivity?
        activity?.supportActionBar?.show()
    }

    /**
     * Builds the six option lists. In each, index 0 is a prompt taken from string resources, with
     * id 0 and an explicit false third argument. The other entries pair a Constant tag id with a
     * fixed English label and use the constructor's default for that third argument.
     */
    private fun generateTagsKeyValuePair() {
        val relationshipPrompt = getString(R.string.bq_one)

        // List order is the order shown in the spinner, and a spinner with no selection starts on
        // index 0, the prompt.
        relationships = listOf(
            KeyValuePairModel(0, relationshipPrompt, false),
            KeyValuePairModel(Constant.SPOUSE_TAG, "Spouse"),
            KeyValuePairModel(Constant.CHILD_TAG, "Child"),
            KeyValuePairModel(Constant.SIBLING_TAG, "Sibling"),
            KeyValuePairModel(Constant.PARENT_TAG, "Parent"),
            KeyValuePairModel(Constant.RELATIVE_TAG, "Relative"),
            KeyValuePairModel(Constant.FRIEND_TAG, "Friend"),
            KeyValuePairModel(Constant.COMMUNITY_PARTNER_TAG, "Community Partner"),
        )

        val genderPrompt = getString(R.string.question_gender)
        genders =  listOf(
            KeyValuePairModel(0, genderPrompt, false),
            KeyValuePairModel(Constant.MALE_TAG, "Male"),
            KeyValuePairModel(Constant.FEMALE_TAG, "Female")
        )

        val racePrompt = getString(R.string.question_race)
        races =  listOf(
            KeyValuePairModel(0, racePrompt, false),
            KeyValuePairModel(Constant.BLACK_TAG, "Black / African American"),
            KeyValuePairModel(Constant.WHITE_TAG, "White"),
            KeyValuePairModel(Constant.INDIAN_TAG, "American Indian / Alaska Native"),
            KeyValuePairModel(Constant.ASIAN_TAG, "Asian American"),
            KeyValuePairModel(Constant.HISPANIC_TAG, "Hispanic / Latino American"),
            KeyValuePairModel(Constant.MULTI_RACIAL_TAG, "Multi-racial"),
            KeyValuePairModel(Constant.ISLANDER_TAG, "Native Hawaiian / Pacific Islander"),
            KeyValuePairModel(Constant.OTHER_RACE_TAG, "Other"),
        )

        val religionPrompt = getString(R.string.question_religion)
        religions =  listOf(
            KeyValuePairModel(0, religionPrompt, false),
            KeyValuePairModel(Constant.AGNOSTIC_TAG, "Agnostic"),
            KeyValuePairModel(Constant.ATHEIST_TAG, "Atheist"),
            KeyValuePairModel(Constant.BAPTIST_TAG, "Baptist"),
            KeyValuePairModel(Constant.BUDDHIST_TAG, "Buddhist"),
            KeyValuePairModel(Constant.CATHOLIC_TAG, "Catholic"),
            KeyValuePairModel(Constant.CHRISTIAN_TAG, "Christian"),
            KeyValuePairModel(Constant.HINDU_TAG, "Hindu"),
            KeyValuePairModel(Constant.JEWISH_TAG, "Jewish"),
            KeyValuePairModel(Constant.LUTHERAN_TAG, "Lutheran"),
            KeyValuePairModel(Constant.METHODIST_TAG, "Methodist"),
            KeyValuePairModel(Constant.MORMON_TAG, "Mormon"),
            KeyValuePairModel(Constant.MUSLIM_TAG, "Muslim"),
            KeyValuePairModel(Constant.NATIVE_AMERICAN_RELIGION_TAG, "Native American"),
            KeyValuePairModel(Constant.PAGAN_TAG, "Pagan"),
            KeyValuePairModel(Constant.PRESBYTERIAN_TAG, "Presbyterian"),
            KeyValuePairModel(Constant.PROTESTANT_TAG, "Protestant"),
            KeyValuePairModel(Constant.SCIENTOLOGY_TAG, "Scientology"),
            KeyValuePairModel(Constant.SPIRITUAL_TAG, "Spiritual"),
            KeyValuePairModel(Constant.WICCAN_TAG, "Wiccan"),
            KeyValuePairModel(Constant.NON_DENOMINATIONAL_TAG, "Non-denominational"),
            KeyValuePairModel(Constant.OTHER_RELIGION_TAG, "Other"),
        )

        val educationPrompt = getString(R.string.question_edu)
        educationLevels =  listOf(
            KeyValuePairModel(0, educationPrompt, false),
            KeyValuePairModel(Constant.HIGH_SCHOOL_GED_TAG, "High School / GED"),
            KeyValuePairModel(Constant.ASSOCIATES_TAG, "Some College / Associates Degree"),
            KeyValuePairModel(Constant.VOCATIONAL_TAG, "Vocational"),
            KeyValuePairModel(Constant.UNDERGRADUATE_TAG, "Undergraduate Degree"),
            KeyValuePairModel(Constant.POST_GRADUATE_TAG, "Post-Graduate Degree"),
            KeyValuePairModel(Constant.OTHER_DEGREE_TAG, "Other")
        )

        val orientationPrompt = getString(R.string.question_sexsual_identity)
        sexualOrientations = listOf(
            KeyValuePairModel(0, orientationPrompt, false),
            KeyValuePairModel(Constant.BISEXUAL_TAG, "Bi-sexual"),
            KeyValuePairModel(Constant.STRAIGHT_TAG, "Straight"),
            KeyValuePairModel(Constant.LGBTQ_TAG, "LGBTQ+"),
            KeyValuePairModel(Constant.OTHER_ORIENTATION_TAG, "Other")
        )
    }
}
