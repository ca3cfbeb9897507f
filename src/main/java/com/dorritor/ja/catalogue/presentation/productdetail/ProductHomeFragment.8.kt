package com.dorritor.ja.catalogue.presentation.productdetail

import android.view.View
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductHomeFragment : BaseWebViewFragment() {
    private var expressSkuStocks: MutableMap<String, Int>? = mutableMapOf()
    private var sitSkuStocks: MutableMap<String, Int>? = mutableMapOf()
    private var preorderSkuStocks: MutableMap<String, Int> = mutableMapOf()
    private var homeType: String? = ""
    private var storeType: String? = ""
    private var distribution: String? = ""
    private var totalStock: Int = 0
    private var shipType: String? = ""
    private var dcSkuStocks: MutableMap<String, Int>? = mutableMapOf()
    private var skuStock: MutableMap<String, Int>? = mutableMapOf()
    private var minPantsLength: String? = ""
    private var stockResp: ProductInfo.Resp.StockResp? = null
    private var resp: ProductInfo.Resp? = null
    private var preOrderSkuStockDates: Map<String, List<ProductInfo.Resp.StockResp.PreOrderSkuStockDate>>? = null

    private var shipToHome: String? = ApplicationConstant.pickupType.SHIP_TO_HOME
    private val initShipType: String? = ApplicationConstant.pickupType.INIT
    private val needResetShipType: String? = ApplicationConstant.pickupType.NEED_RESET
    private var expressTotalStock = 0
    private var isPickup: String = ""
    private var isPickupV2: String = ""
    private var viewList: MutableList<View> = mutableListOf()
    private lateinit var binding: FragmentProductHomeBinding
    private var highStockMoreThan = 0
    private var lowStockMoreThan = 0
    private var limitNum = 0
    private var limitFlag = false

    /**
     * 选择数量变化时重新计算店铺的库存，更新ui
     */
    private fun selectNumListener() {
        // Each change in the selected quantity rechecks SKU stock against that number and then
        // refreshes store pickup.
        viewModel.currentSelectNumLiveData.observe(viewLifecycleOwner) {
            checkSkuStoreAndNum()
            storePickup()
        }
    }

    private fun initData() {
        /**
         * 根据不同情况赋值库存信息
         */
        expressSkuStocks = resp?.stockResp?.expressSkuStocks?.takeIf { it.isNotEmpty() } ?: expressSkuStocks
        // A non-empty skuStock is also copied to the view model so it shares this stock map;
        // otherwise the previous map stays.
        skuStock = resp?.stockResp?.skuStock?.takeIf { it.isNotEmpty() }?.also {
            skuStock = it
            viewModel.skuStock=it
        } ?: skuStock
        sitSkuStocks = resp?.stockResp?.sitSkuStocks?.takeIf { it.isNotEmpty() } ?: sitSkuStocks
        dcSkuStocks = resp?.stockResp?.dcSkuStocks?.takeIf { it.isNotEmpty() } ?: dcSkuStocks
        // A missing or empty preorder map leaves the current one in place, so this field is never
        // null.
        resp?.stockResp?.preOrderSkuStocks?.takeIf { it.isNotEmpty() }?.let {
            preorderSkuStocks = it
        }

        preOrderSkuStockDates = resp?.stockResp?.preOrderSkuStockDates?.takeIf { it.isNotEmpty() } ?: preOrderSkuStockDates

        // Only the first stockLevel entry is read; a null list or null field gives 0, but an empty
        // list makes get(0) throw.
        highStockMoreThan = resp?.productSummary?.stockLevel?.get(0)?.highStock_moreThan ?: 0
        lowStockMoreThan = resp?.productSummary?.stockLevel?.get(0)?.lowStock_moreThan ?: 0

        minPantsLength = resp?.productSummary?.minFinalInseam ?: ""
        // A missing pickup flag is treated as "N".
        isPickup = resp?.productSummary?.isPickup ?: "N"
        isPickupV2 = resp?.productSummary?.isPickupV2 ?: "N"
        stockResp = resp?.stockResp
        expressTotalStock = resp?.stockResp?.stock ?: 0
        totalStock = resp?.stockResp?.totalStock ?: 0

        viewModel.skuCodeLiveData.observe(viewLifecycleOwner) {
            hideSitTipText()
            viewModel.currentSkuCode = it
            // With no SKU chosen, everything is recomputed from the totals; with a SKU, the flow
            // goes through limitNum instead.
            if (it.isEmpty()) {
                limitFlag = false
                skuPriceLiveData(it)
                pantLengthSelectData(it)
                distributionModeStatus(it)
                checkSkuStoreAndNum()
                storePickup()
            } else {
                limitNum(it)
            }

        }


        viewModel.currentColorOrSizeNoStock.observe(viewLifecycleOwner) {
            // When the chosen color or size has no stock, the quantity minus, plus and count
            // controls are all disabled.
            changeNumMinusLayout(!it)
            changeNumAddLayout(!it)
            changeNumLayout(!it)
        }

        colorOrSizeSelectHint()
        /**
         *      界面上加载初始做一次预判断
         */

        preInfo()
        // The guard stops the three images from being added again when initData runs more than
        // once.
        if (viewList.size == 0) {
            viewList.add(binding.productsImgCourierDelivery)
            viewList.add(binding.storesToTheImg)
            viewList.add(binding.storesRushedToImg)
        }
        distributionModeStatus("")
        storeOfficial()

    }

    /**
     *  根据sku代码（为空时按商品总库存）控制各种配送模式的状态
     *  没有可用的配送模式时重置shipType
     */
    private fun distributionModeStatus(skuCode: String) {
        // When the product is sold out, the controls are left exactly as they are and shipType is
        // not touched.
        if (viewModel.sellOut) {
            return
        }
        // An empty code means no SKU is chosen yet, so availability comes from the product-wide
        // totals; any longer code uses that SKU's own stock sums.
        when (skuCode.length) {
            0 -> {
                var flag: Boolean
                val homeBackFlag = setDistributionMode(expressTotalStock > 0)
                flag = homeBackFlag
                val storeFlag = setStoreMode( totalStock > 0)
                flag = flag || storeFlag
                // shipType is set to needResetShipType only when neither home delivery nor store
                // mode has stock.
                if (!flag) shipType = needResetShipType
            }
            in 1..Int.MAX_VALUE -> {
                var flag: Boolean
                val homeBackFlag = setDistributionMode(getExpressStockSumStocks(skuCode) > 0)
                flag = homeBackFlag
                val storeFlag = setStoreMode(getSkuSumStocks(skuCode) > 0)
                flag = flag || storeFlag
                if (!flag)
                    shipType = needResetShipType
            }
        }
    }

    private fun setDistributionMode(flag: Boolean): Boolean {
        return if (flag) {
            binding.expressConstraint.isEnabled = true
            binding.storeConstraint.isEnabled = true
            setTextColor(R.color.black, binding.expressText)
            setTextColor(R.color.black, binding.storeText)

            // Only the init value moves to shipToHome; a choice the user already made is kept
            // while delivery stays available.
            if (shipType == initShipType) {
                shipType = shipToHome
            }
            true
        } else {
            // Clearing distribution stops a mode that has just been disabled from staying
            // selected.
            if (distribution == homeType || distribution == storeType) distribution = ""
            binding.productsImgCourierDelivery.background = requireContext().resources.getDrawable(R.drawable.unselect_circle)
            binding.storesToTheImg.background = requireContext().resources.getDrawable(R.drawable.unselect_circle)
            binding.expressConstraint.isEnabled = false
            binding.storeConstraint.isEnabled = false
            setTextColor(R.color.seekBar_bg, binding.expressText)
            setTextColor(R.color.seekBar_bg, binding.storeText)
            false
        }
    }

}
