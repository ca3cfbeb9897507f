package com.dorritor.ja.catalogue.presentation.productdetail

import android.os.Bundle
import android.view.View
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.dialog.CheckSizeDialog
import com.dorritor.ja.catalogue.presentation.dialog.GiftCaseDialog
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductHomeFragment : Hilt_ProductHomeFragment() {

    lateinit var binding: FragmentProductHomeBinding


    var mMeasurementPic: String? = null
    var currentSkuCode: String? = null

    private var resp: ProductInfo.Resp? = null

    private var pickUp: String = ""
    private var shipToStore: String = ""
    private var shipToHome: String = ""
    private var shipType: String = ""
    private var isPickup: String? = ""
    private var isPickupV2 = ""
    private var caseFlag = "N"
    var packFlag = false
    private var giftUrl = ""
    private var currentNum: Long = 0

    private var expressTotalStock: Int = 0

    private var highStockMoreThan = 0 // 高库存
    private var lowStockMoreThan = 0 // 低库存
    private var longitude: String? = null
    private var latitude: String? = null


    private fun giftCase() {
        getViewModel().bigPromotionSwitchLiveData.observe(
            viewLifecycleOwner
        ) {
            // Re-read on every emission of bigPromotionSwitchLiveData. A missing product, summary
            // or flag counts as "N", which hides the packing row and gift info.
            caseFlag = getViewModel().productInfo?.resp?.get(0)?.productSummary?.caseFlag ?: "N"

            if (caseFlag == "Y" && BigPromotionUtils.isCaseServiceSwitch()) { //礼品箱子 开关打开
                binding.productPacking.visibility = View.VISIBLE
                binding.giftInformation.visibilityOrGone(true)

            } else {
                binding.productPacking.visibility = View.GONE
                binding.giftInformation.visibilityOrGone(false)
            }

            // A new dialog is built on each emission, and the click listener below is replaced so
            // it always opens the latest one. packFlag is copied in when the dialog is built, so
            // later changes to packFlag reach it only on the next emission.
            val dialog = GiftCaseDialog(requireContext(), it.giftCase)

            binding.distributionSpinner.setOnClickListener {
                //打开礼品箱弹窗
                dialog.show()
            }

            dialog.setPackFlag(packFlag)
            dialog.setOnItemClickListener(giftCaseItemListener(this, it))


            // giftUrl is read when the user clicks, not when the listener is set, so it can be
            // updated after this block runs.
            binding.giftInformation.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("url", giftUrl)
                findNavController()?.navigateWithoutCrash(
                    R.id.webViewFragment,
                    bundle
                )
            }
        }
    }

    private fun sizeInfo() {
        sizeTip()
        // The title is only replaced for HK. Other regions keep the text set in the layout.
        if (AppUtils.isHK()) {
            if (AppUtils.isGu()) {
                binding.detailsSelectSizeText.text = getText(R.string.check_size_title_gu)
            } else {
                binding.detailsSelectSizeText.text = getText(R.string.check_size_title)
            }
        }

        binding.detailsSelectSizeImg.setOnClickListener {
            val sizeDialog = CheckSizeDialog(
                this,
                getViewModel().currentPid,
                getViewModel().productShortCode,
                mMeasurementPic,
                getViewModel().sizeH5Url
            )

            sizeDialog.setClickListener(sizeInfoClickListener(this))
            sizeDialog.show()
            // The dialog is shown before the event is sent. The event is skipped if the fragment
            // has no context.
            context?.let {
                FirebaseHelper(it).sendPDPGeneralEvent(
                    "click_check_size",
                    getViewModel().productShortCode,
                    "product_detail",
                    getViewModel().currentPid
                )
            }
        }
    }

    private fun sizeTip() {
        // The size tip is shown unless the config says to close it. If the config has no value, it
        // defaults to false, so the tip shows.
        val closeSizeTip: Boolean = DefaultAppConfig.shared.isCloseSizeTip(false)
        binding.sizeTipDialogLayout.visibilityOrGone(!closeSizeTip)
        binding.sizeTipDialogLayout.setOnCloseClickListener(sizeTipCloseClickListener())

    }

    //配送方式切换
    private fun deliveryMode() {
        binding.expressConstraint.setOnClickListener {
            // All three options follow the same order: update local state, push it to the view
            // model, hide the tip, then redraw the buttons for the chosen type.
            shipType = shipToHome
            getViewModel().currentShipType = shipType
            hideSitTipText()
            switchButton(shipType)
        }
        binding.storeConstraint.setOnClickListener {
            shipType = shipToStore
            getViewModel().currentShipType = shipType
            hideSitTipText()
            switchButton(shipType)
        }
        binding.physicalStoreConstraint.setOnClickListener {
            shipType = pickUp
            getViewModel().currentShipType = shipType
            hideSitTipText()
            switchButton(shipType)
        }
        binding.productSelectStore.setOnClickListener {
            // The flag is set before navigating so the view model knows the store list was opened
            // from this selector.
            getViewModel().currentStockSelectFlag = true
            toStorePickup()
        }
        // This runs once, when the listeners are set up. It only ever hides the option and never
        // shows it again, so calling it before the flags are filled has no effect.
        hideStore()
    }

    /**
     * 当isPickUp 和isPickupv2都为N的时候 隐藏实体店
     */
    private fun hideStore() {
        // The physical store option is hidden only when both flags are exactly "N". A null or
        // empty isPickup leaves it visible.
        if (isPickup == "N" && isPickupV2 == "N") {
            binding.physicalStoreConstraint.visibility = View.GONE
        }
    }


    /**
     * 跳转门店
     */
    private fun toStorePickup() {
        val bundlePickup = Bundle()
        val lat = latitude
        val lon = longitude
        bundlePickup.putString("oriLatitude", lat)
        bundlePickup.putString("oriLongitude", lon)
        bundlePickup.putString("productCode", getViewModel().currentPid)
        bundlePickup.putString("pickupFlag", isPickup)
        bundlePickup.putString("pickupFlagV2", isPickupV2)
        bundlePickup.putString("productId", currentSkuCode)
        bundlePickup.putInt("highStockMoreThan", highStockMoreThan)
        bundlePickup.putInt("lowStockMoreThan", lowStockMoreThan)
        bundlePickup.putLong("clickNum", currentNum)
        bundlePickup.putString("skuCode", currentSkuCode)

        // currentSkuCode starts as null, and null != "" is true, so the per-SKU sum is sent unless
        // the code was set to exactly "". Only the empty string falls back to expressTotalStock.
        if (currentSkuCode != "") { //点选中了尺码
            bundlePickup.putInt("expressSkuStock", getExpressStockSumStocks())
        } else {
            bundlePickup.putInt("expressSkuStock", expressTotalStock)
        }

        findNavController()?.navigateWithoutCrash(
            R.id.action_productDetailsFragment_to_StorePickupFragment, bundlePickup
        )
    }

}
