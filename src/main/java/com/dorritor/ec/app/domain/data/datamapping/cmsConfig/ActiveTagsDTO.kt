/*
 * Wraps a string-keyed map of goods and converts it into the ActiveTags domain object.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.ActiveTags
import com.dorritor.ec.app.domain.domain.cmsConfig.goods

data class ActiveTagsDTO(
    val goodMap: Map<String, goods>
) {
    fun toActiveTags(): ActiveTags {
        return ActiveTags(goodMap)
    }
}
