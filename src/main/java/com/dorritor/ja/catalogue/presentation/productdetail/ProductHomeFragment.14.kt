package com.dorritor.ja.catalogue.presentation.productdetail

import android.view.View
import android.widget.EditText
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductColorAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductSizeAdapter
import com.dorritor.ja.catalogue.utils.ToolUtils
import com.dorritor.ja.catalogue.utils.isY
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductHomeFragment : Hilt_ProductHomeFragment() {

    lateinit var binding: FragmentProductHomeBinding

    private var resp: ProductInfo.Resp? = null
    private lateinit var productSkuInfo: List<ProductInfo.Resp.ProductSummary.ProductSkuInfo>//Handle color,size and price accordingly

    private var productSizeList: ArrayList<String>? = null
    private var productSizeAdapter: ProductSizeAdapter? = null
    private var productColorList: ArrayList<String>? = null
    private var productColorAdapter: ProductColorAdapter? = null

    private var limitFlag = false
    lateinit var currentSkuCode: String
    private var currentNum = 1L
    private var limitNum = Int.MAX_VALUE
    private var productEditNum: EditText? = null
    private fun queryStock(type: String) {
        val canClickColorList: ArrayList<String> = arrayListOf()
        val productColors: ArrayList<ProductInfo.Resp.ProductImages.Color> = arrayListOf()
        val productSizes: ArrayList<ProductInfo.Resp.ProductImages.Size> = arrayListOf()
        resp?.productSummary?.productSkuInfo?.forEach { sku ->
            if (type == "size") {//When a size is selected, only the colors in stock for this size can be clicked
                if (sku.sizeText == viewModel.currentSize) {
                    //First select size to determine color
                    if (resp?.productSummary?.productSkuInfo?.firstOrNull {
                            it.sizeText == viewModel.currentSize && sku.colorNo == it.colorNo && sku.styleText == it.styleText
                        } != null) {
                        // Entries in currentScreenColorList are cast to Color. An element of any
                        // other type throws ClassCastException here.
                        val product = viewModel.currentScreenColorList.firstOrNull {
                            (it as ProductInfo.Resp.ProductImages.Color).styleText == sku.styleText && sku.colorNo == it.colorNo
                        }
                        if (product != null) {
                            // Several SKUs can share one color and style, so the contains check
                            // keeps each color entry once.
                            if (!productColors.contains(product)) {
                                productColors.add(product)
                            }
                        }
                        // A color is only added to the clickable list when the summed stock for
                        // that SKU's productId is above zero. Colors with zero stock stay listed
                        // but cannot be clicked.
                        if (getSkuSumStocks(sku.productId) > 0) {
                            sku.styleText?.let { canClickColorList.add(it) }
                        }
                    }
                }
            } else {
                if (sku.colorNo == viewModel.currentColorNo && sku.styleText == viewModel.currentColor) {
                    //First determine the color, then choose the size
                    if (resp?.productSummary?.productSkuInfo?.firstOrNull {
                            it.sizeText == sku.sizeText && sku.colorNo == viewModel.currentColorNo && sku.styleText == viewModel.currentColor
                        } != null) {
                        val size =
                            viewModel.currentScreenSizeList.firstOrNull { (it as ProductInfo.Resp.ProductImages.Size).size == sku.sizeText }
                        if (size != null) {
                            if (!productSizes.contains(size)) {
                                productSizes.add(size)
                            }
                        }
                        if (getSkuSumStocks(sku.productId) > 0) {
                            // Sizes that are in stock also go into canClickColorList. The same
                            // list becomes canClickSizeList below.
                            sku.sizeText?.let { canClickColorList.add(it) }
                        }
                    }
                }
            }
        }

        if (type == "size") {//choose size
            if (canClickColorList.isEmpty()) {
                // A "1" placeholder is stored when no color is in stock, so the list is never
                // empty. An empty list here could be read by the adapter as "no restriction"
                // instead of "nothing clickable".
                canClickColorList.add("1")
            }
            viewModel.canClickColorList = canClickColorList
            // The matched colors are reordered to follow the on-screen color list, so the adapter
            // keeps the original display order.
            val sortColorsByReference = sortColorsByReference(
                viewModel.currentScreenColorList, productColors
            )
            productColorAdapter?.setData(sortColorsByReference)

            productColorAdapter?.setCanClickList(canClickColorList)
        } else {
            if (canClickColorList.isEmpty()) {
                canClickColorList.add("1")
            }
            viewModel.canClickSizeList = canClickColorList
            productSizeAdapter?.setData(productSizes)
            productSizeAdapter?.setCanClickList(canClickColorList)
        }
    }

    private fun recoverShow(type: String) {
        if (type == "size") {
            productColorAdapter?.resetData()
            // When the product is sold out, the "1" placeholder is passed instead of the full
            // list, so no option becomes clickable again.
            if (viewModel.sellOut) {
                productColorAdapter?.setCanClickList(arrayListOf("1"))
            } else {
                productColorAdapter?.setCanClickList(productColorList)
            }
        } else {
            productSizeAdapter?.resetData()
            if (viewModel.sellOut) {
                productSizeAdapter?.setCanClickList(arrayListOf("1"))
            } else {
                productSizeAdapter?.setCanClickList(productSizeList)
            }
        }
    }

    //Validate color and size information
    fun checkedColorSize() {
        colorOrSizeSelectHint()
        if (viewModel.semiFlag) {//Complex selection exists
            var flag = true
            // The semi check passes only when every semi attribute has a non-empty value. One
            // blank entry sends the flow to emptySku.
            if (viewModel.currentSelectSemi.isEmpty() || viewModel.currentSelectSemi.values.any { it.isNullOrEmpty() }) {
                flag = false
            }
            if (viewModel.currentColor != "" && flag) {
                skuLoop@ for (sku in productSkuInfo) {
                    if (sku.colorNo == viewModel.currentColorNo && sku.styleText == viewModel.currentColor) {
                        //Every selected semi value has to match this SKU
                        for (semi in sku.semiValues!!) {
                            if (viewModel.currentSelectSemi[semi.semiAttrCode] != semi.semiValue) {
                                // On the first semi value that differs, the loop skips to the next
                                // SKU, so only a full match reaches the assignments below.
                                continue@skuLoop
                            }
                        }
                        currentSkuCode = sku.productId ?: ""
                        viewModel.currentOmsSkuCode = sku.omsSkuCode ?: ""
                        viewModel.currentSkuStockNoticeFlag = sku.stockNoticeFlag.isY()
                        viewModel.currentMaxPantsLength = sku.pantsLength ?: ""
                        viewModel.combineDesc.value = sku.bmDescription ?: ""
                        viewModel.combineNumber.value = sku.bmPromotionNumber ?: ""
                        // The fields stay assigned even when stock is zero, and the loop keeps
                        // going. The last matching SKU wins unless an earlier one has stock, which
                        // stops the search.
                        if (getSkuSumStocks() > 0) {
                            //Valid SKU
                            break
                        }
                    }
                }
            } else {
                emptySku()
            }
        } else {
            if (viewModel.currentColor != "" && viewModel.currentSize != "") {
                for (sku in productSkuInfo) {
                    if (sku.colorNo == viewModel.currentColorNo && sku.styleText == viewModel.currentColor && sku.sizeText == viewModel.currentSize) {
                        currentSkuCode = sku.productId ?: ""
                        viewModel.currentOmsSkuCode = sku.omsSkuCode ?: ""
                        viewModel.currentSkuStockNoticeFlag = sku.stockNoticeFlag.isY()
                        viewModel.currentMaxPantsLength = sku.pantsLength ?: ""
                        viewModel.combineDesc.value = sku.bmDescription ?: ""
                        viewModel.combineNumber.value = sku.bmPromotionNumber ?: ""
                        if (getSkuSumStocks() > 0) {
                            //Valid SKU
                            break
                        }
                    }
                }
            } else {
                emptySku()
            }
        }
        // preInfo runs before skuCodeLiveData is published, so observers see state that was
        // already refreshed for the new SKU.
        preInfo()
        viewModel.skuCodeLiveData.value = currentSkuCode
    }

    private fun emptySku() {
        viewModel.currentSkuStockNoticeFlag = false
        // With no SKU chosen, the notice flag becomes true if any SKU of the product offers a
        // stock notice.
        for (sku in productSkuInfo) {
            if (sku.stockNoticeFlag.isY()) {
                viewModel.currentSkuStockNoticeFlag = true
                break
            }
        }
        currentSkuCode = ""
        viewModel.currentOmsSkuCode = ""
        // limitNum 0 with no SKU chosen blocks quantity changes until a SKU is selected.
        limitNum = 0
        binding.limitationTextView.visibility = View.GONE
        viewModel.currentMaxPantsLength = ""
        // The combine description and number go back to the product-level originals saved in the
        // view model.
        viewModel.combineDesc.value = viewModel.originCombineDesc
        viewModel.combineNumber.value = viewModel.originCombineNumber
    }

    private fun limitNum(skuCode: String) {
        // An empty code means no SKU was resolved, so the limit lookup and the dependent refreshes
        // are skipped.
        if (skuCode.isEmpty()) {
            limitFlag = false
            return
        }
        if (viewModel.limitNumLiveData.value.isNullOrEmpty() || viewModel.limitNumLiveData.value?.get(
                skuCode
            ) == null
        ) {
            //Query the purchase limit for this SKU
            viewModel.purchaseLimit(hashMapOf("productId" to skuCode))

            // Old observers are removed first, so repeated calls do not stack observers that would
            // each run the refresh chain.
            viewModel.limitNumLiveData.removeObservers(viewLifecycleOwner)
            viewModel.limitNumLiveData.observe(viewLifecycleOwner) {

                // The observer fires once for every new limit map. The skuCode captured here is
                // from this call.
                limitLayout(it)
                skuPriceLiveData(skuCode)
                pantLengthSelectData(skuCode)
                distributionModeStatus(skuCode)
                checkSkuStoreAndNum()
                storePickup()
            }
        } else {
            //If there is, use the cached result
            limitLayout(viewModel.limitNumLiveData.value!!)
            skuPriceLiveData(skuCode)
            pantLengthSelectData(skuCode)
            distributionModeStatus(skuCode)
            checkSkuStoreAndNum()
            storePickup()
        }
    }

    private fun limitLayout(it: Map<String, ProductInfo.Resp.LimitNum>) {

        // A SKU missing from the map counts as not limited.
        limitFlag = it[currentSkuCode]?.check ?: false
        if (currentSkuCode != "") {
            if (limitFlag)//If the current SKU has quantity limit
            {
                limitNum = it[currentSkuCode]?.limitNum ?: 0
                binding.limitationTextView.visibility = View.VISIBLE
                binding.limitationTextView.text = ToolUtils.readString(requireContext(),
                    R.string.limitation_front) + "$limitNum" + ToolUtils.readString(requireContext(),
                    R.string.limitation_end)
                // For example, with a limit of 3 and a current quantity of 5, the quantity drops
                // to 3 and the add button is disabled.
                if (currentNum >= limitNum) {
                    currentNum = limitNum.toLong()
                    productEditNum?.setText(limitNum.toString())
                    changeNumAddLayout(false)
                } else {
                    // Adding is re-enabled only when the stock flag is explicitly false. A null
                    // value leaves the button as it was.
                    if (viewModel.currentColorOrSizeNoStock.value == false) {
                        changeNumAddLayout(true)
                    }
                }
            } else {
                binding.limitationTextView.visibility = View.GONE
                // Int.MAX_VALUE marks the SKU as having no purchase limit.
                limitNum = Int.MAX_VALUE
                if (viewModel.currentColorOrSizeNoStock.value == false) {
                    changeNumAddLayout(true)
                }
            }
        }
    }

}
