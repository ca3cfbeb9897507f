/*
 * A top-level classification that carries its ChildData subtree and an optional PageInfo.
 */
package com.dorritor.ec.app.domain.data.datamapping.classify

class ClassifyData(
    val classifyId: Int,
    val link: String,
    val sort: Int,
    val title: String,
    val type: String,
    val parentId: Int,
    val childData: List<ChildData>?,
    val pageInfo: PageInfo?
)
