/*
 * Turns a parsed search response into a SearchEntity, reading filter options and product data only
 * from the first element of resp. toSearchEntity walks that element's conditionList and dispatches
 * each map on its "code" value. Each branch fills local lists for colors, sizes, goods care flags,
 * genders, the price range, four category levels, materials or seasons, and several of these are
 * also wrapped in ScreenAny objects. It then takes the product list and product count and passes
 * everything, together with this DTO's own fields, into a single SearchEntity constructor call.
 * The maps are LinkedTreeMap instances, as Gson produces for untyped JSON, so every field is read
 * by key and cast.
 */
package com.dorritor.ec.app.domain.data.datamapping.search

import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.entities.search.ScreenAny
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity

/**
 * These fields mirror the response envelope; only resp is read to build filters, and the others
 * are passed through unchanged.
 */
data class SearchEntityOneCodeDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Data>?,
    val success: Boolean,
    val total: Int
) {
    /**
     * If resp is null or empty, the result has empty lists, prices of 0, an empty products map and
     * null ScreenAny fields. It also has null bmList, specialEditionFlag and categoryList, and an
     * empty storeName.
     */
    fun toSearchEntity(): SearchEntity {
        // Stays empty unless resp[0].productList has at least one entry with a non-null "code"; in
        // that case it becomes the whole list, including entries without a code.
        var productList: List<LinkedTreeMap<String, Any>> = mutableListOf()
        var colorList: MutableList<LinkedTreeMap<String, Any>> = mutableListOf()
        var sizeList: MutableList<List<LinkedTreeMap<String, Any>>> = mutableListOf()
        var goodsCareFlag: MutableList<LinkedTreeMap<String, String>> = mutableListOf()
        var genderList: MutableList<String> = mutableListOf()
        // Gson stores JSON numbers in untyped maps as Double, hence Double here; both are
        // truncated by toInt at the end, so 199.9 becomes 199.
        var maxPrice = 0.0
        var minPrice = 0.0
        var topCategory: MutableList<LinkedTreeMap<String, String>> = mutableListOf()
        var levelOneCategory: MutableList<LinkedTreeMap<String, String>> = mutableListOf()
        var levelTwoCategory: MutableList<LinkedTreeMap<String, String>> = mutableListOf()
        var levelThreeCategory: MutableList<LinkedTreeMap<String, String>> = mutableListOf()
        var materialList: MutableList<String> = mutableListOf()
        var seasonList: MutableList<String> = mutableListOf()
        var products: LinkedTreeMap<String, Double> = LinkedTreeMap()

        // Each stays null when its code never appears or its "item" is null, so a consumer can
        // tell a missing filter from an empty one.
        var colorListObj: ScreenAny? = null
        var sizeListObj: ScreenAny? = null
        var goodsCareFlagObj: ScreenAny? = null
        var genderListObj: ScreenAny? = null
        var materialListObj: ScreenAny? = null
        var seasonListObj: ScreenAny? = null

        // Only the first element of resp is read; any further elements are just passed on inside
        // resp.
        if (!resp.isNullOrEmpty()) {
            resp[0].conditionList?.let {
                it.forEach {
                    // Maps without a "code", and those whose code matches no branch, are skipped
                    // silently; when runs only the first matching branch.
                    if (it["code"] != null) {
                        when {

                            it["code"] == "colorDesc" -> {
                                if (it["item"] != null) {
                                    // The cast is unchecked, so a wrong element type fails only
                                    // later, when an entry is read.
                                    val colorNameList = it["item"] as List<LinkedTreeMap<String, Any>>
                                    colorNameList.forEach {
                                        if (it["colorName"] != null) {
                                            // The flag is written into the parsed map itself, so
                                            // the same entries inside resp also carry flag=false;
                                            // color entries that lack colorName are left out of
                                            // colorList.
                                            it.put("flag", false)
                                            colorList.add(it)
                                        }
                                    }
                                    // If colorDesc appears twice, entries from both occurrences
                                    // are appended to colorList, and the ScreenAny is rebuilt over
                                    // that same list.
                                    colorListObj = ScreenAny(it["code"] as String, colorList)
                                }
                            }

                            it["code"] == "sizeDesc" -> {
                                if (it["item"] != null) {
                                    // Sizes arrive as a list of groups. Every entry in a group
                                    // gets flag=false, and the group is appended as one inner list
                                    // without any filtering by name.
                                    val sizeNameList = it["item"] as List<List<LinkedTreeMap<String, Any>>>
                                    sizeNameList.forEach {
                                        it.forEach {
                                            it.put("flag", false)
                                        }
                                        sizeList.add(it)
                                    }
                                    sizeListObj = ScreenAny(it["code"] as String, sizeList)
                                }
                            }

                            it["code"] == "goodFlagDesc" -> {
                                if (it["item"] != null) {
                                    // Goods care entries are copied as they are; no flag is added
                                    // and none are dropped.
                                    val goodsCareFlagList = it["item"] as List<LinkedTreeMap<String, String>>
                                    goodsCareFlagList.forEach {
                                        goodsCareFlag.add(it)
                                    }
                                    goodsCareFlagObj = ScreenAny(it["code"] as String, goodsCareFlag)
                                }
                            }

                            it["code"] == "genderDesc" -> {
                                if (it["item"] != null) {
                                    // Gender, material and season take the item list itself rather
                                    // than a copy, so a later condition with the same code
                                    // replaces the earlier one.
                                    genderList = it["item"] as MutableList<String>
                                    genderListObj = ScreenAny(it["code"] as String, genderList)
                                }
                            }

                            it["code"] == "price" -> {
                                if (it["maxPrice"] != null) {
                                    // A missing key leaves its bound at 0.0; for example, a
                                    // response with only maxPrice 500.0 yields the range 0 to 500.
                                    maxPrice = it["maxPrice"] as Double
                                }

                                if (it["minPrice"] != null) {
                                    minPrice = it["minPrice"] as Double
                                }
                            }

                            it["code"] == "categoryDesc" -> {
                                if (it["topCategory"] != null) {
                                    // Each level is cleared before it is filled, so when
                                    // categoryDesc repeats, only the last occurrence of that level
                                    // survives. A level absent from the later occurrence keeps its
                                    // earlier entries.
                                    topCategory.clear()
                                    var list = it["topCategory"] as MutableList<LinkedTreeMap<String, String>>
                                    list.forEach {
                                        if (it["name"] == "全部") {
                                            // "全部" entries without a code are dropped
                                            if (it["code"].isNullOrEmpty()) return@forEach
                                            // An entry named 全部 that has a code is kept, and a
                                            // trailing space is appended to its name in the parsed
                                            // map.
                                            it["name"] = "全部 "
                                        }
                                        topCategory.add(it)
                                    }
                                }
                                // The other three levels follow the same clear, filter and rename
                                // steps as topCategory.
                                if (it["levelOneCategory"] != null) {
                                    levelOneCategory.clear()
                                    var list = it["levelOneCategory"] as MutableList<LinkedTreeMap<String, String>>
                                    list.forEach {
                                        if (it["name"] == "全部") {
                                            if (it["code"].isNullOrEmpty()) return@forEach
                                            it["name"] = "全部 "
                                        }
                                        levelOneCategory.add(it)
                                    }
                                }
                                if (it["levelTwoCategory"] != null) {
                                    levelTwoCategory.clear()
                                    var list = it["levelTwoCategory"] as MutableList<LinkedTreeMap<String, String>>
                                    list.forEach {
                                        if (it["name"] == "全部") {
                                            if (it["code"].isNullOrEmpty()) return@forEach
                                            it["name"] = "全部 "
                                        }
                                        levelTwoCategory.add(it)
                                    }
                                }
                                if (it["levelThreeCategory"] != null) {
                                    levelThreeCategory.clear()
                                    var list = it["levelThreeCategory"] as MutableList<LinkedTreeMap<String, String>>
                                    list.forEach {
                                        if (it["name"] == "全部") {
                                            if (it["code"].isNullOrEmpty()) return@forEach
                                            it["name"] = "全部 "
                                        }
                                        levelThreeCategory.add(it)
                                    }
                                }
                            }

                            it["code"] == "materialDesc" -> {
                                if (it["item"] != null) {
                                    materialList = it["item"] as MutableList<String>
                                    materialListObj = ScreenAny(it["code"] as String, materialList)
                                }
                            }

                            it["code"] == "seasonDesc" -> {
                                if (it["item"] != null) {
                                    seasonList = it["item"] as MutableList<String>
                                    seasonListObj = ScreenAny(it["code"] as String, seasonList)
                                }
                            }

                        }
                    }
                }
            }
            resp[0].productList?.let { list ->
                list.forEach {
                    if (it["code"] != null) {
                        // For example, a list of three entries where only the second has a code
                        // still yields all three entries.
                        productList = list
                    }
                }
            }
            // products is replaced with a fresh map holding only productSum converted to Double,
            // so 42 becomes 42.0.
            products = LinkedTreeMap()
            products.put("productSum", resp[0].productSum.toDouble())
        }

        // Positional arguments follow the named ones, so every argument must stay in its
        // parameter's position. The values from bmList onward read resp[0] through getOrNull, so a
        // null or empty resp gives nulls instead of an exception.
        return SearchEntity(
            msg,
            msgCode,
            resp,
            success,
            total,
            colorList,
            productList,
            sizeList,
            goodsCareFlag,
            genderList,
            maxPrice.toInt(),
            minPrice.toInt(),
            topCategory,
            levelOneCategory,
            levelTwoCategory,
            levelThreeCategory,
            materialList,
            seasonList,
            products,
            bmList = resp?.getOrNull(0)?.multiBuyInfo,
            specialEditionFlag = resp?.getOrNull(0)?.specialEditionFlag,
            // 按 level 排序
            categoryList = resp?.getOrNull(0)?.categoryList?.sortedBy { it.level }?.toMutableList<CategoryEntity?>(),
            colorListObj,
            sizeListObj,
            goodsCareFlagObj,
            genderListObj,
            materialListObj,
            seasonListObj,
            "",
            storeName = resp?.getOrNull(0)?.storeName ?: ""
        )
    }
}
