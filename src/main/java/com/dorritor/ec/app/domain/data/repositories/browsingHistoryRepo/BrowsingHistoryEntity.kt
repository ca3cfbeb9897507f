/*
 * Room row for one browsed product, keeping its display fields as nullable text and its colour
 * list through ColorConvert.
 */
package com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

@Entity(tableName = "BrowsingHistoryEntity")
data class BrowsingHistoryEntity(
    var mainPic: String?,
    var fullName: String?,
    var gDeptValue: String?,
    var minPrice: String?,
    var minSize: String?,
    var maxSize: String?,
    var productCode: String,
    var priceColor: String?,
    var evaluationCount: String?,
    var score: String?,
    val label: String?,
    val hasStock: String?,
    val originPrice: String?,
    val colorList: List<ProductInfo.Resp.ProductImages.Color>?
) {
    /**
     * Left at 0 on insert so Room assigns the next id; the same productCode can therefore appear
     * in several rows.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
