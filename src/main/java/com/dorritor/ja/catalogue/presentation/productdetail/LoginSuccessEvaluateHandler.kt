/*
 * Handles the login result on the product detail screen, acting only after a pop-back while logged
 * in.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

class LoginSuccessEvaluateHandler(
    private val fragment: ProductDetailFragment
) : (Boolean?) -> Unit {
    override fun invoke(isPopBack: Boolean?) = with(fragment) {
        // A null isPopBack throws NullPointerException here; loginState is read only when the flag
        // is true.
        if (isPopBack!! && loginState) {
            if (viewModel.currentCollectMap.isNotEmpty()) {
                viewModel.getLikeStatus(productCode)
            }
            viewModel.toLoginSuccessEvaluateLiveData.value = true
            //从选货页跳转过来的
            if (viewModel.fromSelectFragment) {
                loginPopupBack()
            }
        }
    }
}
