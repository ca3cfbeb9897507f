/*
 * Holds one search response: status fields, a total, goods as Gson LinkedTreeMap records, and the
 * filter options returned with them (colors, sizes, conditions, sex, texture, season, a nullable
 * price range, four category levels, page totals). The nested maps keep raw JSON values, so
 * callers read them by string key and cast.
 */
package com.dorritor.ec.app.domain.domain.entities.search

import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryEntity
import java.io.Serializable

/**
 * Only the screen fields, categoryCode and storeName can be reassigned; the generated equals and
 * copy include them too. Java serialization succeeds only if the held CategoryEntity and ScreenAny
 * values are serializable as well.
 */
data class SearchEntity(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Any?>?,
    val success: Boolean,
    val total: Int,
    val colorMap: List<LinkedTreeMap<String, Any>>,
    val goodsList: List<LinkedTreeMap<String, Any>>,
    val sizeMap: List<List<LinkedTreeMap<String, Any>>>,
    val conditionList: List<LinkedTreeMap<String, String>>,
    val sexList: List<String>,
    val maxPrice: Int?,
    val minPrice: Int?,
    val topCategoryList: List<LinkedTreeMap<String, String>>,
    val levelOneCategoryList: List<LinkedTreeMap<String, String>>,
    val levelTwoCategoryList: List<LinkedTreeMap<String, String>>,
    val levelThreeCategoryList: List<LinkedTreeMap<String, String>>,
    val textureList: List<String>,
    val seasonList: List<String>,
    val pagesum: LinkedTreeMap<String, Double>,
    val bmList: LinkedTreeMap<String, String>?,
    val specialEditionFlag: String?,
    val categoryList: MutableList<CategoryEntity?>?,
    var colorscreen: ScreenAny?,
    var sizeScreen: ScreenAny?,
    var conditionScreen: ScreenAny?,
    var sexScreen: ScreenAny?,
    var textureScreen: ScreenAny?,
    var seasonScreen: ScreenAny?,
    var categoryCode: String = "",
    var storeName: String? = "",
) : Serializable
