/*
 * Holds the CMS configuration sections and converts them into an HttpCmsConfigBean. Every section
 * except pages is nullable, so a missing section reaches the bean as null. The conversion passes
 * all fifteen fields straight through, in declaration order.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.cmsConfig.ChildrenCategory
import com.dorritor.ec.app.domain.domain.cmsConfig.Classified
import com.dorritor.ec.app.domain.domain.cmsConfig.GlobalRecommend
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.cmsConfig.Index
import com.dorritor.ec.app.domain.domain.cmsConfig.NoReasonReturnDescription
import com.dorritor.ec.app.domain.domain.cmsConfig.OnlineTime
import com.dorritor.ec.app.domain.domain.cmsConfig.Pagefoot
import com.dorritor.ec.app.domain.domain.cmsConfig.Title
import com.dorritor.ec.app.domain.domain.cmsConfig.Wechatdata
import com.dorritor.ec.app.domain.domain.cmsConfig.goods

/**
 * pages is typed as nested Gson LinkedTreeMaps with Any? values, so page contents stay untyped
 * until a later reader casts them.
 */
data class CmsConfigDTO(
    val globalCategory: HashMap<String, MutableList<ChildrenCategory>>?,
    val popupFont: Any?,
    val globalRecommends: MutableList<GlobalRecommend>?,
    val index: Index?,
    val classified: Classified?,
    val activeTags: Map<String, goods>?,
    val title: Title?,
    val menulist: List<Any>?,
    val noReasonReturnDescription: NoReasonReturnDescription?,
    val pages: LinkedTreeMap<String, LinkedTreeMap<String, Any?>>,
    val cancellation: String?,
    val onlineTime: OnlineTime?,      //线上时间
    val wechatCategory: Map<String, MutableList<Wechatdata>>?,
    val user_popup: Any?,
    val pagefoot: MutableList<Pagefoot>?,
) {
    /**
     * Arguments are positional and must match HttpCmsConfigBean's parameter order; popupFont and
     * user_popup are both Any?, so swapping them would still compile.
     */
    fun toHttpCmsConfigBean(): HttpCmsConfigBean {
        return HttpCmsConfigBean(globalCategory, popupFont, globalRecommends, index,
            classified, activeTags, title, menulist,
            noReasonReturnDescription, pages, cancellation,
            onlineTime, wechatCategory, user_popup, pagefoot)
    }
}
