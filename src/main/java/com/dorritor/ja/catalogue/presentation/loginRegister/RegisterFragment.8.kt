package com.dorritor.ja.catalogue.presentation.loginRegister

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment : BaseFragment(R.layout.fragment_register) {

    lateinit var handler: Handler
    lateinit var countDown: Runnable

    fun dp2px(dpValue: Int): Int {
        val resources: Resources? = context?.resources
        val dm: DisplayMetrics? = resources?.displayMetrics
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75
        // gives 28 rather than 27. Throws if the fragment is not attached, since the context is
        // null then.
        return (dpValue * dm!!.density + 0.5f).toInt()
    }

    private fun px2dp(scrollY: Int): Int {
        // Uses the system display metrics rather than the fragment's context, so it also works
        // while detached.
        return (scrollY / Resources.getSystem().displayMetrics.density).toInt()
    }


    /**
     * Disabled buttons get the grey or "enable_button" style, enabled ones black; the GU flavour
     * swaps drawables and text colour while the other only sets a background colour. The label is
     * replaced only when a non-empty str is given.
     */
    fun changeGetCodeStatus(enable: Boolean, getCode: Button, str: String? = "") {
        getCode.isEnabled = enable

        if (enable) {
            if (AppUtils.isGu) {

                getCode.background =
                    resources.getDrawable(R.drawable.reset_button_register)
                getCode.setTextColor(resources.getColor(R.color.black))
            } else {
                getCode.setBackgroundColor(resources.getColor(R.color.black))
            }
        } else {
            if (AppUtils.isGu) {
                getCode.background = resources.getDrawable(R.drawable.enable_button)
                getCode.setTextColor(resources.getColor(R.color.white))
            } else {
                getCode.setBackgroundColor(resources.getColor(R.color.lineColor))
            }
        }

        if (!str.isNullOrEmpty()) {
            getCode.text = str
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        removeCountDown()
    }

    /**
     * Throws if handler or countDown was never assigned, and onDestroy always calls this.
     */
    fun removeCountDown() {
        handler.removeCallbacks(countDown)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // HK builds get the clickable terms and privacy text; every other region goes to layoutTw.
        if (DefaultAppConfig.shared.isHK) {
            layoutHk()
        } else {
            layoutTw()
        }
    }

    private fun layoutHk() {
        var privacyStr: SpannableStringBuilder

        val register_privacy_policy_tv =
            view?.findViewById<TextView>(R.id.register_privacy_policy_tv)

        privacyStr =
            SpannableStringBuilder(register_privacy_policy_tv?.text)//协议字符串进行处理Spannable

        // Without LinkMovementMethod the ClickableSpans below draw but never receive taps.
        register_privacy_policy_tv?.movementMethod =
            LinkMovementMethod.getInstance()//开始响应点击事件


        context?.let { FirebaseHelper(it).sendAnEvent(FirebaseHelper(it).EVENT_REGISTRY, "registration", "") }

        //设置颜色,黑色
        val blackSpan =
            ForegroundColorSpan(resources.getColor(R.color.black))


        // Span offsets are fixed character counts into the layout's own string, chosen by whether
        // the language is "en_GB"; editing that text or adding a language means recounting every
        // offset below, or setSpan throws once an end passes the text length.
        privacyStr.setSpan(
            blackSpan,
            0,
            if (LanguageUtil.getLanguage() == "en_GB") 27 else 7,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //给第一段话添加点击事件,跳转到服务条款页面
        val clickTermsOfService: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                //跳转到需要跳转的页面
                bundle.apply {
                    putString(
                        "url", DefaultAppConfig.shared.accountToH5BaseUrl + "home/Site_APP_TNC"
                    )
                }


                // The terms link goes through navigateWithoutCrash, while the privacy link below
                // calls navigate directly.
                FragmentExt.findNavController(this@RegisterFragment)?.navigateWithoutCrash(
                    R.id.action_registerFragment_to_webView,
                    bundle
                )//使用导航组件进行跳转
            }
        }

        privacyStr.setSpan(
            clickTermsOfService,
            if (LanguageUtil.getLanguage() == "en_GB") 28 else 8,
            if (LanguageUtil.getLanguage() == "en_GB") 57 else 22,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        privacyStr.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.edit_stroke)),
            if (LanguageUtil.getLanguage() == "en_GB") 28 else 8,
            if (LanguageUtil.getLanguage() == "en_GB") 57 else 22,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //给第二段话添加颜色
        val blankSpan = ForegroundColorSpan(resources.getColor(R.color.black))
        privacyStr.setSpan(
            blankSpan,
            if (LanguageUtil.getLanguage() == "en_GB") 58 else 23,
            if (LanguageUtil.getLanguage() == "en_GB") 62 else 27,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //在给第三段添加颜色
        val spanGreen =
            ForegroundColorSpan(resources.getColor(R.color.edit_stroke))
        // In en_GB the last segment runs to the very end of the text; otherwise it stops one
        // character short so the final character can stay black (see below).
        privacyStr.setSpan(
            spanGreen,
            if (LanguageUtil.getLanguage() == "en_GB") 62 else 27,
            if (LanguageUtil.getLanguage() == "en_GB") register_privacy_policy_tv?.text?.length ?: 0 else ((register_privacy_policy_tv?.text?.let {
                it.length - 1
            }) ?: 0),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //给第三段话中的《隐私政策》添加点击事件,效果与第一段完全一样
        val clickPrivacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.apply {
                    putString(
                        "url", DefaultAppConfig.shared.accountToH5BaseUrl
                                + "home/privacy_policy"
                    )
                }


                FragmentExt.findNavController(this@RegisterFragment)?.navigate(
                    R.id.action_registerFragment_to_webView, bundle
                )
            }
        }

        privacyStr.setSpan(
            clickPrivacyPolicy,
            if (LanguageUtil.getLanguage() == "en_GB") 62 else 27,
            if (LanguageUtil.getLanguage() == "en_GB") register_privacy_policy_tv?.text?.length ?: 0 else ((register_privacy_policy_tv?.text?.let { it.length - 1 })
                ?: 0),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        //为最后一个字符添加颜色
        if (LanguageUtil.getLanguage() != "en_GB") register_privacy_policy_tv?.text?.let {
            ForegroundColorSpan(
                resources.getColor(R.color.black)
            ).apply {
                privacyStr.setSpan(
                    this,
                    it.length - 1,
                    register_privacy_policy_tv?.text?.length ?: 0,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The spans are built on a copy, so nothing shows until the styled builder is written back
        // to the view.
        register_privacy_policy_tv?.text = privacyStr
    }



}
