package com.dorritor.ja.catalogue.presentation.productdetail

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.StorePickupUtils
import com.dorritor.ja.catalogue.utils.ToolUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

/**
 * The constructor defaults give a plain detail page with no source platform; newInstance always
 * uses them.
 */
@AndroidEntryPoint
class ProductHomeFragment(
    private val isCertonaProduct: Boolean = false,
    private val saleEquipment: String = "", //调用商详的来源方
    private val fromSiteId: String = "" //上一个页面调用商详的平台站点
) : Hilt_ProductHomeFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ProductHomeFragment()
    }

    internal lateinit var binding: FragmentProductHomeBinding
    internal var packFlag: Boolean = false
    internal var currentSkuCode: String = ""
    internal var pantsLength: String = ""
    internal var alterMode: String = LineMode.NO_LINE

    private var stockTimberFlag = true
    /**
     * Stock thresholds used by storeOfficial: under lowStockMoreThan is shown as none, and at
     * least highStockMoreThan as full.
     */
    private var lowStockMoreThan = 10
    private var highStockMoreThan = 20
    private var currentPrice: Float = 0F
    private var currentSkuNoStock = false
    private var totalStock: Int = 0
    private var limitFlag: Boolean = false
    private  var limitNum: Int = 0
    private  var loginState: Boolean = false
    private lateinit var state: String
    private lateinit var city: String
    private lateinit var district: String
    private lateinit var NO_LINE: String

    /**
     * Quantity starts at 1 and is sent as the order quantity.
     */
    private var currentNum: Long = 1L
    private var productSelectNum: TextView? = null
    private var productEditNum: EditText? = null
    private var resp: ProductInfo.Resp? = null

    private lateinit var distribution: String
    private lateinit var shipToStore: String
    private lateinit var shipToHome: String
    private lateinit var shipType: String
    private lateinit var pickUp: String
    private lateinit var distributionId: String
    private lateinit var addressName: String
    private lateinit var pickupFlag: String
    private lateinit var pickupFlagV2: String
    private lateinit var noStockPickup: String
    private lateinit var siteId: String
    private lateinit var address: MutableList<String>
    private lateinit var isPickupV2: String
    private lateinit var pickupType: String //store, warehouse
    private lateinit var isPickup: String
    internal lateinit var pickUpStoreList: MutableMap<String, Int>
    private lateinit var pickupLimit: String
    private lateinit var pickupLimitV2: String


    private fun createTempOrder() {
        // The amount cap is checked before anything is built, so nothing is stored in selectMap
        // for a blocked order.
        if (limitAmount()) {
            return
        }

        val now = System.currentTimeMillis()
        var reqMap = HashMap<String, Any?>()
        reqMap["activities"] = java.util.ArrayList<Any>()
        reqMap["continueCreate"] = "Y"
        reqMap["creationTime"] = now
        reqMap["formSiteId"] = ""

        val reqProductList = ArrayList<Any>()
        val oProductsMap = HashMap<String, Any>()
        val addRevision = ArrayList<Any>()

        oProductsMap["addressId"] = ""
        oProductsMap["distribution"] = distribution
        oProductsMap["distributionId"] = distributionId
        oProductsMap["noStockPickup"] = noStockPickup
        // A presale order carries its activity id and goes to the deposit endpoint. A normal order
        // sends an empty id.
        if (viewModel.currentPreFlag) {
            oProductsMap["presaleActivityId"] = viewModel.preSaleId   //预售id
        } else {
            oProductsMap["presaleActivityId"] = ""
        }
        oProductsMap["price"] = currentPrice
        oProductsMap["productCode"] = viewModel.currentPid
        oProductsMap["productId"] = currentSkuCode
        oProductsMap["quantity"] = currentNum
        // Store pickup with stock on hand (an address is chosen, no ship type, noStockPickup "N")
        // always sends caseFlag "N" and no alteration revisions. Hemming and packing only apply to
        // the other delivery paths.
        if (addressName != "" && shipType == "" && noStockPickup == "N") {
            oProductsMap["caseFlag"] = "N"
        } else {
            if (alterMode != NO_LINE) {
                var pantsMap = HashMap<String, Any>()
                pantsMap["alterMode"] = alterMode
                // pantsLength must be a numeric string whenever alterMode is not NO_LINE,
                // otherwise toFloat throws NumberFormatException and no order is created.
                pantsMap["finalInseam"] = pantsLength.toFloat()
                pantsMap["reservePatch"] = "Y"
                // The alteration count follows the order quantity, so every unit gets the same hem
                // length.
                pantsMap["revisionNum"] = currentNum
                addRevision.add(pantsMap)
            }

            if (packFlag) {
                oProductsMap["caseFlag"] = "Y"
            } else {
                oProductsMap["caseFlag"] = "N"
            }
        }

        oProductsMap["revisions"] = addRevision
        oProductsMap["shipType"] = shipType

        reqProductList.add(oProductsMap)
        reqMap["products"] = reqProductList
        reqMap["saleChannel"] = "APP"
        // The source fields are sent only when the caller passed saleEquipment. fromSiteId goes
        // with it, even if it is empty.
        if(saleEquipment!=""){
            reqMap["saleEquipment"] = saleEquipment
            reqMap["fromSiteId"] = fromSiteId
        }

        viewModel.selectMap = reqMap
        // Login state is read fresh from preferences on each attempt, not taken from the cached
        // field.
        loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        if (loginState) {
            LoadingDialog.show(activity)
            if (viewModel.currentPreFlag) {
                viewModel.getCreateTempOrdersFromDeposit(reqMap)
            } else if (!viewModel.currentPreFlag) {
                viewModel.getCreateTempOrders(reqMap)
            }
        } else {
            // These flags let the order be created again after the login screen returns.
            viewModel.createOrderFlag = true
            viewModel.fromSelectFragment = true
            toLoginFragment()
        }
        viewModel.productsCreateTempOrderLiveData.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            if (it.success == true) {
                // The temp order id is the first id of the first response item. With no ids,
                // nothing happens and no message is shown.
                if (it.resp != null && it.resp!!.isNotEmpty()) {
                    val tempIds = it.resp!![0].tempIds
                    if (tempIds != null && tempIds.isNotEmpty()) {
                        val tempsId = tempIds[0]
                        // The settlement page is opened in the web view with the top bar hidden.
                        val orderConfirmUrl = DefaultAppConfig.shared.accountToH5BaseUrl + "settlement_detail/" + tempsId + "/1?frontMoney=true"
                        webView(orderConfirmUrl, true)
                    }
                }
            } else {
                CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode ?: ""))
            }
        }
        viewModel.getOrdersPreSaleLiveData.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            if (it?.success == true) {
                val tempIds = it.resp?.get(0)?.tempIds
                val tempsId = tempIds?.get(0)
                val orderConfirmUrl =
                    DefaultAppConfig.shared.accountToH5BaseUrl + "settlement_detail/" + tempsId + "/1?frontMoney=true"
                webView(orderConfirmUrl, true)
            } else if (it.msgCode != null && it.msgCode != "") {
                CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode!!))
            } else if (it.msg != null && it.msg != "") {
                CommonToastUtils.show(MessageCodeUtils.transformContent(it.msg as String))
            }
        }
    }

    /**
     * Returns true, after showing a toast, when the line total goes over the cap for the chosen
     * delivery: 50000 for ship-to-home and 5000 for ship-to-store. For example, 2999 × 2 = 5998 is
     * blocked for store shipping but allowed for home. Any other shipType has no cap.
     */
    private fun limitAmount(): Boolean {
        val skuPrice = if (viewModel.currentPreFlag) {
            (currentPrice * currentNum)
        } else {
            (currentPrice * currentNum)
        }
        if (shipType == shipToHome) {
            if (skuPrice > 50000) {
                CommonToastUtils.show(resources.getString(R.string.ship_to_home_pay))
                return true
            }
        } else if (shipType == shipToStore) {
            if (skuPrice > 5000) {
                CommonToastUtils.show(resources.getString(R.string.ship_to_store_pay))
                return true
            }
        }
        return false
    }

    private fun webView(orderConfirmUrl: String, isL4: Boolean) {
        val args = Bundle()
        args.putString("url", orderConfirmUrl)
        args.putBoolean("hideNavigationBar", true)
        args.putBoolean("fromDetails", true)
        // hideTopBar is put in the bundle only when true, so the web view falls back to its own
        // default otherwise.
        if (isL4) {
            args.putBoolean("hideTopBar", isL4)
        }
        FragmentExt.findNavController(this)
            ?.navigateWithoutCrash(R.id.webViewFragment, args)
    }

    private fun receiveData() {
        viewModel.selectShopLiveData.observe(
            viewLifecycleOwner
        ) { _ ->
            val shopMap = StorePickupUtils.requestArgument as HashMap<String, Any>
            // toString is used here so a non-string distributionId is still accepted. The other
            // fields are cast and must be strings, or the cast throws.
            distributionId = shopMap["distributionId"].toString()
            addressName = shopMap["addressName"] as String
            pickupFlag = shopMap["isPickup"] as String
            pickupFlagV2 = shopMap["isPickupV2"] as String
            siteId = shopMap["code"] as String  //已选门店Id
            state = shopMap["state"] as String
            city = shopMap["city"] as String
            district = shopMap["district"] as String
            pickupLimit = shopMap["pickupLimit"] as String
            pickupLimitV2 = shopMap["pickupLimitV2"] as String

            getSpuPickupStore()
            viewModel.pickUpStoreLiveData.observe(
                viewLifecycleOwner
            ) {
                if (it.success == true) {
                    // The V2 and classic pickup flags are computed separately, each from its own
                    // limit and flag taken from the chosen store.
                    isPickupV2 =
                        if (isInsideShopService(pickupLimitV2, pickupFlagV2)) "Y" else "N"
                    isPickup = if (isInsideShopService(pickupLimit, pickupFlag)) "Y" else "N"
                    changeNumAddLayout(true)
                    storeOfficial()
                } else {
                    changeNumAddLayout(false)
                }
            }

            // The address is rebuilt on every store selection. State, city and district are used
            // only for store pickup; otherwise a fixed first entry with two blanks is used.
            address.clear()
            if (shipType == "" && addressName != "") {
                address.add(state)
                address.add(city)
                address.add(district)
            } else {
                address.add("710000")
                address.add("")
                address.add("")
            }
            // An empty addressName keeps the previous store label.
            if (addressName != "") {
                binding.productSelectStore.text = addressName
            }
        }
    }

    internal fun checkSkuStoreAndNum() {
        currentSkuNoStock = false
        // A SKU missing from pickUpStoreList counts as zero store stock.
        val pickUpStoreNum = if (pickUpStoreList[currentSkuCode] != null) {
            pickUpStoreList[currentSkuCode]!!
        } else {
            0
        }
        // With no SKU chosen yet, totalStock is used in place of the express stock sum.
        val storeOfficialNum = if (currentSkuCode != "") {
            getExpressStockSumStocks()
        } else {
            totalStock
        }
        if (limitFlag) {
            if (currentNum > limitNum) {
                // Only the edit field is reset to limitNum. currentNum itself is not changed here.
                productEditNum?.setText(limitNum.toString())
            }
        }
        // Only for store pickup. Store stock is tried first, then warehouse stock. When both are
        // zero, noStockPickup is cleared and the button fails. If neither fits but some stock
        // exists, the previous pickup values stay.
        if (addressName != "" && shipType == "") {
            if (pickupFlag == "Y" && isPickup == "Y" && currentNum <= pickUpStoreNum) {
                noStockPickup = "N"
                pickupType = "CLICK_COLLECT_STORE"
            } else if (pickupFlagV2 == "Y" && isPickupV2 == "Y" && currentNum <= storeOfficialNum) {
                pickupType = "CLICK_COLLECT_WAREHOUSE"
                noStockPickup = "Y"
            } else if (pickUpStoreNum == 0 && storeOfficialNum == 0) {
                noStockPickup = ""
                buttonFailure()
            }
        }
        storeOfficial()
    }

    private fun storeOfficial() {
        // Stock labels: 20 or more is full, under 10 is out of stock, and 10 to 19 is short. For
        // example, 15 shows the short-of-stock text, with a Hong Kong variant.
        if (storeNum(currentSkuCode) >= highStockMoreThan) {
            productSelectNum?.text = context?.let { ToolUtils.readString(it, R.string.stockFull) }
            viewModel.currentColorOrSizeNoStock.value = false
        } else if (storeNum(currentSkuCode) < lowStockMoreThan) {
            productSelectNum?.text = context?.let { ToolUtils.readString(it, R.string.No_inventory) }
            viewModel.currentColorOrSizeNoStock.value = true
            // Out of stock returns early, so the plus button and currentNumMoreThanStock are left
            // as they were.
            return
        } else {
            productSelectNum?.text = context?.let {
                if (AppUtils.isHK()) {
                    ToolUtils.readString(it, R.string.short_of_stock_hk)
                } else {
                    ToolUtils.readString(it, R.string.short_of_stock)
                }
            }
            viewModel.currentColorOrSizeNoStock.value = false
        }

        val skuStoreNum = storeNum(currentSkuCode)
        // Reaching the purchase limit disables the plus button before stock is compared. A
        // quantity equal to both the limit and the stock is handled as the limit case.
        if (currentNum.toInt() == limitNum) {
            changeNumAddLayout(false)
        } else if (currentNum.toInt() == skuStoreNum) {
            // noStockPickup is switched to "Y" only around the storeNum call and then set back to
            // "N". The recount sees the warehouse pickup path, while later code still sees store
            // pickup.
            if (shipType == pickUp && currentNum.toInt() == skuStoreNum && noStockPickup == "N" && pickupFlagV2 == "Y" && isPickupV2 == "Y") {
                noStockPickup = "Y"
                if (storeNum(currentSkuCode) <= currentNum.toInt()) {
                    changeNumAddLayout(false)
                }
                noStockPickup = "N"
            } else {
                changeNumAddLayout(false)
            }
            viewModel.currentNumMoreThanStock.value = false
        } else if (currentNum > skuStoreNum.toLong()) {
            changeNumAddLayout(false)
            // currentNumMoreThanStock is raised only when some stock exists. With zero stock, only
            // the button failure state is set.
            if (skuStoreNum > 0) {
                viewModel.currentNumMoreThanStock.value = true
            }
            buttonFailure()
        } else if (currentNum < skuStoreNum.toLong()) {
            changeNumAddLayout(true)
            viewModel.currentNumMoreThanStock.value = false
        }
    }

    /**
     * When the product is already marked sold out, the per-SKU no-stock flags are left untouched.
     */
    private fun buttonFailure() {
        if (!viewModel.sellOut) {
            currentSkuNoStock = true
            stockTimberFlag = false
        }
    }

}
