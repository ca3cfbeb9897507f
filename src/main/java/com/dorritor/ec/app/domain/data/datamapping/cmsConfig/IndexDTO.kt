/*
 * Carries a code, title and a Prop list that is already of the domain type, and passes all three
 * unconverted to Index.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.Index
import com.dorritor.ec.app.domain.domain.cmsConfig.Prop

data class IndexDTO(
    val code: String,
    val props: List<Prop>,
    val title: String
) {
    fun toIndex(): Index
    {
        return Index(code, props, title)
    }
}
