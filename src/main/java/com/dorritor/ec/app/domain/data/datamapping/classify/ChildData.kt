/*
 * One classification node that can hold more ChildData nodes, so the nodes form a tree of any
 * depth.
 */
package com.dorritor.ec.app.domain.data.datamapping.classify

class ChildData(
    val imgUrl: String,
    val classifyId: Int,
    val classifyStyle: String,
    val link: String,
    val sort: Int,
    val title: String,
    val type: String,
    val parentId: Int,
    val childData: List<ChildData>?,
    val fullScreenFlag: String?,
)
