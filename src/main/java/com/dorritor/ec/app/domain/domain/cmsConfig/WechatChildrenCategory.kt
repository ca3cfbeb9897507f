/*
 * Serializable category node that nests a list of child categories of its own type, so it can form
 * a tree of any depth.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class WechatChildrenCategory(
	val category:String,
	val categoryComponent:Int,
	val categoryName:String,
	val childrenCategory:List<WechatChildrenCategory>,
	val expand:Any?,
	val imgPath:String,
	val pk:Int,
	val sort:Int,
	val superCategory:String,
	val url:String
) : Serializable
