/*
 * Holds a code, a title and a list of Prop entries as one Serializable value.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class Index(
    val code: String,
    val props: List<Prop>,
    val title: String
): Serializable
