package com.dorritor.ja.catalogue.presentation.productdetail

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.storePickUp.toStoreJson
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductSizeAdapter
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.DeepCloneUtil
import com.dorritor.ja.catalogue.utils.StorePickupUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.layoutManager.AutoLineFeedLayoutManager
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductHomeFragment : Fragment() {

    lateinit var binding: FragmentProductHomeBinding
    private var resp: ProductInfo.Resp? = null
    private var shipToHome: String? = null
    private var shipToStore: String? = null
    private var homeType: String? = null
    private var pickUp: String? = null
    private var storesToThe: String? = null
    private var siteId: String? = null
    private var storeType: String? = null
    private var viewList: MutableList<View> = mutableListOf()
    private var distribution: String? = null
    private var productSizeAdapter: ProductSizeAdapter? = null
    private var productSizeList = arrayListOf<String>()
    private var sizeList: MutableList<ProductInfo.Resp.ProductImages.Size> = mutableListOf()
    private var productSelectSizeRec: RecyclerView? = null
    private var isPickup: String? = null
    private var isPickupV2: String? = null
    private var state: String? = null
    private var city: String? = null
    private var pickupLimit: String? = null
    private var pickupFlag: String? = null
    private var pickupFlagV2: String? = null
    private var pickupLimitV2: String? = null
    private var district: String? = null


    private fun switchButton(mode: String?) {
        // The branch index picks which entry of viewList gets the selected background: 0 home, 1
        // store, 2 pick-up, -1 for an unknown mode, which leaves every entry unselected.
        val selected: Int = when (mode) {
            // The match compares against field values, so if two of shipToHome, shipToStore and
            // pickUp are equal the first matching branch wins.
            shipToHome -> {
                binding.productSelectStore.visibility = View.GONE
                distribution = homeType
                if (AppUtils.isHK()) {
                    binding.productPantsLengthHint.visibilityOrGone(false)
                    unEnablePantLengthValue()
                }

                0
            }
            shipToStore -> {
                binding.productSelectStore.visibility = View.GONE
                distribution = storeType
                if (AppUtils.isHK()) {
                    binding.productPantsLengthHint.visibilityOrGone(false)
                    unEnablePantLengthValue()
                }
                1
            }
            pickUp -> {
                binding.productSelectStore.visibility = View.VISIBLE
                distribution = storesToThe
                if (AppUtils.isHK()){
                    // In HK the pants-length hint is shown only when both the tailor switch and
                    // the product's makePantsLengthFlag are "Y", checked whenever the promotion
                    // switch emits.
                    viewModel.bigPromotionSwitchLiveData.observe(viewLifecycleOwner){
                        if (viewModel.currentTailorServiceSwitch == "Y"){
                            if (viewModel.productInfo?.resp?.get(0)?.productSummary?.makePantsLengthFlag == "Y"){
                                binding.productPantsLengthHint.visibilityOrGone(true)
                            }
                        }
                    }
                    unEnablePantLengthValue()
                }
                // An empty or null saved store means no store has been chosen, so the store-list
                // request is skipped; canUse is true when nothing is selected.
                val canUse = DefaultAppConfig.shared.getStoreSelected("").isNullOrEmpty()
                if (!canUse) {
                    val storeJson = toStoreJson(DefaultAppConfig.shared.getStoreSelected(""))
                    hashMapOf<String, String?>().apply {
                        this["siteName"] =
                            storeJson?.displayName ?: ""
                        this["siteId"] = storeJson?.code ?: ""
                        this["spuCode"] =viewModel.currentPid
                        this["pickupSupportStoreFlag"] = isPickup
                        this["pickupSupportWarehouseFlag"] = isPickupV2
                        LoadingDialog.show(activity)
                        storeInitViewModel.doRequestStoreListData(this)
                        // A new observer is added each time pick-up is chosen, so repeated taps
                        // stack observers on responseListLive until the view is destroyed.
                        storeInitViewModel.responseListLive.observe(viewLifecycleOwner) { response ->
                            LoadingDialog.dismiss(activity)
                            // Only the first store in the response is used to fill the pick-up
                            // arguments; an empty list leaves the loading dialog dismissed but
                            // sets nothing.
                            if (!response.resp.isNullOrEmpty()) {
                                response.resp?.let {
                                    StorePickupUtils.setRequestArguments(
                                        it[0]?.code ?: "",
                                        it[0]?.siteStock ?: 0,
                                        it[0]?.skuExpressStock ?: 0,
                                        it[0]?.displayName ?: "",
                                        it[0]?.isPickup ?: "",
                                        it[0]?.isPickupV2 ?: "",
                                        it[0]?.pickupFlag ?: "",
                                        it[0]?.pickupFlagV2 ?: "",
                                        it[0]?.code ?: "",
                                        it[0]?.state ?: "",
                                        it[0]?.city ?: "",
                                        it[0]?.district ?: "",
                                        it[0]?.stock ?: 0,
                                        it[0]?.pickupLimit ?: "",
                                        it[0]?.pickupLimitV2 ?: ""
                                    )
                                    viewModel.selectShopLiveData.value = true
                                }
                            }

                        }
                    }
                }
                2
            }
            else -> {
                binding.productSelectStore.visibility = View.GONE
                distribution = ""
                -1
            }
        }
        // Positions in viewList must follow the same order as the indices returned above.
        var index = 0
        viewList.forEach {
            if (index == selected) it.background =
                context?.resources!!.getDrawable(R.drawable.select_circle)
            else it.background = context?.resources!!.getDrawable(R.drawable.unselect_circle)

            index++
        }
        // Stock and pick-up state are refreshed after distribution is set, since both depend on
        // the chosen mode.
        checkSkuStoreAndNum()
        storePickup()

    }


    private fun getSpuPickupStore() {
        // A null siteId still passes this check and sends a request; only an empty string skips
        // it.
        if (siteId != "") {
            hashMapOf<String, String?>().apply {
                this["productCode"] = viewModel.currentPid
                this["siteId"] = siteId
                this["type"] = "PICKUP_DETAIL"
                viewModel.getPickUpStore(this)
            }
        }
    }


    fun selectSize() {
        // Work on a copy so the adapter does not mutate the view model's list
        sizeList = DeepCloneUtil.deepClone(viewModel.currentScreenSizeList) as MutableList<ProductInfo.Resp.ProductImages.Size>
        // Clearing first keeps productSizeList in step with sizeList so both share the same
        // positions.
        productSizeList.clear()
        sizeList.forEach {
            productSizeList.add(it.size ?: "")
        }
        productSizeAdapter = ProductSizeAdapter(sizeList, viewModel.sellOut)
        productSelectSizeRec?.layoutManager = AutoLineFeedLayoutManager()
        productSelectSizeRec?.adapter = productSizeAdapter
        productSelectSizeRec?.isNestedScrollingEnabled = false
        productSizeAdapter?.setOnItemClickListener { position, noStock ->
            viewModel.currentColorOrSizeNoStock.value = noStock
            // The click position indexes sizeList, which is the list the adapter was built from.
            viewModel.currentSize = sizeList[position].size ?: ""
            queryStock("size")
            checkedColorSize()
        }
        // Deselecting a size clears canClickColorList so every colour becomes eligible again
        // before the colour and size state is rechecked.
        productSizeAdapter?.setOnItemRemoveSelectListener { _, _ ->
            viewModel.currentColorOrSizeNoStock.value = false
            viewModel.currentSize = ""
            recoverShow("size")
            viewModel.canClickColorList.clear()
            checkedColorSize()
        }
        // Restores any previously chosen size after the adapter is rebuilt.
        selectHistory("size")
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProductHomeFragment = ProductHomeFragment()
    }
}
