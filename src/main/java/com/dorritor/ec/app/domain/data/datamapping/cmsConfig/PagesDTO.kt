/*
 * Holds a mutable map from string keys to PageHome values and turns it into a Pages domain object.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.PageHome
import com.dorritor.ec.app.domain.domain.cmsConfig.Pages

data class PagesDTO(
    val pagesMap:MutableMap<String,PageHome>
){

    /**
     * Passes the same map reference to Pages without mapping any entry.
     */
    fun toPages():Pages{
        return Pages(pagesMap)
    }
}
