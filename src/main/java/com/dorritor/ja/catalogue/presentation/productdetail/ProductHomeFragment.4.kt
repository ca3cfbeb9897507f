package com.dorritor.ja.catalogue.presentation.productdetail

import android.view.View
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductColorAdapter
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductHomeFragment : BaseFragment() {
    internal lateinit var binding: FragmentProductHomeBinding
    private var productColorAdapter: ProductColorAdapter? = null
    private var resp: ProductInfo.Resp? = null
    private var productSkuInfo: List<ProductInfo.Resp.ProductSummary.ProductSkuInfo>? = null
    private var productColorList: ArrayList<String> = arrayListOf()
    internal var currentSkuCode: String = ""
    private var distribution: String = ""
    private var shipType: String = ""
    private var noStockPickup: String = ""
    private var pickupType: String = ""
    private var addressName: String = ""
    private var caseFlag: String = ""
    private var currentNum: Long = 0
    var pickUpStoreList: MutableMap<String, Int> = mutableMapOf()

    internal fun queryColorStock() {
        //颜色是否可可购买
        val canClickList = arrayListOf<String>()
        val listSelectColor = arrayListOf<ProductInfo.Resp.ProductImages.Color>()

        //已经选择了一个semi属性
        if (viewModel.currentSelectSemi.values.filter { selectSemi -> !selectSemi.isNullOrEmpty() }.size == 1) {
            // 选择一种属性semi后，根据已选择的semi来筛选
            canClickList.clear()
            resp?.productSummary?.productSkuInfo?.forEach { currentSku ->
                currentSku.semiValues?.forEach { currentSkuSemi ->
                    //遍历当前已选择的属性
                    //当前选择属性和sku的某一个属性相等
                    if (viewModel.currentSelectSemi[currentSkuSemi.semiAttrCode] == currentSkuSemi.semiValue) {
                        // This lookup tests currentSkuSemi and currentSku itself, so it returns
                        // non-null whenever the outer condition held; the color is therefore added
                        // for any sku sharing one selected value.
                        val selectedSku =
                            resp?.productSummary?.productSkuInfo?.firstOrNull { skuStock ->
                                currentSkuSemi.semiValue == viewModel.currentSelectSemi[currentSkuSemi.semiAttrCode] && currentSku.colorNo == skuStock.colorNo && currentSku.styleText == skuStock.styleText
                            }
                        if (selectedSku != null) {
                            val color = viewModel.currentScreenColorList.firstOrNull { color ->
                                color.styleText == currentSku.styleText && currentSku.colorNo == color.colorNo
                            }
                            if (color != null && !listSelectColor.contains(color)) {
                                listSelectColor.add(color)
                            }
                            // A color is listed even when out of stock, but only colors whose sku
                            // stock sum is above zero become clickable.
                            if (getSkuSumStocks(currentSku.productId) > 0) {
                                // 说明选择的颜色和skuCode是对的上，
                                canClickList.add(currentSku.styleText ?: "")
                            }
                        }
                    }
                }
            }
            if (canClickList.isEmpty()) {
                // An empty list is replaced with the placeholder "1" so the adapter never receives
                // an empty clickable list; "1" is assumed to match no styleText, so every color
                // shows as not purchasable.
                canClickList.add("1")
            }
            val sortedListSelectColor =
                sortColorsByReference(viewModel.currentScreenColorList, listSelectColor)
            productColorAdapter?.setData(sortedListSelectColor)
            productColorAdapter?.setCanClickList(canClickList)
        } else if (viewModel.currentSelectSemi.values.filter { selectSemi -> !selectSemi.isNullOrEmpty() }.size > 1) {
            canClickList.clear()
            // 选择两种属性semi后，根据已选择的semi来筛选
            //遍历所有的sku
            resp?.productSummary?.productSkuInfo?.forEach { currentSku ->
                //拷贝当前已经选择的属性
                val tempSelectValueList =
                    viewModel.currentSelectSemi.values.filter { selectSemi -> !selectSemi.isNullOrEmpty() }
                        .toCollection(ArrayList())
                //遍历当前sku的属性
                currentSku.semiValues?.forEach { currentSkuSemi ->
                    //遍历已经选择的属性，如果当前sku属性包含已选择的属性，则删除已选择属性
                    if (tempSelectValueList.contains(currentSkuSemi.semiValue)) {
                        // remove() drops only the first equal entry, so if two selected attributes
                        // share the same value, a sku must carry that value twice to match both.
                        tempSelectValueList.remove(currentSkuSemi.semiValue)
                    }
                }

                //如果当前选择属性为空，并且颜色可可购买列表没有包含需要添加的颜色
                if (viewModel.currentSelectSemi.values.isNotEmpty() && tempSelectValueList.isEmpty() && !canClickList.contains(
                        currentSku.styleText
                    )
                ) {
                    val color = viewModel.currentScreenColorList.firstOrNull { color ->
                        color.styleText == currentSku.styleText && currentSku.colorNo == color.colorNo
                    }
                    if (color != null && !listSelectColor.contains(color)) {
                        listSelectColor.add(color)
                    }
                    if (getSkuSumStocks(currentSku.productId) > 0) {
                        // 说明选择的颜色和skuCode是对的上，
                        canClickList.add(currentSku.styleText ?: "")
                    }
                }
            }
            if (canClickList.isEmpty()) {
                canClickList.add("1")
            }
            val sortedListSelectColor =
                sortColorsByReference(viewModel.currentScreenColorList, listSelectColor)

            productColorAdapter?.setData(sortedListSelectColor)
            productColorAdapter?.setCanClickList(canClickList)
        } else {
            // With no attribute selected, every color from productColorList is clickable and the
            // adapter returns to its full data set.
            canClickList.clear()
            productColorList.forEach { canClickList.add(it) }
            if (canClickList.isEmpty()) canClickList.add("1")
            productColorAdapter?.resetData()
            productColorAdapter?.setCanClickList(canClickList)
        }
    }

    fun sortColorsByReference(
        referenceList: List<ProductInfo.Resp.ProductImages.Color>,
        listToSort: List<ProductInfo.Resp.ProductImages.Color>
    ): ArrayList<ProductInfo.Resp.ProductImages.Color> {
        // Duplicate styleText entries keep the index of the last occurrence, because toMap
        // overwrites earlier keys.
        val referenceOrder = referenceList.mapIndexed { index, color -> color.styleText to index }.toMap()

        // sortedWith is stable, so colors with equal rank, including all those missing from the
        // reference, keep their insertion order.
        val sortedList = listToSort.sortedWith(compareBy { color ->
            // 如果styleText为null，则排序到最后
            color.styleText?.let { referenceOrder[it] } ?: Int.MAX_VALUE
        }).toCollection(ArrayList())

        return sortedList
    }


    /**
     * 门店自取相关展示逻辑和包装逻辑
     */
    internal fun storePickup() {
        // The gift case decision must run before the hint and price refreshes, which are
        // independent of it.
        giftCaseShow()

        // 试衣店和完美试衣店的文案显示和隐藏
        storeHintShowOrHide()

        // 处理裤长逻辑相关（隐藏和显示）
        pantsLengthHintShowOrHide()
        // 价格刷新
        pantLengthPrice(currentSkuCode)
    }

    private fun giftCaseShow() {
        // 新包装逻辑
        viewModel.bigPromotionSwitchLiveData.observe(viewLifecycleOwner) {
            // Only the first product summary decides whether packaging applies; a missing value is
            // treated as "N".
            caseFlag = (viewModel.productInfo?.resp?.get(0)?.productSummary?.caseFlag ?: "N")
            //当前关联包装
            if (caseFlag == "Y" && BigPromotionUtils.isCaseServiceSwitch() && (viewModel.currentSkuCode.isEmpty() || getExpressStockSumStocks() > 0) && distribution.isNotEmpty()) {
                // An empty shipType means delivery is store pickup, which needs both a store
                // address and a selected sku before stock can be checked.
                if (shipType.isEmpty()) {
                    if (addressName.isNotEmpty() && currentSkuCode.isNotEmpty()) {
                        //到店自取
                        if (this.pickupType.isNotEmpty() && BigPromotionUtils.isCaseDeliveryType(this.pickupType)) {
                            //可售库存
                            val stock = pickUpStoreList[currentSkuCode] ?: 0
                            // Enough store stock for the requested quantity with noStockPickup "N"
                            // hides the gift case; otherwise the case is offered, e.g. stock 2
                            // against quantity 3 shows it.
                            if (stock >= currentNum && noStockPickup == "N") {
                                binding.productPacking.visibility = View.GONE
                                binding.giftInformation.visibilityOrGone(false)
                                packaging()
                            } else {
                                giftCase()
                                binding.productPacking.visibility = View.VISIBLE
                                binding.giftInformation.visibilityOrGone(true)
                            }
                            //非到店自取
                        } else {
                            //隐藏包装
                            binding.productPacking.visibilityOrGone(false)
                            binding.giftInformation.visibilityOrGone(false)
                            packaging()
                        }
                        //未选择地址
                    } else {
                        binding.productPacking.visibilityOrGone(true)
                        binding.giftInformation.visibilityOrGone(true)
                        // Until a store and sku are chosen, tapping the distribution spinner only
                        // shows a hint toast.
                        binding.distributionSpinner.setOnClickListener {
                            CommonToastUtils.show(resources.getString(R.string.select_color_size_store))
                        }
                    }
                } else {
                    if (BigPromotionUtils.isCaseDeliveryType(shipType)) {
                        //展示包装
                        giftCase()
                        binding.productPacking.visibilityOrGone(true)
                        binding.giftInformation.visibilityOrGone(true)
                    } else {
                        //隐藏包装
                        binding.productPacking.visibilityOrGone(false)
                        binding.giftInformation.visibilityOrGone(false)
                        packaging()
                    }
                }

            } else {
                // When any precondition fails, both packaging views are hidden without calling
                // packaging().
                binding.productPacking.visibilityOrGone(false)
                binding.giftInformation.visibilityOrGone(false)
            }
        }
    }

}
