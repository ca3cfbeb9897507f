package com.dorritor.ec.app.domain.domain.entities.search

import java.io.Serializable

/**
 * 筛选组件数据结构
 */
data class ScreenAny(val name: String,val data: List<Any>): Serializable
