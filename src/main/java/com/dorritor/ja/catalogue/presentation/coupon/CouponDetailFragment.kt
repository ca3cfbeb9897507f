/*
 * Shows the details of one coupon passed in through the fragment arguments and lets store staff
 * confirm its use. onViewCreated reads the coupon and a status string, then fills the view and
 * chooses between a remote image and a price block drawn by loadPriceLayout. It also adds a
 * barcode and QR code for in-store channels and turns description links into CustomUrlSpan. The
 * confirm dialog calls CouponViewModel.doCouponCheck and watches couponCheckListLive to restyle
 * the page as used and notify the activity-scoped MainBottomTabViewModel.
 */
package com.dorritor.ja.catalogue.presentation.coupon

import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew
import com.dorritor.ec.app.domain.utils.dialog.DialogView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.CoupnDetailFragmentBinding
import com.dorritor.ja.catalogue.helper.ZXingHelper
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.isChinese
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.dorritor.ja.catalogue.view.urlspan.CustomUrlSpan
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class CouponDetailFragment : Hilt_CouponDetailFragment() {
    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: CoupnDetailFragmentBinding
    /**
     * Scoped to this fragment; it holds the coupon check request and its LiveData result.
     */
    private val viewModelData: CouponViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments of the same activity see the couponCheckSuccess
     * value posted after a successful check.
     */
    val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.coupn_detail_fragment, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gu builds get their own button background and a 48 dp top margin on the content block.
        // The layoutParams are assigned back so the view requests a new layout with the changed
        // margin.
        if (AppUtils.isGu()) {
            dataBinding.storeEmployeeButton.background = ResourcesCompat.getDrawable(resources, R.drawable.finish_button_gu, null)
            val layoutParams = dataBinding.couponDetailContent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, AppUtils.dp2px(48), 0, 0)
            dataBinding.couponDetailContent.layoutParams = layoutParams
        }
        // The fragment expects a HttpCouponBinResponseNew.Resp under "data". The non-null cast on
        // the next line throws if that argument is missing or of another type.
        val data = arguments?.getSerializable("data")
        val status = arguments?.getString("status", "")
        val resp = data as HttpCouponBinResponseNew.Resp
        val title: String = resp.couponName.toString()
        var channel = ""
        // HK uses rangeType directly. Other builds join every entry of environments with no
        // separator, so ["ec"] gives "ec" and ["A", "B"] gives "AB". A null list leaves the
        // channel empty.
        if (AppUtils.isHK()){
            channel=resp.rangeType.toString()
        }else{
            val environments = resp.environments
            environments?.forEach {
                channel=channel.plus(it)
            }
        }
        val locale = Locale.getDefault()
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", locale)
        val text1: String = context?.getString(R.string.offer_period).toString()
        // A missing start or end date falls back to 0, so the epoch instant is formatted in the
        // default time zone rather than hiding the period.
        val text2: String = simpleDateFormat.format(Date(resp.startDate ?: 0)).toString()
        val text3: String = simpleDateFormat.format(Date(resp.endDate ?: 0)).toString()
        val date = "$text1 $text2 - $text3"
        view?.findViewById<ImageView>(R.id.scan_code_back_title)?.setOnClickListener {
            FragmentExt.findNavController(this@CouponDetailFragment)?.popBackStack()
        }


        val applicableTo = view?.findViewById<TextView>(R.id.coupon_available_right_channel_top)
        // The raw channel is converted to display text here, but the comparisons below still use
        // the raw value.
        val textChannel = CMSNavUtils.transformCouponRangeTypeText(channel).toString()
        //条形码与数字编号
        val isHK = AppUtils.isHK()
        // Codes appear only on HK builds and only when the channel is none of the four listed
        // values. An empty channel therefore also shows them.
        if (isHK && channel != "ec" && channel != "BOTH" && channel != "PICKUP" && channel != "EXPRESS") {
            dataBinding.couponBarCode.visibilityOrGone(true)
            dataBinding.couponUserId.visibilityOrGone(true)
            dataBinding.couponQrCode.visibilityOrGone(true)
            dataBinding.couponQrCodeTip.visibilityOrGone(true)

            // With a null userCouponId the four code views stay visible but empty. Bitmap sizes
            // are given in dp and converted to pixels: 300×50 for the barcode and 220×220 for the
            // QR code.
            resp.userCouponId?.let {
                dataBinding.couponUserId.text = it
                var bitmap = ZXingHelper.barcodeFormatLongCode(it, AppUtils.dp2px(300), AppUtils.dp2px(50))
                dataBinding.couponBarCode.setImageBitmap(bitmap)

                var bitmapQr = ZXingHelper.qrFormatCode(it, AppUtils.dp2px(220), AppUtils.dp2px(220))
                dataBinding.couponQrCode.setImageBitmap(bitmapQr)

            }
        }



        //已核销按钮隐藏
        if (status == "STATUS_01" && channel != "ec" && channel != "BOTH" && channel != "PICKUP" && channel != "EXPRESS") {
            // The check button appears only for STATUS_01 with a channel outside the same four
            // values. On HK builds that are not Gu, it gets a different label.
            if (AppUtils.isHK() && !AppUtils.isGu()) {
                dataBinding.storeEmployeeButton.text = getText(R.string.coupon_detail_button_hk_uq)
            }
            dataBinding.storeEmployeeButton.visibility = View.VISIBLE
        }
        applicableTo?.text = context?.getString(R.string.applicable_to) + textChannel
        //imgUrl := 有图:无图
        val images = resp.images
        // A non-null sp image selects the image layout, and the price block is hidden with
        // INVISIBLE, so it still takes up space until a load failure switches layouts.
        val spImage = images?.sp
        if (spImage != null) {
            dataBinding.couponDetailImageView.visibility = View.VISIBLE
            dataBinding.couponDetailImage.visibility = View.INVISIBLE
            // Only STATUS_02 and STATUS_03 get an overlay and a tag on the image. Any other status
            // shows the image unchanged.
            if (status == "STATUS_02") {
                dataBinding.couponDetailImageView.foreground = resources.getDrawable(R.drawable.coupon_detail_fore)
                dataBinding.couponDetailTag.visibility = View.VISIBLE
                dataBinding.couponDetailTag.text = context?.getString(R.string.coupon_tab_used)
            }
            if (status == "STATUS_03") {
                dataBinding.couponDetailImageView.foreground = resources.getDrawable(R.drawable.coupon_detail_fore)
                dataBinding.couponDetailTag.visibility = View.VISIBLE
                dataBinding.couponDetailTag.text = context?.getString(R.string.coupon_tab_invalid)
            }

            Glide.with(dataBinding.couponDetailImageView)
                .load(resp.images?.sp?.url)
                .listener(object : RequestListener<Drawable> {
                    // When the image load fails, the page falls back to the price layout, which
                    // hides this image view. Returning false lets Glide still run its default
                    // failure handling on the target.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        loadPriceLayout(resp.benefit, status)
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                }).into(dataBinding.couponDetailImageView)
        } else {
            // Without an sp image the price block is drawn at once.
            loadPriceLayout(resp.benefit, status)
        }

        dataBinding.couponAvailableRightName.text = title.toString()
        dataBinding.couponAvailableRightDate.text = date
        //店鋪购买中特别支持对象
        if (resp.availableStore != null) {
            // The store title and content are hidden together when there is no store text, so no
            // empty heading is left behind.
            dataBinding.couponDetailStoreContent.text = resp.availableStore
        } else {
            dataBinding.couponDetailStoreTitle.visibility = View.GONE
            dataBinding.couponDetailStoreContent.visibility = View.GONE

        }
        //内容描述
        if (resp.description != null) {
            if (AppUtils.isHK()) {
                dataBinding.couponDetailDescriptionTipTitle.visibilityOrGone(true)
                if (!AppUtils.isGu()) {
                    dataBinding.couponDetailDescriptionTipTitle.text = getText(R.string.terms_and_conditions_of_use)
                }
            }
            // initUrlClick must run after this assignment because it reads the spans from the text
            // that is now set.
            dataBinding.couponDetailDescriptionContent.text = Html.fromHtml(resp.description)
            initUrlClick()

        } else {
            dataBinding.couponDetailDescriptionContent.visibility = View.GONE
        }
        //注意事项
        if (resp.attentions != null) {
            // On HK builds that are not Gu, both this title and the description title use the same
            // terms string.
            dataBinding.couponDetailTipContent.text = resp.attentions
            if (AppUtils.isHK() && !AppUtils.isGu()) {
                dataBinding.couponDetailTipTitle.text = getText(R.string.terms_and_conditions_of_use)
            }
        } else {
            dataBinding.couponDetailTipTitle.visibility = View.GONE
            dataBinding.couponDetailTipContent.visibility = View.GONE
        }

        //点击确定的dialog
        dataBinding.storeEmployeeButton.setOnClickListener {
            // The labels are placed so that "cancel" is the positive button and "confirm" is the
            // negative one. The check therefore runs from the negative button's callback.
            val builder = AlertDialog.Builder(context)
            builder.setTitle(context?.resources?.getString(R.string.warm_reminder))
            builder.setMessage(context?.resources?.getString(R.string.coupon_condition))
            builder.setPositiveButton(context?.resources?.getString(R.string.cancel)) { dialog, _ ->
                dialog.run {
                    Timber.d("取消")
                }
            }
            builder.setNegativeButton(context?.resources?.getString(R.string.confirm))
            { _, _ ->
                val queryMap = HashMap<String, String>()
                // The observer is tied to viewLifecycleOwner, so it is removed when the view is
                // destroyed. It is registered inside the confirm handler, before the request is
                // issued, and replaces any observer from an earlier confirmation.
                viewModelData.couponCheckListLive.removeObservers(viewLifecycleOwner)
                // LiveData hands its latest value to a new observer right away. This flag drops
                // that stale result and accepts only the one that follows the request sent below.
                var checkPending = false
                viewModelData.couponCheckListLive.observe(viewLifecycleOwner) {
                    if (!checkPending) return@observe
                    checkPending = false
                    // The loading dialog is dismissed before either result dialog, whatever the
                    // outcome.
                    LoadingDialog.dismiss(activity)
                    val dialogView = DialogView()
                    if (it != null) {
                        if (it.success == true) {
                            //核销成功后把主题Title颜色改变
                            dataBinding.couponAvailableRightName.setTextColor(resources.getColor(R.color.color_collect_sales_return))
                            // On success, the title colour changes, a message dialog appears and
                            // the page is restyled as used.
                            context?.let { it1 -> dialogView.builder(it1).setDialogStyle(1).setWidth(0.75).setTitleDividerIsShow(
                                false
                            ).setCloseShow(false).setTitle(context?.resources?.getString(R.string.warm_reminder)
                                ?: "").setContent(context?.resources?.getString(R.string.check_successful)?:"").show() }
                            when {
                                //已核销按钮隐藏提示信息显示
                                resp.images?.sp != null -> {
                                    // The branches are tried in order. A coupon with an sp image
                                    // gets its tag on the image even on Gu builds. The other two
                                    // branches restyle the price block in a Gu or a default
                                    // colour.
                                    dataBinding.couponDetailTag.visibility = View.VISIBLE
                                    dataBinding.couponDetailTag.text = context?.getString(R.string.coupon_tab_used)
                                    dataBinding.couponDetailImageView.foreground = resources.getDrawable(R.drawable.coupon_detail_fore)
                                }
                                AppUtils.isGu() -> {
                                    dataBinding.couponDetailBottom.setTextColor(resources.getColor(R.color.color_coupon_color_used))
                                    dataBinding.couponDetailImage.setBackgroundColor(resources.getColor(R.color.color_coupon_color_used))
                                    dataBinding.couponDetailLayoutTag.visibility = View.VISIBLE
                                    dataBinding.couponDetailLayoutTag.text = context?.getString(R.string.coupon_tab_used)
                                    dataBinding.couponDetailImageFore.foreground = resources.getDrawable(R.drawable.coupon_detail_fore)
                                }
                                else -> {
                                    dataBinding.couponDetailBottom.setTextColor(resources.getColor(R.color.color_coupon_mask))
                                    dataBinding.couponDetailImage.setBackgroundColor(resources.getColor(R.color.color_coupon_mask))
                                    dataBinding.couponDetailLayoutTag.visibility = View.VISIBLE
                                    dataBinding.couponDetailLayoutTag.text = context?.getString(R.string.coupon_tab_used)
                                    dataBinding.couponDetailImageFore.foreground = resources.getDrawable(R.drawable.coupon_detail_fore)

                                }
                            }
                            // Hiding the button stops a second confirmation on this screen.
                            dataBinding.storeEmployeeButton.visibility = View.GONE
                            // postValue can be called from any thread. Observers of the shared
                            // view model receive true on the main thread.
                            mainBottomTabViewModal.couponCheckSuccess.postValue(true)
                        } else {
                            // A blank or null message falls back to a fixed literal text instead
                            // of an empty dialog.
                            if (it.msg != null && it.msg != "") {
                                context?.let { it1 -> dialogView.builder(it1).setDialogStyle(1).setWidth(0.75).setTitleDividerIsShow(
                                    false
                                ).setCloseShow(false).setTitle(context?.resources?.getString(R.string.warm_reminder)
                                    ?: "").setContent(it.msg.toString().trim()).show() }
                            } else {
                                context?.let { it1 -> dialogView.builder(it1).setDialogStyle(1).setWidth(0.75).setTitleDividerIsShow(
                                    false
                                ).setCloseShow(false).setTitle(context?.resources?.getString(R.string.warm_reminder)
                                    ?: "").setContent("核銷失敗").show() }
                            }
                        }
                    }
                }
                // With no userCouponId, no request or loading dialog starts. The observer stays
                // registered but ignores values because the flag is still false.
                resp.userCouponId?.let {
                    LoadingDialog.show(activity)
                    checkPending = true
                    viewModelData.doCouponCheck(queryMap, it)
                }
            }
            val customized = builder.create()
            customized.show()
        }

    }

    /**
     * Used both directly and from the Glide failure callback. It switches to the price block,
     * writes the benefit value and then colours the block by status.
     */
    private fun loadPriceLayout(price: String?, status: String?) {
        // The checks make a second call harmless, since the views are only changed when they are
        // not already in the wanted state.
        if (dataBinding.couponDetailImageView.visibility != View.GONE) {
            dataBinding.couponDetailImageView.visibility = View.GONE
        }
        if (dataBinding.couponDetailImage.visibility != View.VISIBLE) {
            dataBinding.couponDetailImage.visibility = View.VISIBLE
        }
        //圖片url:=空 金额数字不是数字
        try {
            val formatPrice = price?.toDouble()
            // Numeric benefits lose trailing zeros and are rounded to two decimals: "12.50" shows
            // as 12.5, "100" as 100 and "3.456" as 3.46. A null price makes format throw, which
            // leads into the catch below.
            val df = DecimalFormat("###.##")
            dataBinding.couponMoneyNumber.text = df.format(formatPrice)
        } catch (e: Exception) {
            //首字为中文时只显示首字
            val couponMoneyNumber = price?.take(1)
            if (!couponMoneyNumber.isChinese()) {
                dataBinding.couponMoneyNumber.text = price.toString()
            } else {
                dataBinding.couponMoneyNumber.text = couponMoneyNumber
            }
        }
        //优惠券使用状态
        when (status) {
            "STATUS_01" -> {
                // STATUS_01 only colours the block. It gets no overlay or tag, and any unknown
                // status leaves the layout's own colours.
                if (AppUtils.isGu()) {
                    dataBinding.couponDetailImage.setBackgroundColor(resources.getColor(R.color.color_coupon_color))
                    dataBinding.couponDetailBottom.setTextColor(resources.getColor(R.color.color_coupon_color))
                } else {
                    dataBinding.couponDetailImage.setBackgroundColor(resources.getColor(R.color.commodityListItemTag))
                    dataBinding.couponDetailBottom.setTextColor(resources.getColor(R.color.commodityListItemTag))
                }
            }
            "STATUS_02" -> {
                // STATUS_02 uses the used tag and a Gu-specific or mask colour. STATUS_03, below,
                // uses one invalid colour on every build.
                dataBinding.couponDetailImageFore.foreground = resources.getDrawable(R.drawable.coupon_detail_fore)
                if (AppUtils.isGu()) {
                    dataBinding.couponDetailImage.setBackgroundColor(resources.getColor(R.color.color_coupon_color_used))
                    dataBinding.couponDetailBottom.setTextColor(resources.getColor(R.color.color_coupon_color_used))
                } else {
                    dataBinding.couponDetailImage.setBackgroundColor(resources.getColor(R.color.color_coupon_mask))
                    dataBinding.couponDetailBottom.setTextColor(resources.getColor(R.color.color_coupon_mask))
                }
                dataBinding.couponDetailLayoutTag.visibility = View.VISIBLE
                dataBinding.couponDetailLayoutTag.text = context?.getString(R.string.coupon_tab_used)
            }
            "STATUS_03" -> {
                dataBinding.couponDetailImageFore.foreground = resources.getDrawable(R.drawable.coupon_detail_fore)
                dataBinding.couponDetailImage.setBackgroundColor(resources.getColor(R.color.color_coupon_invalid))
                dataBinding.couponDetailBottom.setTextColor(resources.getColor(R.color.color_coupon_invalid))
                dataBinding.couponDetailLayoutTag.visibility = View.VISIBLE
                dataBinding.couponDetailLayoutTag.text = context?.getString(R.string.coupon_tab_invalid)
            }
        }

    }

    /**
     * 对 url 特殊处理（样式和点击）
     */
    private fun initUrlClick() {
        // LinkMovementMethod is needed for the TextView to deliver clicks to spans.
        dataBinding.couponDetailDescriptionContent.movementMethod = LinkMovementMethod.getInstance()
        val text = dataBinding.couponDetailDescriptionContent.text
        val end = text.length
        val spannable = SpannableStringBuilder(text)
        // Each URLSpan created by Html.fromHtml is replaced with a CustomUrlSpan over the same
        // start and end, and the original is then removed. This way only the custom span handles
        // the click.
        val spans = spannable.getSpans(0, end, URLSpan::class.java)
        if (spans != null && spans.isNotEmpty()) {
            for (uris in spans) {
                val uri = uris.url
                // When the fragment has no context, the original span is kept unchanged.
                context?.let {
                    spannable.setSpan(
                        CustomUrlSpan(this@CouponDetailFragment, uri),
                        spannable.getSpanStart(uris),
                        spannable.getSpanEnd(uris),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannable.removeSpan(uris)
                }
            }
            // The text is set again only when spans were found, so plain descriptions are left as
            // they are.
            dataBinding.couponDetailDescriptionContent.text = spannable
        }
    }

    companion object {
        /**
         * The instance has no arguments, so a caller must add the "data" and "status" bundle
         * before the fragment is shown, or onViewCreated fails at the cast.
         */
        fun newInstance(): CouponDetailFragment {
            return CouponDetailFragment()
        }
    }
}
