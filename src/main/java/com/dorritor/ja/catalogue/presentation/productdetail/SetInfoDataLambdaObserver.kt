/*
 * Reacts to pre-sale data for a product whose summary was captured when the observer was created.
 * It writes prices, tags and a limited-offer notice into the product page's binding and copies the
 * shown values into the view model. The steps run in a fixed order: first the limited-offer notice
 * from the summary's time window, then pre-sale pricing and mode when the fragment's
 * currentIsOnPreSale is "Y", and the regular price and tag only otherwise. The fragment, and all
 * the state it holds, is reached through the parent SetInfoDataObserver.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.utils.DataUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.NumberTransformUtils
import java.text.SimpleDateFormat

/**
 * SetInfoDataObserver creates one of these for each summary it receives, so the summary stays
 * fixed while pre-sale values keep arriving.
 */
class SetInfoDataLambdaObserver<T>(
    productSummary: ProductInfo.Resp.ProductSummary?,
    private val observer: SetInfoDataObserver<*>
) : Observer<T> {

    private val productSummary: ProductInfo.Resp.ProductSummary? = productSummary

    override fun onChanged(it: T) {
        // The value must be a ProductPreSale or null; null takes the non-pre-sale path because
        // currentIsOnPreSale then defaults to "N".
        val preSale = it as com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo.Resp.ProductPreSale?
        productSummary?.run {
            // The notice needs both ends of the limited window; a null or empty end hides it in
            // the else branch.
            if (timeLimitedBegin != null && timeLimitedEnd != null && timeLimitedBegin != "" && timeLimitedEnd != "") {
                val nowTime = System.currentTimeMillis()
                val sdf = SimpleDateFormat("MM/dd")
                // Month and day of the window's end, in MM/dd form, are used in the notice text.
                val tempDate = sdf.format(NumberTransformUtils.eToLong("$timeLimitedEnd"))
                // Today and both bounds are formatted to the same year, month and day pattern
                // before parsing, so the time of day is dropped and whole days are compared: an
                // offer ending at 09:00 still counts as current at 23:00 that day.
                val date =
                    DataUtil.getStringToDate(
                        SimpleDateFormat("yyyy:MM月dd日").format(nowTime)
                    )
                val startDate = DataUtil.getStringToDate(
                    SimpleDateFormat("yyyy:MM月dd日").format(NumberTransformUtils.eToLong("$timeLimitedBegin"))
                )
                val endDate = DataUtil.getStringToDate(
                    SimpleDateFormat("yyyy:MM月dd日").format(NumberTransformUtils.eToLong("$timeLimitedEnd"))
                )
                observer.fragment.binding.run {
                    commodityTxDiscount.text =
                        "截至 $tempDate 限定價格"
                    // A missing bound falls back to 0. With no end the range is 0..0 and the
                    // notice stays hidden; with no start, every day up to the end qualifies.
                    if (date != null && LongRange(startDate ?: 0, endDate ?: 0).contains(date)) {
                        commodityTxDiscount.isVisible = true
                    } else {
                        commodityTxDiscount.isVisible = false
                    }
                }
            } else {
                observer.fragment.binding.run {
                    commodityTxDiscount.isVisible = false
                }
            }
        }
        // The flag is stored on the fragment so that the regular-price block below reads the same
        // value.
        observer.fragment.currentIsOnPreSale = preSale?.isOnPreSale ?: "N"
        if (observer.fragment.currentIsOnPreSale == "Y") {
            observer.fragment.viewModel.currentPreFlag = true
            observer.fragment.binding.run {
                productPrePriceConstraintLayout.isVisible = true
                // preSaleId falls back to 0 when the pre-sale value has none.
                observer.fragment.viewModel.preSaleId = preSale?.preSaleId ?: 0
                productPrePrice.text = observer.fragment.getPriceText(
                    preSale?.preSalePriceMin?.toInt(),
                    preSale?.preSalePriceMax?.toInt()
                )
                observer.fragment.viewModel.currentPrice = productPrePrice.text as String
                productDepositPrePrice.text =
                    observer.fragment.getPriceText(preSale?.earnestMin?.toInt(), preSale?.earnestMax?.toInt())
                observer.fragment.viewModel.currentPreSalePrice =
                    productDepositPrePrice.text as String
                productEarnestPrice.text =
                    observer.fragment.getPriceText(preSale?.earnestPriceMin?.toInt(), preSale?.earnestPriceMax?.toInt())
                observer.fragment.viewModel.currentDepositPrePrice =
                    productEarnestPrice.text.toString()
                // Text is set only when both final-payment bounds exist; otherwise the view is
                // given null and shows nothing.
                productFinalPaymentTime.text = preSale?.finalDateBegin?.let { start ->
                    preSale?.finalDateEnd?.let { end -> observer.fragment.payBalance(start, end) }
                }
                productPreTag.text = observer.fragment.resources.getString(R.string.preSell)
                productPreTag.setTextColor(observer.fragment.resources.getColor(R.color.color_red))
                productSummary?.run {
                    // Warm-up period is checked first, then the pre-sale period
                    val now = productSummary?.currSystemTime
                    val warmBegin = preSale?.warmDateBegin
                    val warmEnd = preSale?.warmDateEnd
                    // Both ends of the window are inclusive, and the warm-up window wins when the
                    // two windows overlap.
                    if (now != null && warmBegin != null && warmEnd != null && warmBegin <= now && now <= warmEnd) {
                        val sdf = SimpleDateFormat("MM月dd日 HH:mm")
                        // SimpleDateFormat treats the number as epoch milliseconds, producing a
                        // month, day, hour and minute label for the view model.
                        val time = sdf.format(warmEnd)
                        observer.fragment.viewModel.warmDateEnd = time
                        observer.fragment.viewModel.preSaleMode =
                            observer.fragment.viewModel.preHeat
                    } else {
                        val preBegin = preSale?.preDateBegin
                        val preEnd = preSale?.preDateEnd
                        // If now falls in neither window, preSaleMode keeps whatever value it had
                        // before.
                        if (now != null && preBegin != null && preEnd != null && preBegin <= now && now <= preEnd) {
                            observer.fragment.viewModel.preSaleMode =
                                observer.fragment.viewModel.preSale
                        }
                    }
                }
            }
        } else {
            // Clearing the flag and hiding the pre-sale block keeps a product that has left
            // pre-sale from showing old pre-sale prices.
            observer.fragment.viewModel.currentPreFlag = false
            observer.fragment.binding.run {
                productPrePriceConstraintLayout.isVisible = false
            }
        }
        // The regular price and tag are written only when not on pre-sale; during pre-sale they
        // keep their previous content.
        if (observer.fragment.currentIsOnPreSale != "Y") {
            observer.fragment.binding.run {
                productPrice.text =
                    observer.fragment.getPriceText(productSummary?.minPrice?.toInt(), productSummary?.maxPrice?.toInt())
                observer.fragment.viewModel.currentPrice = productPrice.text as String
                observer.fragment.viewModel.currentPriceColor = productSummary?.priceColor ?: ""
                // Only the exact string "red" gives red text; null or any other colour value gives
                // black.
                if (productSummary?.priceColor != "red") {
                    productPrice.setTextColor(Color.BLACK)
                } else {
                    productPrice.setTextColor(Color.RED)
                }
                if (productSummary != null) {
                    // Elvis binds before the comparison, so this is true only for a non-empty
                    // label.
                    when (productSummary?.label?.length ?: 0 > 0) {
                        true -> {
                            // A label that the tag mapping turns into null or empty text hides the
                            // tag; INVISIBLE keeps its layout space.
                            when (CMSNavUtils.transformGoodsTag(productSummary?.label ?: "").isNullOrEmpty()) {
                                true -> productTag.visibility = View.INVISIBLE
                                false -> {
                                    productTag.text = CMSNavUtils.transformGoodsTag(
                                        productSummary?.label ?: ""
                                    )
                                    productTag.setTextColor(
                                        CMSNavUtils.transformTagColor(productSummary?.label ?: "")
                                    )
                                }
                            }
                        }
                        false -> {
                            productTag.visibility = View.INVISIBLE
                        }
                    }
                } else {
                    productTag.visibility = View.INVISIBLE
                }
            }
        }
    }
}
