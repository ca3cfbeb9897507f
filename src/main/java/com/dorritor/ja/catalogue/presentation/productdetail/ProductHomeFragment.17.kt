package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.LinkedHashMap

@AndroidEntryPoint
class ProductHomeFragment : BaseFragment() {

    lateinit var binding: FragmentProductHomeBinding

    private var loginState: Boolean = false

    private var resp: ProductInfo.Resp? = null

    private var productSkuInfo: List<ProductInfo.Resp.ProductSummary.ProductSkuInfo>? = null
    private var sizeList: List<ProductInfo.Resp.ProductImages.Size>? = null

    var currentSkuCode: String = ""

    /**
     * Handles the favourite toggle: a tap removes the like when the product is already collected,
     * otherwise adds it. The add happens at once when logged in, or is parked in currentCollectMap
     * and sent after login.
     */
    private fun collectImg() {
        binding.productCollectImg.setOnClickListener {
            // Re-registers the one-shot insert observer on every tap, because collectObserve
            // removes it after its first result.
            collectObserve()
            // Login state is read again on each tap rather than at setup, so a login made since
            // the screen opened is seen here.
            loginState =
                DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            val collectMap: HashMap<String, List<LinkedHashMap<String, String>>> = HashMap()
            if (viewModel.currentCollectFlag) {
                LoadingDialog.show(activity)
                viewModel.doRemoveLike(viewModel.currentPid)
            } else {
                if (viewModel.semiFlag) {
                    collect()
                } else {
                    // Checks run in order: both missing, then size, then colour. Each shows one
                    // message and stops, so only one toast appears per tap.
                    if (viewModel.currentColor.isEmpty() && viewModel.currentSize.isEmpty()) {
                        CommonToastUtils.show(
                            resources.getString(if (AppUtils.isHK)
                                R.string.Please_size_and_color_hk else R.string.Please_size_and_color)
                        )
                        return@setOnClickListener
                    }

                    if (viewModel.currentSize.isEmpty()) {
                        CommonToastUtils.show(resources.getString(if (AppUtils.isHK)
                            R.string.please_select_size_hk else R.string.please_select_size))
                        return@setOnClickListener
                    }
                    if (viewModel.currentColor.isEmpty()) {
                        CommonToastUtils.show(resources.getString(R.string.please_select_color))
                        return@setOnClickListener
                    }
                    // The entry sent for an add carries productCode and skuCode. currentSkuCode is
                    // whatever the SKU selection last stored, and may still be "".
                    val productMap: LinkedHashMap<String, String> =
                        linkedMapOf(
                            Pair("productCode", viewModel.currentPid),
                            Pair("skuCode", currentSkuCode)
                        )
                    val mutableList: MutableList<LinkedHashMap<String, String>> =
                        mutableListOf<LinkedHashMap<String, String>>().apply {
                            add(productMap)
                        }
                    collectMap["productList"] = mutableList
                    if (loginState) {
                        collectBuriedPoint()
                        LoadingDialog.show(activity)
                        viewModel.doInsetLike(collectMap)
                        // A fresh observer is added on every logged-in add. Nothing shown removes
                        // it, so repeated taps stack observers on insetCollectResponseListLive.
                        viewModel.insetCollectResponseListLive.observe(viewLifecycleOwner) { result ->
                            collectObserveResult(result)
                        }
                    } else {
                        // Saves the pending add so the productCollectLiveData observer can send it
                        // once the user comes back logged in.
                        viewModel.currentCollectMap.clear()
                        viewModel.currentCollectMap = collectMap
                        viewModel.insertFavorite = true
                        viewModel.fromSelectFragment = true
                        toLoginFragment()
                    }
                }
            }
        }
        // Syncs the heart icon, its tag ("collect" / "unCollected") and the GoodsCodeUtils list
        // with the server's collected flag.
        viewModel.productCollectLiveData.observe(viewLifecycleOwner) { collectFlag ->
            viewModel.currentCollectFlag = collectFlag
            if (viewModel.currentCollectFlag == true) {
                GoodsCodeUtils.collectListAddGoodsCode(viewModel.currentPid)
                binding.productCollectImg.background = context?.getDrawable(R.drawable.ic_like)
                binding.productCollectImg.tag = "collect"
                binding.productCollectImg.isSelected = true
            } else {
                GoodsCodeUtils.removeGoodsCode(viewModel.currentPid)
                binding.productCollectImg.background =
                    context?.getDrawable(R.drawable.heart_collect_v2)
                binding.productCollectImg.tag = "unCollected"
                binding.productCollectImg.isSelected = false
            }
            loginState =
                DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            // Sends the add that was deferred before login. It runs only when logged in, the item
            // is not yet collected, and a pending map exists. Otherwise it returns early.
            if (loginState && !viewModel.currentCollectFlag) {
                if (viewModel.currentCollectMap.isNullOrEmpty()) {
                    return@observe
                }
                LoadingDialog.show(activity)
                viewModel.doInsetLike(viewModel.currentCollectMap)
            }
        }
        // Result of doRemoveLike. The loading dialog is dismissed whether it succeeds or fails; on
        // failure the message code becomes a toast and the icon is left as it is.
        viewModel.removeCollectResponseListLive.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            if (it.success == true) {
                viewModel.currentCollectFlag = false
                GoodsCodeUtils.removeGoodsCode(viewModel.currentPid)
                binding.productCollectImg.background =
                    context?.getDrawable(R.drawable.heart_collect_v2)
                binding.productCollectImg.tag = "unCollected"
                binding.productCollectImg.isSelected = false
            } else {
                CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode ?: ""))
            }
        }

        // Registers the insert-result observer before any tap, so the deferred add triggered from
        // productCollectLiveData has a listener.
        collectObserve()
    }

    /**
     * One-shot observer: it removes itself after handling the first result and clears
     * currentCollectMap, so a stale pending add is never resent.
     */
    private fun collectObserve() {
        viewModel.insetCollectLiveData.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            viewModel.currentCollectMap.clear()
            if (it.success == true) {
                viewModel.currentCollectFlag = true
                GoodsCodeUtils.addGoodsCode(
                    goodsCode = viewModel.currentPid,
                    context = requireContext(),
                    name = viewModel.collectProductName,
                    size = viewModel.collectCurrentSize,
                    color = viewModel.collectCurrentColor,
                    price = resp?.productSummary?.maxPrice
                        ?: viewModel.collectCurrentPrice,
                    source = "product_detail",
                    categoryL1 = getL2ID()
                )
                binding.productCollectImg.background = context?.getDrawable(R.drawable.ic_like)
                binding.productCollectImg.tag = "collect"
                binding.productCollectImg.isSelected = true
            } else {
                CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode ?: ""))
            }
            viewModel.insetCollectLiveData.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * Add path for semiFlag products: only productCode is sent and no size or colour is required.
     */
    private fun collect() {
        val collectMap: HashMap<String, List<LinkedHashMap<String, String>>> = HashMap()
        val productMap: LinkedHashMap<String, String> =
            linkedMapOf(Pair("productCode", viewModel.currentPid))
        val mutableList: MutableList<LinkedHashMap<String, String>> =
            mutableListOf<LinkedHashMap<String, String>>().apply {
                add(productMap)
            }
        collectMap["productList"] = mutableList
        loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        if (loginState) {
            collectBuriedPoint()
            LoadingDialog.show(activity)
            viewModel.doInsetLike(collectMap)
        } else {
            viewModel.currentCollectMap.clear()
            viewModel.currentCollectMap = collectMap
            viewModel.insertFavorite = true
            viewModel.fromSelectFragment = true
            FragmentExt.findNavController(this)
                ?.navigateWithoutCrash(R.id.action_productDetailsFragment_to_login)
        }
    }

    /**
     * Captures the analytics values used later by GoodsCodeUtils.addGoodsCode, then sends the
     * add_to_wishlist event. Colour and size are blanked here.
     */
    private fun collectBuriedPoint() {
        viewModel.collectCurrentColor = ""
        viewModel.collectCurrentSize = ""
        viewModel.collectProductName = viewModel.currentFullName
        // A price string that does not parse as a float becomes 0f, for example "" gives 0f and
        // "1990" gives 1990.0f.
        viewModel.collectCurrentPrice = viewModel.currentPrice.toFloatOrNull() ?: 0f

        context?.let {
            FirebaseHelper(it).sendNewGA4Event(
                productCode = viewModel.currentPid,
                name = viewModel.collectProductName,
                quantity = 1,
                price = resp?.productSummary?.maxPrice ?: viewModel.collectCurrentPrice,
                currency = AppUtils.isHKOrTW("HKD", "TWD"),
                eventPage = "product_detail",
                eventType = "add_to_wishlist",
                eventLabel = viewModel.currentSkuCode,
                categoryId = getL2ID(),
            )
        }
    }

    private fun screenSize() {
        viewModel.productSummaryLiveData.observe(viewLifecycleOwner) {
            // The cast assumes the SKU list is a MutableList at runtime; an empty or null list is
            // replaced by a new empty list.
            val mSkuList =
                if (it.productSkuInfo.isNullOrEmpty()) mutableListOf()
                else it.productSkuInfo as MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>
            val mSizeList = it.sizeList
            // The SKU and size lists are copied into the fragment only after stock data arrives.
            // Every summary emission adds another stock observer.
            viewModel.stockRespLiveData.observe(viewLifecycleOwner) {

                productSkuInfo = mSkuList
                sizeList = mSizeList

            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProductHomeFragment {
            return ProductHomeFragment()
        }
    }
}
