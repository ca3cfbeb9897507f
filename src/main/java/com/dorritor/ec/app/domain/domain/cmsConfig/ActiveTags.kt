/*
 * Holds a string-keyed map of goods entries as one serializable value.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class ActiveTags(
    val goodMap: Map<String, goods>
) : Serializable
