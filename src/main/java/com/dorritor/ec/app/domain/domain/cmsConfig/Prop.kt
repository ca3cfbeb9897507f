/*
 * Has the same fields as PageProp, but both dates are nullable Long values, and it adds optional
 * productPageCode and productPageFlag strings.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class Prop(
    val componentsPath: String,
    val endDate: Long?,
    val pk: Int,
    val startDate: Long?,
    val tplt: String,
    val productPageCode: String?,
    val productPageFlag: String?
): Serializable
