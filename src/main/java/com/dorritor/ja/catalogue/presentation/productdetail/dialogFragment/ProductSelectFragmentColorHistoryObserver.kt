package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

/**
 * After a saved SKU is restored, each colour list emission reapplies the colour selection history.
 */
class ProductSelectFragmentColorHistoryObserver<T>(private val observer: ProductSelectFragmentSemiLayoutObserver<T>) :
    Observer<List<ProductInfo.Resp.ProductImages.Color>> {
    /**
     * The list itself is not read, so every emission, including an empty or repeated list,
     * reapplies the colour history.
     */
    override fun onChanged(value: List<ProductInfo.Resp.ProductImages.Color>) {
        observer.outer.selectHistory("color")
    }
}
