/*
 * Shows a preview of a web page the user picked for a printed letter and lets them send it on. The
 * fragment reads a LetterRequest whose content is a web address, downloads that page's HTML on a
 * background thread, and renders it in the WebView. The downloaded markup is kept in a local that
 * the send listener also captures, and it replaces the request content before
 * OrderDetailsLetterFragment is opened. Sending stays disabled until the download has finished
 * without an error.
 */
package com.solrirex.flikshop.ui.letter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.letter.LetterRequest
import com.solrirex.flikshop.databinding.FragmentPreviewPrintableBinding
import com.solrirex.flikshop.utils.navigateToFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.MalformedURLException
import java.net.URL

@AndroidEntryPoint
class PreviewPrintableFragment : Hilt_PreviewPrintableFragment() {

    private var _binding: FragmentPreviewPrintableBinding? = null
    private var request: LetterRequest? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared when the view
     * is destroyed.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreviewPrintableBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "letter" argument, or one of another type, throws here rather than giving a
        // null request.
        request = requireArguments().getSerializable("letter") as LetterRequest
        binding.setWebsite.text = getString(R.string.website, request?.content)
        // Addresses without a scheme are loaded over https
        val url = if (request?.content?.startsWith("http") == true) { request?.content } else if (request?.content?.startsWith("https") == true) { request?.content }
        else "https://${request?.content}"
        // An address that cannot be parsed gives null. The reader then stays null, an empty page
        // is shown and sending is never enabled.
        val url2 = try {
            URL(url)
        } catch (e : MalformedURLException) {
            e.printStackTrace()
            null
        }
        var inputToWebView = ""

        binding.printedWebView.settings.javaScriptEnabled = true
        binding.printedWebView.settings.domStorageEnabled = true
        // This is turned on again only by the post below, after the whole page has been read.
        binding.btnSendLetter.isEnabled = false

        // The download runs off the main thread because Android does not allow network access on
        // it.
        Thread {
            val reader = try {
                url2?.let { BufferedReader(InputStreamReader(it.openStream())) }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            val buffer = StringBuffer()
            var line: String? = null
            var readFailed = reader == null
            while (true) {
                try {
                    line = reader?.readLine()
                } catch (e: IOException) {
                    e.printStackTrace()
                    buffer.append(line)
                    readFailed = true
                    break
                }
                if (line == null) break
                // Lines are joined with no line breaks between them, so the page is rebuilt as one
                // line of HTML.
                buffer.append(line)
            }

            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val page = buffer.toString()

            // Posting to the view moves the result back to the UI thread, where the WebView and
            // the button may be touched.
            view.post {
                // The download can outlast the view. After onDestroyView, reaching binding would
                // throw, so the result is dropped.
                if (_binding == null) return@post
                inputToWebView = page
                binding.printedWebView.loadDataWithBaseURL(null, inputToWebView, "text/html", "utf-8", null)
                binding.btnSendLetter.isEnabled = !readFailed
            }
        }.start()

        binding.btnSendLetter.setOnClickListener {
            // The request leaves this screen holding the page's HTML rather than its address.
            request?.content = inputToWebView
            val bundle = Bundle().apply {
                putSerializable("letter", request)
            }
            val fragment = OrderDetailsLetterFragment().apply {
                arguments = bundle
            }
            navigateToFragment(fragment, requireActivity())
        }

        binding.btnSendLetterLayout.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
