/*
 * Rebuilds the fragment's attribute selector rows each time the attribute list LiveData emits a
 * non-empty list. If the view model holds a SKU code that matches an entry in productSkuInfo, that
 * SKU's color and attribute values are first copied into shared view-model state. Each attribute
 * then becomes a SeMiView, stored in semiViews under its attribute code. The view is filled with
 * values, given back any saved choice, wired to listeners and added to the layout in list order.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.view.semiview.SeMiView

class ProductSelectFragmentSemiLayoutObserver<T>(val outer: ProductSelectFragment) : Observer<T> {
    override fun onChanged(productColor: T) {
        // A null or empty emission leaves the existing rows untouched.
        if (!(productColor as List<ProductInfo.Resp.Front>?).isNullOrEmpty()) {
            // Restoring runs before the rows are built, so the currentSelectSemi entries are in
            // place when each row checks for a prior choice below.
            if (!outer.viewModel.currentSkuCode.isNullOrEmpty()) {
                val productSku =
                    outer.productSkuInfo.firstOrNull { it.productId == outer.viewModel.currentSkuCode }
                if (productSku != null) {
                    outer.viewModel.skuCodeLiveData.value = outer.viewModel.currentSkuCode
                    outer.currentSkuCode = outer.viewModel.currentSkuCode
                    outer.viewModel.currentColorNo = productSku.colorNo ?: ""
                    outer.viewModel.currentColor = productSku.styleText ?: ""
                    // The color-history observer is registered only when the saved SKU code is
                    // found.
                    outer.viewModel.currentScreenColorLiveData.observe(
                        outer.viewLifecycleOwner,
                        ProductSelectFragmentColorHistoryObserver(this@ProductSelectFragmentSemiLayoutObserver)
                    )
                    productSku.semiValues?.forEach {
                        outer.viewModel.currentSelectSemi[it.semiAttrCode] = it.semiValue
                    }
                }

            }
            // Clearing first stops rows from piling up across emissions, and semiViews entries are
            // overwritten by attribute code rather than cleared.
            outer.binding.productSemiList.removeAllViews()

            productColor?.forEachIndexed { index, productSemi ->
                val seMiView = SeMiView(outer.requireContext())
                // With sellOut set, every value of the attribute is shown, and each value is
                // marked noStock unless its semiValue appears in canClickList, which holds one
                // fixed entry.
                if (outer.viewModel.sellOut) {
                    val canClickList = ArrayList<String>()
                    seMiView.setData(productSemi, index == 0)
                    outer.semiViews[seMiView.semiAttrCode ?: ""] = seMiView
                    canClickList.add("1")
                    outer.semiViews[seMiView.semiAttrCode ?: ""]?.productSemiAdapter?.setCanClickList(
                        productSemi.semiValues.orEmpty().mapTo(arrayListOf()) { it.copy(noStock = it.semiValue !in canClickList) }
                    )
                } else {

                    // Collects the values carried by at least one SKU with positive stock. A SKU
                    // missing from skuStock counts as zero. For example, with values S and M where
                    // only a SKU carrying M has stock 2, the row shows just M.
                    val seMiValue = ArrayList<ProductInfo.Resp.Front.FrontSemiValue>()

                    val semiValues = productSemi.semiValues
                    if (semiValues != null) {
                        semiValues.forEach { semiValue ->
                            outer.productSkuInfo.forEach { info ->
                                // only the first matching semi value of each SKU is checked for stock
                                info.semiValues?.firstOrNull {
                                    productSemi.semiAttrCode == it.semiAttrCode && semiValue.semiValueCode == it.semiValueCode
                                }?.let {
                                    // The contains check stops a value from being added twice when
                                    // several stocked SKUs share it.
                                    if ((outer.skuStock[info.productId] ?: 0) > 0 && !seMiValue.contains(
                                            semiValue
                                        )
                                    ) {
                                        seMiValue.add(semiValue)
                                    }
                                }
                            }
                        }

                        seMiView.setData(seMiValue, productSemi.semiName, productSemi.semiAttrCode, index == 0)
                        outer.semiViews[seMiView.semiAttrCode ?: ""] = seMiView
                    }
                }
                // When a choice for this attribute was saved, the matching value is selected by
                // its index, or -1 if it is absent. Both stock queries then run again so
                // availability reflects the restored choice.
                if (!outer.viewModel.currentSelectSemi[seMiView.semiAttrCode ?: ""].isNullOrEmpty()) {
                    val seMiValue =
                        productSemi.semiValues?.firstOrNull { it.semiValue == outer.viewModel.currentSelectSemi[seMiView.semiAttrCode ?: ""] }
                    outer.semiViews[seMiView.semiAttrCode ?: ""]?.setSelect(
                        seMiValue, productSemi.semiValues?.indexOf(seMiValue) ?: -1
                    )
                    outer.queryColorStock()
                    outer.querySemiStock()
                }
                // Only the first row gets the product image observer and the size-image click
                // listener.
                if (index == 0) {
                    outer.viewModel.productImagesLiveData.observe(
                        outer.viewLifecycleOwner,
                        ProductSelectFragmentSizeImgObserver(seMiView)
                    )
                    seMiView.setOnSizeImgClickListener(ProductSelectFragmentSizeImgClickListener(this@ProductSelectFragmentSemiLayoutObserver))
                }

                // The listeners receive this observer so that they can reach the fragment through
                // outer.
                seMiView.setOnItemClickListener(ProductSelectFragmentSemiItemClickListener(seMiView, productSemi, this@ProductSelectFragmentSemiLayoutObserver))
                seMiView.setOnItemRemoveSelectListener(ProductSelectFragmentSemiItemRemoveListener(productSemi, this@ProductSelectFragmentSemiLayoutObserver))
                outer.binding.productSemiList.addView(seMiView)
            }
        }
    }
}
