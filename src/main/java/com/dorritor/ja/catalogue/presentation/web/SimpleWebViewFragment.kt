/*
 * Shows one web page inside the app. The url and title are read from the fragment arguments, the
 * WebView is configured, then the url is loaded and the title is shown in the header. The binding
 * is inflated in onCreateView and then used by onViewCreated and by the inner chrome client, so
 * that client's callbacks depend on the view already existing. The inner client turns page
 * JavaScript confirm prompts into native dialogs and drives the progress bar. The back button pops
 * the navigation back stack.
 */
package com.dorritor.ja.catalogue.presentation.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.SimpleWebViewFragmentBinding
import com.dorritor.ja.catalogue.utils.AppUtils

class SimpleWebViewFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before that point throws, and both onViewCreated and
     * the chrome client's callbacks read it.
     */
    private lateinit var binding: SimpleWebViewFragmentBinding
    /**
     * Stays "" when the fragment has no arguments or no "url" key, and that value is passed to
     * loadUrl unchanged.
     */
    private var url: String = ""
    private var title: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.simple_web_view_fragment, container, false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read only here, so url and title keep their "" defaults until
        // onViewCreated runs.
        arguments?.let {
            url = it.getString("url", "")
            title = it.getString("title", "")
        }
        binding.webView.run { val settings = this.settings
            // Installed before loadUrl so the first progress and confirm callbacks reach this
            // client.
            webChromeClient = JsConfirmChromeClient()
            /**
             * enable built-in zoom, hide the zoom buttons
             */
            settings.useWideViewPort = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false

            /**
             * enable WebView execution of JavaScript code
             */
            settings.javaScriptEnabled = true

            /**
             * initial zoom ratio of the page
             */
            setInitialScale(100)

            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.databaseEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.javaScriptCanOpenWindowsAutomatically = true

            settings.domStorageEnabled = true
            // Appends to the existing user agent instead of replacing it; the suffix is whichever
            // of the two strings AppUtils.isGuOrUq returns, and both end with
            // DefaultAppConfig.shared.version.
            settings.userAgentString = "${settings.userAgentString}" + "${
                AppUtils.isGuOrUq(
                    " GU-MobileApp-android-${DefaultAppConfig.shared.version}",
                    " UQ-MobileApp-android-${DefaultAppConfig.shared.version}"
                )
            }"
        }

        // Called only after every setting above is applied, so the first request already uses
        // them, including the extended user agent.
        binding.webView.loadUrl(url)

        // The click is handled through the navigation controller found from the clicked view,
        // which returns to the previous destination.
        binding.webViewBack.setOnClickListener {
            it.findNavController().popBackStack()
        }
        binding.webViewTitle.text = title
    }

    /**
     * Declared inner so it can reach the fragment's binding and context.
     */
    inner class JsConfirmChromeClient : WebChromeClient() {

        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Returning true tells the WebView the prompt is handled here, so the page waits until
            // a dialog button calls result.confirm or result.cancel.
            context?.let {
                AlertDialog.Builder(it)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
                    .create()
                    .show()
            }
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Any value below 100 shows the bar and moves it, so 40 shows the bar at 40; reaching
            // 100 hides it with GONE, which also frees its layout space.
            if (newProgress < 100) {
                if (binding.webViewProgress.visibility != View.VISIBLE) {
                    binding.webViewProgress.visibility = View.VISIBLE
                }
                binding.webViewProgress.setProgress(newProgress, true)
            } else {
                binding.webViewProgress.visibility = View.GONE
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

}
