/*
 * Maps string keys to lists of ChildrenCategory trees as one serializable unit.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class GlobalCategory(
    val sexMap: Map<String, MutableList<ChildrenCategory>>
) : Serializable
