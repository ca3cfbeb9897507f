package com.dorritor.ja.catalogue.presentation.productdetail

import android.view.View
import android.widget.TextView
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.presentation.dialog.BottomDialog
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.setDrawableEnd
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductHomeFragment : BaseFragment() {
    private var resp: ProductInfo.Resp? = null
    private var isUsePreOrder = false
    private var productSelectNum: TextView? = null
    lateinit var binding: FragmentProductHomeBinding
    lateinit var currentSkuCode: String
    lateinit var alterMode: String
    private lateinit var pickupType: String
    private lateinit var isPickup: String
    private lateinit var shipToStore: String
    private lateinit var NO_LINE: String
    private lateinit var EXPRESS: String
    private lateinit var shipType: String
    private lateinit var noStockPickup: String
    private lateinit var distribution: String

    var packFlag = false
    private lateinit var expressSkuStocks:Map<String,Int>
    private lateinit var preorderSkuStocks:Map<String,Int>
    private lateinit var dcSkuStocks:Map<String,Int>
    private lateinit var sitSkuStocks:Map<String,Int>
    private lateinit var preOrderSkuStockDates:Map<String,MutableList<ProductInfo.Resp.StockResp.PreOrderSkuStockDate>>
    private lateinit var skuStock:Map<String,Int>
    private var currentNum: Long = 0
    private fun packaging() {
        // Resets the distribution label to the unneeded text and clears packFlag together.
        binding.distributionSpinner.text =  context?.resources?.getString(R.string.unNeed)
        packFlag = false
    }

    private fun storeHintShowOrHide() {
        var visible = false
        // An empty SKU code means no SKU is selected, so the hint stays hidden.
        if (currentSkuCode != "") {
            if (isPickup == "Y") {
                //无网店库存 or 无快递库存
                if (getExpressStockSumStocks() <= 0) {
                    visible = true
                }
            }
        }
        binding.productStoreHint.visibility =
            if (visible && storeNum(viewModel.currentSkuCode) > 0) View.VISIBLE else View.GONE
    }

    //region 当前sku条码的库存总数
    internal fun getSkuSumStocks(skuCode: String = currentSkuCode): Int {
        // Plain skuStock takes precedence. Sit, dc and preorder are summed only when it is 0 or
        // missing, and missing keys count as 0.
        val skuSumStocks =
            if ((skuStock[skuCode] ?: 0) > 0
            ) {
                skuStock[skuCode] ?: 0
            } else {
                if ((sitSkuStocks[skuCode] ?: 0) + (dcSkuStocks[skuCode] ?: 0) +
                    (preorderSkuStocks[skuCode] ?: 0) > 0
                ) {
                    ((sitSkuStocks[skuCode] ?: 0) + (dcSkuStocks[skuCode] ?: 0)) +
                        (preorderSkuStocks[skuCode] ?: 0)
                } else {
                    // Having no stock at all also resets the preorder flag and hides the timing
                    // text.
                    hideSitTipText()
                    0
                }
            }
        return skuSumStocks
    }
    //endregion

    //region 快递库存 + sit库存 + dc库存 + 预售库存
    private fun getExpressStockSumStocks(skuCode:String = currentSkuCode): Int {
        // With express stock on hand, the sit tip is shown only when express alone is under
        // currentNum but all sources together still cover it.
        return if ((expressSkuStocks[skuCode] ?: 0) > 0
        ) {
            hideSitTipText()
            if ((expressSkuStocks[skuCode] ?: 0) < currentNum &&
                (sitSkuStocks[skuCode] ?: 0) +
                (dcSkuStocks[skuCode] ?: 0) +
                (preorderSkuStocks[skuCode] ?: 0) >
                0
            ) {
                if ((expressSkuStocks[skuCode] ?: 0) +
                    (sitSkuStocks[skuCode] ?: 0) +
                    (dcSkuStocks[skuCode] ?: 0) +
                    (preorderSkuStocks[skuCode] ?: 0) >=
                    currentNum
                ) {
                    showSitTipText()
                }
            }
            ((expressSkuStocks[skuCode] ?: 0) +
                (sitSkuStocks[skuCode] ?: 0) +
                (dcSkuStocks[skuCode] ?: 0)) +
            (preorderSkuStocks[skuCode] ?: 0)
        } else {
            // With no express stock, any sit, dc or preorder stock shows the tip. Otherwise the
            // tip is hidden and 0 is returned.
            if ((sitSkuStocks[skuCode] ?: 0) +
                (dcSkuStocks[skuCode] ?: 0) +
                (preorderSkuStocks[skuCode] ?: 0) > 0
            ) {
                showSitTipText()
                ((expressSkuStocks[skuCode] ?: 0) +
                    (sitSkuStocks[skuCode] ?: 0) +
                    (dcSkuStocks[skuCode] ?: 0)) +
                (preorderSkuStocks[skuCode] ?: 0)
            } else {
                hideSitTipText()
                0
            }
        }
    }
    //endregion

    // region 隐藏sit时效
    private fun hideSitTipText() {
        // Resets the preorder flag so a later state does not carry over the preorder mode.
        isUsePreOrder = false

        val tv = binding.inventoryTimeText
        productSelectNum?.let {
            visibilityOrGone(it, true)
        }
        visibilityOrGone(tv, false)
    }
    // endregion

    // region 展示sit时效
    internal fun showSitTipText() {
        isUsePreOrder = false
        val tv = binding.inventoryTimeText
        // Clears the info icon and click handler first, so a non-preorder state never keeps the
        // preorder dialog from an earlier call.
        tv.setDrawableEnd(requireContext(), null)
        binding.inventoryTimeText.setOnClickListener { }
        // For store click-and-collect the timing text stays hidden and the quantity view is shown
        // instead.
        if (pickupType == "CLICK_COLLECT_STORE") {
            visibilityOrGone(binding.inventoryTimeText, false)
            productSelectNum?.let {
                visibilityOrGone(it, true)
            }
        } else {
            val sb = StringBuilder()
            // The key takes the form "SP#" or "NP#", then distribution with shipType or
            // pickupType, then the time mode. It must match the keys held in
            // viewModel.inventoryTime.
            sb.append(if ((alterMode != NO_LINE)) "SP#" else "NP#")
            sb.append(if (distribution == EXPRESS) "$distribution-$shipType#" else "$distribution-$pickupType#")

            // Modes are tried in order. SIT comes first when sit plus express covers currentNum,
            // then DC, then PREORDER when only adding preorder stock reaches it. An empty mode
            // leaves a key that may have no entry in inventoryTime.
            val timeMode =
                if (((sitSkuStocks[currentSkuCode] ?: 0) +
                            (expressSkuStocks[currentSkuCode] ?: 0) >= currentNum)
                ) {
                    "SIT"
                } else if (((dcSkuStocks[currentSkuCode] ?: 0) +
                            (expressSkuStocks[currentSkuCode] ?: 0) >= currentNum) ||
                            ((sitSkuStocks[currentSkuCode] ?: 0) +
                            (dcSkuStocks[currentSkuCode] ?: 0) +
                            (expressSkuStocks[currentSkuCode] ?: 0) >= currentNum)) {
                    "DC"
                } else if ((sitSkuStocks[currentSkuCode] ?: 0) +
                            (dcSkuStocks[currentSkuCode] ?: 0) +
                            (expressSkuStocks[currentSkuCode] ?: 0) < currentNum &&
                            (sitSkuStocks[currentSkuCode] ?: 0) +
                            (dcSkuStocks[currentSkuCode] ?: 0) +
                            (preorderSkuStocks[currentSkuCode] ?: 0) +
                            (expressSkuStocks[currentSkuCode] ?: 0) >= currentNum) {
                    "PREORDER"
                } else {
                    ""
                }
            sb.append(timeMode)
            var hasPreorder = sb.contains("PREORDER")
            if (hasPreorder) {
                // A promotion preOrderMinQty turns the preorder notice off when express stock
                // alone is above it, even though the mode string still says PREORDER.
                val preOrderMinQty = BigPromotionUtils.promotion?.preOrderMinQty
                preOrderMinQty?.let {
                    if ((expressSkuStocks[currentSkuCode] ?: 0) > it) {
                        hasPreorder = false
                    }
                }
            }
            if (hasPreorder) {
                binding.inventoryTimeText.setDrawableEnd(
                    requireContext(),
                    R.drawable.ic_notice_of_arrival_info
                )
                binding.inventoryTimeText.setOnClickListener {
                    BottomDialog(
                        requireContext(), "", requireContext().getString(
                            if (AppUtils.isGu()) {
                                R.string.pre_order_tip_content_gu
                            } else {
                                R.string.pre_order_tip_content_uq
                            }
                        ), true,
                        requireContext().getString(R.string.pre_order_tip_title)
                    ).show()
                }
                productSelectNum?.let {
                    visibilityOrGone(it, false)
                }
                isUsePreOrder = true
                findBatchToMeetDemand()?.let { date ->
                    viewModel.preorderDataTip(
                        mapOf(
                            "expectedDate" to (date.preOrderShipDateStr ?: ""),
                            "supermarketFlag" to if (shipType == shipToStore) "Y" else "N",
                            "clickCollectWarehouseFlag" to noStockPickup,
                            "hemFlag" to if (alterMode == NO_LINE) "N" else "Y"
                        )
                    )
                }
                // A new observer is added every time this branch runs, so earlier observers stay
                // attached for the view's lifetime.
                viewModel.preorderDateLive.observe(viewLifecycleOwner, {
                    val timeText = binding.inventoryTimeText
                    visibilityOrGone(
                        timeText,
                        it.resp?.firstOrNull() != null
                    )
                    (it.resp?.firstOrNull() ?: "").let { text ->
                        timeText.text = text
                    }
                })
            }
            //endregion

            val tipStr = viewModel.inventoryTime[sb.toString()]
            // When a tip string is found it replaces the quantity view, even in preorder mode.
            if (!tipStr.isNullOrEmpty()) {
                //show sit time
                visibilityOrGone(tv, true)
                productSelectNum?.let {
                    visibilityOrGone(it, false)
                }
                tv.text = tipStr
            }
        }
    }

    fun findBatchToMeetDemand():ProductInfo.Resp.StockResp.PreOrderSkuStockDate? {
        // Returns null when no preorder batches are listed for the current SKU, so the caller
        // sends no date request.
        val preOrderSkuStockDateS =  preOrderSkuStockDates[currentSkuCode]?:return null
        // Batches are sorted by ship date string, so date strings must sort in date order. Summing
        // from the earliest batch returns the first date by which stock covers the quantity.
        val sortedList = preOrderSkuStockDateS.sortedBy { it.preOrderShipDateStr }
        // Sit, dc and express stock count toward the quantity before any preorder batch. Example:
        // sit 1, dc 0, express 1, batches 2 then 5, quantity 4 gives 2, then 4, so the second
        // batch is returned.
        var totalStock = ((sitSkuStocks[currentSkuCode] ?: 0)+
                (dcSkuStocks[currentSkuCode] ?: 0)+
                (expressSkuStocks[currentSkuCode] ?: 0))
        sortedList.forEach {
            totalStock+=(it.preOrderTotalStock?:0)
            // Returns null when even all batches together fall short of currentNum.
            if (totalStock >= currentNum){
                return it
            }

        }
        return null
    }
}
