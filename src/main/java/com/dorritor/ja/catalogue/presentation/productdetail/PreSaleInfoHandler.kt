/*
 * Fills the product detail price and tag area for one product, run as a function on a pre-sale
 * record that may be null. It first builds a limited-time tag from the summary's offer window. It
 * then reads the pre-sale flag. On "Y" it fills the pre-sale price views, copies their text into
 * the fragment's view model and picks a pre-sale mode from the warm-up and sale windows. Otherwise
 * it shows the normal price and the tag row.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductTagAdapter
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.NumberTransformUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import timber.log.Timber

class PreSaleInfoHandler(private val productSummary: ProductInfo.Resp.ProductSummary, private val homeFragment: ProductHomeFragment) : (ProductInfo.Resp.ProductPreSale?) -> Unit {
    override fun invoke(sale: ProductInfo.Resp.ProductPreSale?) {
        val mProductTags = ArrayList<String>()

        // 限时优惠期间内添加限时标签
        if (productSummary.timeLimitedBegin != null && productSummary.timeLimitedEnd != null &&
            productSummary.timeLimitedBegin != "" && productSummary.timeLimitedEnd != ""
        ) {
            // Both bounds go through NumberTransformUtils.eToLong and are compared below with
            // System.currentTimeMillis, so they are epoch milliseconds; a null or blank bound
            // skips the tag.
            val start =
                NumberTransformUtils.eToLong(productSummary.timeLimitedBegin.toString())
            val end = NumberTransformUtils.eToLong(productSummary.timeLimitedEnd.toString())
            try {
                val currentTime = System.currentTimeMillis()
                // The label shows only the end date: HK uses "MMM dd" in English when the language
                // is en_GB and "MM月dd日" in the default format locale otherwise; other regions use
                // DateUtil.formatDateForTW.
                val timeLimit2: String = if (AppUtils.isHK()) {
                    if (LanguageUtil.getLanguage() == "en_GB") {
                        // 當地語言是不是英文，就顯示英文
                        DateUtil.formatDateForHK(
                            end, "MMM dd",
                            Locale.ENGLISH
                        )
                    } else {
                        DateUtil.formatDateForHK(
                            end, "MM月dd日",
                            Locale.getDefault(Locale.Category.FORMAT)
                        )
                    }
                } else {
                    DateUtil.formatDateForTW(end)
                }
                // The window is inclusive at both ends: with start 1000, end 2000 and now 2000 the
                // tag is added, with now 2001 it is not; nothing is added while the fragment has
                // no context.
                if (start <= currentTime && currentTime <= end) {
                    homeFragment.context?.let { context ->
                        mProductTags.add(
                            String.format(
                                if (AppUtils.isHK()) context.getString(R.string.limited_offer_hk) else context.getString(
                                    R.string.limited_offer
                                ), timeLimit2
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // A formatting failure only drops the tag; the rest of the method still runs.
                Timber.d(e)
                e.printStackTrace()
            }
        }

        // 判断是否有定金预售逻辑
        homeFragment.currentIsOnPreSale = sale?.isOnPreSale ?: "N"

        // Only the exact string "Y" counts; a null sale or null flag becomes "N", so this branch
        // always has a non-null sale.
        if (homeFragment.currentIsOnPreSale == "Y") {
            homeFragment.viewModel.currentPreFlag = true
            homeFragment.binding.productPrePriceConstraintLayout.visibility = View.VISIBLE

            // The !! cannot throw, since the flag is "Y" only for a non-null sale; it also
            // smart-casts sale, so later lines read its fields without ?. A missing id becomes 0.
            homeFragment.viewModel.preSaleId = sale!!.preSaleId ?: 0

            homeFragment.binding.productPrePrice.text = homeFragment.getPriceText(
                sale?.preSalePriceMin,
                sale?.preSalePriceMax
            )

            homeFragment.viewModel.currentPrice = homeFragment.binding.productPrePrice.text as String

            homeFragment.binding.productDepositPrePrice.text = homeFragment.getPriceText(
                sale?.earnestMin,
                sale?.earnestMax
            )

            homeFragment.viewModel.currentPreSalePrice = homeFragment.binding.productDepositPrePrice.text as String

            homeFragment.binding.productEarnestPrice.text = homeFragment.getPriceText(
                sale?.earnestPriceMin,
                sale?.earnestPriceMax
            )

            homeFragment.viewModel.currentDepositPrePrice = homeFragment.binding.productEarnestPrice.text.toString()

            // The text comes from homeFragment.payBalance only when both final dates are present;
            // if either is null the view text is set to null.
            homeFragment.binding.productFinalPaymentTime.text =

                sale?.finalDateBegin?.toLong()?.let {
                    sale?.finalDateEnd?.toLong()?.let { it1 ->
                        homeFragment.payBalance(
                            it,
                            it1
                        )
                    }
                }

            homeFragment.binding.productPreTag.text = homeFragment.resources.getString(R.string.preSell)
            homeFragment.binding.productPreTag.setTextColor(homeFragment.resources.getColor(R.color.color_red))
			// 预热期：预热开始日期 ≤ 当前系统时间 ≤ 预热粗去日期
            val now = productSummary.currSystemTime
            val warmBegin = sale.warmDateBegin
            val warmEnd = sale.warmDateEnd
            val preBegin = sale.preDateBegin
            val preEnd = sale.preDateEnd
            // The warm-up window is checked first; if now is in neither inclusive window or any
            // value is null, preSaleMode keeps its earlier value. Example: warm 100–200, sale
            // 201–300, now 250 gives preSale.
            if (now != null && warmBegin != null && warmEnd != null && warmBegin <= now && now <= warmEnd) {
                val sdf = SimpleDateFormat("MM月dd日 HH:mm")
                homeFragment.viewModel.warmDateEnd = sdf.format(warmEnd)
                homeFragment.viewModel.preSaleMode = homeFragment.viewModel.preHeat
            } else if (now != null && preBegin != null && preEnd != null && preBegin <= now && now <= preEnd) {
				// 开卖期：开卖开始日期 ≤ 当前系统时间 ≤ 开卖粗去日期
                homeFragment.viewModel.preSaleMode = homeFragment.viewModel.preSale
            }
        } else {
            homeFragment.viewModel.currentPreFlag = false
            homeFragment.binding.productPrePriceConstraintLayout.visibility = View.GONE
        }

        // Normal price and tags are shown only off pre-sale, so a limited-time tag built above is
        // not displayed for pre-sale items.
        if (homeFragment.currentIsOnPreSale != "Y") {
            homeFragment.binding.productPriceConstraintLayout.visibilityOrGone(true)
            homeFragment.binding.productPrice.text =
                homeFragment.getPriceText(productSummary.minPrice, productSummary.maxPrice)

            homeFragment.viewModel.currentPrice = homeFragment.binding.productPrice.text as String
            homeFragment.viewModel.currentPriceColor = productSummary.priceColor ?: ""
            // Any value other than exactly "red", null included, gives black, while the view model
            // stores "" for null.
            if (productSummary.priceColor != "red") {
                homeFragment.binding.productPrice.setTextColor(Color.BLACK)
            } else {
                homeFragment.binding.productPrice.setTextColor(Color.RED)
            }

            if (productSummary.identity.isNullOrEmpty() && mProductTags.isEmpty()) {
                homeFragment.binding.productTagRv.visibilityOrGone(false)
            } else {
                // Identity tags go after the limited-time tag, which therefore stays at index 0.
                productSummary.identity?.let { mProductTags.addAll(it) }
                if (CMSNavUtils.getProductCorner() != null) {
                    homeFragment.binding.productTagRv.apply {
                        layoutManager = LinearLayoutManager(
                            homeFragment.requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        // The last argument is true exactly when the limited-time tag is present:
                        // 2 identity tags and 3 in the list gives true; a null identity list
                        // compares against 0.
                        adapter = ProductTagAdapter(
                            mProductTags,
                            CMSNavUtils.getProductCorner()!!,
                            mProductTags.size > productSummary.identity?.size ?: 0
                        )
                    }
                } else {
                    // With no corner data from CMSNavUtils, the view model is asked to load it and
                    // ProductTagsHandler gets this tag list when cornerLive emits, bound to the
                    // view lifecycle.
                    homeFragment.viewModel.getProductCorner()
                    homeFragment.viewModel.cornerLive.observe(
                        homeFragment.viewLifecycleOwner,
                        ProductTagsHandler(
                            homeFragment,
                            mProductTags,
                            productSummary
                        )
                    )
                }
            }
        }
    }
}
