/*
 * Loads the tracking URL from the fragment arguments into a WebView, hides the progress bar once
 * the page finishes, and goes back when the close button is tapped. The view binding exists only
 * between onCreateView and onDestroyView, but the WebView callback can fire after that, so the
 * callback reads the nullable field.
 */
package com.solrirex.flikshop.ui.orderHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solrirex.flikshop.databinding.FragmentTrackMyOrderBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the carrier's tracking page, passed by OrderDetailsFragment as "TRACK_URL", in a WebView.
 * The progress indicator shows until the page has loaded.
 */
@AndroidEntryPoint
class TrackMyOrderFragment : Hilt_TrackMyOrderFragment() {
    private var _binding: FragmentTrackMyOrderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrackMyOrderBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            closeBtn.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // Without scripts and DOM storage, a page that builds its content in script or keeps
            // state in localStorage would not work.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    _binding?.progressBar?.visibility = View.GONE
                }
            }
            // With no arguments or no TRACK_URL, nothing loads and the progress bar stays up.
            arguments?.getString("TRACK_URL")?.let { webView.loadUrl(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
