package com.dorritor.ja.catalogue.presentation.productdetail

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat

@AndroidEntryPoint
class ProductHomeFragment : Hilt_ProductHomeFragment() {

    lateinit var binding: FragmentProductHomeBinding

    private var resp: ProductInfo.Resp? = null

    private var productSkuInfo: MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>? = null

    companion object {
        @JvmStatic
        fun newInstance() = ProductHomeFragment()
    }

    var currentSkuCode: String? = null

    private fun screenColor() {
        (viewModel.productSummaryLiveData.observe(
            viewLifecycleOwner,
            Observer { respli: ProductInfo.Resp.ProductSummary ->
                val skuInfoList =
                    if (respli.productSkuInfo.isNullOrEmpty()) { java.util.ArrayList() } else { respli.productSkuInfo as MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo> }


                (viewModel.productImagesLiveData.observe(
                    viewLifecycleOwner,
                    screenColorImageObserver(this@ProductHomeFragment, skuInfoList)))

            }
        ))


    }

    private fun share() {
        // Each click adds another observer on the summary, so earlier observers stay registered
        // for the view's lifetime.
        binding.productShareImg.setOnClickListener {
            (viewModel.productSummaryLiveData.observe(
                viewLifecycleOwner,
                shareObserver(this@ProductHomeFragment)))
        }
    }


    fun getPriceText(minPrice: Float?, maxPrice: Float?): String {
        val min = minPrice
        val max = maxPrice
        // Equal bounds, including both null, print a single price; otherwise "min-max", each with
        // the unit prefix.
        return if (min == max)  {
            AppUtils.priceUnit + CMSNavUtils.addComma((min).toString())
        } else {
            AppUtils.priceUnit + CMSNavUtils.addComma((min).toString()) + "-" +
                AppUtils.priceUnit + CMSNavUtils.addComma((max).toString())
        }
    }

    fun payBalance(start: Long, end: Long): String {
        // Formats in the device's default time zone and locale.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
        val stringBuilder = StringBuilder()
        // The result always starts with a space and uses " - " between the two times.
        stringBuilder.append(" ")
        dateFormat.format(start).let {
            stringBuilder.append(it)
        }
        dateFormat.format(end).let {
            stringBuilder.append(" - $it")
        }
        return stringBuilder.toString()
    }

    private fun subTitle(title: String?, url: String) {
        if (title.isNullOrEmpty()) {
            binding.productSubTitle.setVisibility(View.GONE);
        } else {
            binding.productSubTitle.setText(title);
        }
        // The underline only shows when a url exists, and a click navigates only for a non-empty
        // url.
        binding.productSubTitle.setShowLine(!url.isNullOrEmpty());
        binding.productSubTitle.setUnderLineColor(
            context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.pink_bg
                )
            }!!
        )

        binding.productSubTitle.setOnClickListener {
            if (url != "") {
                val bundle = Bundle().apply {
                    putString("url", url)
                }
                FragmentExt.findNavController(this)?.navigateWithoutCrash(
                    resId = R.id.webViewFragment,
                    args = bundle
                )
            }
        }
    }

    // Builds the L2 id from the current SKU's OMS code, colour and size; empty when the semi flag is set.
    private fun getL2ID(): String {
        // Uses the last SKU whose productId equals currentSkuCode; if none matches, or resp or its
        // SKU list is null, the id stays empty.
        val productSkuInfo  =
            resp?.productSummary?.productSkuInfo?.lastOrNull { it -> currentSkuCode==it.productId }
        var descL2ID = ""
        if (productSkuInfo !=null) {
            val omsSkuCode: String? = productSkuInfo.omsSkuCode
            descL2ID = if (omsSkuCode == null) { "" }
            else {
                // Codes longer than five characters give the first six characters, then colour and
                // size, then the last three; e.g. "ABCDEFGHIJ" with colour 09 and size 003 gives
                // "ABCDEF09003HIJ". Shorter codes are kept whole with colour and size appended.
                if (omsSkuCode.length > 5) {
                    omsSkuCode.substring(0, 6) + (productSkuInfo.colorNo) + (productSkuInfo.sizeNo) + omsSkuCode.substring(
                        omsSkuCode.length - 3,
                        omsSkuCode.length
                    )
                } else { omsSkuCode + (productSkuInfo.colorNo) + (productSkuInfo.sizeNo) }
            }

        }
        // The id is computed even when semiFlag is set, but only returned when it is not.
        return if(viewModel.semiFlag){""}else{descL2ID}

    }
}
