package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductColorAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductSizeAdapter
import com.dorritor.ja.catalogue.utils.DeepCloneUtil
import com.dorritor.ja.catalogue.view.semiview.SeMiView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ProductHomeFragment : Hilt_ProductHomeFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ProductHomeFragment()
    }

    private val semiViews = HashMap<String, SeMiView>()
    private lateinit var colorList: MutableList<com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo.Resp.ProductImages.Color>
    private lateinit var productColorList: ArrayList<String>
    private var productColorAdapter: ProductColorAdapter? = null
    private var productSelectColorRec: RecyclerView? = null
    private lateinit var productSizeList: ArrayList<String>
    private var productSizeAdapter: ProductSizeAdapter? = null
    private var resp: ProductInfo.Resp? = null
    private var productSkuInfo: List<ProductInfo.Resp.ProductSummary.ProductSkuInfo>? = null

    fun selectColor() {
//颜色选择器
        colorList =
            DeepCloneUtil.deepClone(viewModel.currentScreenColorList) as MutableList<ProductInfo.Resp.ProductImages.Color>

        colorList.let {
            // Cleared before refilling so repeated calls do not append duplicate style texts.
            productColorList.clear()
            it.forEach { item ->
                productColorList.add(item.styleText ?: "")
            }
            productColorAdapter =
                ProductColorAdapter(
                    it,
                    viewModel.sellOut
                )
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            productSelectColorRec?.layoutManager = layoutManager
            productSelectColorRec?.adapter = productColorAdapter
            productSelectColorRec?.isNestedScrollingEnabled = false

            //点击事件
            productColorAdapter?.setOnItemClickListener { position, selectFlag ->
                viewModel.currentColor = colorList[position].styleText ?: ""
                viewModel.currentColorNo = colorList[position].colorNo ?: ""
                // selectFlag from the adapter is stored as the no-stock state of the chosen color.
                viewModel.currentColorOrSizeNoStock.value = selectFlag
                // Products with semi attributes recompute stock by semi values; others query by
                // color.
                if (viewModel.semiFlag) {
                    querySemiStock()
                } else {
                    queryStock("color")
                }
                // Image path is built from the product id and color number, e.g. pid 123 and color
                // 09 gives ".../hmall/test/123/sku/561/09.jpg".
                viewModel.chipUrl.value =
                    DefaultAppConfig.shared.getImgBaseUrl() + "/hmall/test/" + viewModel.currentPid + "/sku/561/" + viewModel.currentColorNo + ".jpg"
                checkedColorSize()
            }
            // Deselecting clears color state so the later stock queries treat color as unselected.
            productColorAdapter?.setOnItemRemoveSelectListener { position, selectFlag ->
                viewModel.currentColorOrSizeNoStock.value = false
                viewModel.currentColor = ""
                viewModel.currentColorNo = ""
                if (viewModel.semiFlag) {
                    querySemiStock()
                } else {
                    recoverShow("color")
                }
                // Size restrictions tied to the removed color are dropped before sizes are
                // rechecked.
                viewModel.canClickSizeList.clear()
                viewModel.chipUrl.value = ""
                checkedColorSize()
            }
        }
        //历史选择
        selectHistory("color")
    }

    fun querySemiStock() {
        //先查找已经选择的半属性
        var semiSelectNum = 0
        viewModel.currentSelectSemi.values.forEach {
            if (!it.isNullOrEmpty()) {
                semiSelectNum++
            }
        }

        viewModel.seMiList.forEach { item ->
            val canClickColor: ArrayList<ProductInfo.Resp.Front.FrontSemiValue> = ArrayList()

            // The filter branch runs once a color or at least one semi attribute is chosen; with
            // neither, every value of each attribute is offered unfiltered.
            if (viewModel.currentColor.length > 0 || semiSelectNum >= 1) {
                //已选择半属性或颜色
                //开始过滤
                var semiSameFlag: Boolean
                // Keeps only SKUs matching every other selected semi value and, if set, the chosen
                // color; only their values stay clickable for this attribute.
                resp?.productSummary?.productSkuInfo?.forEach { item1 ->
                    semiSameFlag = true
                    viewModel.currentSelectSemi.forEach {
                        // Skips unselected attributes and the attribute being rebuilt, so its own
                        // current choice never narrows its own options.
                        if (it.value.isNullOrEmpty() || it.key == item.semiAttrCode) {
                            return@forEach
                        }
                        //所有已选择的半属性值与当前遍历的sku的半属性值是否相同
                        semiSameFlag =
                            if (semiSameFlag) it.value == item1.semiValues?.find { item2 -> item2.semiAttrCode == it.key }?.semiValue else false
                    }
                    // Color is checked only if the semi values already matched, so a mismatch is
                    // never overwritten by a color match.
                    if (viewModel.currentColor.isNotEmpty() && semiSameFlag) {
                        //颜色已选择
                        semiSameFlag = viewModel.currentColor == item1.styleText
                    }
                    if (semiSameFlag) {
                        //找出当前sku中对应该半属的值
                        val temp: ProductInfo.Resp.ProductSummary.ProductSkuInfo.SemiValueX? =
                            item1.semiValues?.find { it.semiAttrCode == item.semiAttrCode }
                        // Each semi value is added once per attribute; later SKUs with the same
                        // value and code only adjust its stock flag.
                        if (canClickColor.find { it.semiValue == temp?.semiValue && it.semiValueCode == temp?.semiValueCode } == null) {
                            canClickColor.add(
                                ProductInfo.Resp.Front.FrontSemiValue(
                                    temp?.semiValue,
                                    temp?.semiValueCode,
                                    !(getSkuSumStocks(item1.productId) > 0)  //需要反向判定
                                )
                            )
                        } else if (getSkuSumStocks(item1.productId) > 0
                            //list中已有对应值，但是该值为sellout，则进行调整
                            && canClickColor.find { it.semiValue == temp?.semiValue && it.semiValueCode == temp?.semiValueCode }!!.noStock
                        ) {
                            //存在被认定为sellout的值，但在可能的sku中，有在库存sku
                            canClickColor.find { it.semiValue == temp?.semiValue && it.semiValueCode == temp?.semiValueCode }?.noStock =
                                false
                        }
                    }
                }
                // When no SKU matches, the adapter keeps its previous clickable list rather than
                // receiving an empty one.
                if (!canClickColor.isNullOrEmpty()) {
                    semiViews[item.semiAttrCode]?.getProductSemiAdapter()
                        ?.setCanClickList(canClickColor)
                }
            } else {
                //半属性与颜色都没有选择
                val canClickList = ArrayList<ProductInfo.Resp.Front.FrontSemiValue>()
                val temp: ProductInfo.Resp.Front? =
                    viewModel.seMiList.find { it.semiAttrCode == item.semiAttrCode }
                canClickList.clear()
                temp?.semiValues?.let { canClickList.addAll(it) }
                semiViews[item.semiAttrCode]?.getProductSemiAdapter()
                    ?.setCanClickList(canClickList)
            }
        }
    }

    //显示历史选择
    fun selectHistory(chooseType: String) {
        if (chooseType == "size") {
            // Defaults to 0; the selection is applied only when currentSize is non-empty, so a
            // missing match highlights the first item.
            var selectPosition: Int = 0
            // If sizes repeat, the last matching index wins.
            productSizeList.forEachIndexed { index, item ->
                if (item == viewModel.currentSize) selectPosition = index
            }
            if (viewModel.currentSize != "") productSizeAdapter?.setSelectFlag(selectPosition)
            // When sold out, the marker "1" is appended on each call, so repeated calls add
            // duplicates.
            if (viewModel.sellOut) viewModel.canClickSizeList.add("1")
            // The cast fails at runtime unless canClickSizeList is an ArrayList.
            productSizeAdapter?.setCanClickList(viewModel.canClickSizeList as ArrayList<String>)
        } else {
            // Same rule as sizes: the last color whose style text matches is selected, else index
            // 0 if a color is set.
            var selectPosition: Int = 0
            colorList.forEachIndexed { index, item ->
                if (item.styleText == viewModel.currentColor) selectPosition = index
            }
            if (viewModel.currentColor != "") productColorAdapter?.setSelectFlag(selectPosition)
            if (viewModel.sellOut) viewModel.canClickColorList.add("1")
            productColorAdapter?.setCanClickList(viewModel.canClickColorList as ArrayList<String>)
        }
    }

}
