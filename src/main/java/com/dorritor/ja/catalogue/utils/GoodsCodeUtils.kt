/*
 * Keeps a process-wide, in-memory set of liked goods codes, stored as map keys whose value is
 * always true. addGoodsCode and removeGoodsCode change the set and raise isCollectNeedRefresh, and
 * addGoodsCode can also send an add_to_wishlist analytics event. collectListAddGoodsCode fills the
 * set without raising the flag, and changeLike reads membership.
 */
package com.dorritor.ja.catalogue.utils

import android.content.Context

import com.dorritor.ja.catalogue.helper.FirebaseHelper

import java.util.HashMap

import timber.log.Timber

object GoodsCodeUtils {

    private val goodsCodeList = HashMap<String, Boolean>()

    fun addGoodsCode(
        code: String,
        context: Context,
        productName: String,
        currentSize: String,
        currentColor: String,
        currentPrice: Float,
        eventCategory: String,
        eventLabel: String = "",
        isNeedGA: Boolean = true
    ) {
        // Adding the same code twice still leaves a single entry.
        goodsCodeList.set(code, true)
        isCollectNeedRefresh = true
        if (isNeedGA) {
            // This runs only when isNeedGA is true. The event carries quantity 1, passes code
            // twice, and uses a currency string that AppUtils.isHKOrTW picks from "HKD" and "TWD".
            FirebaseHelper(context).sendNewGA4Event(
                code,
                productName,
                1,
                currentPrice,
                AppUtils.isHKOrTW("HKD", "TWD"),
                eventCategory,
                "add_to_wishlist",
                code,
                eventLabel
            )
        }
        Timber.d("goodslist->$goodsCodeList")
    }

    fun removeGoodsCode(code: String) {
        isCollectNeedRefresh = true
        goodsCodeList.remove(code)
        Timber.d("goodslist->$goodsCodeList")
    }

    /**
     * Clears all codes without setting isCollectNeedRefresh.
     */
    fun removeGoodsAll() {
        goodsCodeList.clear()
    }

    /**
     * Empty codes are ignored. Unlike addGoodsCode, this sets no refresh flag and sends no event.
     */
    fun collectListAddGoodsCode(code: String) {
        if (code.length > 0) {
            goodsCodeList.set(code, true)
        }
    }

    /**
     * Returns true only when the code is present; an unknown code gives a null lookup and so
     * returns false.
     */
    fun changeLike(code: String): Boolean {
        if (goodsCodeList.get(code) == true) {
            return true
        }
        return false
    }

    /**
     * addGoodsCode and removeGoodsCode set this to true, and nothing in this object resets it.
     */
    var isCollectNeedRefresh: Boolean = false
}
