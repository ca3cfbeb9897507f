/*
 * Holds one prop record, with an optional end date and optional product-page fields, and maps it
 * field for field onto Prop.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.Prop

data class PropDTO(
    val componentsPath: String,
    val endDate: Long?,
    val pk: Int,
    val startDate: Long,
    val tplt: String,
    val productPageCode: String?,
    val productPageFlag: String?
){
    fun toProp():Prop{
        // The arguments go by position, so their order must match Prop's constructor; several are
        // Strings and would swap silently.
        return Prop(componentsPath,endDate,pk,startDate,tplt,productPageCode,productPageFlag)
    }
}
