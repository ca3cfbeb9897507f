/*
 * Carries one string setting and converts it into the Classified domain object.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.Classified

data class ClassifiedDTO(
    val WECHAT_CLASSIFIED: String,
) {

    fun toClassified(): Classified {
        return Classified(WECHAT_CLASSIFIED)
    }
}
