/*
 * Builds product-detail web URLs from DefaultAppConfig's H5 base URL and navigates to the web view
 * or native detail screen. Navigation goes through navigateWithoutCrash, so failures are only
 * logged.
 */
package com.dorritor.ja.catalogue.utils

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig

object NavProductsDetailUtils {
    /**
     * The "url" and "hideNavigationBar" bundle values are what the web view destination receives.
     * If FragmentExt finds no controller, nothing happens.
     */
    fun nav(productCode: String, fragment: Fragment) {
        val urlString = transformUrl(productCode)
        val bundle = Bundle()
        bundle.putString("url", urlString)
        bundle.putString("hideNavigationBar", "Y")
        FragmentExt.findNavController(fragment)
            ?.navigateWithoutCrash(R.id.webViewFragment, bundle)
    }

    fun transformUrl(productCode: String) =
        DefaultAppConfig.shared.accountToH5BaseUrl + "product?pid=" + productCode

    /**
     * Codes are appended unencoded, e.g. "P1" and "E2" give base +
     * "product?pid=P1&saleEquipment=E2"; a null saleEquipment gives the same URL as transformUrl.
     */
    fun barCodeToDetailUrl(productCode: String, saleEquipment: String?): String {
        return if (saleEquipment != null) {
            val bundle = Bundle()
            DefaultAppConfig.shared.accountToH5BaseUrl + "product?pid=" + productCode +"&saleEquipment=" + saleEquipment
        } else {
            DefaultAppConfig.shared.accountToH5BaseUrl + "product?pid=" + productCode
        }

    }

    /**
     * Always sets VISIBLE; hideNavigationBar sets GONE.
     */
    fun switchNavigationBar(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hideNavigationBar(view: View) {
        view.visibility = View.GONE
    }


    fun navDetails(bundle: Bundle, fragment: Fragment) {
        FragmentExt.findNavController(fragment)?.navigateWithoutCrash(R.id.productDetailFragment, bundle)
    }

    fun navDetails(bundle: Bundle, view: View) {
        view.findNavController()
            .navigateWithoutCrash(R.id.productDetailFragment, bundle)
    }
}
