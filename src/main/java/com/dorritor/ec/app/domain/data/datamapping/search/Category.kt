/*
 * Plain data holder for one category entry. Every field is nullable, and no mapping or validation
 * is applied to any of them.
 */
package com.dorritor.ec.app.domain.data.datamapping.search

data class Category(

    val parentCode: String?,

    val code: String?,

    val name: String?,

    val categoryName: String?,

    val parentName: String?,

    /**
     * 图片地址
     */
    val imageUrl: String?,

    val categoryDesc: String?,

    val specialEditionFlag: Int?,

    /**
     * 等级
     */
    val level: Int?
)
