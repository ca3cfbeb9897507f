/*
 * Describes one category node whose childrenCategory list nests further nodes of the same type,
 * forming a tree.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

/**
 * expand is the only var, so it alone can change after construction.
 */
data class ChildrenCategory(
    val category: String,
    val categoryComponent: Int,
    val categoryName: String,
    val childrenCategory: MutableList<ChildrenCategory>,
    var expand: Any?,
    val pk: Int,
    val sort: Int,
    val superCategory: String
) : Serializable
