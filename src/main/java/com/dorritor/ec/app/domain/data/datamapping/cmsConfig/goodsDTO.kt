/*
 * Holds a goods record and converts it into the domain goods type.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.goods

data class goodsDTO(
    val link: Any?,
    val name: Any?,
    val position: String,
    val urlPath: Any?
) {
    fun togoods(): goods {
        // Arguments are passed by position, so their order must match the goods constructor.
        return goods(link, name, position, urlPath)
    }
}
