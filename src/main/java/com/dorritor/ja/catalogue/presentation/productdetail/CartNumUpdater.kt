package com.dorritor.ja.catalogue.presentation.productdetail

/**
 * Lambda component that receives an [Int] when the shopping-cart count
 * changes and writes it into the owning fragment's view-model
 * `updateCartNum` live-data. A null count is ignored.
 */
internal class CartNumUpdater(private val fragment: ProductHomeFragment) :
    (Int?) -> Unit {
    override fun invoke(it: Int?) {
        it?.let {
            // Only a non-null count is written; assigning `value` directly requires this to run on
            // the main thread.
            fragment.viewModel.updateCartNum.value = it
        }
    }
}
