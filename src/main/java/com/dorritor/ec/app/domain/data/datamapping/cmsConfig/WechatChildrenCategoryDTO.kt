/*
 * Describes one category with its names, image, link, sort key and children, and converts it into
 * a WechatChildrenCategory.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.WechatChildrenCategory

data class WechatChildrenCategoryDTO(
    val category: String,
    val categoryComponent: Int,
    val categoryName: String,
    val childrenCategory: List<WechatChildrenCategory>,
    val expand: Any?,
    val imgPath: String,
    val pk: Int,
    val sort: Int,
    val superCategory: String,
    val url: String
){
    fun toWechatChildrenCategory():WechatChildrenCategory{
        // The children are already WechatChildrenCategory objects, so the list passes through
        // unmapped; all ten arguments go by position.
        return WechatChildrenCategory(category,categoryComponent,categoryName,childrenCategory,expand,imgPath,pk,sort,superCategory,url)
    }
}
