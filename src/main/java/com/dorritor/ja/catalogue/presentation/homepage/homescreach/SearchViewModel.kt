package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity

/**
 * A top-level mutable value shared by every caller in the process; it starts null until something
 * assigns it.
 */
var newHotSearchData: com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity?=null
/**
 * Also null until set; readers must handle null as distinct from an empty list.
 */
var hotWordsSkipListData:List<NewHotSearchEntity.Resp>?= null
