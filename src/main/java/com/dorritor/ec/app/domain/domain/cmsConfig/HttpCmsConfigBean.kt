/*
 * Gathers configuration sections into one Serializable value; every section except pages is
 * nullable, so readers must null-check each before use. globalCategory and activeTags use the same
 * map shapes as GlobalCategory and ActiveTags.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import com.google.gson.internal.LinkedTreeMap
import java.io.Serializable

/**
 * pages is typed as Gson's LinkedTreeMap, the map Gson builds for untyped JSON objects, so its
 * inner values stay loosely typed as Any?.
 */
data class HttpCmsConfigBean(
    val globalCategory: HashMap<String,MutableList<ChildrenCategory>>?,
    val popupFont: Any?,
    val globalRecommends: MutableList<GlobalRecommend>?,
    val index: Index?,
    val classified: Classified?,
    val activeTags: Map<String, goods>?,
    val title: Title?,
    val menulist: List<Any>?,
    val noReasonReturnDescription: NoReasonReturnDescription?,
    val pages: LinkedTreeMap<String, LinkedTreeMap<String,Any?>>,
    val cancellation: String?,
    val onlineTime: OnlineTime?,
    val wechatCategory: Map<String, MutableList<Wechatdata>>?,
    val user_popup: Any?,
    val pagefoot: MutableList<Pagefoot>?
) : Serializable
