package com.dorritor.ec.app.domain.data.datamapping.search

import com.google.gson.internal.LinkedTreeMap

import java.util.LinkedList

/**
 * @ClassName Data
 */
class Data(
        val conditionList: List<LinkedTreeMap<String, Any>>?,
        val productList: List<LinkedTreeMap<String, Any>>?,
        val productSum: Int,
        val pageSize: Int,
        val specialEditionFlag: String?,
        val categoryList: LinkedList<CategoryEntity>?,
        val multiBuyInfo: LinkedTreeMap<String, String>?,
        val storeName: String?
)
