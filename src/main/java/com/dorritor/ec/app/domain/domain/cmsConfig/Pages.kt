/*
 * Wraps a map from String keys to PageHome values so that it moves as one Serializable object.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class Pages(
    val pagesMap: Map<String, PageHome>
): Serializable
