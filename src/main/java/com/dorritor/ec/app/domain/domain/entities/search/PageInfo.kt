package com.dorritor.ec.app.domain.domain.entities.search

/**
 * 分页数据
 */
data class PageInfo (
    var page: Int=1,
    var pageSize: Int =16
)
