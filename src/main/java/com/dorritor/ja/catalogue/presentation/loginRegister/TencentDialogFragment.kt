/*
 * Shows a centred dialog whose WebView loads a local HTML page from the app assets and talks to it
 * through a JavaScript bridge named android. The page pulls its settings from getAppId, getLang
 * and getStringFromAndroid. It reports its result through getData, which parses the JSON and
 * passes two strings to confirmListener. It calls dismissDialog to show an error toast and close.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.TencentDialogFragmentBinding
import com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeletedFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.ToastUtils

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

import timber.log.Timber

/**
 * The fragment and listener arrive through the constructor, so they are not restored if the system
 * recreates this dialog from saved state: the no-argument constructor it uses then gives a bare
 * Fragment and a listener that does nothing.
 */
@AndroidEntryPoint
class TencentDialogFragment(private val fragment: Fragment,private var confirmListener: ((String,String) -> Unit)) :
    Hilt_TencentDialogFragment() {
    constructor() : this(Fragment(), { _, _ -> })

    private lateinit var binding: TencentDialogFragmentBinding

    /**
     * Replaces the constructor's listener; getData reads the field at call time, so whichever
     * listener is set last is the one invoked.
     */
    fun setListener(confirmListener: ((String, String) -> Unit)){
        this.confirmListener = confirmListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.CustomDatePickerDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.tencent_dialog_fragment,
            container,
            false
        )
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        // Zero padding and a transparent background on the decor view let the layout reach the
        // window edges together with the MATCH_PARENT width below.
        window?.decorView.apply {
            this?.setPadding(0, 0, 0, 0)
            this?.setBackgroundResource(R.color.transparent)
        }
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        //设置参数的方法,两个参数分别为宽度和高度，
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The division happens before the multiply: a height of 2400 gives 2400 / 5 = 480, then
        // 1440, and 2404 also gives 1440 because the remainder is dropped.
        layoutParams?.height = ScreenUtil.getRealScreenRelatedHeight(context) / 5 * 3
        window?.attributes = layoutParams

        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val openWebSettings = binding.webview.settings
        openWebSettings.javaScriptEnabled = true
        openWebSettings.useWideViewPort = true
        openWebSettings.loadWithOverviewMode = true
        openWebSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        binding.webview.apply {
            webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    view?.loadUrl(url ?: "")
                    return true
                }
            }
            // Exposes this fragment to page scripts as window.android; only the methods marked
            // @JavascriptInterface are callable from the page.
            addJavascriptInterface(this@TencentDialogFragment, "android")
            loadUrl("file:///android_asset/tencentConfirmHk.html")
        }
    }


    @JavascriptInterface
    fun getData(data: String)  {
        Timber.i("tencent data: $data" )
        // Bridge methods run on the WebView's JavaScript thread, not the main thread. An empty
        // payload is ignored, while non-JSON text, or JSON missing randstr or ticket, throws
        // JSONException.
        if (data.isEmpty()) return
        JSONObject(data).let {
            confirmListener(
                it.getString("randstr"),
                it.getString("ticket")
            )
        }
    }

    @JavascriptInterface
    fun getAppId():String{
        // The host fragment's type picks the key family and AppUtils.isTest picks its test or
        // production pair; AppUtils.isGuOrUq then chooses one key. Any other fragment, including
        // the bare one from the no-argument constructor, yields an empty string.
        return when(fragment){
            is LoginFragment->if(AppUtils.isTest()) AppUtils.isGuOrUq("LOGIN_TEST_APP_ID_A","LOGIN_TEST_APP_ID_B") else AppUtils.isGuOrUq("LOGIN_APP_ID_A","LOGIN_APP_ID_B")
            is RegisterFragment->if(AppUtils.isTest()) AppUtils.isGuOrUq("REGISTER_TEST_APP_ID_A","REGISTER_TEST_APP_ID_B") else AppUtils.isGuOrUq("REGISTER_APP_ID_A","REGISTER_APP_ID_B")
            is AccountDeletedFragment->if(AppUtils.isTest()) AppUtils.isGuOrUq("ACCOUNT_DELETED_TEST_APP_ID_A","ACCOUNT_DELETED_TEST_APP_ID_B") else AppUtils.isGuOrUq("ACCOUNT_DELETED_APP_ID_A","ACCOUNT_DELETED_APP_ID_B")
            else -> ""
        }
    }

    @JavascriptInterface
    fun getLang():String{
        return if (AppUtils.isGu()) "zh-hk" else {
            // The stored setting is compared in its underscore form, zh_HK, while the page
            // receives hyphenated zh-hk; anything else becomes en.
            if ("zh_HK" == DefaultAppConfig.shared.getAppLanguage("zh_HK")) "zh-hk" else "en"
        }
    }

    @JavascriptInterface
    fun dismissDialog(){
        // The toast is skipped when the fragment has no context, but dismiss still runs.
        context?.let {
            ToastUtils.showCenterToastNoAlpha(it, it.resources.getString(R.string.tencent_js_error))
        }
        dismiss()
    }

    @JavascriptInterface
    fun getStringFromAndroid():String{
        return LanguageUtil.getLanguageString(R.string.verify)
    }

}
