package com.dorritor.ja.catalogue.presentation.productdetail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo.Resp.Front.FrontSemiValue
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo.Resp.ProductSummary
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.view.semiview.SeMiView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductHomeFragment : Fragment() {

    private val semiViews = HashMap<String, SeMiView>()

    fun setCombinationPurchaseLable(bmCode: String?, des: String?) {
        // The block is shown only when both the code and the description are present; if either is
        // missing, both views are hidden.
        if (!bmCode.isNullOrEmpty() && !des.isNullOrEmpty()) {
            binding.productBmDes.visibility = View.VISIBLE
            setCombineText(des)
            binding.productlistCombination.visibility = View.VISIBLE
            binding.productlistCombination.setOnClickListener {
                // The bm code is handed to the list screen as its search term.
                val bundle = Bundle().apply { putString("searchName", bmCode) }
                FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.commodityListFragment, bundle)
            }
        } else {
            binding.productBmDes.visibility = View.GONE
            binding.productlistCombination.visibility = View.GONE
        }
    }

    private var productSelectSize: TextView? = null
    private var productSelectSizeRec: RecyclerView? = null

    internal lateinit var binding: FragmentProductHomeBinding

    internal var currentSkuCode: String? = null
    private var productSkuInfo: List<ProductSummary.ProductSkuInfo> = emptyList()

    internal fun semiLayout() {

        productSelectSize?.visibility = View.GONE
        productSelectSizeRec?.visibility = View.GONE
        viewModel.seMiListLD.observe(viewLifecycleOwner) {


            //遍历frontList
            //filter当前查询的sku对应的sku info
            if (it.isNotEmpty()) {
                // Restoring the saved selection must happen before the views are rebuilt, because
                // the matching step further down reads currentSelectSemi to preselect each view.
                if (!viewModel.getCurrentSkuCode().isNullOrEmpty()) {
                    //查询到对应的productskuInfo
                    val productSku =
                        productSkuInfo.firstOrNull { viewModel.getCurrentSkuCode() == it.productId }
                    productSku?.let { frontsku ->
                        viewModel.skuCodeLiveData.value = viewModel.getCurrentSkuCode()
                        currentSkuCode = viewModel.getCurrentSkuCode()
                        viewModel.setCurrentColorNo(frontsku.colorNo ?: "")
                        viewModel.setCurrentColor(frontsku.styleText ?: "")
                        viewModel.currentScreenColorLiveData.observe(viewLifecycleOwner) { }
                        frontsku.semiValues?.let {
                            it.forEach { item ->
                                viewModel.currentSelectSemi[item.semiAttrCode] = item.semiValue

                            }
                        }
                    }
                }

                // The observer runs again on every emission; clearing first stops a second set of
                // views from being stacked under the old ones.
                binding.productSemiList.removeAllViews()

                it.forEachIndexed { index, front ->
                    val view = SeMiView(context)
                    val vaList = arrayListOf<FrontSemiValue>()
                    front.semiValues?.let { frontValues ->
                        frontValues.forEach { value ->
                            productSkuInfo.forEach { sku ->
                                sku.semiValues?.let {
                                    val it1 = it.firstOrNull { item ->

                                        front.semiAttrCode == item.semiAttrCode && value.semiValueCode == item.semiValueCode
                                    }

                                    // The outer loop over every SKU can reach this value once per
                                    // matching SKU; the contains check below keeps it to a single
                                    // entry, and its noStock flag is set only on the first match.
                                    if (it1 != null) {
                                        //尺码库存不为0才加入
                                        //查询所有的skuInfo的颜色半属性 与它相同
                                        val itemsNone =
                                            mutableListOf<ProductSummary.ProductSkuInfo.SemiValueX>()
                                        productSkuInfo.forEach { sku ->
                                            sku.semiValues?.let {
                                                // The stock test runs once for each SKU and each
                                                // value, so the work grows with values times SKUs
                                                // squared.
                                                val items = it.filter { item ->
                                                    front.semiAttrCode == item.semiAttrCode && value.semiValueCode == item.semiValueCode && getSkuSumStocks(
                                                        sku.productId
                                                    ) > 0
                                                }
                                                itemsNone.addAll(items)

                                            }
                                        }

                                        //如果查询到的库存全是0 那说明置灰 不可选
                                        if (vaList.contains(value).not()) {
                                            // A value is marked out of stock only when no SKU
                                            // carrying this attribute and value has a summed stock
                                            // above zero; the flag is written onto the shared
                                            // FrontSemiValue object itself.
                                            if (itemsNone.isEmpty()) {
                                                value.noStock = true

                                            }
                                            vaList.add(value)
                                        }
                                    }
                                }
                            }
                        }
                        view.setData(vaList, front.semiName, front.semiAttrCode, index == 0)
                        // The views are keyed by attribute code, so a later front with the same
                        // code replaces the earlier entry, and a null code shares the empty-string
                        // key.
                        semiViews[view.getSemiAttrCode() ?: ""] = view
                    }
                    //匹配半属性
                    if (!viewModel.currentSelectSemi.get(view.getSemiAttrCode() ?: "")
                            .isNullOrEmpty()
                    ) {
                        // The stored selection holds the semiValue text rather than the code, so
                        // the match is made on semiValue; with no match, value is null and indexOf
                        // gives -1.
                        val value =
                            front.semiValues?.firstOrNull { item -> item.semiValue == viewModel.currentSelectSemi.get(
                                view.getSemiAttrCode() ?: ""
                            ) }

                        val index = front.semiValues?.indexOf(value)
                        // The view is looked up from the map, not taken from the local variable,
                        // so when semiValues is null and nothing was stored, no selection is
                        // applied.
                        semiViews[view.getSemiAttrCode() ?: ""]?.setSelect(value, index ?: -1)
                        queryColorStock()
                        querySemiStock()
                    }

                    //点击事件
                    view.setOnItemClickListener { semiValue, _ ->
                        productSelectSize?.text =
                            resources.getString(R.string.string_selected_colon_semi) + " ${front.semiName}"
                        viewModel.currentSelectFrontSemi = front
                        if (semiValue != null) {
                            // A tap on an out-of-stock value clears the stored choice to an empty
                            // string instead of recording it, so it never counts as selected.
                            if (semiValue.noStock == true) {
                                view.isSelected = false
                                viewModel.currentSelectSemi[front.semiAttrCode] = ""
                            } else {
                                view.isSelected = true

                                viewModel.currentSelectSemi[front.semiAttrCode] =
                                    semiValue.semiValue
                            }

                        } else {
                            view.isSelected = false
                            viewModel?.currentSelectSemi?.put(view.getSemiAttrCode() ?: "", "")
                        }
                        // Both stock queries run after every selection change, so colour and
                        // attribute availability stay in step with currentSelectSemi.
                        queryColorStock()
                        querySemiStock()
                    }
                    view.setOnItemRemoveSelectListener { _, _, _ ->
                        productSelectSize?.text =
                            resources.getString(R.string.string_selected_colon_semi) + " ${front.semiName}"
                        viewModel.currentSelectFrontSemi = front
                        // Removing a selection writes an empty string rather than removing the
                        // key, which the isNullOrEmpty checks treat the same as having no
                        // selection.
                        viewModel?.currentSelectSemi?.put(front.semiAttrCode ?: "", "")
                        queryColorStock()
                        querySemiStock()
                    }
                    binding.productSemiList.addView(view)
                }
            }


        }
    }

}
