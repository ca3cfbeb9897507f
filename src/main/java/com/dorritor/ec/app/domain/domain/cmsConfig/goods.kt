/*
 * Serializable record pairing a position string with a nullable, untyped link, name and URL path.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class goods(
    val link:Any?,
    val name:Any?,
    val position:String,
    val urlPath:Any?
):Serializable
