package com.dorritor.ja.catalogue.presentation.productdetail

import android.os.Bundle
import android.view.View
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.presentation.dialog.PantLengthDialog
import com.dorritor.ja.catalogue.presentation.dialog.PantLengthValueDialog
import com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment.ProductStoreQueryFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.toFloatOrInt
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductHomeFragment : Hilt_ProductHomeFragment() {

    private var isUsePreOrder: Boolean = false

    companion object {

        @JvmStatic
        fun newInstance(
        ): ProductHomeFragment {
            return ProductHomeFragment().apply {
            }
        }
    }

    lateinit var binding: FragmentProductHomeBinding
    private var resp: ProductInfo.Resp? = null
    private var stockResp: ProductInfo.Resp.StockResp? = null
    private var productSkuInfo: List<ProductInfo.Resp.ProductSummary.ProductSkuInfo>? = null
    var currentSkuCode: String? = null
    var alterMode: String = ""
    private var pantsLengthList: MutableList<String> = arrayListOf()
    private var minPantsLength = ""
    private var noLine = "no_line"
    var pantsLength: String? = ""
    var mMeasurementPic: String? = ""

    private val pantsLengthUrl: String = ""

    private var currentPrice: Float = 0f
    private var currentNum: Long = 0
    private var lengthFlag = false
    private var changeLengthFlag = false
    private var pantLengthValueDialog: PantLengthValueDialog? = null

    private var longitude: String? = ""
    private var latitude: String? = ""

    /**
     * Maps the hem mode to a fee by comparing currentPrice with that mode's promotion threshold.
     * At or above the threshold the "exceed" fee applies, below it the normal fee. A missing or
     * unparsable threshold becomes 0, so the exceed fee is then always chosen. Any other mode,
     * including "no_line", shows a price of 0.
     */
    private fun outsideLengthPriceText() {
        when (alterMode) {
            "CLEAR_LINE" -> {
                val outsideLength =
                    BigPromotionUtils.promotion?.clearSillValue?.toFloatOrNull() ?: 0f
                val showPriceStr = if (currentPrice >= outsideLength) {
                    BigPromotionUtils.promotion?.exceedClearSillFee
                } else {
                    BigPromotionUtils.promotion?.clearSillFee
                }
                pantLengthPrice(showPriceStr?.toFloatOrInt())
            }
            "DARK_LINE" -> {
                val outsideLength =
                    BigPromotionUtils.promotion?.hiddenSillValue?.toFloatOrNull() ?: 0f
                val showPriceStr = if (currentPrice >= outsideLength) {
                    BigPromotionUtils.promotion?.exceedHiddenSillFee
                } else {
                    BigPromotionUtils.promotion?.hiddenSillFee
                }
                pantLengthPrice(showPriceStr?.toFloatOrInt())
            }
            "TASSELS" -> {
                val outsideLength =
                    BigPromotionUtils.promotion?.tasselSillValue?.toFloatOrNull() ?: 0f
                val showPriceStr = if (currentPrice >= outsideLength) {
                    BigPromotionUtils.promotion?.exceedTasselSillFee
                } else {
                    BigPromotionUtils.promotion?.tasselSillFee
                }
                pantLengthPrice(showPriceStr?.toFloatOrInt())
            }
            else -> pantLengthPrice(null)
        }
    }

    private fun pantLengthPrice(clearSillFee: Number?) {
        // The fee is multiplied by the selected quantity. For example, a fee of 15 with a quantity
        // of 2 shows 30.
        val num = currentNum.toInt()
        // HK keeps fractional fees and formats them with commas, e.g. 12.5 × 2 gives
        // addComma("25.0"). Other regions truncate the fee to an integer before multiplying.
        val lengthPrice = if (AppUtils.isHK()) {
            CMSNavUtils.addComma(((clearSillFee?.toFloat() ?: 0f) * num).toString())
        } else {
            (((clearSillFee?.toInt() ?: 0) * num).toString())
        }
        binding.outsideLengthPriceTv.text = "${AppUtils.priceUnit} $lengthPrice"
    }

    private fun storeInventory() {
        binding.selectShopStore.setOnClickListener {
            context?.let { safeContext ->
                if (isUsePreOrder) {
                    DialogUtils.showCenterDialogRadiusBtnWithoutCancel(
                        requireContext(),
                        requireContext().getString(if (AppUtils.isHK() && !AppUtils.isGu()) R.string.pre_order_stock_tip_title_hk_uq else R.string.pre_order_stock_tip_title),
                        requireContext().getString(R.string.pre_order_stock_tip_content),
                        requireContext().getString(R.string.close),
                        null,
                        { },
                        false
                    )
                } else {
                    val msg = if (AppUtils.isHK()) {
                        if (AppUtils.isGu()) {
                            safeContext.resources.getString(R.string.store_popup_text_gu)
                        } else {
                            safeContext.resources.getString(R.string.store_popup_text_hk)
                        }
                    } else {
                        safeContext.resources.getString(R.string.store_popup_text)
                    }
                    val title =
                        safeContext.resources.getString(if (AppUtils.isHK()) R.string.warm_reminder_hk2 else R.string.warm_reminder)
                    DialogUtils.showBottomDialog(safeContext,
                        title,
                        msg,
                        safeContext.resources.getString(R.string.cancel),
                        safeContext.resources.getString(R.string.next2),
                        {},
                        {
                            setShopStoreFragment()
                        }
                    )
                }
            }
        }
    }

    private fun setShopStoreFragment() {
        // 跳转门店获取库存界面
        val ft = childFragmentManager.beginTransaction()
        // Any earlier instance under the same tag is removed inside the same transaction, so only
        // one store query dialog is shown at a time.
        val prev = childFragmentManager.findFragmentByTag("repertorySearchFragment")
        if (prev != null) {
            ft.remove(prev)
        }
        val frag = ProductStoreQueryFragment().apply {
            setClickListener {
                val url = it.getString("url", "")
                if (!url.isNullOrEmpty()) CMSNavUtils.nav(url, this@ProductHomeFragment)
            }
        }
        val bundle = Bundle()

        // The stock response and product info are passed only when they are already loaded.
        // Otherwise the fragment gets nothing for them.
        stockResp?.let { frag.setStock(it) }

        frag.setSellout(viewModel.sellOut)
        frag.setSellout(viewModel.sellOut)
        frag.setPreSaleFlag(viewModel.currentPreFlag)
        frag.setProductSkuInfo(productSkuInfo)
        resp?.let { frag.setProductInfo(it) }

        bundle.putString(
            "oriLatitude",
            latitude
        )
        bundle.putString(
            "oriLongitude",
            longitude
        )
        bundle.putString("pid", viewModel.currentPid)
        bundle.putString("price", viewModel.currentPrice)
        bundle.putString("mMeasurementPic", mMeasurementPic)
        frag.arguments = bundle
        frag.show(ft, "repertorySearchFragment")
        // The loading dialog is shown after the query fragment is committed. It is left for the
        // query fragment to dismiss.
        LoadingDialog.show(activity)
    }

    // 显示及选择pantsLength
    private fun pantsLength() {
        // Every emission rebuilds the hem dialog and re-registers all click listeners. The latest
        // switch value and the current supportHemTypes therefore replace the earlier ones.
        viewModel.bigPromotionSwitchLiveData.observe(viewLifecycleOwner) { BigPromotionSwitch ->
            viewModel.currentTailorServiceSwitch = BigPromotionSwitch.tailorServiceSwitch ?: "N"
            // The change-length row needs both the global tailor switch and the product's own flag
            // set to "Y". A missing switch counts as "N".
            if (viewModel.currentTailorServiceSwitch == "Y" &&
                viewModel.productInfo?.resp?.get(0)?.productSummary?.makePantsLengthFlag == "Y"
            ) {
                binding.changePantsLength.visibility = View.VISIBLE
                changeLengthFlag = true
            } else {
                binding.changePantsLength.visibility = View.GONE
                changeLengthFlag = false
            }
            val outsideLengthDialog =
                PantLengthDialog(
                    requireContext(),
                    resp?.productSummary?.supportHemTypes
                )
            outsideLengthDialog.setLengthFlag(lengthFlag)
            // A previously chosen mode is pre-checked. "no_line" is left unchecked.
            if (alterMode != noLine) {
                outsideLengthDialog.check(alterMode)
            }
            outsideLengthDialog.setOnItemClickListener { mode ->
                alterMode = mode
                outsideLengthPriceText()
                outsideLengthDialog.dismiss()
            }
            val pantsSpinner = binding.pantsSpinner
            pantsSpinner.setOnClickListener {
                // Only an empty SKU code triggers the toast. The hem dialog opens only once both
                // the maximum and the minimum length are known.
                if (currentSkuCode == "") {
                    CommonToastUtils.show(
                        resources.getString(
                            if (AppUtils.isHK()) R.string.Please_size_and_color_hk else R.string.Please_size_and_color
                        ))
                } else {
                    if (viewModel.currentMaxPantsLength.isNotEmpty() && minPantsLength.isNotEmpty()) {
                        outsideLengthDialog.show()
                    }
                }
            }
            val pantsValueSpinner = binding.pantsValueSpinner
            pantsValueSpinner.setOnClickListener {
                pantLengthValueDialog?.show()
            }
            val measureMode = binding.measureMode
            measureMode.setOnClickListener {
                webView(pantsLengthUrl, true)
            }
        }
    }

    // 增添pantsLengthList数据
    private fun addSelectData(currentMaxPantsLength: String, minPantsLength: String) {
        // The list is rebuilt from scratch on every call. If either bound is empty, it stays
        // empty.
        pantsLengthList.clear()
        if (currentMaxPantsLength.isNotEmpty() && minPantsLength.isNotEmpty()) {
            var maxPantsLength = currentMaxPantsLength.toFloat()
            val zpantsLength = minPantsLength.toFloat()
            // The first value is 2 below the maximum and each later value is 1 lower, never
            // dropping below the minimum. For example, max 80 and min 76 give 78, 77 and 76. The
            // maximum itself is never listed.
            var nao = 2f
            while (maxPantsLength - nao >= zpantsLength) {
                maxPantsLength -= nao
                // Float.toString always has a decimal point, such as "78.0". The two scans below
                // strip the trailing zeros and then the trailing dot, so "78.0" becomes "78" and
                // "78.5" stays "78.5".
                val middIndex = maxPantsLength.toString()
                var modifyForwardLength01 = ""
                var i02 = middIndex.length - 1
                while (i02 > -1) {
                    if (middIndex[i02] != '0') {
                        modifyForwardLength01 = middIndex.substring(0, i02 + 1)
                        break
                    } else {
                        --i02
                    }
                }
                var i03 = modifyForwardLength01.length - 1
                var calLengthResult02 = ""
                while (i03 > -1) {
                    if (modifyForwardLength01[i03] != '.') {
                        calLengthResult02 = modifyForwardLength01.substring(0, i03 + 1)
                        break
                    } else {
                        --i03
                    }
                }
                modifyForwardLength01 = calLengthResult02
                pantsLengthList.add("${modifyForwardLength01}cm")
                nao = 1f
            }
        }
        // The dialog is created once and keeps this list instance. Later calls only refill the
        // same list.
        if (pantLengthValueDialog == null) {
            pantLengthValueDialog =
                PantLengthValueDialog(pantsLengthList, requireContext())
            pantLengthValueDialog!!.setOnItemCheckListener { length ->
                pantsLength = length
                viewModel.currentPantsLength = length
                binding.pantsValueSpinner.text = length
            }
        } else if (!pantLengthValueDialog!!.isShowing) {
            val it = pantLengthValueDialog!!.notifyRv()
            // A value returned by the refresh is adopted as the selected length only while a real
            // hem mode is chosen. It is ignored for "no_line" and "no_change".
            if (it != null && alterMode != noLine && alterMode != "no_change") {
                pantsLength = it
                viewModel.currentPantsLength = it
                binding.pantsValueSpinner.text = it
            }
        }
    }
}
