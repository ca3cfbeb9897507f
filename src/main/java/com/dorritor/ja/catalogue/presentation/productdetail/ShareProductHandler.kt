/*
 * Shares the product as plain text. It first logs a click_share event through FirebaseHelper with
 * the view model's codes, then builds an ACTION_SEND intent and opens the system chooser. The
 * message picks one of four texts by AppUtils.isGu and AppUtils.isHK, and every variant ends with
 * the same product link used in the chooser title.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.content.Intent

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.AppUtils

class ShareProductHandler(private val homeFragment: ProductHomeFragment) :
    (ProductInfo.Resp.ProductSummary) -> Unit {
    override fun invoke(product: ProductInfo.Resp.ProductSummary) {
        // The analytics event is sent only when the fragment has a context; the share itself still
        // proceeds.
        homeFragment.context?.let {
            FirebaseHelper(it).sendPDPGeneralEvent(
                "click_share",
                homeFragment.viewModel.productShortCode,
                "product_detail",
                homeFragment.viewModel.currentPid,
                itemId = homeFragment.viewModel.currentSkuCode
            )
        }

        val i = Intent()
        i.action = Intent.ACTION_SEND
        i.type = "text/plain"
        // The title is the full name, a newline and the product link with pid and utm parameters;
        // it becomes the chooser title, not part of the shared text.
        val title = StringBuilder()
        title.append(product.fullName).append("\n").append(DefaultAppConfig.shared.accountToH5BaseUrl)
            .append("product?pid=" + product.productCode + "&utm_medium=social&utm_source=appshare")
        val content = StringBuilder()
        if (AppUtils.isGu()) {
            if (AppUtils.isHK()) {
                content.append("在GU官方網絡旗艦店查看 ").append(product.fullName).append("，更多顧客評價、StyleHint穿搭靈感及查詢門店庫存等，購物快捷方便。\n")
            } else {
                content.append("快來看看【").append(product.fullName).append("】。在GU台灣網路商店查看更多StyleHint穿搭靈感，提供XS-3XL豐富尺寸，及查詢店鋪庫存等多樣便利購物功能。\n")
            }
        } else {
            if (AppUtils.isHK()) {
                // Only this variant takes its wording from string resources; the other three are
                // fixed literals.
                content.append(homeFragment.resources.getString(R.string.share_txt_1)).append(product.fullName)
                    .append(homeFragment.resources.getString(R.string.share_txt_2)).append("\n")
            } else {
                content.append("在UNIQLO台灣網路旗艦店購買 ").append(product.fullName).append("，查看更多顧客評價、StyleHint穿搭靈感及查詢店舖庫存等多樣便利購物功能。\n")
            }
        }
        content.append(DefaultAppConfig.shared.accountToH5BaseUrl)
            .append("product?pid=" + product.productCode + "&utm_medium=social&utm_source=appshare")

        i.putExtra(Intent.EXTRA_TEXT, content.toString())
        val intent = Intent.createChooser(i, title.toString())
        homeFragment.startActivity(intent)
    }
}
