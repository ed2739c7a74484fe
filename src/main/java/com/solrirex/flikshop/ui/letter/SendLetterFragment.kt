/*
 * Collects a letter's content, either as a typed message or as a web address to print, and passes
 * it to the matching preview screen. The ids of the selected contacts are read from shared
 * preferences as a JSON list and stored on a single LetterRequest. Both paths then set the type
 * and content on that request and pass it in the "letter" argument. The website address is typed
 * into a dialog that is built once per view and reopened from a button.
 */
package com.solrirex.flikshop.ui.letter

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.letter.LetterRequest
import com.solrirex.flikshop.databinding.FragmentSendLetterBinding
import com.solrirex.flikshop.utils.hideKeyboard
import com.solrirex.flikshop.utils.navigateToFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SendLetterFragment : Fragment() {

    private var _binding: FragmentSendLetterBinding? = null
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    /**
     * One request serves both paths, so whichever button is used last decides its type and
     * content. The contact ids stay the same for both.
     */
    private var letterRequest: LetterRequest = LetterRequest(null, null, null)
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSendLetterBinding.inflate(inflater)
        // The preferences are fetched here so that they are ready before onViewCreated reads the
        // contact list.
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listContactsSelectedJson = sharedPref.getString("selectedContact", null)
        val listContactsSelectedType = object : TypeToken<List<Int>>() {}.type
        // If nothing has been stored under "selectedContact", Gson returns null, and contactIds
        // stays null.
        val listContactsSelected = Gson().fromJson<List<Int>>(listContactsSelectedJson, listContactsSelectedType)
        letterRequest.contactIds = listContactsSelected?.toMutableList()
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val alertView = layoutInflater.inflate(R.layout.alert_send_printed_website, null)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setView(alertView)
        val dialog = dialogBuilder.create()
        val fieldLetterWebsite = alertView.findViewById<TextInputEditText>(R.id.alert_website_text)
        val btnValidateLetter = alertView.findViewById<MaterialButton>(R.id.btn_submit_letter)
        btnValidateLetter?.setOnClickListener {
            // An empty address shows a snackbar inside the dialog and keeps the dialog open.
            if(fieldLetterWebsite.text.isNullOrEmpty()) {
                Snackbar.make(alertView.findViewById(R.id.btn_submit_letter), getText(R.string.write_your_own_missing_message_error), Snackbar.LENGTH_SHORT).show()
            } else {
                letterRequest.type = "WebPage"
                // Only the raw address is stored here. The preview screen fetches the page and
                // replaces this content with its HTML.
                letterRequest.content = fieldLetterWebsite.text?.toString()
                val bundle = Bundle().apply {
                    putSerializable("letter", letterRequest)
                }
                val fragment = PreviewPrintableFragment().apply {
                    arguments = bundle
                }
                navigateToFragment(fragment, requireActivity())
                // The field is cleared after a successful submit, so the reused dialog opens empty
                // next time.
                fieldLetterWebsite.text?.clear()
                dialog.cancel()
            }

        }
        alertView.findViewById<ImageView>(R.id.alert_close)?.setOnClickListener {
            dialog.cancel()
        }
        binding.btnSendPrintedWebsite.setOnClickListener {
            dialog.show()
        }
        binding.btnPreviewLetter.setOnClickListener {
            // The same missing-message error is shown as for an empty address.
            if(binding.writeYourOwnMessageEditText.text.isNullOrEmpty()) {
                Snackbar.make(binding.btnPreviewLetter, getText(R.string.write_your_own_missing_message_error), Snackbar.LENGTH_SHORT).show()
            } else {
                letterRequest.content = binding.writeYourOwnMessageEditText.text.toString()
                letterRequest.type = "Written"
                val bundle = Bundle().apply {
                    putSerializable("letter", letterRequest)
                }
                val fragment = PreviewLetterFragment().apply {
                    arguments = bundle
                }
                // The keyboard is hidden before navigating so that it does not stay open over the
                // preview screen.
                hideKeyboard(requireActivity())
                navigateToFragment(fragment, requireActivity())
            }
        }
        binding.btnPreviewLetterLayout.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
