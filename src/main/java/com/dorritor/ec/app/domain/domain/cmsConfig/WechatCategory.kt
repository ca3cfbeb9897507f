/*
 * Serializable wrapper mapping each string key to a list of Wechatdata entries.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class WechatCategory(
	val wechatSexMap:Map<String, List<Wechatdata>>
):Serializable
