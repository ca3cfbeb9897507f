/*
 * Keeps store-pickup values in process-wide maps and a flag so that separate screens can pass them
 * on without arguments. Each setter writes its map under fixed keys, and the getters return the
 * live maps rather than copies, so edits made by a caller are seen by every later reader.
 */
package com.dorritor.ja.catalogue.utils

import java.util.HashMap

object StorePickupUtils {

    /**
     * Values are typed Any: clickNum is an Int and the other keys hold Strings, so readers must
     * cast per key.
     */
    private val storePickArguments = hashMapOf<String, Any>()
    /**
     * siteStock, skuExpressStock and stock hold Ints; all other values are Strings.
     */
    private val storePickARequestArguments = hashMapOf<String, Any>()
    private var isFromStorePickup: Boolean = false
    private val location =  hashMapOf<String, String>()

    // 保存门店自取参数。
    fun setStorePickupArguments(
        sAreaId: String,
        sOriLatitude: String,
        sOriLongitude: String,
        sProductCode: String,
        sPickupFlag: String,
        sPickupFlagV2: String,
        sProductId: String,
        sType: String,
        sClickNum: Int,
        sSkuCode: String
    ) {
        // Every call overwrites all ten keys, so nothing from an earlier product remains.
        storePickArguments["areaId"] = sAreaId
        storePickArguments["oriLatitude"] = sOriLatitude
        storePickArguments["oriLongitude"] = sOriLongitude
        storePickArguments["productCode"] = sProductCode
        storePickArguments["pickupFlag"] = sPickupFlag
        storePickArguments["pickupFlagV2"] = sPickupFlagV2
        storePickArguments["productId"] = sProductId
        storePickArguments["type"] = sType
        storePickArguments["clickNum"] = sClickNum
        storePickArguments["skuCode"] = sSkuCode
    }

    fun getStorePickupArguments(): HashMap<String, Any> {
        return storePickArguments
    }

    // 保存门店自取请求参数。
    fun setRequestArguments(
        rDistributionId: String,
        rSiteStock: Int,
        rSkuExpressStock: Int,
        rAddressName: String,
        rIsPickup: String,
        rIsPickupV2: String,
        rPickupFlag: String,
        rPickupFlagV2: String,
        code: String,
        state: String,
        city: String,
        district: String,
        stock: Int,
        pickupLimit: String,
        pickupLimitV2: String
    ) {
        // Keys such as pickupFlag also exist in storePickArguments, but the maps are separate and
        // this setter never touches that one.
        storePickARequestArguments["distributionId"] = rDistributionId
        storePickARequestArguments["siteStock"] = rSiteStock
        storePickARequestArguments["skuExpressStock"] = rSkuExpressStock
        storePickARequestArguments["addressName"] = rAddressName
        storePickARequestArguments["isPickup"] = rIsPickup
        storePickARequestArguments["isPickupV2"] = rIsPickupV2
        storePickARequestArguments["pickupFlag"] = rPickupFlag
        storePickARequestArguments["pickupFlagV2"] = rPickupFlagV2

        storePickARequestArguments["code"] = code
        storePickARequestArguments["state"] = state
        storePickARequestArguments["city"] = city
        storePickARequestArguments["district"] = district
        storePickARequestArguments["stock"] = stock
        storePickARequestArguments["pickupLimit"] = pickupLimit
        storePickARequestArguments["pickupLimitV2"] = pickupLimitV2
    }

    /**
     * Empty after clearData until setRequestArguments runs again.
     */
    fun getRequestArgument(): HashMap<String, Any> {
        return storePickARequestArguments
    }

    // 标记是否来自门店自取
    fun setFromStorePickup(isTrue: Boolean) {
        isFromStorePickup = isTrue
    }

    fun getFromStorePickup(): Boolean {
        return isFromStorePickup
    }

    /**
     * Longitude comes first in the parameters, before latitude.
     */
    fun setLocation(sLongitude: String, sLatitude: String){
        location["longitude"] = sLongitude
        location["latitude"] = sLatitude
    }

    fun getLocation(): HashMap<String, String>{
        return location
    }

    /**
     * Leaves storePickArguments and location untouched, so their getters still return the previous
     * values after a clear.
     */
    fun clearData(){
        isFromStorePickup = false
        storePickARequestArguments.clear()
    }

}
