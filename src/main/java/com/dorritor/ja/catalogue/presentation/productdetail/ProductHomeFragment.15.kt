package com.dorritor.ja.catalogue.presentation.productdetail

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.dialog.AddToCarDialog
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CertonaUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToolUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

// ProductHomeFragment: it shows the size/colour hint, stock lookups for delivery
// and pickup, location handling, and the add-to-cart flow.
@AndroidEntryPoint
class ProductHomeFragment(
    private val isCertonaProduct: Boolean = false,
    private val saleEquipment: String = "",
    private val fromSiteId: String = ""
) : BaseNetFragment<HomeViewModel>() {

    private var productSelectColor: TextView? = null
    private var productSelectSize: TextView? = null

// ────────────────────────────────────────────────────────────────────
// 顏色/尺寸顯示
// ────────────────────────────────────────────────────────────────────
    private fun colorOrSizeSelectHint() {

        // A chosen size is shown with the first product's sex and the size; otherwise only the
        // plain label is shown. HK uses its own string.
        productSelectSize?.let { selectSize ->
            val currentSize = if (viewModel.currentSize.isNotEmpty()) {
                ToolUtils.readString(requireContext(),
                    if (!AppUtils.isHK()) R.string.productsDetailsSelectSizeName else R.string.productsDetailsSelectSizeName_hk) +
                        " ${viewModel.productInfo?.resp?.get(0)?.productSummary?.sex} ${viewModel.currentSize}"
            } else ToolUtils.readString(requireContext(),
                if (!AppUtils.isHK()) R.string.productsDetailsSelectSizeName else R.string.productsDetailsSelectSizeName_hk)
            selectSize.text = currentSize
        }

        productSelectColor?.let { selectColor ->
            val currentColor = context?.let {
                ToolUtils.readString(it, R.string.productsDetailsSelectColorName)
            } + viewModel.currentColor
            selectColor.text = currentColor
        }
    }

    /**
     * Pickup mode and distribution mode both need an empty shipType and differ only in whether a
     * store name is set.
     */
    private fun pickupMode() = shipType == "" && addressName == ""

    /**
     * An empty productId returns the overall total, choosing pickup or express stock by shipType.
     * Otherwise store delivery reads the per-store map and treats a missing entry as 0, except
     * that noStockPickup "Y" switches to express stock.
     */
    private fun storeNum(productId: String) = when {
        productId == "" -> if (shipType == "") totalStock else expressTotalStock
        distributionMode() -> when (noStockPickup) {
            "N" -> pickUpStoreList[productId] ?: 0
            "Y" -> getExpressStockSumStocks(productId)
            else -> pickUpStoreList[productId] ?: 0
        }
        // When productId is non-empty, shipType is non-empty, or neither mode matches, the express
        // stock sum is used.
        pickupMode() -> getSkuSumStocks(productId)
        else -> getExpressStockSumStocks(productId)
    }

    private fun distributionMode() = shipType == "" && addressName != ""




    private var resp: ProductInfo.Resp? = null
    private var currentPrice = 0f
    private var totalStock = 0
    private var expressTotalStock = 0
    var currentSkuCode = ""
    private var storesToThe = ""
    private var storeType = ""
    private var homeType = ""
    private var distribution = ""
    private var currentNum: Long = 0
    private var pickUp = ""
    private var shipType = ""
    private var noStockPickup = ""
    private var address = listOf<String>()
    private var distributionId = ""
    private var pickupType = ""
    private var addressName = ""
    var packFlag = false
    var pickUpStoreList = mutableMapOf<String, Int>()


    private var loginState = false
    private var longitude = ""
    private var latitude = ""
    private val LONGITUDE = ""
    private val LATITUDE = ""

    fun setTextColor(color: Int, view: TextView) {
        val compatColor = context?.resources?.getColor(color)
        if (compatColor != null) {
            view.setTextColor(compatColor)
        }
    }

    fun getLocation() {
        val permission = mutableListOf<String>()
        // 精确定位权限
        if (context?.let { ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) } != PackageManager.PERMISSION_GRANTED) {
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // 大概位置权限
        if (context?.let { ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) } != PackageManager.PERMISSION_GRANTED) {
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        if (permission.size == 0) {
            //全部授权了
            getLocationLL()
        } else {
            //去申请权限(注意requestCode)
            requestPermissions(permission.toTypedArray(), 2)
            Timber.d("*************没有定位权限")
        }
    }

    private fun getLocationLL() {
        Timber.d("*************获取定位权限1 - 开始")
        val location = getLastKnownLocation()
        if (location != null) {
            val longitude = location.longitude.toString()
            val latitude = location.latitude.toString()
            // Double.toString never gives an empty string, so the fallbacks here are not used.
            this.longitude = longitude.ifEmpty { LONGITUDE }
            this.latitude = latitude.ifEmpty { LATITUDE }
            Timber.d("*************经纬度：" + """
                维度：${location.latitude}
                经度：${location.longitude}
                """.trimIndent())
        } else {
            Timber.d("*************获取定位权限7 - 位置获取失败")
        }
    }

    private fun getLastKnownLocation(): Location? {
        //获取地理位置管理器
        val mLocationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //获取所有可用的位置提供器
        val providers = mLocationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            val location = mLocationManager.getLastKnownLocation(provider) ?: continue
            // Among the enabled providers, the fix with the smallest accuracy radius wins;
            // providers with no cached fix are skipped.
            if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                //找到精度更高的位置提供器
                bestLocation = location
            }
        }
        return bestLocation
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Only the first result is checked, so a granted first permission is enough to read
            // the location even if the second was denied.
            2 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限被允许，进行下一步操作
                Timber.d("*************同意定位权限")
                getLocationLL()
            } else {
                //权限被拒绝，弹出提示
                CommonToastUtils.show(resources.getString(R.string.unable_access_location_permission))
            }
        }
    }

    var pantsLength = ""
    var alterMode: String = ""
    private var NO_LINE = ""

    /**
     * The tracking event is sent before validation, so it fires even when selectHint then blocks
     * the add.
     */
    private fun shoppingCar() {
        viewModel.submitCertona(CertonaUtils.getTrackingId(),
            if (isCertonaProduct) "addtocart_opr" else "addtocart_op",
            currentSkuCode)
        val go = selectHint()
        if (go) {
            val name = viewModel.currentFullName
            val price = currentPrice
            val qty = currentNum
            val id = currentSkuCode

            context?.let {
                FirebaseHelper(it).sendGA4Event(
                    FirebaseHelper(it).EVENT_ADD_TO_CART,
                    viewModel.currentPid,
                    name,
                    qty,
                    AppUtils.isGuOrUq("GU", "UQ"),
                    null,
                    viewModel.currentSize,
                    null,
                    id,
                    viewModel.currentColor,
                    price,
                    AppUtils.isHKOrTW("HKD", "TWD"),
                    "add_to_cart",
                    getL2ID()
                )
            }

            val map = hashMapOf<String, Any>()
            map.put("distribution", distribution)
            if (shipType == "" && addressName != "") {
                map.put("address", address)
                map.put("distributionId", distributionId)
                map.put("noStockPickup", noStockPickup)
                map.put("storeName", addressName)
            } else {
                map.put("address", mutableListOf("710000", "", ""))
                map.put("distributionId", "")
                // Outside in-store delivery a fixed placeholder address and an empty store are
                // sent, and stock-less pickup is always "N".
                map.put("noStockPickup", "N")
                map.put("storeName", "")
            }
            // Store delivery without the no-stock pickup option never carries alteration or
            // packing data: alterMode and finalInseam are sent empty and caseFlag is "N".
            if (addressName != "" && shipType == "" && noStockPickup == "N") {
                map.put("alterMode", "")
                map.put("finalInseam", "")
                map.put("caseFlag", "N")
            } else {
                if (alterMode != NO_LINE) {
                    map.put("alterMode", alterMode)
                    // The "cm" suffix is stripped before parsing, so "76cm" becomes 76.0; any
                    // other non-numeric text makes toFloat throw.
                    map.put("finalInseam",
                        if (pantsLength.isNotEmpty()) pantsLength.replace("cm",
                            "").toFloat() else "")
                } else {
                    map.put("alterMode", "")
                    map.put("finalInseam", "")
                }

                if (packFlag) map.put("caseFlag", "Y") else map.put("caseFlag", "N")
            }
            map.put("productCode", viewModel.currentPid)
            map.put("productId", currentSkuCode)
            map.put("skuCode", currentSkuCode)
            // pickupType is only sent when the chosen distribution is neither home nor store
            // delivery; otherwise it is blanked.
            map.put("pickupType",
                if (distribution == homeType || distribution == storeType) "" else pickupType)
            map.put("shippingType", shipType)
            map.put("quantity", currentNum)
            // Both source fields are added only when saleEquipment is set, so fromSiteId is never
            // sent on its own.
            if (saleEquipment != "") {
                map.put("saleEquipment", saleEquipment)
                map.put("fromSiteId", fromSiteId)
            }
            // The map is stored on the view model before the login check, so a guest who is sent
            // to login still leaves the selection behind.
            viewModel.setSelectMap(map)
            loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            // Guests are never sent to the cart request; the two flags are set before navigating
            // to login.
            if (loginState) {
                LoadingDialog.show(activity)
                viewModel.addShoppingCar(map)
            } else {
                viewModel.addShopCarFlag = true
                viewModel.fromSelectFragment = true
                toLoginFragment()
            }
            // A new observer is registered on every add-to-cart tap, each tied to the view
            // lifecycle, and each one reacts to later results as well.
            viewModel.productsShoppingCarBooleanLiveData.observe(viewLifecycleOwner) {
                LoadingDialog.dismiss(activity)
                if (it.success == true) {
                    // If the summary code is missing, "000000" is passed to the dialog instead.
                    AddToCarDialog(requireContext(),
                        viewModel,
                        this,
                        distribution,
                        shipType,
                        resp?.productSummary?.code ?: "000000",
                        currentPrice,
                        currentNum,
                        if (viewModel.currentShipType == pickUp) addressName else ""
                    ).apply {
                        show()
                        setOnAgreeClickListener {
                            FragmentExt.findNavController(this@ProductHomeFragment)
                                ?.navigateWithoutCrash(R.id.action_productDetailsFragment_to_shoppingCar)
                        }
                    }
                    viewModel.isUpdateCart = true
                    viewModel.shoppingCarNum
                    viewModel.productsShoppingCarNumLiveData.observe(viewLifecycleOwner) { num ->
                        Timber.d("*************shopping car num: $num")
                    }
                } else {
                    // An error toast appears only when a top-level msgCode is present and the
                    // response list is non-null.
                    if (it.msgCode != null && it.msgCode != "") {
                        it.resp?.let { resp ->
                            if (resp.isNotEmpty()) {
                                resp[0].msgCode?.let { msgCode ->
                                    if (msgCode == "CHECK_PRODUCT_STOCK_IS_ZERO" && it.msgCode.equals("CT_INSERT_FAILURE")) {
                                        CommonToastUtils.show(resources.getString(R.string.ct_and_stock_zero))
                                    } else {
                                        CommonToastUtils.show(MessageCodeUtils.transformContent(msgCode))
                                    }
                                } ?: {
                                    CommonToastUtils.show(it.msgCode?.let { it1 ->
                                        MessageCodeUtils.transformContent(it1)
                                    })
                                }
                            } else {
                                CommonToastUtils.show(it.msgCode?.let { it1 ->
                                    MessageCodeUtils.transformContent(it1)
                                })
                            }
                        }
                    }
                }
            }
        }
    }



    private fun toLoginFragment() {
        FragmentExt.findNavController(this@ProductHomeFragment)?.navigateWithoutCrash(R.id.action_productDetailsFragment_to_login)

    }

    /**
     * Checks run in a fixed order and only the first failure is shown. Semi-custom options are
     * checked only after the basic checks pass, and any null or empty value fails.
     */
    private fun selectHint(): Boolean {
        val go = when {
            currentSkuCode == "" -> {
                CommonToastUtils.show(resources.getString(if (!AppUtils.isHK()) R.string.Please_size_and_color else R.string.Please_size_and_color_hk))
                false
            }
            distribution == "" -> {
                CommonToastUtils.show(resources.getString(R.string.select_delivery_method))
                false
            }
            distribution == storesToThe && addressName == "" -> {
                CommonToastUtils.show(resources.getString(R.string.productsDetails_Please_select_store))
                false
            }
            else -> true
        }
        // Every semi-custom option must be chosen as well
        if (viewModel.semiFlag && go) {
            for (semi in viewModel.currentSelectSemi.values) {
                if (semi.isNullOrEmpty()) {
                    CommonToastUtils.show(resources.getString(if (!AppUtils.isHK()) R.string.Please_size_and_color else R.string.Please_size_and_color_hk))
                    return false
                }
            }
        }
        return go
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProductHomeFragment{
            return ProductHomeFragment()
        }
    }
}
