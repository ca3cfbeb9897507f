package com.dorritor.ja.catalogue.presentation.productdetail

import android.graphics.Color
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.toFloatOrDefault
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

// This file shows part of the ProductHomeFragment class. This part sets up the observers
// that fill the product summary, pre-sale and SKU price views.
// Members used here, declared in other parts:
//   val viewModel: ProductDetailViewModel
//   fun setCombinationPurchaseLable(bmCode: String, des: String)
@AndroidEntryPoint
class ProductHomeFragment : BaseFragment() {

    lateinit var binding: FragmentProductHomeBinding

    /**
     * Wires two observers: the product summary fills title, rating, bundle label, pre-sale date
     * and origin price, and the SKU price map fills the four price views and the price colour.
     */
    private fun setInfoData() {
        viewModel.productSummaryLiveData.observe(viewLifecycleOwner) {
            binding.productDetailsTitle.text = it?.fullName
            viewModel.currentFullName = it?.fullName ?: ""
            // A null summary or null score also passes this check, since null != 0f; the rating
            // bar is then shown with a rating of 0.
            if (it?.score?.toFloat() != 0f) {
                binding.productRatingBar.visibilityOrGone(true)
                binding.productRatingBar.rating = it?.score?.toFloat() ?: 0f
            }
            setCombinationPurchaseLable(it.bmPromotionNumber, it.bmDescription)
            viewModel.originCombineDesc = it.bmDescription ?: ""
            viewModel.originCombineNumber = it.bmPromotionNumber ?: ""
            // A new pre-sale observer is added each time the summary emits, built from that
            // summary.
            viewModel.productPreSaleLiveData.observe(
                viewLifecycleOwner,
                productPreSaleObserver(it,this)
            )

            // The date view is only made visible here and never hidden again in this observer.
            if ("BE_GOING_TO_LIST" == it?.approvalTiming) {
                binding.productPresaleDate.visibilityOrGone(true)
                val sdf = SimpleDateFormat("MM月dd日")

                // Any failure while formatting the date, including a null planOnDate, leaves the
                // date text empty.
                binding.productPresaleDate.text = try {
                    if (AppUtils.isHK()) {
                        // In HK, the English "MMM dd" pattern is used only when the build is not
                        // Gu and the language is "en_GB"; otherwise the "MM月dd日" pattern is used.
                        val format =
                            if (AppUtils.isGu() || LanguageUtil.getLanguage() != "en_GB") sdf else SimpleDateFormat(
                                "MMM dd", Locale.ENGLISH
                            )
                        String.format(
                            binding.productPresaleDate.resources.getString(R.string.scheduled_for_sale_hk),
                            format.format(it.planOnDate)
                        )
                    } else if (AppUtils.isGu()) {
                        String.format(
                            binding.productPresaleDate.resources.getString(R.string.scheduled_for_sale_gu),
                            sdf.format(it.planOnDate)
                        )
                    } else {
                        String.format(
                            binding.productPresaleDate.resources.getString(R.string.scheduled_for_sale),
                            sdf.format(it.planOnDate)
                        )
                    }
                } catch (e: Exception) {
                    ""
                }
            }


            // This text has no commas, while the next line passes the same value through addComma.
            binding.productOriginPrePrice.text = AppUtils.priceUnit + it?.originPrice.toString()

            binding.productOriginPrice.text = AppUtils.priceUnit + CMSNavUtils.addComma((it?.originPrice.toString()))
            // This string is kept so the SKU observer can compare it against the SKU price when
            // picking the colour.
            viewModel.originPrice = it?.originPrice.toString()
        }
        viewModel.skuPriceLiveData.observe(viewLifecycleOwner) {
            // A missing "skuCode" becomes "-1", so the cached view-model prices are shown.
            val skuCode = it["skuCode"] ?: "-1"
            if (skuCode == "1") {
                val productDepositPrePrice: String
                val productPrePrice: String
                val productEarnestPrice: String
                val productPrice: String
                if (viewModel.currentPreFlag) {
                    productDepositPrePrice = it["productDepositPrePrice"] ?: "0"
                    productPrePrice = it["productPrePrice"] ?: "0"
                    productEarnestPrice = it["productEarnestPrice"] ?: "0"
                    // The price shown is the deposit pre-sale price during pre-sale, and the plain
                    // product price otherwise.
                    productPrice = productDepositPrePrice
                } else {
                    productDepositPrePrice = it["productPrice"] ?: "0"
                    productPrePrice = "0"
                    productEarnestPrice = "0"
                    productPrice = productDepositPrePrice
                }
                binding.productDepositPrePrice.text = AppUtils.priceUnit + productDepositPrePrice
                binding.productPrePrice.text = AppUtils.priceUnit + productPrePrice
                binding.productEarnestPrice.text = AppUtils.priceUnit + productEarnestPrice
                binding.productPrice.text = AppUtils.priceUnit + CMSNavUtils.addComma(productPrice)

                val priceType = it["priceType"]
                // && binds tighter than ||, so the origin price is compared only for
                // "ManualPriceGroup". Restrict and Vary groups are always red. Example: origin
                // "100" and SKU "80" with ManualPriceGroup gives red. Unparsable prices count as
                // 0.
                if (priceType == "RestrictPriceGroup" || priceType == "VaryPriceGroup" || viewModel.originPrice.toFloatOrDefault(
                        0f
                    ) != productDepositPrePrice.toFloatOrDefault(0f)
                    && priceType == "ManualPriceGroup"
                ) {
                    binding.productPrice.setTextColor(Color.RED)
                } else {
                    binding.productPrice.setTextColor(requireContext().getColor(R.color.black))
                }

            } else {
                binding.productDepositPrePrice.text = viewModel.currentPreSalePrice
                binding.productPrePrice.text = viewModel.currentPrice
                binding.productEarnestPrice.text = viewModel.currentDepositPrePrice
                binding.productPrice.text = viewModel.currentPrice
                if (viewModel.currentPriceColor == "red") {
                    binding.productPrice.setTextColor(Color.RED)
                } else {
                    binding.productPrice.setTextColor(requireContext().getColor(R.color.black))
                }
            }
        }
    }

}
