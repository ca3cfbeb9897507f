/*
 * Holds a mutable, serializable product category; clear() blanks all three fields, while setAll()
 * keeps the name 全部 with empty codes.
 */
package com.dorritor.ec.app.domain.domain.entities.search

import java.io.Serializable

/**
 * 商品分类
 */
data class Category(
    var name: String,
    var code: String,
    var parentCode: String
):Serializable{
    fun clear(){
        this.name = ""
        this.code = ""
        this.parentCode = ""
    }

    fun setAll(){
        this.name = "全部"
        this.code = ""
        this.parentCode = ""
    }
}
