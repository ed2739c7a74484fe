/*
 * Lets a user pick an issue type from radio buttons, type a description and send it by email. The
 * checked button's label becomes the subject. The latest user from the activity-scoped view model
 * is copied into the body. Pressing report builds a mailto URI and opens an email-app chooser. The
 * user field is filled by a collector started in onViewCreated, so it stays null until the screen
 * has resumed and the flow has emitted.
 */
package com.solrirex.flikshop.ui.bottomNavigation.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.login.User
import com.solrirex.flikshop.databinding.FragmentReportIssueBinding
import com.solrirex.flikshop.ui.common.AccountSettingViewModel
import com.solrirex.flikshop.utils.DialogUtils
import com.solrirex.flikshop.utils.hideKeyboard

class ReportIssueFragment : Fragment() {

    private var _binding: FragmentReportIssueBinding? = null
    /**
     * Throws IllegalStateException with this message if used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    /**
     * Scoped to the host activity, so user state set by other screens of that activity is seen
     * here.
     */
    private val accountDetailViewModel: AccountSettingViewModel by activityViewModels()
    /**
     * Null until a radio option is checked; the report button refuses to send while it is null.
     */
    private var subjectText : String? = null
    private var user : User? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportIssueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getUserDetail()
        binding.apply {
            reportText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Shows the current length against 1000, so 42 typed characters give
                    // "42/1000"; a null s would show "null/1000".
                    characterCount.setText("${s?.length}/1000")
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
            issueRadioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
                override fun onCheckedChanged(group: RadioGroup?, optionId: Int) {
                    // optionId is the checked button's id, so a button labelled "Payment" yields
                    // "Issue Report: Payment".
                    subjectText = "Issue Report: " + view.findViewById<RadioButton>(optionId).text
                }
            })
            btnReport.setOnClickListener {
                hideKeyboard(requireActivity())

                // Blocks sending until an issue type is chosen, so the subject in the URI is never
                // null.
                if (subjectText == null){
                    DialogUtils(requireContext()).showCustomDialog(
                        onClick = { },
                        title = "Whoops!",
                        message = "Please select an issue",
                        "OK"
                    )
                    return@setOnClickListener
                }
                try {
                    var addresses = getString(R.string.support_email)
                    var body = "Issue Detail: ${reportText.text}\n\n\n\n"
                    // Each user field prints as "null" if no user has been collected yet.
                    body += "UserId: ${user?.userId}\n"
                    body += "Full Name: ${user?.firstName} ${user?.lastName}\n"
                    body += "Phone Number: ${user?.phoneNumber}\n"
                    body += "Email Address: ${user?.email}\n"
                    // Falls back to the phone number when userName is null.
                    body += "UserName: ${user?.userName ?: user?.phoneNumber}\n"
                    body += "Device: Android\n"
                    body += "Version: 6.3.14\n\n"
                    body += "Regards,\n\n${user?.firstName} ${user?.lastName}\n"

                    // Subject and body are percent-encoded so spaces, newlines and '&' cannot
                    // break the mailto query.
                    val uri = "mailto:" + addresses + "?subject=" + Uri.encode(subjectText) + "&body=" + Uri.encode(body)
                    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
                    startActivity(Intent.createChooser(emailIntent, "Choose Email Client..."))
                } catch (e: Exception) {
                    Toast.makeText(requireActivity(), "No email app found", Toast.LENGTH_LONG).show()
                }
            }
            btnBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun getUserDetail(){
        // Collection suspends whenever the fragment drops below resumed, and each emission
        // replaces user.
        lifecycleScope.launchWhenResumed {
            accountDetailViewModel.userState.collect { state ->
                user = state
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
