/*
 * Wraps a single string value carried in the WECHAT_CLASSIFIED field.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class Classified(
    val WECHAT_CLASSIFIED: String
) : Serializable
