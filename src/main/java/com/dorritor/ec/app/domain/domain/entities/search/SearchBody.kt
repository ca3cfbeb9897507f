/*
 * Holds the parameters of a product search request: paging, free text, attribute filter lists,
 * store code, stock filter, rank, price range, category codes, product codes and a special flag.
 * All properties are mutable, so a caller can build one with the no-argument constructor and then
 * set only the fields it needs.
 */
package com.dorritor.ec.app.domain.domain.entities.search

/**
 * Only storeCode is non-nullable; generated equals, hashCode and copy cover all twenty properties,
 * while toString is replaced below.
 */
data class SearchBody(
    var pageInfo: PageInfo?,
    var description: String?,
    var insiteDescription: String?,
    var color: MutableList<String>?,
    var size: MutableList<String>?,
    var season: MutableList<String>?,
    var material: MutableList<String>?,
    var identity: MutableList<String>?,
    var sex: MutableList<String>?,
    var storeCode: String,
    var stockFilter: String?,
    var rank: String?,
    var priceRange: PriceRange?,
    var topCategoryCode: String?,
    var levelOneCategoryCode: String?,
    var levelTwoCategoryCode: String?,
    var levelThreeCategoryCode: String?,
    var categoryCode: String?,
    var productCodeList: ArrayList<String>?,
    var specialFlag: String?
){
    /**
     * Fills every field with a non-null value: empty strings and empty lists, except stockFilter
     * "warehouse", rank "overall" and specialFlag "N". storeCode starts empty, so callers must set
     * it themselves.
     */
    constructor(): this(
        PageInfo(1,16) ,
        "",
        "",
        ArrayList<String>(),
        ArrayList<String>(),
        ArrayList<String>(),
        ArrayList<String>(),
        ArrayList<String>(),
        ArrayList<String>(),
        "" ,
        "warehouse",
        "overall" ,
        PriceRange(0, 0, "") ,
        "",
        "",
        "",
        "",
        "",
        ArrayList<String>(),
        "N"
    )

    // Lists only part of the fields, not in declaration order.
    override fun toString(): String =
        "SearchBody(color=$color, description=$description, identity=$identity" +
            ", insiteDescription=$insiteDescription, material=$material, pageInfo=$pageInfo" +
            ", priceRange=$priceRange, rank=$rank, season=$season, sex=$sex, size=" +
            "$size, productCodeList=$productCodeList, specialFlag=$specialFlag)"
}
