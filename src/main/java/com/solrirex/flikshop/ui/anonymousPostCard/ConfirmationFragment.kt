/*
 * Shows a referral link built from the stored "pref_id" value and lets the user copy it to the
 * clipboard or send it as plain text to another app. A menu icon opens a bottom sheet. Its rows
 * either navigate through the nav graph or open a web page, and each closes the sheet afterwards.
 * The view binding and the preferences handle exist only between onCreateView and onDestroyView,
 * so every listener depends on running while the view is alive.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentConfirmationBinding
import com.solrirex.flikshop.utils.openURL
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConfirmationFragment : Fragment() {

    private var _binding: FragmentConfirmationBinding? = null
    /**
     * Throws instead of returning null, so any use after onDestroyView fails loudly rather than
     * touching a destroyed view.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref : SharedPreferences get() = _sharedPref ?: throw IllegalStateException("Cannot access sharedPref because it is null.")
    /**
     * Assigned in setupBottomSheet during onViewCreated; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmationBinding.inflate(inflater, container, false)
        _sharedPref = requireActivity().getSharedPreferences("flikshop.pref", Context.MODE_PRIVATE)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the menu listener is attached, so bottomSheetDialog is initialised by
        // the time the icon can be clicked.
        setupBottomSheet()

        // The int is substituted into the referral_link format string; when the key is absent the
        // link is built with 0.
        binding.txtLink.text = String.format(getString(R.string.referral_link), sharedPref.getInt("pref_id", 0))

        binding.ivMenu.setOnClickListener { bottomSheetDialog.show() }

        binding.txtCopy.setOnClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE ) as ClipboardManager?
            val clip = ClipData.newPlainText( "Copy Text", binding.txtLink.text)
            // When no clipboard service is returned, the copy is skipped.
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(requireContext(), "Copied", Toast.LENGTH_SHORT).show()
        }

        binding.txtShare.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, binding.txtLink.text.toString())
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        }

    }

    private fun setupBottomSheet(){
        bottomSheetDialog = BottomSheetDialog(requireActivity())
        // Inflated without a parent because the dialog supplies its own container in
        // setContentView.
        val view = layoutInflater.inflate(R.layout.bottomsheet_purchase_postcards, null)
        bottomSheetDialog.setContentView(view)

        val become_angel = view.findViewById<RelativeLayout>(R.id.relative_become_angel)
            become_angel.setOnClickListener {
                // Navigation happens first, then the sheet is dismissed, both in the same click.
                findNavController().navigate(R.id.action_confirmationFragment_to_angelFragment2)
                bottomSheetDialog.dismiss()
            }


        val how_flikshop_works = view.findViewById<RelativeLayout>(R.id.relative_how_flikshop_works)
            how_flikshop_works.setOnClickListener {
                openURL(requireActivity(), getString(R.string.how_flikshop_works_url))
                bottomSheetDialog.dismiss()
            }

        val register_account = view.findViewById<RelativeLayout>(R.id.relative_register_account)
            register_account.setOnClickListener {
                findNavController().navigate(R.id.action_confirmationFragment_to_registerFragment)
                bottomSheetDialog.dismiss()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared so the fragment does not hold the destroyed view hierarchy; the next
        // onCreateView creates them again.
        _binding = null
        _sharedPref = null
    }

}
