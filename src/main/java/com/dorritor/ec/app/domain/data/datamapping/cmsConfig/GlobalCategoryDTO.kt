/*
 * Wraps a map from string keys to mutable lists of ChildrenCategory and turns it into a
 * GlobalCategory.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.ChildrenCategory
import com.dorritor.ec.app.domain.domain.cmsConfig.GlobalCategory

data class GlobalCategoryDTO(
    val sexMap: Map<String,MutableList<ChildrenCategory>>
) {
    fun toGlobalCategory():GlobalCategory
    {
        return GlobalCategory(sexMap)
    }
}
