/*
 * Holds a category code and a page number, both set by the constructor and mutable.
 */
package com.dorritor.ja.catalogue.presentation

/**
 * 分类加载类
 */
class CategoryLoad {
    constructor(categoryCode: String, pageNum: Int) {
        this.categoryCode = categoryCode
        this.pageNum = pageNum
    }

    var categoryCode: String = ""
    var pageNum: Int =0
}
