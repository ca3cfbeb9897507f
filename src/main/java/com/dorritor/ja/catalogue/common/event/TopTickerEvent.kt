package com.dorritor.ja.catalogue.common.event

/**
 * 顶部跑马灯
 */
class TopTickerEvent(val showing: Boolean, val type: String, val currentPage: String)
