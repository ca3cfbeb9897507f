package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

/**
 * The first row's size-chart button opens the size picture.
 */
class ProductSelectFragmentSizeImgClickListener<T>(private val observer: ProductSelectFragmentSemiLayoutObserver<T>) : () -> Unit {
    override fun invoke() {
        // Every tap calls popSizeImg; nothing is checked here.
        observer.outer.popSizeImg()
    }
}
