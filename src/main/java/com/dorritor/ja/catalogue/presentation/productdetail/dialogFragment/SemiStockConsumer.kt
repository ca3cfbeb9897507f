/*
 * Checks one SKU against a set of selected semi-custom attribute values. It receives code and
 * value pairs, as Map.forEach supplies them, and folds the result into the shared isValid flag.
 * The caller reads that flag after the loop.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import java.util.ArrayList
import java.util.function.BiConsumer
import kotlin.jvm.internal.Ref

class SemiStockConsumer(
    private val skuInfo: ProductInfo.Resp.ProductSummary.ProductSkuInfo,
    private val isValid: Ref.BooleanRef,
    private val semiItem: ProductInfo.Resp.Front,
    private val semiValueList: ArrayList<*>,
    private val fragment: ProductSelectFragment,
    private val selectSemiLength: Ref.IntRef
) : BiConsumer<String?, String?> {
    override fun accept(key: String?, value: String?) {
        // Null or empty values are skipped, so they never clear isValid.
        if (value.isNullOrEmpty()) {return}
        // The pair whose code is semiItem's own attribute is not compared.
        if (key != semiItem.semiAttrCode) {
            val semiItem1 =
                semiItem.let { s ->
                    skuInfo.semiValues?.firstOrNull { it.semiAttrCode == key }
                }
            // isValid stays true only while each compared value equals this SKU's semiValue for
            // that code. A code the SKU lacks gives null and sets it to false, and once false it
            // stays false.
            isValid.element = isValid.element&& (value == semiItem1?.semiValue)
        }
    }
}
