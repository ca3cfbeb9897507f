/*
 * Converts a Gson-parsed search response into a SearchEntity by sorting the mixed items of resp by
 * their shape. Each array item is scanned entry by entry. Named entries fill the filter groups, an
 * entry with code marks its array as the product list, and an entry with both bm keys but no code
 * marks it as the shop summary. Object items are collected on their own and searched for
 * productSum. The filter lists and their ScreenAny wrappers share the same list objects, and the
 * parsed maps are changed in place, so resp also carries the added flags.
 */
package com.dorritor.ec.app.domain.data.datamapping.search

import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.entities.search.ScreenAny
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import timber.log.Timber

data class SearchEntityDTO(
        val msg: Any?,
        val msgCode: Any?,
        val resp: List<Any>?,
        val success: Boolean,
        val total: Int
) {
    /**
     * Builds the entity in one pass over resp, then one pass over the object items. When several
     * arrays or groups match, the later one wins for product, sumOfShop, productSum and the
     * replaced lists, while color and size keep adding items.
     */
    fun toSearchEntity(): SearchEntity {
        // Holds every non-array item of resp, in order.
        var result:MutableList<LinkedTreeMap<Any, Any>> = mutableListOf()
        var color = mutableListOf<LinkedTreeMap<String, Any>>()
        var size = mutableListOf<List<LinkedTreeMap<String, Any>>>()
        var brand = mutableListOf<LinkedTreeMap<String, String>>()
        var applySex = mutableListOf<String>()
        var topCategoryCode = mutableListOf<String>()
        var levelOneCategoryCode = mutableListOf<String>()
        var levelTwoCategoryCode = mutableListOf<String>()
        var levelThreeCategoryCode = mutableListOf<String>()
        var material = mutableListOf<String>()
        var releaseSeason = mutableListOf<String>()

        var productSum = LinkedTreeMap<String, Double>()
        var sumOfShop = LinkedTreeMap<String, String>()

        var product:MutableList<LinkedTreeMap<String, Any>> = mutableListOf()

        // Always passed on as N, since nothing in this method changes it.
        var msg_s = "N"
        var colorList: ScreenAny? = null
        var sizList: ScreenAny? = null
        var brandList: ScreenAny? = null
        var applySexList: ScreenAny? = null
        var materilList: ScreenAny? = null
        var releaseSeasonList: ScreenAny? = null
        // For resp = [[{name: color group, item: [{colorName: x}, {}]}], [{code: 1}], {productSum:
        // 3.0}], color gets one flagged map, product becomes the second array and productSum
        // becomes the last object.
        resp?.forEach { respItem ->
            if (respItem is List<*>) {
                respItem as List<LinkedTreeMap<String, Any?>>
                respItem.forEach { entry ->
                    var groupName = entry["name"]
                    if (groupName != null) {
                        // Filter groups are identified by their display name
                        when (groupName) {
                            "顏色" -> {
                                (entry["item"] as? List<LinkedTreeMap<String, Any>>)?.forEach {
                                    if (it["colorName"] != null) {
                                        // Every kept color item starts with flag set to false, and
                                        // items without colorName are dropped.
                                        it.put("flag",false)
                                        color.add(it)
                                    }
                                }
                                colorList = ScreenAny(groupName as String, color)
                            }
                            "尺寸" -> {
                                (entry["item"] as? List<List<LinkedTreeMap<String, Any>>>)?.forEach {
                                    // Each size option in each inner list is flagged false, and
                                    // then the inner list is added whole.
                                    it.forEach{
                                       it.put("flag",false)
                                    }
                                    size.add(it)
                                }
                                sizList = ScreenAny(groupName as String, size)
                            }
                            "商品標識" -> {
                                (entry["item"] as? List<LinkedTreeMap<String, String>>)?.forEach {
                                    brand.add(it)
                                }
                                brandList = ScreenAny(groupName as String, brand)
                            }
                            "適用性別", "性別" -> {
                                // The parsed list itself is used rather than a copy, and a missing
                                // item leaves the filter empty.
                                applySex = (entry["item"] as? MutableList<String>) ?: mutableListOf()
                                applySexList = ScreenAny(groupName as String, applySex)
                            }
                            "类别" -> {
                                // These plain casts need all four keys to be present as arrays, or
                                // the conversion throws.
                                topCategoryCode = entry["topCategoryCode"] as MutableList<String>
                                levelOneCategoryCode = entry["levelOneCategoryCode"] as MutableList<String>
                                levelTwoCategoryCode = entry["levelTwoCategoryCode"] as MutableList<String>
                                levelThreeCategoryCode = entry["levelThreeCategoryCode"] as MutableList<String>
                            }
                            "材質" -> {

                                material = (entry["item"] as? MutableList<String>) ?: mutableListOf()
                                materilList = ScreenAny(groupName as String, material)
                            }
                            "上市季節" -> {
                                releaseSeason = (entry["item"] as? MutableList<String>) ?: mutableListOf()
                                releaseSeasonList = ScreenAny(groupName as String, releaseSeason)
                            }
                        }
                    }

                    var code = entry["code"]
                    if (code != null) {
                        // Any entry with a non-null code makes its whole enclosing array the
                        // product list, and a later such array replaces it.
                        product = respItem as MutableList<LinkedTreeMap<String, Any>>
                    }

                    var bmDescription = entry["bmDescription"]
                    var bmPromotionNumber = entry["bmPromotionNumber"]
                    // An entry with code is never read as a summary marker, even if it also has
                    // both bm keys.
                    if (code == null && bmDescription != null && bmPromotionNumber != null) {
                        var summaryList = respItem as MutableList<Any>
                        // Guards summaryList[0] on an empty list; sumOfShop then stays an empty map.
                        if (!summaryList.isNullOrEmpty()) {
                            sumOfShop = summaryList[0] as LinkedTreeMap<String, String>
                        }
                    }
                }
            } else {
                // Non-array items are taken to be JSON objects, so any other type fails this cast.
                respItem as LinkedTreeMap<Any, Any>
                result.add(respItem)
            }
        }

        Timber.e("非集合" + result)
        result.forEach {
            // If several objects contain productSum, the last one is kept.
            if (it.containsKey("productSum")) {
                productSum = it as LinkedTreeMap<String, Double>
            }
        }

        return SearchEntity(
                msg, msgCode, resp, success, total, color, product, size, brand
                , applySex, 0, 0, mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(),
                material, releaseSeason, productSum, sumOfShop, msg_s, null, colorList, sizList, brandList, applySexList, materilList, releaseSeasonList
        )
    }

}
