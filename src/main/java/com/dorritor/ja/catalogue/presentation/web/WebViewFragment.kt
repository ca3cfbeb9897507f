/*
 * Loads one web page in a WebView: the url passed in the arguments or, when none is given and
 * isToCart is set, the cart page under the H5 base. onViewCreated sets up in a fixed order.
 * Settings and session cookies are applied before loadUrl, so the first request already carries
 * them, and the two clients are attached before the load starts. PageClient turns the H5 login and
 * home links into app navigation and shows or hides the error panel, while TitleChromeClient
 * copies each page title into the top bar. goBack, used by both the back button and the back-press
 * callback, steps through the web history before it pops this fragment.
 */
package com.dorritor.ja.catalogue.presentation.web

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.WebViewFragmentBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the H5 pages of the shop: the cart (isToCart, the default when no "url" is given),
 * checkout (settlement_detail) and member pages. The member session is handed to the page as
 * cookies on the H5 base, as the embedded product web views do.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    /**
     * Set in onCreateView and read by every method and both inner clients, so none of them may run
     * before onCreateView.
     */
    private lateinit var binding: WebViewFragmentBinding
    /**
     * Stays empty when there is neither a url argument nor isToCart, and loadUrl then gets that
     * empty string.
     */
    private var url: String = ""
    private var hideTopBar = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.web_view_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty bundle stands in for missing arguments, so getString and getBoolean below
        // return their defaults.
        val args = arguments ?: Bundle()
        val isToCart = WebViewFragmentArgs.fromBundle(args).isToCart
        // An explicit url wins; without one the page is the cart.
        url = args.getString("url", "") ?: ""
        // For example, with no url argument and isToCart true, url becomes the H5 base string
        // followed by "cart".
        if (url.isEmpty() && isToCart) {
            url = DefaultAppConfig.shared.accountToH5BaseUrl + "cart"
        }
        // When true, the whole title layout is gone, so the page fills the fragment.
        hideTopBar = args.getBoolean("hideTopBar", false)
        binding.webViewTitleLayout.visibilityOrGone(!hideTopBar)
        // The error panel starts hidden and is shown only through showError(true), which
        // PageClient calls when the main frame fails.
        binding.webViewErrorLayout.visibilityOrGone(false)
        binding.webViewErrorMessage.visibilityOrGone(false)
        binding.webViewErrorReload.visibilityOrGone(false)

        // Settings and cookies must be in place before loadUrl below, or the first request goes
        // out without them.
        initSettings(binding.webView)
        // Cookies are set for the H5 base rather than for url, so they travel only with requests
        // under that base.
        syncCookie(DefaultAppConfig.shared.accountToH5BaseUrl)
        binding.webView.webViewClient = PageClient()
        binding.webView.webChromeClient = TitleChromeClient()
        binding.webView.loadUrl(url)

        binding.webViewBack.setOnClickListener { goBack() }
        binding.webViewClose.setOnClickListener {
            FragmentExt.findNavController(this)?.popBackStack()
        }
        // Hides the panel before reloading; onPageStarted hides it again once the reload begins,
        // and a new main-frame failure shows it again.
        binding.webViewErrorReload.setOnClickListener {
            showError(false)
            binding.webView.reload()
        }
        // Registering with viewLifecycleOwner removes the callback when this view is destroyed, so
        // it cannot act on a stale binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    // A page opened over this one hides it; the back key is then that page's.
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // While disabled, back presses pass to the next callback or the activity instead of
        // driving this web view.
        backCallback.isEnabled = !hidden
    }

    /**
     * Web history comes first. For example, after following two links, two back presses return to
     * the first page and the third pops the fragment.
     */
    private fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            FragmentExt.findNavController(this)?.popBackStack()
        }
    }

    private fun initSettings(webView: WebView) {
        with(webView.settings) {
            // Wide view port with overview mode makes a page without its own viewport tag open
            // zoomed out to the screen width.
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            // Pinch zoom stays on, but the on-screen zoom buttons are not drawn.
            displayZoomControls = false
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            databaseEnabled = true
            // Compatibility mode lets an https page load some http resources.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            // Appends one of two app suffixes, chosen by AppUtils.isGuOrUq, each ending with the
            // app version, to the WebView's own user agent.
            userAgentString = userAgentString + AppUtils.isGuOrUq(
                " GU-MobileApp-android-${DefaultAppConfig.shared.version}",
                " UQ-MobileApp-android-${DefaultAppConfig.shared.version}"
            )
        }
    }

    /**
     * Each setCookie adds one name=value pair for cookieUrl. A stored value that is missing
     * becomes an empty value such as "ectoken=". flush writes the cookies out to storage.
     */
    private fun syncCookie(cookieUrl: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(cookieUrl, "ectoken=" + DefaultAppConfig.shared.getTokenSP("token", ""))
        cookieManager.setCookie(cookieUrl, "ecRefreshToken=" + DefaultAppConfig.shared.getRefreshTokenSP("refreshToken", ""))
        cookieManager.setCookie(cookieUrl, "appType=android")
        cookieManager.setCookie(cookieUrl, "ecEnv=" + DefaultAppConfig.shared.getEnvSp("env", ""))
        cookieManager.setCookie(cookieUrl, "ecEmail=" + DefaultAppConfig.shared.getEmailSp("email", ""))
        cookieManager.setCookie(cookieUrl, "langCode=" + LanguageUtil.getLanguage())
        cookieManager.flush()
    }

    /**
     * The panel, its message and the reload button are always shown or hidden together.
     */
    private fun showError(show: Boolean) {
        binding.webViewErrorLayout.visibilityOrGone(show)
        binding.webViewErrorMessage.visibilityOrGone(show)
        binding.webViewErrorReload.visibilityOrGone(show)
    }

    /**
     * The H5 login page is replaced by the app's login screen and the H5 home by the app's home
     * page; every other link stays in this web view.
     */
    inner class PageClient : WebViewClient() {
        /**
         * Returning true keeps the WebView from loading the link; false lets it load the link
         * here. A null request or url leaves loading to the WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val target = request?.url?.toString() ?: return false
            val h5Base = DefaultAppConfig.shared.accountToH5BaseUrl
            return when {
                // The query is cut off before the test, so a link under the H5 base whose path
                // ends in "/login", followed by a query such as "?from=cart", still opens the
                // app's login screen.
                target.startsWith(h5Base) && target.substringBefore("?").endsWith("/login") -> {
                    FragmentExt.findNavController(this@WebViewFragment)
                        ?.navigate(WebViewFragmentDirections.actionWebViewFragmentToLoginFragment())
                    true
                }
                // Only exact matches count; the base plus "home" followed by any query or trailing
                // slash stays in the web view.
                target == h5Base || target == h5Base + "home" -> {
                    FragmentExt.findNavController(this@WebViewFragment)
                        ?.navigate(WebViewFragmentDirections.actionWebViewFragmentToHomePage())
                    true
                }
                else -> false
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Each new page start clears an error left by the previous page.
            showError(false)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Only a failed main page shows the error panel; failed images or scripts do not.
            if (request?.isForMainFrame == true) {
                // The message is the WebView's own error description for the failed load.
                binding.webViewErrorMessage.text = error?.description
                showError(true)
            }
        }
    }

    inner class TitleChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A null title clears the bar instead of leaving the previous page's title.
            binding.webViewTitle.text = title ?: ""
        }
    }
}
