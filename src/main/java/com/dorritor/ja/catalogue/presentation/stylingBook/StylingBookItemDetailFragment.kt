/*
 * Shows one message's detail: a title and a WebView that loads a fixed HTML page, then passes the
 * message body to the page's JavaScript once loading ends. The message comes either from a
 * serialized list plus an index in the arguments, or, when a "msgId" argument is given, from the
 * view model's detail LiveData after a fetch. onCreate reads the arguments, onViewCreated picks
 * the source, and loadView sets up the views. The inner WebViewClient reads the shared data field
 * in onPageFinished, so data must be set before the page finishes loading.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.parseParamsToMap
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class StylingBookItemDetailFragment : Hilt_StylingBookItemDetailFragment() {

    /**
     * Assigned only on the list path; reading it when a msgId was given throws
     * IllegalStateException.
     */
    var index: Int by Delegates.notNull()
    private var stylingList: HttpMailBinResponse? = null
    private var data: HttpMailBinResponse.Resp? = null
    /**
     * Default heading text; only the list path replaces it, using the "typeName" argument.
     */
    private var msgTitle:String = "到貨通知"
    private var msgId = ""

    private val viewModel by viewModels<StylingBookItemViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            msgId = it.getString("msgId") ?: ""
            // With a msgId, the list, index and typeName are never read, and data is filled later
            // from the view model.
            if (msgId.isNotEmpty()){
                return
            }
            stylingList = it.getSerializable("stylingList") as? HttpMailBinResponse
            index = it.getInt("index")
            // data stays null when stylingList or its resp is null, and loadView then shows no
            // title and injects an empty body.
            data = stylingList?.resp?.get(index)

            msgTitle = it.getString("typeName").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.styling_book_item_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list path renders at once, while the message path renders on each non-empty
        // response.
        if (msgId.isEmpty()){
            loadView()
        }else{
            viewModel.getMessageDetail(msgId)
            viewModel.detailLiveData.observe(viewLifecycleOwner){
                // Only the first entry of resp is used; a null or empty response leaves the view
                // as it is.
                it?.resp?.firstOrNull()?.let {
                    data = it
                    loadView()
                }
            }
        }
    }

    /**
     * May run again on every LiveData emission, which re-applies the clients and reloads the page
     * so onPageFinished injects the current data.
     */
    private fun loadView(){
        val item_recycler_detail_content =
            view?.findViewById<WebView>(R.id.item_recycler_detail_content)
        val item_recycler_detail_title =
            view?.findViewById<TextView>(R.id.item_recycler_detail_title)
        item_recycler_detail_title?.text = data?.title
        if (item_recycler_detail_content != null) {
            val webSettings: WebSettings = item_recycler_detail_content.settings
            item_recycler_detail_content.webChromeClient = JsConfirmChromeClient();
            item_recycler_detail_content.webViewClient = CommonWebViewClient()
            //设置自适应屏幕，两者合用
            webSettings.loadWithOverviewMode = true  //将图片调整到适合webview的大小
            webSettings.useWideViewPort = true

            webSettings.setSupportZoom(false) //支持缩放，默认为true。是下面那个的前提。
            webSettings.builtInZoomControls = true //设置内置的缩放控件。
            webSettings.displayZoomControls = false //隐藏原生的缩放控件
            webSettings.javaScriptEnabled = true // 支持js

            // 100 is a percentage, so the page starts at full scale.
            item_recycler_detail_content.setInitialScale(100)

            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.databaseEnabled = true

            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            webSettings.javaScriptCanOpenWindowsAutomatically = true

            webSettings.domStorageEnabled = true

            // The URL carries no message data, and both regions load the same relative path from
            // different base URLs; the body arrives later through onPageFinished.
            item_recycler_detail_content.loadUrl(if(AppUtils.isHK())DefaultAppConfig.shared.fieldH5+"static/html/static-desc.html" else DefaultAppConfig.shared.accountToH5BaseUrl+"static/html/static-desc.html")
            if (AppUtils.isApkInDebug()) {
                WebView.setWebContentsDebuggingEnabled(true);
            }

        }

        val title = view?.findViewById<TextView>(R.id.title)
        val stylingMsg = view?.findViewById<TextView>(R.id.styling_tv_msg)

        // In the Gu case the heading views get the title text; otherwise the detail title is
        // pushed down by 48 dp instead.
        if (AppUtils.isGu()){
            title?.text = msgTitle+"詳情"
            stylingMsg?.text = msgTitle+"詳情"
            stylingMsg?.visibility = View.VISIBLE
        }else if (item_recycler_detail_title != null){
            // The cast requires the title's parent to be a LinearLayout.
            val lp = item_recycler_detail_title.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = AppUtils.dp2px(48)

            item_recycler_detail_title.layoutParams = lp
        }
    }


    /**
     * Every branch returns true, so the WebView never leaves the static page; tapped links open
     * other screens instead.
     */
    inner class CommonWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // toString on a null URI yields the text "null", which is why that literal is rejected
            // below.
            val url = request?.url.toString()

            if (url.isNullOrEmpty()||url == "null"){
                return true
            }

            val args = Bundle()
            // A substring match is confirmed by parsing the query; if parsing finds no productCode
            // key, nothing opens, but the load is still blocked.
            if (url.contains("productCode")){
                // 商品详情
                val param = url.parseParamsToMap()
                if (param.containsKey("productCode")){
                    args.putString("productCode",param["productCode"])
                    NavProductsDetailUtils.navDetails(args,this@StylingBookItemDetailFragment)
                }
            }else{
                args.putString("url",url)
                MainActivity.navHostFragment()?.findNavController()?.navigateWithoutCrash(R.id.webViewFragment,args)
            }

            return true
        }

        /**
         * Older string-based overload with the same routing, for WebView versions that call this
         * one.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

            if(url.isNullOrEmpty()){
                return true
            }

            val args = Bundle()
            if (url.contains("productCode")){
                // 商品详情
                val param = url.parseParamsToMap()
                if (param.containsKey("productCode")){
                    args.putString("productCode",param["productCode"])
                    NavProductsDetailUtils.navDetails(args,this@StylingBookItemDetailFragment)
                }
            }else{
                args.putString("url",url)
                MainActivity.navHostFragment()?.findNavController()?.navigateWithoutCrash(R.id.webViewFragment,args)
            }

            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The body goes inside single quotes in the script, so it must be escaped first; for
            // example It's becomes It\'s.
            view?.evaluateJavascript("window.getHtmlRenderInApp('${escapeForJavascript(data?.context)}')", null)
        }
    }

    /**
     * Backslashes are doubled first so that backslashes added by the later replacements are not
     * doubled again; for example a"b becomes a\"b.
     */
    private fun escapeForJavascript(input: String?): String {
        if (input == null) return ""
        return input.replace("\\", "\\\\") // 转义反斜杠
            .replace("\"", "\\\"") // 转义双引号
            .replace("'", "\\'") // 转义单引号
            .replace("\n", "\\n") // 转义换行
            .replace("\r", "\\r"); // 转义回车
    }

    /**
     * Replaces the page's confirm() with a native dialog.
     */
    inner class JsConfirmChromeClient : WebChromeClient() {

        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // The dialog is built only while the fragment has a context; its buttons call confirm
            // or cancel to unblock the page's confirm() call.
            context?.let {
                AlertDialog.Builder(it).setMessage(message)
                    .setPositiveButton(
                        android.R.string.ok,
                        DialogInterface.OnClickListener { dialog, which -> result.confirm() })
                    .setNegativeButton(
                        android.R.string.cancel,
                        DialogInterface.OnClickListener { dialog, which -> result.cancel() })
                    .create()
                    .show()
            }
            // true tells WebView the app owns this confirm, so no default dialog is shown.
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)

        }
    }
    companion object {
        /**
         * Passes no arguments, so msgId stays empty and data stays null; the view then shows no
         * title text and the page receives an empty body.
         */
        fun newInstance(): StylingBookItemDetailFragment {
            return StylingBookItemDetailFragment()
        }
    }
}
