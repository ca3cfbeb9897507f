/*
 * Shows a centred popup over a fragment in one of two forms, chosen by the type string: an
 * email-subscription form when the type equals "email", otherwise an image carousel. The
 * constructor inflates the layout and sizes the window from the screen width, then initData wires
 * up that layout's views from the popup entity. Submitting an email and tapping a carousel image
 * both dismiss the dialog and pass a URL to CMSNavUtils with the stored fragment. Closing the
 * email form also stores a one-year-later time in the shared config when its checkbox is ticked.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homemain

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.dorritor.ec.app.domain.data.datamapping.promotion.MainPopupEntity
import com.dorritor.ec.app.domain.utils.UrlEncodeUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.ToolUtils

/**
 * @Description:弹窗
 */
class HomeMainDialog(context: Context, data: MainPopupEntity?, type: String?, fragment: Fragment) :
    Dialog(context, R.style.style_dialog) {

    /**
     * Nullable popup content; every read of it goes through a safe call.
     */
    private var mData: MainPopupEntity? = data
    /**
     * Only the exact value "email" selects the email form; null or any other value selects the
     * carousel.
     */
    private var mType: String? = type
    internal var mFragment = fragment

    /**
     * The layout must be set before initData runs, because initData finds its views in it. Integer
     * division happens first: on a 1080-pixel-wide screen the email dialog is 1080/5*4 = 864 px
     * wide. At density 3 the carousel is 864+36 = 900 px wide and 1296+36 = 1332 px high.
     */
    init {
        if (mType == "email") {
            setContentView(R.layout.home_main_email_dialog_layout)
            window?.attributes?.gravity = Gravity.CENTER
            val params = window?.attributes
            params?.width = getScreenWidth(context) / 5 * 4
            window?.attributes = params
        } else {
            setContentView(R.layout.home_main_custom_dialog_layout)
            window?.attributes?.gravity = Gravity.CENTER
            val params = window?.attributes
            params?.width = getScreenWidth(context) / 5 * 4 + dp2px(12)
            params?.height = getScreenWidth(context) / 5 * 6 + dp2px(12) //轮播图特殊
            window?.attributes = params
        }
        initData()
    }


    /**
     * Uses the system display's density and truncates toward zero; 12 dp at density 2.75 gives 33
     * px.
     */
    private fun dp2px(dp: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale).toInt()
    }

    /**
     * Binds listeners and content only for the layout the constructor inflated, tested by the same
     * type check.
     */
    private fun initData() {
        if (mType == "email") {
            if (AppUtils.isGu()) {//gu换颜色
                findViewById<TextView>(R.id.home_dialog_email_off).background =
                    ContextCompat.getDrawable(context, R.drawable.grey_btn)
                findViewById<TextView>(R.id.home_dialog_email_sub).background =
                    ContextCompat.getDrawable(context, R.drawable.blue_btn)
            }
            findViewById<ImageView>(R.id.home_dialog_email_quit).setOnClickListener {
                dialogClose()
            }
            findViewById<TextView>(R.id.home_dialog_email_off).setOnClickListener {
                dialogClose()
            }

            // Holds the latest trimmed input, which the watcher below updates on every change and
            // the submit button reads. It starts empty, so a field that was never touched fails
            // validation.
            var emailAddress: String = ""
            findViewById<EditText>(R.id.home_dialog_email_et).addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    emailAddress = s.toString().trim()
                }
            })


            findViewById<TextView>(R.id.home_dialog_email_sub).setOnClickListener {
                // Input that is empty or does not match the local-part@domain pattern shows a
                // toast and leaves the dialog open.
                if (emailAddress.isNullOrEmpty() || !emailAddress.matches(Regex("([a-zA-Z0-9_+.\\-])+@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+$"))) {
                    ToastUtils.showCenterToast(context, context.resources.getString(R.string.email_empty))
                    return@setOnClickListener
                }
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(it.windowToken, 0)
                // The keyboard is hidden using the submit button's window token before the dialog
                // closes. The address is URL-encoded so that it travels as a single query value.
                mFragment?.let { fragment ->
                    dismiss()
                    val url =
                        DefaultAppConfig.shared.accountToH5BaseUrl + "news_subscribe?email=" + UrlEncodeUtil.toURLEncoded(
                            emailAddress
                        )
                    CMSNavUtils.nav(url, fragment)
                }
            }

            // The image spans the dialog width at a 3:2 ratio; a 1080 px screen gives 864 x 576.
            val emaliImg = findViewById<ImageView>(R.id.home_dialog_email_img)
            val emailImgParams = emaliImg.layoutParams
            emailImgParams.width = getScreenWidth(context) / 5 * 4
            emailImgParams.height = getScreenWidth(context) / 5 * 8 / 3
            emaliImg.layoutParams = emailImgParams
            // A value starting with "http" is used as-is; any other value is appended to the
            // configured image base URL.
            Glide.with(context).load(
                if (mData?.aEmailSubscribePic?.startsWith("http") == true) {
                    mData?.aEmailSubscribePic.toString()
                } else DefaultAppConfig.shared
                    .imgBaseUrl + mData?.aEmailSubscribePic
            ).into(emaliImg)
            findViewById<TextView>(R.id.home_dialog_email_tv).text = mData?.aEmailSubscribeText
        } else {
            findViewById<ImageView>(R.id.home_dialog_custom_quit).setOnClickListener {
                dismiss()
            }
            val banner = findViewById<HomeDialogBanner>(R.id.home_dialog_custom_banner)
            val imageList = ArrayList<String>()
            // Entries with no image URL are skipped; clicks are matched against the entries that
            // were shown, so a banner index maps to its own entry.
            mData?.aCustomContent?.let {
                it.forEach { item ->
                    item.imageUrl?.let { image ->
                        imageList.add(
                            if (image.startsWith("http")) image
                            else DefaultAppConfig.shared.imgBaseUrl + image
                        )
                    }
                }
                if (imageList.size == 1) {
                    banner.setMaxValue(1)
                }
                val shown = it.filter { item -> item.imageUrl != null }
                // The banner's click index points into shown, whose order matches imageList. An
                // entry without a link ignores the click and keeps the dialog open.
                banner.setImages(imageList).setClickListener { index ->
                    if (shown[index].imageLink.isNullOrEmpty()) return@setClickListener
                    dismiss()
                    mFragment?.let { fragment ->
                        CMSNavUtils.nav(shown[index].imageLink.toString(), fragment)
                    }
                }.startAutoPlay()
            }
        }
    }

    /**
     * Shared close path for the email form's quit icon and off button. When the checkbox is
     * ticked, it saves the one-year-later time before dismissing.
     */
    private fun dialogClose() {
        if (findViewById<CheckBox>(R.id.home_dialog_email_check_box).isChecked) {
            DefaultAppConfig.shared
                .setOneYearLaterTime(ToolUtils.getOneYearLaterTime())
        }
        dismiss()
    }

    /**
     * Turns outside-touch and back-key cancellation back on each time before showing.
     */
    override fun show() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        super.show()
    }

    /**
     * Calls the base dismiss only while the dialog is visible, so each close path can call this
     * without checking first.
     */
    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    /**
     * All dialog and image sizes come from this pixel width, read from the default display's
     * metrics.
     */
    private fun getScreenWidth(context: Context): Int {
        val wm: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm?.defaultDisplay?.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * Same lookup as getScreenWidth, but returns the height in pixels.
     */
    private fun getScreenHeight(context: Context): Int {
        val wm: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm?.defaultDisplay?.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

}
