/*
 * Converts the colour list to and from a JSON string with Gson so Room can store it in one text
 * column.
 */
package com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class ColorConvert {
    @TypeConverter
    fun objectToString(colorList: List<ProductInfo.Resp.ProductImages.Color>?): String {
        var data = ""
        // A null or empty list is stored as an empty string, which stringToObject reads back as an
        // empty list, not null.
        if (colorList?.isNotEmpty() == true) {
            data = Gson().toJson(colorList) ?: ""
        }
        return data
    }

    @TypeConverter
    fun stringToObject(string: String?): List<ProductInfo.Resp.ProductImages.Color>? {
        if (string.isNullOrEmpty()) {
            return ArrayList()
        }
        val listType = object : TypeToken<List<ProductInfo.Resp.ProductImages.Color?>?>() {}.type
        return Gson().fromJson(string, listType)
    }
}
