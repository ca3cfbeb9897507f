/*
 * A WebView that applies its settings, user agent and cookies as it is constructed, and hands each
 * link the page tries to open to a caller-set click listener instead of loading it. Page script
 * calls back into Kotlin through this object, registered as "android". Those calls arrive on a
 * background thread and are posted to the view's handler before they touch layout or show a
 * dialog. Callers set the click and height listeners, load pages with loadUrl, and call
 * releaseWebView when the view is no longer needed.
 */
package com.dorritor.ja.catalogue.common

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDaoHelper
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.presentation.dialog.BottomDialog
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil

import timber.log.Timber

class CommonL4WebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Runs after getWebHeight has applied a new height. The default does nothing, so a height
     * change before a listener is set has no further effect.
     */
    private var onHeightListener: (() -> Unit) = {}

    fun setOnHeightListener(e: () -> Unit) {
        this.onHeightListener = e
    }

    /**
     * Receives a Bundle whose "url" key holds each link the page tries to open. Until a listener
     * is set, those links are dropped.
     */
    private var clickListener: (Bundle) -> Unit = {}
    fun setClickListener(e: (Bundle) -> Unit) {
        this.clickListener = e
    }

    /**
     * Settings and clients are applied during construction, so each instance is configured before
     * its first loadUrl.
     */
    init {
        initSettings()
        initClient()
    }

    private fun initClient() {
        webViewClient = CommonWebViewClient()
        webChromeClient = JsConfirmChromeClient()
    }

    private fun initSettings() {
        with(settings) {
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            setInitialScale(100)
            cacheMode = WebSettings.LOAD_NO_CACHE
            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            // Appends one of two suffixes, chosen by AppUtils.isGuOrUq, to the default user agent.
            // Both suffixes carry the configured app version.
            userAgentString =
                userAgentString + AppUtils.isGuOrUq(
                    " GU-MobileApp-android-${DefaultAppConfig.shared.version}",
                    " UQ-MobileApp-android-${DefaultAppConfig.shared.version}"
                )
        }
        // Page script can call this view's @JavascriptInterface methods as window.android.
        addJavascriptInterface(this, "android")
        // Remote debugging is switched on only in builds flagged debuggable.
        setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // Cookies are written for the fieldH5 URL at construction. Call syncCookie again to cover
        // any other URL.
        syncCookie(DefaultAppConfig.shared.fieldH5)
    }

    /**
     * Writes the token, refresh token, app type, environment, user id, email and language cookies,
     * plus the stored styling ids, for the given URL.
     */
    fun syncCookie(url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        val ecToken: String = DefaultAppConfig.shared.getTokenSP("token", "1")
        val ecRefreshToken: String = DefaultAppConfig.shared.getRefreshTokenSP("refreshToken", "1")
        cookieManager.setCookie(url, "ectoken=" + ecToken)
        cookieManager.setCookie(url, "ecRefreshToken=" + ecRefreshToken)
        cookieManager.setCookie(url, "appType=android")
        cookieManager.setCookie(url, "ecEnv=" + DefaultAppConfig.shared.getEnvSp("env", "1"))
        cookieManager.setCookie(url, "ecUserId=" + DefaultAppConfig.shared.getUserIdSP("userId"))
        cookieManager.setCookie(url, "ecEmail=" + DefaultAppConfig.shared.getEmailSp("email", "1"))
        cookieManager.setCookie(url, "langCode=" + LanguageUtil.getLanguage())
        // The list is written with ArrayList.toString, so stored ids a and b give the cookie
        // "sb_tw_wishlist=[a, b]".
        val helper: StylingDaoHelper = StylingDaoHelper(AndroidKotlinCleanMVVMApp.instance())
        val styling: ArrayList<String> = ArrayList()
        for (item in helper.getDao().getAll()!!) {
            styling.add(item!!.stylingId)
        }
        cookieManager.setCookie(url, "sb_tw_wishlist=" + styling)
        cookieManager.getCookie(url)
    }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        Timber.e("L4" + "-------------" + url)
    }

    /**
     * Page script reports the content height in dp. The view becomes that height plus 20 dp in
     * pixels, so "300" at density 2.0 gives (320*2+0.5).toInt() = 640 px. A non-numeric height, or
     * layout params that are not LinearLayout params, throws inside the try, and that update is
     * skipped.
     */
    @JavascriptInterface
    fun getWebHeight(webHeight: String, str1: String, str2: String) {
        Timber.e("------------getWebHeight----" + webHeight)
        // handler is null while the view is detached, and the update is then dropped.
        handler?.post {
            try {
                val newParams = this.layoutParams as LinearLayout.LayoutParams
                newParams.height = dp2px(webHeight.toInt() + 20)
                this.layoutParams = newParams
                onHeightListener.invoke()
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Page script asks for a BottomDialog showing imgUrl. The dialog is posted to the view's
     * handler and is skipped when the view is detached.
     */
    @JavascriptInterface
    fun showBottomDialog(imgUrl: String, str1: String, str2: String) {
        handler?.post {
            BottomDialog(context, imgUrl).show()
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating.
     */
    private fun dp2px(dpValue: Int): Int {
        val scale: Float = context?.resources?.displayMetrics!!.density
        return (dpValue * scale + 0.5f).toInt()
    }

    private fun getDensity(): Float {
        return context?.resources?.displayMetrics!!.density
    }

    /**
     * Both overloads return true, so the WebView never navigates by itself. Each non-empty URL
     * goes to clickListener instead.
     */
    inner class CommonWebViewClient() : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request turns into the text "null" here, so this check only catches an empty
            // URL.
            if (request?.url.toString().isNullOrEmpty()) {
                return true
            }
            val bundle = Bundle()
            bundle.putString("url", request?.url.toString())
            clickListener.invoke(bundle)
            return true
        }

        /**
         * This String-based overload is the one that older WebView versions call.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url.isNullOrEmpty()) {
                return true
            }
            val bundle = Bundle()
            bundle.putString("url", url)
            clickListener.invoke(bundle)
            return true
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
        }
    }

    inner class JsConfirmChromeClient : WebChromeClient() {
        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * Blanks the page, stops loading, turns off script and destroys the view. Any error along the
     * way is swallowed, and the view must not be used after this call.
     */
    fun releaseWebView(){
        try {
            this.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            this.stopLoading()
            this.settings.javaScriptEnabled = false
            this.clearHistory()
            this.clearView()
            this.removeAllViews()
            this.destroy()
        } catch (e: Throwable) {
        }
    }
}
