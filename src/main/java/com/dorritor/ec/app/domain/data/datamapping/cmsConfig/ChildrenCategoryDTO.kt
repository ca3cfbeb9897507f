/*
 * Holds one category node, including its nested child categories, and maps it field for field onto
 * ChildrenCategory.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.ChildrenCategory

data class ChildrenCategoryDTO(
    val category: String,
    val categoryComponent: Int,
    val categoryName: String,
    val childrenCategory: MutableList<ChildrenCategory>,
    var expand: Int?,   //是否展开
    val pk: Int,
    val sort: Int,      //排序
    val superCategory: String,
) {

    /**
     * Arguments are positional, so they must follow ChildrenCategory's constructor order; adjacent
     * String and Int fields could swap and still compile.
     */
    fun toChildrenCategory(): ChildrenCategory {
        return ChildrenCategory(category, categoryComponent, categoryName, childrenCategory, expand, pk, sort, superCategory)
    }
}
