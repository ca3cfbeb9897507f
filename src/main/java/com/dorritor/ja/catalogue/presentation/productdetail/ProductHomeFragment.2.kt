package com.dorritor.ja.catalogue.presentation.productdetail

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.isY
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductHomeFragment : Hilt_ProductHomeFragment() {
   companion object{
       @JvmStatic
       fun newInstance() =ProductHomeFragment()
   }

    internal lateinit var binding: FragmentProductHomeBinding

    private var loginState = false

    private var resp: ProductInfo.Resp? = null

    private var productSkuInfo: MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // Read before the observers below are set up.
        loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        setInfoData()
        collectImg()
        viewModel.productDetailLiveData.observe(viewLifecycleOwner) {
            if (!it?.resp.isNullOrEmpty()) {
                // Only the first response entry drives the page; any further entries are ignored.
                resp = it!!.resp?.get(0)
                if (!resp?.productSummary?.productSkuInfo.isNullOrEmpty()) {
                    productSkuInfo =
                        resp?.productSummary?.productSkuInfo as MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>
                    // One SKU flagged "Y" is enough to mark the current product for stock notices;
                    // the flag is never set back to false here.
                    if (productSkuInfo?.any { sku -> sku.stockNoticeFlag.isY() } == true) {
                        viewModel.setCurrentSkuStockNoticeFlag(true)
                    }
                }


                // Only the first bundle entry is pushed to the view model, and only when it is
                // non-null.
                if (!resp?.productSummary?.bundleInfo.isNullOrEmpty() && resp?.productSummary?.bundleInfo?.firstOrNull() != null) {
                    viewModel.bundleInfo.value = resp?.productSummary?.bundleInfo?.firstOrNull()
                }

                // Registers an empty observer on every product update.
                viewModel.productPreSaleLiveData.observe(viewLifecycleOwner) { }

                // These run on every product update, so each call can register further observers
                // or listeners on the same views.
                initData()
                receiveData()
                screenSize()
                screenColor()
                sizeInfo()
                deliveryMode()
                storeInventory()
                selectNum()
                selectNumListener()
                getLocation()
                createOrder()
                sellOut()

                // HK builds show bundle data from bundleInfo; all others show the combine
                // description and number instead, and both paths write the same two views.
                if (AppUtils.isHK()) {
                    observeBundleInfo()
                } else {
                    observeCombineDesc()
                }

                storePickup()
            }

        }
        share()
        viewModel.evaluateCountLiveData.observe(viewLifecycleOwner) {
            // When it is null the later "it > 999" would fail, so this test does not guard that
            // comparison; zero hides nothing already shown, it only skips setup.
            if (it == null || it != 0) {
                binding.commentCount.visibilityOrGone(true)
                // Counts above 999 are capped in the label, e.g. 1500 shows as "(999+)" and 42 as
                // "(42)".
                binding.commentCount.text = if (it > 999) "(999+)" else "($it)"
                binding.commentCount.setOnClickListener {
                    context?.let { ctx ->
                        FirebaseHelper(ctx).sendPDPGeneralEvent("click_review", "top", "review", viewModel.productShortCode)
                    }

                    val bundle = Bundle()
                    bundle.putString("productCode", viewModel.currentPid)
                    FragmentExt.findNavController(this)?.navigateWithoutCrash(
                        R.id.action_productDetailsFragment_to_productEvaluationFragment,
                        bundle
                    )
                }
            }
        }
    }

    private fun observeBundleInfo() {
        viewModel.bundleInfo.observe(viewLifecycleOwner) {item ->
            if (TextUtils.isEmpty(item.bundledName)) {
                binding.productBmDes.visibilityOrGone(false)
                binding.productlistCombination.visibilityOrGone(false)
            } else {
                binding.productBmDes.visibilityOrGone(true)
                binding.productlistCombination.visibilityOrGone(true)
                binding.productlistCombination.text = getText(R.string.to_bundle_list)
                item.bundledName?.let {
                    setBundleText(it)
                }
            }

            // SPU codes are collected per emission; lines without a code are skipped, and an empty
            // list is still passed on click.
            val arrayList = arrayListOf<String>()
            item.line?.map {
                it.spuCode?.let { spuCode ->
                    arrayList.add(spuCode)
                }
            }
            // The listener is set even when the link is hidden, so it only fires once a bundle
            // name makes the view visible.
            binding.productlistCombination.setOnClickListener {
                val bundle = Bundle()
                bundle.putStringArrayList("bundleSpuCode", arrayList)
                FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.commodityListFragment, bundle)
            }
        }
    }

    private fun setBundleText(desc: String) {
        val str = String.format(resources.getString(R.string.special_offer), desc)
        binding.productBmDes.text = str
    }

    private fun observeCombineDesc() {
        viewModel.combineDesc.observe(viewLifecycleOwner) {desc ->
            if (TextUtils.isEmpty(desc)) {
                binding.productBmDes.visibilityOrGone(false)
            } else {
                binding.productBmDes.visibilityOrGone(true)
                setCombineText(desc)
            }
        }

        viewModel.combineNumber.observe(viewLifecycleOwner) { cNumber ->
            if (cNumber.isNullOrEmpty()) {
                binding.productlistCombination.visibilityOrGone(false)
            } else {
                binding.productlistCombination.visibilityOrGone(true)
                // The click listener is only replaced when a number arrives; an empty number hides
                // the link but leaves any earlier listener attached.
                binding.productlistCombination.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("searchName", cNumber)
                    FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.commodityListFragment, bundle)
                }
            }
        }
    }

    private fun setCombineText(desc: String) {
        val suffix = "\n(合購優惠將於購物車勾選商品後計算)"
        val str = "$desc$suffix"
        val spannableString = SpannableString(str)
        // Only the appended suffix is red, from the end of desc to the end of the string; with
        // exclusive-inclusive flags, text inserted at the end also turns red.
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            desc.length,
            str.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.productBmDes.text = spannableString
    }
}
