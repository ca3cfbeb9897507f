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
    fun toSearchEntity(): SearchEntity {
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

        var msg_s = "N"
        var colorList: ScreenAny? = null
        var sizList: ScreenAny? = null
        var brandList: ScreenAny? = null
        var applySexList: ScreenAny? = null
        var materilList: ScreenAny? = null
        var releaseSeasonList: ScreenAny? = null
        // Each element of resp is either a list of maps (filter groups, products, or shop summary)
        // or a single map; only the single maps go into result.
        resp?.forEach { a1 ->
            if (a1 is List<*>) {
                // Unchecked cast; a list holding anything but maps fails only when an element is
                // read as a map.
                a1 as List<LinkedTreeMap<String, Any?>>
                a1.forEach { b1 ->
                    var t1 = b1["name"]
                    if (t1 != null) {
                        // Filter groups are identified by their display name
                        when (t1) {
                            "顏色" -> {
                                (b1["item"] as? List<LinkedTreeMap<String, Any>>)?.forEach {
                                    if (it["colorName"] != null) {
                                        // Every colour entry starts unselected; the flag is
                                        // written into the parsed map itself, so resp sees it too.
                                        it.put("flag",false)
                                        color.add(it)
                                    }
                                }
                                colorList = ScreenAny(t1 as String, color)
                            }
                            "尺寸" -> {
                                (b1["item"] as? List<List<LinkedTreeMap<String, Any>>>)?.forEach {
                                    it.forEach{
                                       it.put("flag",false)
                                    }
                                    size.add(it)
                                }
                                sizList = ScreenAny(t1 as String, size)
                            }
                            "商品標識" -> {
                                (b1["item"] as? List<LinkedTreeMap<String, String>>)?.forEach {
                                    brand.add(it)
                                }
                                brandList = ScreenAny(t1 as String, brand)
                            }
                            "適用性別", "性別" -> {
                                // The parsed list itself is used rather than a copy, and a missing
                                // item leaves the filter empty.
                                applySex = (b1["item"] as? MutableList<String>) ?: mutableListOf()
                                applySexList = ScreenAny(t1 as String, applySex)
                            }
                            "类别" -> {
                                topCategoryCode = b1["topCategoryCode"] as MutableList<String>
                                levelOneCategoryCode = b1["levelOneCategoryCode"] as MutableList<String>
                                levelTwoCategoryCode = b1["levelTwoCategoryCode"] as MutableList<String>
                                levelThreeCategoryCode = b1["levelThreeCategoryCode"] as MutableList<String>
                            }
                            "材質" -> {

                                material = (b1["item"] as? MutableList<String>) ?: mutableListOf()
                                materilList = ScreenAny(t1 as String, material)
                            }
                            "上市季節" -> {
                                releaseSeason = (b1["item"] as? MutableList<String>) ?: mutableListOf()
                                releaseSeasonList = ScreenAny(t1 as String, releaseSeason)
                            }
                        }
                    }

                    // Any element carrying a code marks the whole enclosing list as the product
                    // list; a later such list replaces an earlier one.
                    var t2 = b1["code"]
                    if (t2 != null) {
                        product = a1 as MutableList<LinkedTreeMap<String, Any>>
                    }

                    var t3 = b1["bmDescription"]
                    var t4 = b1["bmPromotionNumber"]
                    // A list with no code but with both bmDescription and bmPromotionNumber is
                    // taken as the shop summary, and its first entry is used.
                    if (t2 == null && t3 != null && t4 != null) {
                        var test = a1 as MutableList<Any>
                        // Guards test[0] on an empty list; sumOfShop then stays an empty map.
                        if (!test.isNullOrEmpty()) {
                            sumOfShop = test[0] as LinkedTreeMap<String, String>
                        }
                    }
                }
            } else {
                a1 as LinkedTreeMap<Any, Any>
                result.add(a1)
            }
        }

        Timber.e("非集合" + result)
        // If several maps hold productSum, the last one wins; if none do, productSum stays empty.
        result.forEach {
            if (it.containsKey("productSum")) {
                productSum = it as LinkedTreeMap<String, Double>
            }
        }

        // The filter lists passed here are still empty when resp has no matching group, while the
        // matching ScreenAny stays null.
        return SearchEntity(
                msg, msgCode, resp, success, total, color, product, size, brand
                , applySex, 0, 0, mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(),
                material, releaseSeason, productSum, sumOfShop, msg_s, null, colorList, sizList, brandList, applySexList, materilList, releaseSeasonList
        )
    }

}
