/*
 * Binds a product summary into the product page: the title, rating, subtitle and
 * combination-purchase label, then the original price on both price rows. It also registers a
 * SetInfoDataLambdaObserver on the pre-sale data, tied to the view lifecycle, so that pre-sale
 * rendering uses this same summary.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class SetInfoDataObserver<T>(val fragment: ProductHomePageFragment) : Observer<T> {

    override fun onChanged(it: T) {
        val resp = it as ProductInfo.Resp.ProductSummary?
        fragment.binding.productDetailsTitle.text = resp?.fullName
        fragment.viewModel.currentFullName = resp?.fullName ?: ""
        fragment.binding.productRatingBar.rating = resp?.score?.toFloat() ?: 0f
        // From here on the summary must be non-null, since the !! throws otherwise.
        fragment.subTitle(resp!!.subtitle.orEmpty(), resp.mobileSubtitleUrl.orEmpty())
        fragment.setCombinationPurchaseLable(resp.bmPromotionNumber, resp.bmDescription)

        fragment.viewModel.productPreSaleLiveData.observe(
            fragment.viewLifecycleOwner, SetInfoDataLambdaObserver(resp, this)
        )

        fragment.binding.run {
            productOriginPrePrice.text = "NT$" + resp?.originPrice
            productOriginPrice.text = "NT$" + resp?.originPrice
        }
    }
}
